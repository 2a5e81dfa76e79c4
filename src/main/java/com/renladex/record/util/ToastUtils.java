/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.renladex.record.util;

import android.widget.Toast;

import com.renladex.record.MyApplication;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
