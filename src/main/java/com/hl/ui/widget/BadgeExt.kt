/*
 * Sizes a badge view as a circle for one character and as a padded pill for longer text.
 */
package com.hl.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * 角标：一位数时为正圆（宽 = 高），多位数时宽度随文字，左右各留 4dp
 */
fun View.adjustBadge() {
    val lp = layoutParams ?: return
    // Elvis binds tighter than <=, so a view that isn't a TextView, or empty text, also counts as
    // a single character.
    val single = (this as? TextView)?.text?.length ?: 0 <= 1
    if (single) {
        val size = if (lp.height > 0) lp.height else measuredHeight
        if (size > 0) lp.width = size
        setPadding(0, paddingTop, 0, paddingBottom)
    } else {
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val padding = Dip2PixleUtil.dp2px(context, 4f)
        setPadding(padding, paddingTop, padding, paddingBottom)
    }
    layoutParams = lp
}
