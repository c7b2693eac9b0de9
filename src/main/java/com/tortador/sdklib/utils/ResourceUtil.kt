/*
 * Reads colors and strings through the application from Utils.getApp, so no Activity is needed;
 * getResColor only calls getColor.
 */
package com.tortador.sdklib.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * 读取颜色值
 */
fun getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(Utils.getApp(), id)
}

fun getResColor(@ColorRes id: Int): Int = getColor(id)

/**
 * 读取字符串
 */
fun getResString(@StringRes id: Int): String {
    return Utils.getApp().getString(id)
}
