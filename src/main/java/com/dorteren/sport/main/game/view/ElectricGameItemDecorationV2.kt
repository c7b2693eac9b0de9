/*
 * Evens out the gaps in a two-column game grid; only the sizes differ from
 * BingoGamesItemDecoration.
 */
package com.dorteren.sport.main.game.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * 电子游戏/热门游戏列表间距（两列网格）：列间 8dp，分在两侧各一半，每行下方 12dp
 */
class ElectricGameItemDecorationV2 : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A layout manager that is not a grid is treated as 2 columns.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 2
        val space = Dip2PixleUtil.dp2px(view.context, 8)
        val column = position % spanCount
        outRect.left = column * space / spanCount
        // At density 2, space is 16px: column 0 gets 0 left and 8 right, column 1 gets 8 left and
        // 0 right.
        outRect.right = space - (column + 1) * space / spanCount
        // 底部间距
        outRect.bottom = Dip2PixleUtil.dp2px(view.context, 12)
    }
}
