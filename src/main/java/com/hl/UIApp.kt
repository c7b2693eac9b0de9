/*
 * Hands the Application, taken from ActivityManager, to LibGlobals for library code that needs a
 * context.
 */
package com.hl

import org.hl.libary.LibGlobals
import org.hl.libary.manager.ActivityManager

/**
 * UI 库初始化：取得 Application，注册 Activity 栈管理并填入 LibGlobals.context
 */
class UIApp {

    fun init() {
        val application = ActivityManager.getInstance().getApplication()
        // When there is no application, LibGlobals.context keeps its previous value.
        if (application != null) {
            LibGlobals.context = application
        }
    }
}
