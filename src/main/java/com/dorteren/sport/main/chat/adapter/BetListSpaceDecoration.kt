/*
 * Spaces the rows of the bet record list.
 */
package com.dorteren.sport.main.chat.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * 聊天页投注记录列表间距：每项下方 8dp，末项除外
 */
class BetListSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        // With 5 items, positions 0 to 3 get the gap and position 4 none, so the list ends flush.
        if (position < state.itemCount - 1) {
            outRect.bottom = Dip2PixleUtil.dp2px(view.context, 8)
        }
    }
}
