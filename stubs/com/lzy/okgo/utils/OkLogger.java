package com.lzy.okgo.utils;

import android.util.Log;

/**
 * Stand-in for OkGo's OkLogger (com.lzy.okgo): writes a failure to the Android log.
 */
public class OkLogger {

    public static void printStackTrace(Throwable t) {
        if (t != null) {
            // OkGo's OkLogger prints the trace only while its logging is enabled; this stub always
            // writes it.
            Log.w("OkGo", Log.getStackTraceString(t));
        }
    }
}
