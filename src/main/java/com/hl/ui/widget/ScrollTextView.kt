/*
 * Keeps a single-line TextView in marquee mode all the time, repeating without limit, by marking
 * it selected and always reporting it as focused so the marquee keeps running without real focus.
 */
package com.hl.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行跑马灯：文字超出宽度时一直循环滚动，不需要获得焦点
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 makes the marquee repeat forever.
        marqueeRepeatLimit = -1
        isSelected = true
    }

    /** 跑马灯只在有焦点时滚动，这里总是当作有焦点 */
    override fun isFocused(): Boolean = true
}
