/*
 * Spaces a horizontal row of sport categories, with wider gaps at both ends.
 */
package com.dorteren.sport.main.game.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * 体育分类横向列表间距：首项左侧 12dp，其余项左侧 8dp，末项右侧 12dp
 */
class SportGameCategorySpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = Dip2PixleUtil.dp2px(context, 8)
    private val edge = Dip2PixleUtil.dp2px(context, 12)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The first item gets the 12dp edge, and every other item gets the 8dp gap before it.
        outRect.left = if (position == 0) edge else space
        // A single item is both first and last, so it gets 12dp on each side.
        if (position == state.itemCount - 1) {
            outRect.right = edge
        }
    }
}
