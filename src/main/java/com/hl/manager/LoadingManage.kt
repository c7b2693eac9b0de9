/*
 * Shows at most one loading dialog at a time and remembers which Context owns it. show and init
 * replace the dialog when a different Context asks. dismiss clears both the dialog and the owner,
 * so the next show builds a new one. showCounted and dismissCounted add a target count, so the
 * dialog stays up until enough results have come back. All of this is shared state in one object
 * and is meant to be driven from the UI thread.
 */
package com.hl.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.example.hl_ui.databinding.WaitDialogBinding
import org.hl.libary.utils.ext.gone
import org.hl.libary.utils.ext.getActivity

/**
 * 全局唯一的加载框：同一时间只显示一个，换页面显示时先关掉旧的
 */
object LoadingManage {

    /**
     * The dialog and owner always change together. A new dialog is tied to owner and is never
     * shown for another Context.
     */
    private var dialog: Dialog? = null
    private var owner: Context? = null

    /** showCounted 之后还要等几个结果才关闭 */
    private var expectedCount = 0

    /**
     * 为这个页面准备加载框（不显示）
     */
    @JvmStatic
    fun init(context: Context) {
        // Owners are compared by identity, so calling init twice for the same page keeps its
        // dialog.
        if (owner !== context) {
            dismiss()
            owner = context
            dialog = create(context)
        }
    }

    /**
     * 只在页面（Activity）上显示；页面已结束或不是页面的 Context 不显示
     */
    @JvmStatic
    fun show(context: Context?) {
        // The dialog is only shown when the context resolves to an Activity.
        val activity = context?.getActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // When another page owns the dialog, that dialog is closed and a new one is built for this
        // context.
        if (owner !== context || dialog == null) {
            dismiss()
            owner = context
            dialog = create(context)
        }
        // show is idempotent: a dialog that is already showing is not shown again.
        dialog?.let { if (!it.isShowing) it.show() }
    }

    @JvmStatic
    fun showLoading(activity: Activity?) = show(activity)

    /**
     * 显示加载框，等 count 个结果都回来（dismissCounted）后才关闭
     */
    @JvmStatic
    fun showCounted(activity: Activity?, count: Int) {
        // The count replaces any previous one and is not added to it.
        expectedCount = count
        show(activity)
    }

    /**
     * @param finished 已回来的结果数，达到 showCounted 的数目时关闭
     */
    @JvmStatic
    fun dismissCounted(finished: Int) {
        // For example, after showCounted(a, 3), dismissCounted(2) leaves the dialog up and
        // dismissCounted(3) closes it. When no count is set, any call closes it.
        if (finished >= expectedCount) {
            expectedCount = 0
            dismiss()
        }
    }

    @JvmStatic
    fun dismiss() {
        try {
            dialog?.let { if (it.isShowing) it.dismiss() }
        } catch (e: Exception) {
            // 页面已销毁时 dismiss 会抛异常
        }
        // The references are cleared even when dismiss threw, so a destroyed page is never kept as
        // owner.
        dialog = null
        owner = null
    }

    /**
     * 只关闭这个页面的加载框
     */
    @JvmStatic
    fun dismiss(context: Context?) {
        // Another page's dialog is left alone.
        if (context != null && owner === context) {
            dismiss()
        }
    }

    @JvmStatic
    fun dismissLoading() = dismiss()

    @JvmStatic
    fun hideLoading() = dismiss()

    /**
     * The message text is hidden, so only the layout's indicator shows. The dialog cannot be
     * cancelled, has a transparent background, and does not dim the page behind it.
     */
    private fun create(context: Context): Dialog {
        val binding = WaitDialogBinding.inflate(LayoutInflater.from(context))
        binding.message.gone()
        return Dialog(context).apply {
            setContentView(binding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0f)
        }
    }
}
