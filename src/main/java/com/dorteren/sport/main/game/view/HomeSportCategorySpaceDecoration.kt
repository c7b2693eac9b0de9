/*
 * Spaces a grid of sport categories with gaps between cells, but none at the outer edges or above
 * the first row.
 */
package com.dorteren.sport.main.game.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * 首页体育分类间距（两列网格）：列间 8dp，分在两侧各一半，第一行以下每行上方 8dp
 */
class HomeSportCategorySpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Converted once from the constructor's context, so the pixel value stays fixed for the
     * decoration's life.
     */
    private val space = Dip2PixleUtil.dp2px(context, 8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 2
        val column = position % spanCount
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        // With 2 columns, positions 0 and 1 form the first row and get no top gap; position 2
        // onward gets 8dp.
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
