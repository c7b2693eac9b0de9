/*
 * A companion-only holder, so these values exist once per process.
 */
package org.hl.libary

import android.annotation.SuppressLint
import android.content.Context
import org.hl.libary.manager.ActivityManager

/**
 * 库的全局变量：应用 Context（未设置时向 ActivityManager 取 Application）与地区限制标记
 */
class LibGlobals {
    @SuppressLint("StaticFieldLeak")
    companion object {

        private var appContext: Context? = null

        var context: Context
            /**
             * Falls back to ActivityManager's Application while no context has been set; JvmName
             * avoids a clash with the explicit getContext below.
             */
            @JvmName("context") get() = appContext ?: ActivityManager.getInstance().getApplication()
            set(value) {
                // Stores the application context, so passing in an Activity doesn't keep it alive.
                appContext = value.applicationContext ?: value
            }

        /** 当前是否处于地区限制（BgoHomeFragmentV3 收到 "AREALIMIT" 事件时设置） */
        @JvmField
        var AREA_LIMIT = false

        fun getContext(): Context = context
    }
}
