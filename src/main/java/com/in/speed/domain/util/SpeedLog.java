/*
 * Writes Android log lines tagged with the calling class and prefixed with the thread id and
 * calling method. Each level method is gated by a global switch plus its own flag. Each level
 * method builds the tag and text by reading the current stack, so both helpers must be called
 * directly from a level method. logLongMessage takes an explicit tag and logs at error level.
 */
package com.in.speed.domain.util;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * SpeedCheckUtils log Util class。
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class SpeedLog {

    // Only this master switch has a setter; the per-level flags below are private with none, so
    // they stay true.
    private static boolean enabled = true;
    private static boolean verboseEnabled = true;
    private static boolean debugEnabled = true;
    private static boolean infoEnabled = true;
    private static boolean warnEnabled = true;
    private static boolean errorEnabled = true;

    public static void setEnabled(boolean enabled) {
        SpeedLog.enabled = enabled;
    }

    /**
     * Provides the logger a formatted String
     *
     * @param message The String message
     * @return String A formatted String
     */
    private static String formatMessage(@NonNull String message) {
        StackTraceElement[] traces = (new Throwable()).fillInStackTrace().getStackTrace();
        String caller = "";
        // Index 0 is this method and index 1 the level method that called it, so the scan starts
        // at 2, the frame of the code that logged; if the stack is shorter, the caller stays
        // empty.
        for (int i = 2; i < traces.length; i++) {
            if (!traces[i].getClass().equals(SpeedLog.class)) {
                caller = traces[i].getMethodName();
                break;
            }
        }

        // For thread 12, caller onCreate and message hi this yields [12] onCreate: hi.
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, message);
    }

    public static void verbose(@NonNull String message) {
        if (enabled && verboseEnabled) {
            Log.v(callerTag(), formatMessage(message));
        }
    }

    public static void debug(@NonNull String message) {
        if (enabled && debugEnabled) {
            Log.d(callerTag(), formatMessage(message));
        }
    }

    public static void info(@NonNull String message) {
        if (enabled && infoEnabled) {
            Log.i(callerTag(), formatMessage(message));
        }
    }

    public static void warn(@NonNull String message) {
        if (enabled && warnEnabled) {
            Log.w(callerTag(), formatMessage(message));
        }
    }

    public static void error(@NonNull String message) {
        if (enabled && errorEnabled) {
            Log.e(callerTag(), formatMessage(message));
        }
    }

    private static String callerTag() {
        final StackTraceElement[] traces = (new Throwable()).fillInStackTrace().getStackTrace();
        String caller = "";
        for (int i = 2; i < traces.length; i++) {
            if (!traces[i].getClass().equals(SpeedLog.class)) {
                caller = traces[i].getClassName();
                // Keeps the simple class name, so com.app.MainActivity becomes MainActivity; a
                // name with no dot is kept whole because lastIndexOf gives -1.
                caller = caller.substring(caller.lastIndexOf('.') + 1);
                break;
            }
        }

        return "SpeedCheckout:::" + caller;
    }

    public static void logLongMessage(String tag, String message) {
        // Splits into 4000-character pieces: a 9000-character message logs 0 to 4000, 4000 to 8000
        // and 8000 to 9000, while exactly 4000 goes out in one call. A null message throws here.
        if (message.length() > 4000) {
            int index = 0;
            while (index < message.length()) {
                if (index + 4000 < message.length()) {
                    Log.e(tag, message.substring(index, index + 4000));
                } else {
                    Log.e(tag, message.substring(index, message.length()));
                }
                index += 4000;
            }
        } else {
            Log.e(tag, message);
        }
    }

}
