/*
 * Sets per-item spacing for a RecyclerView grid whose rows are identified by fixed adapter
 * positions. Each item gets horizontalMargin on both sides. The first item of a row gets
 * firstItemStartMargin on its left and the last item of a row gets lastItemEndMargin on its right,
 * provided those margins differ from NO_MARGIN. Every item also gets a 40-pixel bottom offset.
 */
package com.dorteren.sport.main.game.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ElectricGameItemDecoration(
    private val horizontalMargin: Int,
    private val firstItemStartMargin: Int = NO_MARGIN,
    private val lastItemEndMargin: Int = NO_MARGIN,
    game: String = "0",
    isGameFirst: Boolean = false,
) :
    RecyclerView.ItemDecoration() {

    companion object {
        /**
         * This sentinel means the edge falls back to horizontalMargin, so an actual margin of -1
         * cannot be requested.
         */
        private const val NO_MARGIN = -1
    }

    /**
     * 记录第一横排item下标
     */
    private val firstItemPositions = if (game.equals("3") && isGameFirst) {
        // For game "3" with isGameFirst, the first row holds two items (0 and 1), and rows of
        // three then start at 2, 5, 8 and so on.
        listOf(0, 2, 5, 8, 11, 14, 17, 20)

    } else {
        // Rows of three; positions past 23 match neither list and get horizontalMargin on both
        // sides.
        listOf(0, 3, 6, 9, 12, 15, 18, 21)
    }

    /**
     * 记录最后横排item下标
     */
    private val lastItemPositions = if (game.equals("3") && isGameFirst) {
        listOf(1, 4, 7, 10, 13, 16, 19, 22)
    } else {
        listOf(2, 5, 8, 11, 14, 17, 20, 23)
    }

    private fun isFirstItem(recyclerView: RecyclerView, view: View): Boolean {
        return firstItemPositions.contains(recyclerView.getChildAdapterPosition(view))
    }

    private fun isLastItem(recyclerView: RecyclerView, view: View, state: RecyclerView.State) =
        lastItemPositions.contains(recyclerView.getChildAdapterPosition(view))

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // For example, with horizontalMargin 10 and firstItemStartMargin 20, position 3 gets a
        // left offset of 20 and position 4 gets 10.
        outRect.left = if (isFirstItem(
                parent,
                view
            ) && firstItemStartMargin != -1
        ) firstItemStartMargin else horizontalMargin
        outRect.right = if (lastItemEndMargin == -1) {
            horizontalMargin
        } else {
            if (isLastItem(
                    parent,
                    view,
                    state
                )
            ) lastItemEndMargin else horizontalMargin
        }
        // 底部间距
        outRect.bottom = when {
            else -> 40
        }

    }

}
