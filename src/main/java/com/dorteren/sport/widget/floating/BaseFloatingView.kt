package com.dorteren.sport.widget.floating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The floating customer-service views sit on an activity's content frame. A view built as
 * draggable follows the finger while isDraggable() answers true; a plain tap still clicks.
 */
abstract class BaseFloatingView(
    context: Context, attrs: AttributeSet?, private val draggable: Boolean
) : FrameLayout(context, attrs) {

    private var downX = 0f
    private var downY = 0f
    private var moved = false

    open fun isDraggable(): Boolean = draggable

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!draggable || !isDraggable()) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (moved || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    moved = true
                    translationX += dx
                    translationY += dy
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) performClick()
        }
        return true
    }
}
