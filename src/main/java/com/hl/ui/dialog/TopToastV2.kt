/*
 * Shows a top-pinned toast from the V2 layout with the same flow as TopToast. Every method reaches
 * showToast, which drops empty text or a missing context, moves to the main thread, inflates the
 * layout and replaces the previous toast. Its current field is separate from TopToast's, so a
 * toast from one class doesn't cancel a toast from the other.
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
import com.example.hl_ui.databinding.ToastTopV2Binding
import org.hl.libary.utils.ext.gone

/**
 * 顶部提示条（新样式），用法同 TopToast
 */
class TopToastV2(private val context: Context?) {

    companion object {
        private var current: Toast? = null
    }

    fun show(text: String?) = showToast(text, 0)

    /**
     * A null context skips the string lookup and passes null on, so nothing is shown.
     */
    fun show(@StringRes textRes: Int) = show(context?.getString(textRes))

    fun showMessage(text: String?) = show(text)

    fun showSuccess(text: String?) = showToast(text, R.drawable.toast_success_tips)

    fun showSuccess(@StringRes textRes: Int) = showSuccess(context?.getString(textRes))

    fun showSuccessText(text: String?) = showSuccess(text)

    fun showError(text: String?) = showToast(text, R.drawable.toast_error_tips)

    /**
     * 空文字或没有 context 时不提示；不在主线程时转到主线程显示
     */
    private fun showToast(text: String?, iconRes: Int) {
        val context = context ?: return
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { showToast(text, iconRes) }
            return
        }
        val binding = ToastTopV2Binding.inflate(LayoutInflater.from(context))
        binding.tvContent.text = text
        if (iconRes == 0) {
            binding.iv.gone()
        } else {
            binding.iv.setImageResource(iconRes)
        }
        // The previous V2 toast is cancelled before the new one is shown.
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
