/*
 * Puts a phone number, a code field and a countdown button into the UIDialog frame. The countdown
 * button starts its own countdown and asks the listener to send a code to the stored phone.
 * Confirm passes the phone and the typed code to onConfirm, and cancel calls onCancel; both go
 * through autoDismiss first.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.example.hl_ui.databinding.SafeDialogBinding
import dialog.listeners.SafeDialogListenerDefaults
import org.hl.libary.base.BaseDialog

/**
 * 身份校验：显示手机号，获取验证码后倒计时，确定时交出手机号和验证码
 */
class SafeDialog {

    class Builder(context: Context) : UIDialog.Builder<Builder>(context) {

        private val binding = SafeDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null
        /**
         * Stays empty until setPhone is called, and it is what both onSendCode and onConfirm
         * receive.
         */
        private var phone: String = ""

        init {
            setCustomView(binding.root)
            // Routes countdown taps to onClick; the frame has already registered confirm and
            // cancel.
            setOnClickListener(binding.cvSafeCountdown)
        }

        fun setPhone(phone: String): Builder {
            this.phone = phone
            binding.tvSafePhone.text = phone
            return this
        }

        fun setCode(code: String?): Builder {
            binding.etSafeCode.setText(code)
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun create(): BaseDialog {
            val dialog = super.create()
            dialog.setOnDismissListener { listener?.onDismiss(dialog) }
            return dialog
        }

        override fun onClick(view: View) {
            when {
                view === binding.cvSafeCountdown -> {
                    // The countdown starts here, before onSendCode, whether or not the listener
                    // sends anything.
                    binding.cvSafeCountdown.startCountdown()
                    listener?.onSendCode(dialog, phone)
                }
                view === frame.tvUiConfirm -> {
                    autoDismiss()
                    // Null editor text becomes an empty string, so onConfirm always gets a
                    // non-null code.
                    listener?.onConfirm(dialog, phone, binding.etSafeCode.text?.toString() ?: "")
                }
                view === frame.tvUiCancel -> {
                    autoDismiss()
                    listener?.onCancel(dialog)
                }
            }
        }
    }

    interface OnListener {

        /** 确定：手机号与输入的验证码 */
        fun onConfirm(dialog: BaseDialog?, phone: String, code: String)

        /** 点了获取验证码 */
        fun onSendCode(dialog: BaseDialog?, phone: String) {}

        fun onCancel(dialog: BaseDialog?) {}

        fun onDismiss(dialog: BaseDialog?) = SafeDialogListenerDefaults.onDismiss(this, dialog)
    }
}
