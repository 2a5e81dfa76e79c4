/*
 * Checks the rows of the settings screen: the cache size label and clearing it, the feedback
 * dialog, account cancellation gated on a stored nickname, the document rows that open
 * HtmlActivity with title and url extras, and the filing number that opens a view intent. next
 * clicks one row and returns the activity intent that click started, or null when none was
 * started.
 */
package com.renladex.record.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class ShezhiActivityTest extends AppTestBase {
    private static ShezhiActivity open() {
        return Robolectric.buildActivity(ShezhiActivity.class).setup().get();
    }

    private static Intent next(ShezhiActivity settings, int row) {
        click(settings.findViewById(row));
        // getNextStartedActivity removes the intent it returns, so each call sees only the start
        // caused by this click.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void showsTheCacheSizeAndClearingEmptiesIt() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 2048 bytes in the cache directory show as 2.00KB, that is 2048 / 1024 with two decimals.
        // open must come after the write because the size is read when the screen starts.
        Files.write(new File(cache, "a.bin").toPath(), new byte[2048]);
        ShezhiActivity settings = open();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertEquals("2.00KB", size.getText().toString());
        click(settings.findViewById(R.id.fl_clear));
        // Clearing empties the cache directory, shows 0B with no decimals, and confirms with a
        // toast.
        assertEquals(0, cache.list().length);
        assertEquals("0B", size.getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackOpensTheQuestionDialog() {
        click(open().findViewById(R.id.fl_question));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("客服QQ"));
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingTheAccountNeedsALogin() {
        ShezhiActivity settings = open();
        // With no nickName_str stored, nothing starts and the not-logged-in toast shows.
        assertNull(next(settings, R.id.fl_zhuxiao));
        assertEquals("还未登录账号", ShadowToast.getTextOfLatestToast());
        // The same screen instance sees the nickname on the next click, so the login check runs at
        // click time, not when the screen is created.
        CommonDataCacheUtils.putString("nickName_str", "用户1234");
        assertEquals(ZhuxiaoActivity.class.getName(), next(settings, R.id.fl_zhuxiao).getComponent().getClassName());
    }

    @Test
    public void theDocumentRowsOpenTheirPages() {
        ShezhiActivity settings = open();
        int[] rows = {R.id.fl_xieyi, R.id.fl_secret, R.id.fl_sdk, R.id.fl_userinfo};
        String[] pages = {
            "用户协议 http://legal.example/agreement/com.record.sample.op/vivo.html",
            "隐私政策 http://legal.example/privacy/com.record.sample.op/vivo.html",
            "SDK共享清单 http://info.example/SDKsharelist/all.html",
            "个人信息清单 http://info.example/permission/list/autocad.html"};
        // Each row is paired by index with its expected title and url, joined with one space, so
        // the two arrays must keep the same order.
        for (int i = 0; i < rows.length; i++) {
            Intent page = next(settings, rows[i]);
            assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i], page.getStringExtra("title") + " " + page.getStringExtra("url"));
        }
    }

    @Test
    public void theFilingNumberOpensTheRegistryInABrowser() {
        // The filing number row starts an ACTION_VIEW intent whose data is the registry address,
        // for a browser to handle.
        Intent intent = next(open(), R.id.tv_beian);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://beian.miit.gov.cn/", intent.getDataString());
    }
}
