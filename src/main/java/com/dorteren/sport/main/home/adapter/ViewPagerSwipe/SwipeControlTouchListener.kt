/*
 * Decides, per touch event, whether a RecyclerView may see a drag, blocking horizontal drags
 * according to the current SwipeDirection. onInterceptTouchEvent asks isSwipeAllowed. A true
 * return claims the gesture, and RecyclerView then sends the rest of it to this listener's empty
 * onTouchEvent, so a blocked move is swallowed instead of scrolled.
 */
package com.dorteren.sport.main.home.adapter.ViewPagerSwipe

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * a simple touch listener that disables swiping in specific direction
 */
class SwipeControlTouchListener : RecyclerView.OnItemTouchListener {
    /**
     * downX and downY keep the ACTION_DOWN point. Each later ACTION_MOVE is measured against it,
     * and it is only recorded while the direction is neither ALL nor NONE.
     */
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private var direction = SwipeDirection.ALL
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        return !isSwipeAllowed(event)
    }

    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (direction == SwipeDirection.ALL) return true

        if (direction == SwipeDirection.NONE) {
            //disable any touch event
            return false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
            return true
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            try {

                val moveX = event.x
                val moveY = event.y

                // The move counts as horizontal only when the x distance strictly exceeds the y
                // distance. For example, down (100,100) and move (140,120) gives 40 > 20, so it is
                // horizontal; a tie goes to the allowed vertical branch.
                if (Math.abs(downX - moveX) > Math.abs(
                        (downY - moveY)
                    )
                ) {

                    // VERTICAL blocks every horizontal-dominant move, whichever way it goes.
                    if (direction == SwipeDirection.VERTICAL) {
                        return false
                    }
                    // Left to right swipe
                    if (downX < moveX && direction == SwipeDirection.RIGHT) {
                        return false
                    }
                    // Right to left swipe
                    if (downX > moveX && direction == SwipeDirection.LEFT) {
                        return false
                    }
                } else {

                    val ignored = if (downY > moveY) {
                        1
                    } else if (downY == moveY) {
                        0
                    } else {
                        -1
                    }

                    return true
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // ACTION_UP, ACTION_CANCEL and horizontal moves that don't match the blocked direction all
        // fall through to here and are allowed.
        return true
    }

    fun setDirection(direction: SwipeDirection) {
        this.direction = direction
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        // not used
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // not used
    }

}
