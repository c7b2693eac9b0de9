/*
 * Writes info-level logs under one fixed tag; Kotlin's toString on a null message prints "null".
 */
package org.hl.libary.log

import android.util.Log

/**
 * 库的日志输出，统一 tag
 */
object HlLog {

    private const val TAG = "HlLog"

    @JvmStatic
    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }
}
