/*
 * Formats messages with the calling class's simple name and writes them to Android Log under the
 * fixed tag Socket. Every public method builds the same prefix and passes a one-letter type to
 * printLog. printLog picks the Log method from that type and the static level, and setEnabled
 * switches all output off or on.
 */
package com.in.livechat.socket.util;

import android.util.Log;

/**
 * 自定义LOG
 */

public class LogUtil {
    private static final String TAG = "Socket";
    /**
     * Level filter; at v every type passes its own branch in printLog, and nothing in this class
     * changes it.
     */
    private static char level = 'v';
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        LogUtil.enabled = enabled;
    }

    private static void printLog(String msg, char log_type) {
        if (!enabled) {
            return;
        }
        // A type passes when the level equals it or the level is v; a type that matches no branch
        // falls through to Log.v.
        if ('e' == log_type && ('e' == level || 'v' == level)) { // 输出错误信息
            Log.e(TAG, msg);
        } else if ('w' == log_type && ('w' == level || 'v' == level)) {
            Log.w(TAG, msg);
        } else if ('i' == log_type && ('i' == level || 'v' == level)) {
            Log.e(TAG, msg);
        } else if ('d' == log_type && ('d' == level || 'v' == level)) {
            Log.d(TAG, msg);
        } else {
            Log.v(TAG, msg);
        }
    }

    private static String getCallerClassName() {
        // Index 0 of the trace is this method and index 1 is the public logging method, so index 2
        // is the code that called it; each public method must call this directly for that to hold.
        StackTraceElement[] stData = new Throwable().getStackTrace();
        String callerClz = stData[2].getClassName();
        // Keeps the text after the last dot, so
        // com.in.livechat.socket.listener.ChatWebSocketListener$1 becomes ChatWebSocketListener$1;
        // a name without a dot is returned whole because lastIndexOf gives -1.
        return callerClz.substring(callerClz.lastIndexOf(".") + 1, callerClz.length());
    }

    public static void verbose(Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + msg;
        printLog(msg.toString(), 'v');
    }

    public static void debug(Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + msg;
        printLog(msg.toString(), 'd');
    }

    public static void info(Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + msg;
        printLog(msg.toString(), 'i');
    }

    public static void warn(Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + msg;
        printLog(msg.toString(), 'w');
    }

    public static void error(Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + msg;
        printLog(msg.toString(), 'e');
    }

    public static void verboseWithTag(String parameter, Object msg) {
        // The tag variants insert the parameter and a colon after the class prefix, giving
        // --x--Caller--:parameter:msg.
        msg = "--x--" + getCallerClassName() + "--:" + parameter + ":" + msg;
        printLog(msg.toString(), 'v');
    }

    public static void debugWithTag(String parameter, Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + parameter + ":" + msg;
        printLog(msg.toString(), 'd');
    }

    public static void infoWithTag(String parameter, Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + parameter + ":" + msg;
        printLog(msg.toString(), 'i');
    }

    public static void warnWithTag(String parameter, Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + parameter + ":" + msg;
        printLog(msg.toString(), 'w');
    }

    public static void errorWithTag(String parameter, Object msg) {
        msg = "--x--" + getCallerClassName() + "--:" + parameter + ":" + msg;
        printLog(msg.toString(), 'e');
    }
}
