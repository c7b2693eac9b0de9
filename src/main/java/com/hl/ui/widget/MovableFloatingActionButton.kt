/*
 * Lets a floating action button be dragged around inside its parent while still acting as a
 * button. The view installs itself as its own touch listener. ACTION_DOWN records the raw finger
 * point and the offset from the view's position, ACTION_MOVE places the view at finger plus offset
 * clamped to the parent, and ACTION_UP tells a drag from a click by comparing total travel with
 * the system touch slop.
 */
package com.hl.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * 可拖动的悬浮按钮：拖动时跟着手指走（不出父布局），没拖动时算作点击
 */
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FloatingActionButton(context, attrs, defStyleAttr), View.OnTouchListener {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // With no parent View there is nothing to clamp against, so the event is left unhandled.
        val parent = view.parent as? View ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // The offset keeps the grabbed point under the finger. Raw screen coordinates are
                // used because coordinates relative to the view shift as the view moves.
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The clamp keeps the button fully inside the parent, e.g. a 1080-wide parent and
                // a 168-wide button allow x from 0 to 912. coerceAtLeast covers a parent smaller
                // than the button, where coerceIn would throw on an empty range.
                val maxX = (parent.width - view.width).toFloat().coerceAtLeast(0f)
                val maxY = (parent.height - view.height).toFloat().coerceAtLeast(0f)
                view.x = (event.rawX + dX).coerceIn(0f, maxX)
                view.y = (event.rawY + dY).coerceIn(0f, maxY)
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Travel beyond the slop on either axis counts as a drag and swallows the click.
                // Smaller travel is reported through performClick.
                val moved = Math.abs(event.rawX - downRawX) > touchSlop ||
                        Math.abs(event.rawY - downRawY) > touchSlop
                return if (moved) true else performClick()
            }
        }
        return false
    }
}
