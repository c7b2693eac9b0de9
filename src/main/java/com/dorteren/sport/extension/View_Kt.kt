/*
 * Kotlin extensions for Android views: helpers that switch visibility, put the cursor at the end
 * of an EditText, and lazily inflate a view binding for an activity. A click listener drops any
 * tap that comes within 500 ms of the last accepted one.
 */
package com.dorteren.sport.extension

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

fun View.hide() {
    this.visibility = View.GONE
}

fun View.toggleVisibility() {
    // Any state other than VISIBLE becomes VISIBLE, so both INVISIBLE and GONE views are shown.
    this.visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun EditText.moveCursorToEnd() {
    setSelection(this.length() ?: 0)
}

fun View.setDebouncedClickListener(onViewClick: () -> Unit) {
    this.setOnClickListener {
        // lastClickTime is one file-level value shared by every view using this listener, so an
        // accepted tap on one view also blocks taps on the others for 500 ms.
        if (SystemClock.elapsedRealtime() - lastClickTime > 500) {
            lastClickTime = SystemClock.elapsedRealtime()
            onViewClick()
        }
    }
}

private var lastClickTime: Long = 0

/**
 * Inflation is deferred until binding is first read, and LazyThreadSafetyMode.NONE does this
 * without any locking.
 */
inline fun <T: ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
}

fun View.setVisible(visible: Boolean = true) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
