/*
 * Launches SplashActivity after checking that it is the package's launcher activity, then follows
 * the first-open consent dialog. Agreeing stores a set of switches and an oaid and opens
 * MainActivity; declining finishes without opening anything. The clickable spans in the consent
 * text open HtmlActivity pages. A later open skips the dialog, and a failed request leaves the
 * stored values unchanged. server is the test server inherited from AppTestBase, which records the
 * form fields of each request by path.
 */
package com.renladex.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTestBase {
    private SplashActivity launch() {
        // The launcher entry is resolved through the package manager from the manifest, so the
        // tests start the same screen a user would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.renladex.record");
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void agreeingOnFirstOpenStoresTheSwitchesAndOpensMain() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_ok));

        // Finishing happens some time after the click, so the test polls for it instead of
        // checking at once.
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // fristopen_bool turns false, so the next open skips the dialog; the other flags are the
        // values stored after agreeing.
        assertFalse(CommonDataCacheUtils.getBoolean("fristopen_bool", true));
        assertTrue(CommonDataCacheUtils.getBoolean("PayLimit_bool", false));
        assertEquals(3, CommonDataCacheUtils.getInt("PayLimit_int", 0));
        assertTrue(CommonDataCacheUtils.getBoolean("RewardA_bool", false));
        assertFalse(CommonDataCacheUtils.getBoolean("HomePageWindowA_bool", true));
        // A non-empty oaid is stored, and the same value goes as the oaid field of the first
        // config request.
        String oaid = CommonDataCacheUtils.getString("local_oaid", "");
        assertFalse(oaid.isEmpty());
        assertEquals(oaid, server.requests("config/getCommonConfig.do").get(0).get("oaid"));
    }

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = launch();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancal));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theTermsLinksOpenTheirPages() {
        SplashActivity splash = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first span is expected to be the agreement link and the last the privacy link, so
        // their order in the text matters.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(content);
        // Each intent is taken right after its click, because getNextStartedActivity removes it
        // from the queue.
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        links[links.length - 1].onClick(content);
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    @Test
    public void laterOpensGoStraightOnAndAFailedRequestKeepsWhatIsStored() {
        // fristopen_bool false skips the dialog, and PayLimit_bool is stored as false to see
        // whether it survives.
        CommonDataCacheUtils.putBoolean("fristopen_bool", false);
        CommonDataCacheUtils.putBoolean("PayLimit_bool", false);
        // record.server is pointed at port 1 on the local host, where nothing is expected to
        // listen, so the config request fails.
        System.setProperty("record.server", "http://127.0.0.1:1/resource-api/api/");
        SplashActivity splash = launch();
        // No dialog on a later open; MainActivity still starts after the request fails.
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The failed request left PayLimit_bool at its stored false.
        assertFalse(CommonDataCacheUtils.getBoolean("PayLimit_bool", true));
    }
}
