/*
 * Shows a short toast pinned to the top of the screen, built from a custom layout with an optional
 * icon. Every public method leads to showToast, where an icon of 0 means no icon and a drawable
 * picks the success, error or warning look. All TopToast instances share the companion's current
 * toast, so each new toast cancels the one still showing.
 */
package com.hl.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import com.example.hl_ui.R
import com.example.hl_ui.databinding.ToastTopBinding
import org.hl.libary.utils.ext.gone

/**
 * 顶部提示条：普通、成功、错误、警告几种样式，新的提示会替换还在显示的旧提示
 */
class TopToast(private val context: Context?) {

    companion object {
        private var current: Toast? = null
    }

    fun show(text: String?) = showToast(text, 0)

    /**
     * With a null context the string lookup is skipped and null is passed on, which showToast then
     * drops.
     */
    fun show(@StringRes textRes: Int) = show(context?.getString(textRes))

    fun showText(text: String?) = show(text)

    fun showMessage(text: String?) = show(text)

    fun showInfo(text: String?) = show(text)

    fun showNotice(text: String?) = show(text)

    fun showTip(text: String?) = show(text)

    fun showRes(@StringRes textRes: Int) = show(textRes)

    fun showSuccess(text: String?) = showToast(text, R.drawable.toast_success_tips)

    fun showSuccess(@StringRes textRes: Int) = showSuccess(context?.getString(textRes))

    fun showSuccessText(text: String?) = showSuccess(text)

    fun showSuccessRes(@StringRes textRes: Int) = showSuccess(textRes)

    fun showError(text: String?) = showToast(text, R.drawable.toast_error_tips)

    fun showErrorText(text: String?) = showError(text)

    fun showError(@StringRes textRes: Int) = showError(context?.getString(textRes))

    /**
     * Uses the toast_error drawable, unlike showError, which uses toast_error_tips.
     */
    fun showWarning(text: String?) = showToast(text, R.drawable.toast_error)

    /**
     * 空文字或没有 context 时不提示；不在主线程时转到主线程显示
     */
    private fun showToast(text: String?, iconRes: Int) {
        val context = context ?: return
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The re-posted call runs the checks again on the main thread, so current is only read
            // and written there.
            Handler(Looper.getMainLooper()).post { showToast(text, iconRes) }
            return
        }
        val binding = ToastTopBinding.inflate(LayoutInflater.from(context))
        binding.tvContent.text = text
        if (iconRes == 0) {
            // An icon code of 0 hides the image view instead of setting a resource.
            binding.iv.gone()
        } else {
            binding.iv.setImageResource(iconRes)
        }
        current?.cancel()
        current = Toast(context.applicationContext).apply {
            @Suppress("DEPRECATION")
            view = binding.root
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            show()
        }
    }
}
