/*
 * Every method goes through one static SharedPreferences, so init must run before any read or
 * write; otherwise sp is still null and the call throws. Keys carry their type as a suffix, such
 * as _str or _bool.
 */
package com.renladex.record.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renladex.record.bean.UserInfoBean;

/**
 * The app's key-value storage, one SharedPreferences file, opened by MyApplication.
 */
public final class CommonDataCacheUtils {
    private static SharedPreferences sp;

    private CommonDataCacheUtils() {
    }

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        sp = context.getSharedPreferences("record_cache", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** The four login values that clearLoginData removes. */
    public static void putUserInfo(UserInfoBean userInfo) {
        // One edit with one apply, so the four values change together.
        sp.edit().putString("userid_str", userInfo.getUserId()).putString("nickName_str", userInfo.getNickName())
                .putString("vipFlag_str", userInfo.getVipFlag()).putString("vipExpireDate_str", userInfo.getVipExpireDate()).apply();
    }

    public static void clearLoginData() {
        sp.edit().remove("userid_str").remove("nickName_str").remove("vipFlag_str").remove("vipExpireDate_str").apply();
    }
}
