package org.hl.libary

import android.annotation.SuppressLint
import android.content.Context

/**
 * 库的全局变量：应用 Context（ActivityManager.getApplication() 时填入）与地区限制标记
 */
class LibGlobals {
    @SuppressLint("StaticFieldLeak")
    companion object {

        @JvmField
        var context: Context? = null

        /** 当前是否处于地区限制（BgoHomeFragmentV3 收到 "AREALIMIT" 事件时设置） */
        @JvmField
        var AREA_LIMIT = false

        fun getContext(): Context = context ?: org.hl.libary.manager.ActivityManager.getInstance().getApplication()
    }
}
