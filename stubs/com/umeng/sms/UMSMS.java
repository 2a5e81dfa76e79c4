package com.umeng.sms;

import android.util.Log;

import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SMS verification service, a sign-in service that is not rebuilt here. It makes
 * a 6-digit code for the phone, "sends" it by writing it to the log (tag UMSMS), and checks a
 * committed code against the last one made for that phone.
 */
public final class UMSMS {
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private UMSMS() {
    }

    public static void getVerificationCode(String phone, String templateCode, UMSMSCodeListener listener) {
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        CODES.put(phone, code);
        Log.i("UMSMS", "SMS " + templateCode + " to " + phone + ": " + code);
        listener.getCodeSuccess(phone);
    }

    public static void commitVerificationCode(String phone, String code, UMSMSCheckListener listener) {
        if (code.equals(CODES.get(phone))) {
            listener.checkCodeSuccess(phone);
        } else {
            listener.checkCodeFailed(1, "验证码错误");
        }
    }
}
