/*
 * Builds the confirm dialog from its view binding inside BaseDialog's wrapped dialog. The init
 * block sets the content, hides the optional title and sub-content, and wires the three buttons.
 * The setters then change texts and visibility and return the same instance, so they chain before
 * show.
 */
package com.tortador.sdklib.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.tortador.sdklib.databinding.DialogConfirmBinding
import com.tortador.sdklib.utils.BaseDialog

/**
 * 确认对话框：标题、内容、确认/取消按钮。取消和关闭只关闭对话框
 */
class ConfirmDialog(activity: Activity) : BaseDialog(activity) {

    private val binding = DialogConfirmBinding.inflate(LayoutInflater.from(activity))

    private var onConfirm: ((ConfirmDialog) -> Unit)? = null

    init {
        setContentView(binding.root)
        // The title stays hidden until setTitle makes it visible.
        binding.tvTitle.visibility = View.GONE
        binding.tvSubContent.visibility = View.GONE
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The dialog closes first, then the listener gets this dialog; with no listener set,
            // confirm only closes it.
            dismiss()
            onConfirm?.invoke(this)
        }
    }

    fun setTitle(@StringRes title: Int): ConfirmDialog {
        binding.tvTitle.setText(title)
        binding.tvTitle.visibility = View.VISIBLE
        return this
    }

    fun setMessage(message: String?): ConfirmDialog {
        binding.tvContent.text = message
        return this
    }

    fun setConfirmText(@StringRes text: Int): ConfirmDialog {
        binding.tvConfirm.setText(text)
        return this
    }

    fun setCancelText(@StringRes text: Int): ConfirmDialog {
        binding.tvCancel.setText(text)
        return this
    }

    //只保留确认按钮
    fun setSingleButton(single: Boolean): ConfirmDialog {
        // The divider goes with the cancel button, so a lone confirm button has no line beside it.
        binding.tvCancel.visibility = if (single) View.GONE else View.VISIBLE
        binding.verticalLine.visibility = if (single) View.GONE else View.VISIBLE
        return this
    }

    fun setOnConfirm(listener: (ConfirmDialog) -> Unit): ConfirmDialog {
        onConfirm = listener
        return this
    }
}
