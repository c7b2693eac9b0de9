/*
 * Gives floating entries a click-or-drag touch model built on FrameLayout. When the view is
 * draggable, onInterceptTouchEvent and onTouchEvent share the recorded start point and the
 * dragging flag. A gesture stays a normal press, so children or super still get the click, until
 * the finger moves further than the touch slop. From then on the view follows the finger by
 * changing its translation, kept inside the parent's bounds. A view that is not draggable keeps
 * the default FrameLayout touch handling.
 */
package com.dorteren.sport.widget.floating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Base of the floating customer-service entries that the floating view managers put on an
 * activity's content frame. A draggable view follows the finger inside its parent; a touch that
 * does not move past the touch slop stays a click.
 */
abstract class BaseFloatingView(context: Context, attrs: AttributeSet?, private val draggable: Boolean) :
    FrameLayout(context, attrs) {

    /**
     * The touch slop is in pixels for this device. A smaller move than this is still treated as a
     * tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * These values are recorded at ACTION_DOWN. Every later move is measured from them, so the
     * view moves by the finger's total offset, not by a sum of small steps.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var downTranslationX = 0f
    private var downTranslationY = 0f
    private var dragging = false

    open fun isDraggable(): Boolean = draggable

    /**
     * This sees the DOWN even when a child consumes it. That is why it records the start point
     * here as well.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isDraggable()) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> if (movedPastSlop(ev)) dragging = true
        }
        // Returning true once the slop is passed takes the rest of the gesture away from the
        // child, so the child's click does not fire.
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isDraggable()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startTouch(event)
                // super gets the DOWN so the ordinary press and click handling starts for a touch
                // on the frame itself.
                super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && movedPastSlop(event)) {
                    dragging = true
                    // the press becomes a drag: no click on release
                    cancelLongPress()
                    isPressed = false
                }
                if (dragging) moveTo(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release without a drag goes to super, which can deliver the click. A release
                // after a drag is consumed and only clears the flag.
                if (!dragging) return super.onTouchEvent(event)
                dragging = false
            }
        }
        // Every event of a draggable gesture is consumed so that the following MOVE and UP events
        // keep arriving here.
        return true
    }

    private fun startTouch(event: MotionEvent) {
        downRawX = event.rawX
        downRawY = event.rawY
        downTranslationX = translationX
        downTranslationY = translationY
        // Each new gesture starts as a possible click.
        dragging = false
    }

    /**
     * Raw screen coordinates are used, so the distance does not change while the view itself moves
     * under the finger.
     */
    private fun movedPastSlop(event: MotionEvent): Boolean =
        Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop

    /** Moves with the finger, kept inside the parent. */
    private fun moveTo(event: MotionEvent) {
        // For example, a start translation of 0 and a finger moved 50 px to the right gives tx =
        // 50.
        var tx = downTranslationX + event.rawX - downRawX
        var ty = downTranslationY + event.rawY - downRawY
        (parent as? ViewGroup)?.let { p ->
            tx = tx.coerceIn(-left.toFloat(), (p.width - right).toFloat())
            ty = ty.coerceIn(-top.toFloat(), (p.height - bottom).toFloat())
        }
        translationX = tx
        translationY = ty
    }
}
