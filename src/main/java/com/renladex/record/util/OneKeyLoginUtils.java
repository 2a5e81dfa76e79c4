package com.renladex.record.util;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.renladex.record.activity.LoginActivity;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the carrier's one-key login, a sign-in service that is not rebuilt here. It is never
 * available, so fetchLoginToken opens the SMS login from the activity given to initSdk.
 */
public final class OneKeyLoginUtils {
    private static final OneKeyLoginUtils INSTANCE = new OneKeyLoginUtils();
    private WeakReference<AppCompatActivity> activity = new WeakReference<>(null);

    private OneKeyLoginUtils() {
    }

    public static OneKeyLoginUtils getInstance() {
        return INSTANCE;
    }

    public void initSdk(AppCompatActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void fetchLoginToken() {
        AppCompatActivity host = activity.get();
        if (host != null) {
            host.startActivity(new Intent(host, LoginActivity.class));
        }
    }
}
