/*
 * Checks ZhuxiaoActivity's account cancellation. open stores a nickname, a fixed user id and a vip
 * flag, builds the screen and taps ok at once, so each test only looks at what follows that tap. A
 * guest nickname gets a toast and no dialog. A member gets a refusal dialog and stays logged in.
 * Anyone else gets a confirm dialog whose ok clears the stored user and starts MainActivity.
 */
package com.renladex.record.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ZhuxiaoActivityTest extends AppTestBase {
    private static ZhuxiaoActivity open(String nickName, String vipFlag) {
        CommonDataCacheUtils.putString("nickName_str", nickName);
        CommonDataCacheUtils.putString("userid_str", "100001");
        CommonDataCacheUtils.putString("vipFlag_str", vipFlag);
        ZhuxiaoActivity screen = Robolectric.buildActivity(ZhuxiaoActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_ok));
        return screen;
    }

    @Test
    public void withoutALoginThereIsNothingToCancel() {
        // A nickname with the guest prefix counts as not logged in, so no dialog appears.
        open("游客1234", "false");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("还未登录账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberIsRefusedAndStaysLoggedIn() {
        ZhuxiaoActivity screen = open("用户1234", "true");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Members get the refusal text; closing the dialog leaves the screen open and both stored
        // fields unchanged.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("无法注销"));
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("用户1234", CommonDataCacheUtils.getString("nickName_str", ""));
        assertEquals("100001", CommonDataCacheUtils.getString("userid_str", ""));
    }

    @Test
    public void anyoneElseIsLoggedOutAndSentToTheMainScreen() {
        ZhuxiaoActivity screen = open("用户1234", "false");
        TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok);
        assertEquals("确认并登出账号", ok.getText().toString());
        click(ok);
        // The joined string is empty only when both nickName_str and userid_str were cleared.
        assertEquals("", CommonDataCacheUtils.getString("nickName_str", "") + CommonDataCacheUtils.getString("userid_str", ""));
        assertTrue(screen.isFinishing());
        // Only the intent: a MainActivity made here would fetch the user into the next test.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
