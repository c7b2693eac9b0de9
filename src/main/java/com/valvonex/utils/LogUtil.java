/*
 * Static logging helper with the same flag checks and stack-based tag and message building as
 * SpeedLog, except that the tag is the bare caller class name with no prefix. Every level method
 * needs both the global flag and its own flag; only the global flag has a setter here.
 */
package com.valvonex.utils;

import android.util.Log;

import java.util.Locale;

/**
 * Log print
 */
public class LogUtil {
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
            if (!stackTrace[i].getClass().equals(LogUtil.class)) {
                classMethod = stackTrace[i].getMethodName();
                break;
            }
        }
        // Yields text such as "[7] run: done": thread id, caller method name, then the message.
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
        for (int i = 2; i < stackTrace.length; i++) {
            if (!stackTrace[i].getClass().equals(LogUtil.class)) {
                className = stackTrace[i].getClassName();
                // Keeps only the part after the last dot, so com.example.ui.Foo becomes Foo; a
                // name with no dot stays whole because lastIndexOf returns -1.
                className = className.substring(className.lastIndexOf('.') + 1);
                break;
            }
        }
        return className;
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
        // Chunks at 4000 characters at error level whatever the flags: 4001 characters give a
        // 4000-character chunk and a 1-character chunk.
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

    /**
     * Turns off every level method at once; logLongMessage is unaffected.
     */
    public static void setEnabled(boolean enabled) {
        LogUtil.enabled = enabled;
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
