/*
 * Wraps an AppCompatDialog instead of extending it. Subclasses inflate their view and pass it to
 * setContentView. Callers chain the cancel setters, which return the BaseDialog type, then call
 * show and dismiss on the wrapper.
 */
package com.tortador.sdklib.utils

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatDialog

/**
 * 对话框基类：持有一个 AppCompatDialog，子类提供内容视图
 */
open class BaseDialog(protected val activity: Activity) {

    protected val dialog = AppCompatDialog(activity)

    protected fun setContentView(view: View) {
        dialog.setContentView(view)
    }

    fun setCancelable(flag: Boolean): BaseDialog {
        dialog.setCancelable(flag)
        return this
    }

    fun setCanceledOnTouchOutside(flag: Boolean): BaseDialog {
        dialog.setCanceledOnTouchOutside(flag)
        return this
    }

    /**
     * 页面已关闭时不显示
     */
    fun show() {
        // A finishing activity gets no dialog; show then does nothing.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean = dialog.isShowing
}
