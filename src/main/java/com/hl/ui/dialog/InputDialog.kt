/*
 * Wraps one EditText in a UIDialog. The builder sets the hint and the starting text, and the
 * confirm and cancel buttons of the shared frame send the text or a cancel to OnListener. Every
 * dialog this builder creates reports its dismissal to the same listener.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.example.hl_ui.databinding.InputDialogBinding
import dialog.listeners.InputDialogListenerDefaults
import org.hl.libary.base.BaseDialog

/**
 * 输入对话框：一个输入框，确定时把输入的文字交给监听
 */
class InputDialog {

    class Builder(context: Context) : UIDialog.Builder<Builder>(context) {

        private val binding = InputDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null

        init {
            setCustomView(binding.root)
        }

        /**
         * Resolves the string resource through the builder's context, then sets it as the hint.
         */
        fun setHint(@StringRes id: Int): Builder = setHint(getString(id))

        fun setHint(text: CharSequence?): Builder {
            binding.editText.hint = text
            return this
        }

        fun setContent(text: CharSequence?): Builder {
            binding.editText.setText(text)
            // Puts the cursor after the given text, so typing continues at its end.
            binding.editText.setSelection(binding.editText.length())
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * The dismiss listener is attached on each create, so every dialog from this builder
         * reports its dismissal.
         */
        override fun create(): BaseDialog {
            val dialog = super.create()
            dialog.setOnDismissListener { listener?.onDismiss(dialog) }
            return dialog
        }

        override fun onClick(view: View) {
            if (view === frame.tvUiConfirm) {
                autoDismiss()
                // The dialog is closed first. A null editable is reported as an empty string.
                listener?.onConfirm(dialog, binding.editText.text?.toString() ?: "")
            } else if (view === frame.tvUiCancel) {
                autoDismiss()
                // Cancel closes the dialog and tells the listener. The typed text is not passed
                // on.
                listener?.onCancel(dialog)
            }
        }
    }

    interface OnListener {

        /** 点击确定，带上输入的内容 */
        fun onConfirm(dialog: BaseDialog?, content: String)

        fun onCancel(dialog: BaseDialog?) {}

        /**
         * The default dismiss handling is delegated to InputDialogListenerDefaults.
         */
        fun onDismiss(dialog: BaseDialog?) = InputDialogListenerDefaults.onDismiss(this, dialog)
    }
}
