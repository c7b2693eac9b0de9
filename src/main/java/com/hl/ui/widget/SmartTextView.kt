/*
 * Hides the TextView whenever its text is null or empty and shows it otherwise, checking again
 * after every setText call and once after construction.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 没有文字时自动隐藏（GONE），设置了文字再显示
 */
class SmartTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Applies the rule once the view is built, which also covers views that start with no
        // text.
        refreshVisibility()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        refreshVisibility()
    }

    private fun refreshVisibility() {
        // setText 在父类构造中就会被调用，那时还不能改可见性以外的状态
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
