/*
 * Writes Logcat messages under one tag, each prefixed with the calling file, line and method. A
 * new Throwable's stack trace holds this logging method at index 0, so index 1 is the code that
 * called it. If these methods are called through another wrapper, the wrapper is what gets
 * reported.
 */
package com.dorteren.sport.utils

import android.util.Log

object LogHelper {
    private val logTag: String = "C66_App"

    fun logDebug(message: String) {
        val stackTraceElements: Array<StackTraceElement> = Throwable().stackTrace

        Log.d(
            logTag, "[" + stackTraceElements[1].fileName + ":" + stackTraceElements[1].lineNumber + ":" + stackTraceElements[1].methodName + "()]" + message)
    }

    fun logWarning(message: String) {
        val stackTraceElements: Array<StackTraceElement> = Throwable().stackTrace
        // Warnings are written at error level, with a !!!WARNING marker after the caller prefix.
        Log.e(logTag,
            "[" + stackTraceElements[1].fileName + ":" + stackTraceElements[1].lineNumber + ":" + stackTraceElements[1].methodName + "()] !!!WARNING " + message)
    }

    fun logInfo(message: String) {
        val stackTraceElements: Array<StackTraceElement> = Throwable().stackTrace
        Log.i(logTag, "[" + stackTraceElements[1].fileName + ":" + stackTraceElements[1].lineNumber + ":" + stackTraceElements[1].methodName + "()]" + message)
    }
}
