/*
 * Shows a TextView's disabled state by dimming it to half opacity, setting alpha again on every
 * setEnabled call.
 */
package com.hl.ui.widget.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带图标的文字按钮（图标用 drawableStart 等设置），不可用时半透明
 */
class IconTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Any alpha set elsewhere is overwritten on the next setEnabled.
        alpha = if (enabled) 1f else 0.5f
    }
}
