/*
 * Declares an Android Service subclass in the push package that overrides only onBind.
 */
package com.lib.jiguang

import android.app.Service
import android.content.Intent
import android.os.IBinder

class JiGuangService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }
}
