/*
 * Adds horizontal spacing between RecyclerView items from a configurable position onward, choosing
 * the side by position parity.
 */
package com.dorteren.sport.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.extension.toPx

class SportMathItemDecoration : RecyclerView.ItemDecoration() {

    companion object {
        //位置大于该值的item才设置间隔
        var offsetStartPosition = 2

    }

    //间隔
    val itemSpacing = 5.toPx().toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        // Positions at or below offsetStartPosition, shared by all instances, get no offset; above
        // it, even positions pad right and odd ones left, so position 3 pads left.
        if (position > offsetStartPosition) {
            if (position % 2 == 0) outRect.right = itemSpacing else
                outRect.left = itemSpacing

        }
    }

}
