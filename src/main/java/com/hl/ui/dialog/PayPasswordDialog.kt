/*
 * Shows a bottom sheet with a three-column keypad and a password indicator, and hands the typed
 * digits to OnListener once PASSWORD_COUNT of them are entered. Key taps flow from KeyAdapter into
 * onKey. onKey edits the shared password buffer and sets the indicator to its length, and on the
 * final digit it dismisses and calls onCompleted. The close icon instead dismisses and calls
 * onCancel, and create() sends every dismissal to onDismiss.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.hl_ui.databinding.PayPasswordDeleteItemBinding
import com.example.hl_ui.databinding.PayPasswordDialogBinding
import com.example.hl_ui.databinding.PayPasswordEmptyItemBinding
import com.example.hl_ui.databinding.PayPasswordNormalItemBinding
import com.hl.ui.widget.PasswordView
import dialog.listeners.PayPasswordDialogListenerDefaults
import org.hl.libary.action.AnimAction
import org.hl.libary.base.BaseDialog

/**
 * 支付密码：数字键盘输入 6 位密码，输满即关闭并回调密码
 */
class PayPasswordDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val binding = PayPasswordDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null
        /**
         * Holds the digits typed so far; its length is what the indicator shows and what triggers
         * completion.
         */
        private val password = StringBuilder()

        /** 键盘：1-9、空、0、删除 */
        private val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE)

        init {
            setContentView(binding.root)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // Three columns lay the twelve keys out as four rows, which puts the blank key and the
            // delete key on either side of 0 in the last row.
            binding.rvPayList.layoutManager = GridLayoutManager(context, 3)
            binding.rvPayList.adapter = KeyAdapter()
            setOnClickListener(binding.ivPayClose)
        }

        fun setTitle(text: CharSequence?): Builder {
            binding.tvPayTitle.text = text
            return this
        }

        fun setSubTitle(text: CharSequence?): Builder {
            binding.tvPaySubTitle.text = text
            return this
        }

        fun setMoney(text: CharSequence?): Builder {
            binding.tvPayMoney.text = text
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
            if (view === binding.ivPayClose) {
                dismiss()
                listener?.onCancel(dialog)
            }
        }

        private fun onKey(key: String) {
            when {
                // Delete on an empty buffer changes nothing, but it still falls through to refresh
                // the indicator.
                key == DELETE -> if (password.isNotEmpty()) password.deleteCharAt(password.length - 1)
                // The blank key returns before the indicator update and the completion check.
                key.isEmpty() -> return
                // Digits beyond PASSWORD_COUNT are ignored, so the buffer never grows past it.
                password.length < PasswordView.PASSWORD_COUNT -> password.append(key)
            }
            binding.pwPayView.setPassWordLength(password.length)
            // With the buffer one digit short of PASSWORD_COUNT, the next digit makes the lengths
            // equal, so the dialog closes and onCompleted gets the whole buffer as a string.
            if (password.length == PasswordView.PASSWORD_COUNT) {
                dismiss()
                listener?.onCompleted(dialog, password.toString())
            }
        }

        private inner class KeyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            /**
             * Type 2 is the delete key, 1 the blank key and 0 a digit; onCreateViewHolder and
             * onBindViewHolder choose their layouts by these codes.
             */
            override fun getItemViewType(position: Int): Int = when (keys[position]) {
                DELETE -> 2
                "" -> 1
                else -> 0
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val root = when (viewType) {
                    2 -> PayPasswordDeleteItemBinding.inflate(inflater, parent, false).root
                    1 -> PayPasswordEmptyItemBinding.inflate(inflater, parent, false).root
                    else -> PayPasswordNormalItemBinding.inflate(inflater, parent, false).root
                }
                return object : RecyclerView.ViewHolder(root) {}
            }

            override fun getItemCount() = keys.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (getItemViewType(position) == 0) {
                    // Only digit keys get a text label; the blank and delete layouts are used as
                    // inflated.
                    PayPasswordNormalItemBinding.bind(holder.itemView).textView.text = keys[position]
                }
                // Every key gets a listener, the blank one included; onKey decides what the tap
                // means.
                holder.itemView.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    // The position is read at tap time, and NO_POSITION taps are dropped because
                    // keys[-1] would throw.
                    if (pos != RecyclerView.NO_POSITION) onKey(keys[pos])
                }
            }
        }

        private companion object {
            /**
             * A word rather than a digit, so it can't match any other key value.
             */
            const val DELETE = "delete"
        }
    }

    interface OnListener {

        /** 输满 6 位 */
        fun onCompleted(dialog: BaseDialog?, password: String)

        fun onCancel(dialog: BaseDialog?) {}

        fun onDismiss(dialog: BaseDialog?) = PayPasswordDialogListenerDefaults.onDismiss(this, dialog)
    }
}
