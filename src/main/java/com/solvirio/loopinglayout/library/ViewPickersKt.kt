@file:JvmName("ViewPickersKt")

package com.solvirio.loopinglayout.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Loops through the immediate child views of the given [layoutManager]
 * and returns the first one whose adapter position is [targetAdapterIndex].
 */
fun firstChildAtPosition(targetAdapterIndex: Int, layoutManager: LoopingLayoutManager): View? {
    // Scan order depends on toAdapterDirection(+1); if several children share the target
    // position, the first one from that end is returned.
    val range = if (layoutManager.toAdapterDirection(+1) == 1) {
        0 until layoutManager.childCount
    } else {
        layoutManager.childCount - 1 downTo 0
    }

    for (i in range) {
        // A null child ends the scan and gives null.
        val child = layoutManager.getChildAt(i) ?: break
        if (layoutManager.getPosition(child) == targetAdapterIndex) return child
    }

    return null
}

/**
 * Returns the child view with adapter position [targetAdapterIndex] whose center
 * is closest to the center of the [layoutManager].
 */
fun childClosestToMiddle(targetAdapterIndex: Int, layoutManager: LoopingLayoutManager): View? {
    // get LM center
    val centerX = if (layoutManager.orientation == RecyclerView.HORIZONTAL) layoutManager.paddingLeft + (layoutManager.layoutWidth() / 2)
    else layoutManager.paddingTop + (layoutManager.layoutHeight() / 2)

    var matchedView: View? = null
    // Starting at MAX_VALUE lets the first match win. The strict comparison keeps the earlier
    // child on ties.
    var closestDistance: Int = Int.MAX_VALUE

    for (i in 0 until layoutManager.childCount) {
        // A null child returns null even if a match was already found.
        val child = layoutManager.getChildAt(i) ?: return null

        if (layoutManager.getPosition(child) == targetAdapterIndex) {
            // get child center
            val screenCenterX = if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                layoutManager.getDecoratedLeft(child) + (layoutManager.getDecoratedMeasuredWidth(child) / 2)
            } else {
                layoutManager.getDecoratedTop(child) + (layoutManager.getDecoratedMeasuredHeight(child) / 2)
            }

            // get closest distance to center
            val distanceToCenter = abs(screenCenterX - centerX)

            if (distanceToCenter < closestDistance) {
                closestDistance = distanceToCenter
                matchedView = child
            }
        }
    }

    return matchedView
}
