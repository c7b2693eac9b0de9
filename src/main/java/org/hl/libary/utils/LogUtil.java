/*
 * Debug logging under a tag the caller chooses; the three-argument form lets callers turn output
 * off with a flag.
 */
package org.hl.libary.utils;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.d(tag, msg == null ? "null" : msg);
    }

    /**
     * @param show false 时不打印
     */
    public static void d(String tag, String msg, boolean show) {
        if (show) {
            d(tag, msg);
        }
    }
}
