package com.brinomex.privates.common.log;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the log helper of the brinomex push SDK core (the SDK is not served). Writes to
 * android.util.Log; debug lines only after MTCorePrivatesApi.configDebugMode(context, true).
 */
public class MTCommonLog {

    public static volatile boolean debug = false;

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static String toLogString(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            return jsonObject.toString(2);
        } catch (Exception e) {
            return jsonObject.toString();
        }
    }
}
