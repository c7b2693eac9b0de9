/*
 * Gives every emoji cell the same padding on all sides.
 */
package com.dorteren.sport.main.chat.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * 聊天表情面板间距（网格）：四周各 4dp，相邻表情之间 8dp
 */
class EmojiSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views with no adapter position, such as ones being removed, get no offset.
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) return
        val half = Dip2PixleUtil.dp2px(view.context, 4)
        // Four equal 4dp sides add to 8dp between neighbours, while the panel's outer edge keeps
        // only 4dp.
        outRect.set(half, half, half, half)
    }
}
