/*
 * Evens out the gaps in a grid of bingo games.
 */
package com.dorteren.sport.main.game.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * Bingo 游戏列表间距（两列网格）：列间 10dp，分在两侧各一半，每行下方 10dp
 */
class BingoGamesItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Falls back to 2 columns when the layout manager is not a GridLayoutManager.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 2
        val space = Dip2PixleUtil.dp2px(view.context, 10)
        // Assumes every item spans one column, so the column is the position modulo spanCount.
        val column = position % spanCount
        // 第 column 列左右各分到的间距，使每列宽度相同
        outRect.left = column * space / spanCount
        // With 2 columns and 10dp = 30px, column 0 gets 0 left and 15 right and column 1 gets 15
        // left and 0 right, so each loses 15px.
        outRect.right = space - (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
