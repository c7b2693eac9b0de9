/*
 * Fills the UIDialog frame with a single text message and turns its confirm and cancel buttons
 * into OnListener calls. The frame's init already registers both buttons, so onClick only compares
 * the clicked view against them. Each tap runs autoDismiss, which closes the dialog only when
 * auto-dismiss is on, and then calls the listener.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.example.hl_ui.databinding.MessageDialogBinding
import dialog.listeners.MessageDialogListenerDefaults
import org.hl.libary.base.BaseDialog

/**
 * 消息对话框：标题、一段文字、取消与确定
 */
class MessageDialog {

    class Builder(context: Context) : UIDialog.Builder<Builder>(context) {

        private val binding = MessageDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null

        init {
            // The message layout is inserted just below the frame's title.
            setCustomView(binding.root)
        }

        fun setMessage(@StringRes id: Int): Builder = setMessage(getString(id))

        fun setMessage(text: CharSequence?): Builder {
            binding.messageText.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun create(): BaseDialog {
            val dialog = super.create()
            // Reads the listener at dismissal time, so a later setListener still takes effect.
            dialog.setOnDismissListener { listener?.onDismiss(dialog) }
            return dialog
        }

        override fun onClick(view: View) {
            if (view === frame.tvUiConfirm) {
                autoDismiss()
                listener?.onConfirm(dialog)
            } else if (view === frame.tvUiCancel) {
                autoDismiss()
                listener?.onCancel(dialog)
            }
        }
    }

    interface OnListener {

        /** 点击确定 */
        fun onConfirm(dialog: BaseDialog?)

        /** 点击取消 */
        fun onCancel(dialog: BaseDialog?) {}

        /** 对话框关闭 */
        fun onDismiss(dialog: BaseDialog?) = MessageDialogListenerDefaults.onDismiss(this, dialog)
    }
}
