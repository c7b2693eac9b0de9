/*
 * Supplies a frame with a title, a content container and cancel and confirm buttons, which other
 * dialog builders extend. init makes the frame the dialog's content and sends both buttons to the
 * subclass's onClick. That onClick compares the clicked view against the frame's views and calls
 * autoDismiss before its listener. Setters return B, the subclass's own builder type, so chained
 * calls keep the subclass's methods.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.example.hl_ui.databinding.UiDialogBinding
import org.hl.libary.base.BaseDialog

/**
 * 带标题、取消、确定的对话框外框（ui_dialog），内容放进中间的容器
 */
open class UIDialog {

    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {

        protected val frame: UiDialogBinding = UiDialogBinding.inflate(LayoutInflater.from(context))

        /** 按了确定或取消后自动关闭 */
        private var autoDismiss = true

        init {
            super.setContentView(frame.root)
            setOnClickListener(frame.tvUiConfirm, frame.tvUiCancel)
        }

        fun setCustomView(@LayoutRes id: Int): B =
            setCustomView(LayoutInflater.from(context).inflate(id, frame.llUiContainer, false))

        /** 内容放在标题下面（标题不在容器里时放在最前） */
        fun setCustomView(view: View): B {
            // indexOfChild gives -1 when the title isn't a direct child, so the view goes in at 0.
            // Each call inserts right under the title, so views added later sit above earlier
            // ones.
            frame.llUiContainer.addView(view, frame.llUiContainer.indexOfChild(frame.tvUiTitle) + 1)
            // The unchecked cast holds when a subclass passes itself as B, as
            // MessageDialog.Builder does.
            return this as B
        }

        fun setTitle(@StringRes id: Int): B = setTitle(getString(id))

        fun setTitle(text: CharSequence?): B {
            frame.tvUiTitle.text = text
            frame.tvUiTitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this as B
        }

        fun setCancel(@StringRes id: Int): B = setCancel(getString(id))

        /** 空文字时隐藏取消按钮和分隔线 */
        fun setCancel(text: CharSequence?): B {
            frame.tvUiCancel.text = text
            val visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            frame.tvUiCancel.visibility = visibility
            frame.vUiLine.visibility = visibility
            return this as B
        }

        fun setConfirm(@StringRes id: Int): B = setConfirm(getString(id))

        fun setConfirm(text: CharSequence?): B {
            frame.tvUiConfirm.text = text
            return this as B
        }

        fun setAutoDismiss(dismiss: Boolean): B {
            autoDismiss = dismiss
            return this as B
        }

        protected fun autoDismiss() {
            // With auto-dismiss off, subclasses still call their listeners, but the dialog stays
            // open.
            if (autoDismiss) dismiss()
        }
    }
}
