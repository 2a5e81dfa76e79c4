/*
 * Static helpers shared by screens: status bar styling, time and date strings, and random IDs.
 */
package com.renladex.record.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class Utils {
    private Utils() {
    }

    /** A white status bar with dark icons. */
    public static void setupActivity(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        setupLightStatusBar(activity);
    }

    /** Dark status bar icons, for a light screen. */
    public static void setupLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The flag is ORed into the existing ones, so other system UI flags already set are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The screen draws under a transparent status bar. */
    public static void setupImmersiveStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // The layout flags let content draw behind the status bar, and LAYOUT_STABLE keeps the
        // insets fixed as system bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Seconds as "HH:mm:ss". */
    public static String formatTime(int seconds) {
        // Hours are not capped at 24: 3725 gives 3725/3600=1, 125/60=2 and 5, so "01:02:05", and
        // 90000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
