/*
 * Logs the user in with a phone number and an SMS code. Ticking iv_select sets isAgree, which
 * requestSmsCode requires before it starts the 60-second countdown and asks UMSMS to send a code.
 * verifyAndLogin checks the inputs and has UMSMS verify the code. On success it calls startLogin,
 * which posts the phone to LoginApi. A successful login caches the user id, posts "Succ" on the
 * LiveDataBus channel "login" and closes the screen.
 */
package com.renladex.record.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.bean.LoginResult;
import com.renladex.record.http.api.LoginApi;
import com.renladex.record.http.model.HttpData;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.LiveDataBus;
import com.renladex.record.util.ToastUtils;
import com.renladex.record.util.Utils;
import com.umeng.sms.UMSMS;
import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

public class LoginActivity extends BaseActivity {
    private boolean isFromVip;
    /**
     * Starts false, so code requests are refused until the box is ticked. verifyAndLogin does not
     * check it.
     */
    private boolean isAgree;
    private SmsCountDownTimer countDownTimer;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        Utils.setupActivity(this);
        // Counts down 60 000 ms in 1 000 ms steps. onTick shows whole seconds by integer division:
        // 59 400 ms left displays 59.
        countDownTimer = new SmsCountDownTimer(tv_code, 60 * 1000, 1000);
        isFromVip = getIntent().getBooleanExtra("isFromVip", false);

    }

    /**
     * Each check compares the clicked view's id, and an id matches at most one branch.
     */
    @OnClick({R.id.tv_login, R.id.tv_code, R.id.iv_select})
    public void onClick(View view) {
        //登录
        if (view.getId() == R.id.tv_login) {
            verifyAndLogin();
        }

        //获取验证码
        if (view.getId() == R.id.tv_code) {
            requestSmsCode();
        }

        //勾选
        if (view.getId() == R.id.iv_select) {
            isAgree = !isAgree;
            if (isAgree) {
                iv_select.setImageResource(R.drawable.icon_select_pass);
            } else {
                iv_select.setImageResource(R.drawable.icon_select_normal);
            }
        }
    }

    //验证和登录
    public final void verifyAndLogin() {

        // The length check counts characters, not digits, so any 11-character input passes.
        String phone = edit_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        String code = edit_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        // The result arrives through the UMSMS listener. The failure path posts its toast with
        // runOnUiThread, so the toast is shown on the main thread whatever thread calls the
        // listener.
        UMSMS.commitVerificationCode(phone, code, new UMSMSCheckListener() {
            @Override
            public void checkCodeSuccess(String ret) {

                startLogin(LoginActivity.this);
            }

            @Override
            public void checkCodeFailed(int errCode, String errMsg) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("请输入正确的验证码");
                    }
                });
            }
        });
    }

    public final void requestSmsCode() {
        if (!isAgree) {
            ToastUtils.show("请先同意服务条款");
            return;
        }

        // Unlike verifyAndLogin, this does not trim. An 11-digit number with a trailing space has
        // length 12 and is refused here, though the login check would accept it.
        String phone = edit_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        Log.e("1111", "getCode: phone=" + phone);
        // The timer starts before the send result is known, so a failed send still locks the
        // button for the full 60 seconds.
        countDownTimer.start();

        UMSMS.getVerificationCode(phone, "SMS_478605189", new UMSMSCodeListener() {
            @Override
            public void getCodeSuccess(String ret) {
                Log.e("1111", "getCodeSuccess: ret=" + ret);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("验证码已发送到您的手机");
                    }
                });
            }

            @Override
            public void getCodeFailed(int errCode, String errMsg) {
                Log.e("1111", "getCodeFailed: errCode=" + errCode);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The SDK's own error message is shown to the user unchanged.
                        ToastUtils.show(errMsg);
                    }
                });
            }
        });


    }

    /**
     * A static entry point used from the verification callback; it just runs requestLogin on the
     * given activity.
     */
    public static void startLogin(LoginActivity activity) {
        activity.requestLogin();
    }

    public final void requestLogin() {
        LoginApi loginApi = new LoginApi();
        // The phone is read again from the field at request time, so the number sent is whatever
        // the field holds after the code check.
        loginApi.setPhone(edit_phone.getText().toString().trim());

        EasyHttp.post(this)
                .api(loginApi)
                .request(new OnHttpListener<HttpData<LoginResult>>() {

                    @Override
                    public void onSucceed(HttpData<LoginResult> result) {
                        // The user id is cached before "Succ" is posted, so observers of "login"
                        // can already read "userid_str".
                        CommonDataCacheUtils.putString("userid_str", result.getData().getUserId());

                        ToastUtils.show("登录成功");
                        LiveDataBus.getInstance().with("login").postValue("Succ");
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("登录失败，请稍后重试");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from writing to tv_code after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }


    //计时器
    public class SmsCountDownTimer extends CountDownTimer {
        private TextView tvCodeBtn;

        public SmsCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            tvCodeBtn = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays disabled for every tick. Only onFinish re-enables it and restores
            // the original label.
            tvCodeBtn.setEnabled(false);
            tvCodeBtn.setText((millisUntilFinished / 1000) + " 秒后重新获取");
        }

        @Override
        public void onFinish() {
            tvCodeBtn.setEnabled(true);
            tvCodeBtn.setText("获取验证码");
        }
    }

}
