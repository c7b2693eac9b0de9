/*
 * Wraps a View click listener so that clicks closer together than a fixed interval are dropped.
 */
@file:JvmName("ClickExt")

package org.hl.libary.utils.ext

import android.view.View

/** 两次有效点击的最小间隔 */
const val SAFE_CLICK_INTERVAL = 500L

/**
 * 防重复点击：距上次有效点击不足 SAFE_CLICK_INTERVAL 毫秒的点击被忽略（每个 View 单独计时）
 */
fun View.onSafeClick(block: (View) -> Unit) {
    // The listener below captures this, so each call keeps its own clock: calling onSafeClick
    // again on the same view installs a new listener that starts fresh.
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        // elapsedRealtime does not jump with wall-clock changes. Clicks at 1000, 1300 and 1600 ms
        // run, drop, run, because a dropped click does not move lastClick.
        if (lastClick == 0L || now - lastClick >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            block(it)
        }
    }
}

/**
 * 同 view.onSafeClick(block)
 */
@JvmName("onSafeClickOf")
fun onSafeClick(view: View, block: (View) -> Unit) = view.onSafeClick(block)
