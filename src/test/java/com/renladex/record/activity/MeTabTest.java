/*
 * Tests the Me tab and MeActivity against the local server: a guest user loaded from the stored
 * oaid, SMS login, the member display, logout with confirmation, cache clearing and the contact
 * dialog. Every screen a test opens is kept and destroyed afterwards. Login goes through the real
 * LoginActivity, using the code printed to the UMSMS log.
 */
package com.renladex.record.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeTabTest extends AppTestBase {
    /**
     * Controllers of every screen a test opens, torn down in closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    // The login bus outlives a test: screens left alive would fetch the user into the next one.
    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // The pause lets server replies still in flight arrive, and the idle delivers them after
        // the screens are gone.
        Thread.sleep(200);
        waitFor(() -> true);
    }

    private MainActivity openMe() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        // The click helper asserts that performClick returned true, which a tab's click does not,
        // so performClick is called directly.
        c.get().findViewById(R.id.rb_me).performClick(); // a tab has no click listener
        waitFor(() -> true);
        return c.get();
    }

    /**
     * A missing key reads as an empty string.
     */
    private static String stored(String key) {
        return CommonDataCacheUtils.getString(key, "");
    }

    /** Logs in through 点击登录 with the code the SMS service sent. */
    private static LoginActivity logIn(MainActivity main, String phone) {
        click(main.findViewById(R.id.fl_login));
        LoginActivity login = startedActivity(main, LoginActivity.class);
        // One click ticks the terms box, which starts unticked.
        click(login.findViewById(R.id.iv_select));
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        click(login.findViewById(R.id.tv_code));
        String sms = ShadowLog.getLogsForTag("UMSMS").get(0).msg;
        ((EditText) login.findViewById(R.id.edit_code)).setText(sms.substring(sms.length() - 6));
        click(login.findViewById(R.id.tv_login));
        // Waits until the tab shows the logged-in non-member label, which means the user fetched
        // after login has been applied.
        waitFor(() -> text(main, R.id.tv_login).equals("普通游客"));
        return login;
    }

    private static void assertLoggedOut(Activity a) {
        assertEquals("点击登录", text(a, R.id.tv_login));
        assertEquals("您还未登录哦", text(a, R.id.tv_login_hint));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_next).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_vip).getVisibility());
    }

    @Test
    public void opensWithTheServersGuestAndLoginOpensTheLoginScreen() {
        // With oaid-abcd stored, the server's guest replaces the stored name with 游客 plus the
        // oaid's last four characters, and the stored true vipFlag does not keep the join offer
        // off the tab.
        CommonDataCacheUtils.putString("local_oaid", "oaid-abcd");
        CommonDataCacheUtils.putString("nickName_str", "用户0000");
        CommonDataCacheUtils.putString("vipFlag_str", "true");
        MainActivity main = openMe();
        waitFor(() -> stored("nickName_str").equals("游客abcd"));
        assertLoggedOut(main);
        assertEquals("开通会员专享尊贵权益", text(main, R.id.tv_vip));
        assertEquals("立即开通", text(main, R.id.tv_open_vip));
        click(main.findViewById(R.id.fl_login));
        startedActivity(main, LoginActivity.class);
    }

    @Test
    public void closingTheScreenWhileTheUserLoadsDoesNotCrash() {
        // The user request replies after the screen is destroyed, and it still stores a nickname;
        // the test passes only if handling that reply does not throw.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        waitFor(() -> !stored("nickName_str").isEmpty());
    }

    @Test
    public void smsLoginLogsInThroughTheServerAndTheTabShowsTheUser() {
        MainActivity main = openMe();
        assertTrue(logIn(main, "13900000001").isFinishing());
        List<Map<String, String>> logins = server.requests("login/userLogin.do");
        assertEquals("13900000001", logins.get(logins.size() - 1).get("phone"));
        // The server assigns a numeric user ID, which the tab shows as UID plus the ID.
        assertTrue(stored("userid_str").matches("\\d+"));
        assertEquals("UID" + stored("userid_str"), text(main, R.id.tv_login_hint));
        assertEquals(View.GONE, main.findViewById(R.id.iv_next).getVisibility());
        // Once the user is logged in, the login row opens nothing.
        click(main.findViewById(R.id.fl_login));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aMemberSeesTheExpiryDateAndRenewal() {
        logIn(openMe(), "13900000002");
        // Once the user is marked paid on the server, a fresh Me tab fetches a member with a
        // yyyy-MM-dd expiry.
        server.markPaid(stored("userid_str"));
        MainActivity main = openMe();
        waitFor(() -> text(main, R.id.tv_login).equals("尊贵会员"));
        assertTrue(stored("vipExpireDate_str").matches("\\d{4}-\\d\\d-\\d\\d"));
        assertEquals("会员到期日:" + stored("vipExpireDate_str"), text(main, R.id.tv_vip));
        assertEquals("立即续费", text(main, R.id.tv_open_vip));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip).getVisibility());
    }

    @Test
    public void meActivityShowsTheUserFromTheServer() {
        logIn(openMe(), "13900000003");
        // MeActivity loads the same stored user by itself.
        ActivityController<MeActivity> c = Robolectric.buildActivity(MeActivity.class).setup();
        opened.add(c);
        waitFor(() -> text(c.get(), R.id.tv_login).equals("普通游客"));
        assertEquals("UID" + stored("userid_str"), text(c.get(), R.id.tv_login_hint));
    }

    @Test
    public void logoutNeedsALoginAndClearsItOnlyWhenConfirmed() {
        MainActivity main = openMe();
        click(main.findViewById(R.id.fl_logout));
        assertEquals("还未登录账号", ShadowToast.getTextOfLatestToast());
        // Without a login, the tap only shows a toast and no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        logIn(main, "13900000004");
        click(main.findViewById(R.id.fl_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and keeps the user, named 用户 plus the last four digits of the
        // phone.
        click(dialog.findViewById(R.id.tv_cancal));
        assertFalse(dialog.isShowing());
        assertEquals("用户0004", stored("nickName_str"));

        click(main.findViewById(R.id.fl_logout));
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());
        // Confirming empties both the stored name and the stored ID and returns the tab to its
        // logged-out look.
        assertEquals("", stored("nickName_str") + stored("userid_str"));
        assertLoggedOut(main);
    }

    @Test
    public void clearCacheEmptiesTheCacheFoldersAndShowsTheSize() throws Exception {
        MainActivity main = openMe();
        File sub = new File(main.getCacheDir(), "img");
        assertTrue(sub.mkdirs());
        // Writes 3000 bytes in a subfolder of the internal cache and 10 in the external cache;
        // clearing must empty both top folders, subfolders included.
        Files.write(new File(sub, "a.bin").toPath(), new byte[3000]);
        Files.write(new File(main.getExternalCacheDir(), "b.bin").toPath(), new byte[10]);
        click(main.findViewById(R.id.fl_clear));
        assertEquals(0, main.getCacheDir().list().length + main.getExternalCacheDir().list().length);
        assertEquals("0B", text(main, R.id.tv_cache_size));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactDialogOpensAndItsButtonClosesIt() {
        MainActivity main = openMe();
        click(main.findViewById(R.id.fl_lx));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());
    }
}
