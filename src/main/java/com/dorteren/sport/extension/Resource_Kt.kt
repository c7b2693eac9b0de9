/*
 * Converts between dp and pixels using the system display density.
 */
@file:JvmName("Resource_Kt")

package com.dorteren.sport.extension

import android.content.res.Resources

/**
 * At density 2.0, 8.toPx() is 16f.
 */
fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density

fun pxToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density
