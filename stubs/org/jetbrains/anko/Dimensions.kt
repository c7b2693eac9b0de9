package org.jetbrains.anko

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

// Stand-in for Anko commons' dimension helpers: dp to px, dimension resources in px.

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
fun View.dip(value: Int): Int = context.dip(value)
fun View.dip(value: Float): Int = context.dip(value)

fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)
fun View.dimen(@DimenRes resource: Int): Int = context.dimen(resource)
