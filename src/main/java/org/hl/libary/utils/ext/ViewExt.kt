/*
 * View and Context helpers that set or flip visibility and read colour resources, choosing the
 * getColor overload by the running API level.
 */
package org.hl.libary.utils.ext

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes

fun View.getColorIgnoreVersion(@ColorRes colorId: Int, theme: Resources.Theme? = null): Int {
    // From API 23 the theme-aware overload is used; on older versions the theme argument is
    // ignored.
    return if (Build.VERSION.SDK_INT >= 23)
        return resources.getColor(colorId, theme)
    else
        resources.getColor(colorId)
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 设置View为hide
 */
fun View.hide() {
    this.visibility = View.INVISIBLE
}

/**
 * 设置View为visible
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * 设置 View 按照当前是否显示切换状态
 */
fun View.toggleVisibility(gone: Boolean = false) {
    // Both INVISIBLE and GONE switch to VISIBLE; VISIBLE switches to GONE only when gone is true,
    // otherwise to INVISIBLE.
    visibility = if (visibility == View.VISIBLE) {
        if (gone) View.GONE else View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

/**
 * 设置 View 的显示状态
 * @param visible 是否显示
 */
fun View.visibleOrGone(visible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context.getColorIgnoreVersion(@ColorRes colorId: Int, theme: Resources.Theme? = null): Int {
    return if (Build.VERSION.SDK_INT >= 23)
        return resources.getColor(colorId, theme)
    else
        resources.getColor(colorId)
}
