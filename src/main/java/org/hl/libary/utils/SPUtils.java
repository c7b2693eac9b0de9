/*
 * Stores strings and booleans in one private preferences file, resolved through the application
 * context on every call, so any context works.
 */
package org.hl.libary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单的 SharedPreferences 读写，所有键存于同一个文件
 */
public class SPUtils {

    private static final String FILE_NAME = "hl_share_data";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value, Context context) {
        // apply updates memory at once and writes to disk in the background; a null value removes
        // the key.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue, Context context) {
        // defValue is returned when the key is absent.
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        return sp(context).getBoolean(key, defValue);
    }
}
