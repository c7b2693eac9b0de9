/*
 * Static Android logging helper whose level methods each check a global enabled flag plus a
 * per-level flag. They then log with a tag built by callerTag() and a message built by
 * formatMessage(). Both helpers walk a freshly captured stack trace, so every logged call captures
 * the stack twice. logLongMessage is separate: it takes the tag directly and ignores every flag.
 */
package com.valvonex.speed.domain.util;

import android.util.Log;

import java.util.Locale;

/**
 * Log record util
 */
public class SpeedLog {
    private static boolean enabled = true;
    private static boolean verboseEnabled = true;
    private static boolean debugEnabled = true;
    private static boolean infoEnabled = true;
    private static boolean warnEnabled = true;
    private static boolean errorEnabled = true;

    private static String formatMessage(String msg) {
        int methodNameIndex = 2;
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String classMethod = "";
        for (int i = methodNameIndex; i < stackTrace.length; i++) {
            if (!stackTrace[i].getClass().equals(SpeedLog.class)) {
                classMethod = stackTrace[i].getMethodName();
                break;
            }
        }
        // Produces, for example, "[12] onCreate: started" for thread id 12, caller method onCreate
        // and message "started"; Locale.US keeps the id in ASCII digits.
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), classMethod, msg);
    }

    public static void debug(String message) {
        if (enabled && debugEnabled) {
            Log.d(callerTag(), formatMessage(message));
        }

    }

    public static void error(String message) {
        if (enabled && errorEnabled) {
            Log.e(callerTag(), formatMessage(message));
        }
    }

    private static String callerTag() {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String className = "";
        //the minimum index of the obtained stack array is 2, and the index 0 and 1 should ignore the display
        for (int i = 2; i < stackTrace.length; i++) {
            if (!stackTrace[i].getClass().equals(SpeedLog.class)) {
                className = stackTrace[i].getClassName();
                className = className.substring(className.lastIndexOf('.') + 1);
                break;
            }
        }
        // The tag is the caller's simple class name behind a fixed prefix, e.g.
        // "SpeedCheckout:::MainActivity" for com.example.MainActivity, so all these lines share
        // one tag prefix.
        return "SpeedCheckout:::" + className;
    }

    public static void info(String message) {
        if (enabled && infoEnabled) {
            Log.i(callerTag(), formatMessage(message));
        }
    }

    /**
     * log the message in chunks of at most 4000 characters
     */
    public static void logLongMessage(String tag, String message) {
        // Splits at fixed 4000-character boundaries: a 9000-character message goes out as 0–4000,
        // 4000–8000 and 8000–9000, while exactly 4000 characters is logged whole; every chunk uses
        // error level.
        if (message.length() > 4000) {
            for (int i = 0; i < message.length(); i += 4000) {
                if (i + 4000 < message.length()) {
                    Log.e(tag, message.substring(i, i + 4000));
                } else {
                    Log.e(tag, message.substring(i, message.length()));
                }
            }
        } else {
            Log.e(tag, message);
        }
    }

    public static void setEnabled(boolean enabled) {
        SpeedLog.enabled = enabled;
    }

    public static void verbose(String message) {
        if (enabled && verboseEnabled) {
            Log.v(callerTag(), formatMessage(message));
        }
    }

    public static void warn(String message) {
        if (enabled && warnEnabled) {
            Log.w(callerTag(), formatMessage(message));
        }

    }
}
