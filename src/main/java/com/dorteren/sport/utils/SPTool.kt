/*
 * Saves string preferences under the application context from LibGlobals, so callers need no
 * Context of their own.
 */
package com.dorteren.sport.utils

import org.hl.libary.LibGlobals
import org.hl.libary.utils.SPUtils

/**
 * Writes app-wide preferences (the guide flags) through SPUtils with the application context.
 */
object SPTool {
    /**
     * Relies on LibGlobals.getContext() having been set before the first call.
     */
    fun put(key: String, value: String) {
        SPUtils.putString(key, value, LibGlobals.getContext())
    }
}
