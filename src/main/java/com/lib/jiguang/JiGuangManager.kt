/*
 * Starts the push SDK through a lazily created shared manager: withContext stores the context,
 * then initPush sets debug mode and starts push once.
 */
package com.lib.jiguang

import android.content.Context
import com.brinomex.privates.core.api.MTCorePrivatesApi
import com.brinomex.privates.push.api.MTPushPrivatesApi

class JiGuangManager {
    companion object {
        var instance: JiGuangManager? = null
        var initialized = false
        var context: Context? = null
        /**
         * The latest context wins, and initPush reads it, so withContext must run first.
         */
        fun withContext(context: Context): JiGuangManager {
            this.context = context
            return instance ?: JiGuangManager().also { instance = it }
        }
    }
    private val TAG = "JiGuangManager"
    fun initPush(isDebug :Boolean) {
        try { MTCorePrivatesApi.configDebugMode(context, true)
            // Push starts only when isDebug is true and it has not started yet. If init throws,
            // the flag stays false, so a later call retries.
            if (!initialized && isDebug) { MTPushPrivatesApi.init(context)
                initialized = true } }
            catch (e: Exception) { e.printStackTrace()
        } }
}
