/*
 * Checks LoginActivity's input rules. A code request needs the terms ticked and an 11-digit phone,
 * and it starts a 60-second countdown. Login refuses a bad phone, an empty code or a wrong code
 * without sending any request to the server. Sent codes are read from log lines tagged UMSMS.
 */
package com.renladex.record.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginActivityTest extends AppTestBase {
    private LoginActivity login;
    private TextView code;

    @Before
    public void open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        code = login.findViewById(R.id.tv_code);
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Earlier toasts are cleared first, so a null result means the click showed none.
     */
    private static String toastOn(int id, LoginActivity a) {
        ShadowToast.reset();
        click(a.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each click toggles the box, and the icon's resource ID shows which state it is now in.
     */
    private void agree(int icon) {
        click(login.findViewById(R.id.iv_select));
        assertEquals(icon, shadowOf(((ImageView) login.findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCodeNeedsAgreementAndAnElevenDigitPhoneThenTheButtonCountsDown() {
        type(R.id.edit_phone, "13900000011");
        assertEquals("请先同意服务条款", toastOn(R.id.tv_code, login));
        agree(R.drawable.icon_select_pass);
        agree(R.drawable.icon_select_normal);
        assertEquals("请先同意服务条款", toastOn(R.id.tv_code, login));
        agree(R.drawable.icon_select_pass);
        type(R.id.edit_phone, "");
        assertEquals("请输入正确的手机号", toastOn(R.id.tv_code, login));
        // Ten digits are refused as well, and up to this point no tap has sent a code.
        type(R.id.edit_phone, "1390000001");
        assertEquals("请输入正确的手机号", toastOn(R.id.tv_code, login));
        assertTrue(ShadowLog.getLogsForTag("UMSMS").isEmpty());

        type(R.id.edit_phone, "13900000011");
        click(code);
        assertTrue(ShadowLog.getLogsForTag("UMSMS").get(0).msg.contains("13900000011"));
        assertEquals("60 秒后重新获取", code.getText().toString());
        assertFalse(code.isEnabled());
        // Advancing the looper clock by 60 s runs the whole countdown, after which the button
        // reads as at the start and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void loginChecksThePhoneAndTheCodeBeforeAskingTheServer() {
        // Requests are counted before and after, because the shared server keeps requests from
        // earlier tests.
        int logins = server.requests("login/userLogin.do").size();
        assertEquals("请输入正确的手机号", toastOn(R.id.tv_login, login));
        type(R.id.edit_phone, "1390000001");
        type(R.id.edit_code, "123456");
        assertEquals("请输入正确的手机号", toastOn(R.id.tv_login, login));
        type(R.id.edit_phone, "13900000012");
        // A single space gets the same refusal as no code.
        type(R.id.edit_code, " ");
        assertEquals("请输入验证码", toastOn(R.id.tv_login, login));

        agree(R.drawable.icon_select_pass);
        click(code);
        String sent = ShadowLog.getLogsForTag("UMSMS").get(0).msg;
        // Picks a code certain to differ from the one sent: 000001 when the logged message ends in
        // 000000, otherwise 000000.
        type(R.id.edit_code, sent.endsWith("000000") ? "000001" : "000000");
        assertEquals("请输入正确的验证码", toastOn(R.id.tv_login, login));
        // A phone that was never sent a code is refused with the same wrong-code toast.
        type(R.id.edit_phone, "15688888888");
        type(R.id.edit_code, "123456");
        assertEquals("请输入正确的验证码", toastOn(R.id.tv_login, login));
        assertFalse(login.isFinishing());
        assertEquals(logins, server.requests("login/userLogin.do").size());
    }
}
