/*
 * Binds the rows of a video-source popup list. The icon shows only for sources whose type is 0.
 * The row's selected state mirrors selectStatus for state-based styling, and the name fills the
 * text.
 */
package com.dorteren.sport.main.game.view.adapter

import android.view.View
import android.widget.ImageView

import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.VideoSourceInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoSourceRcvAdapter : BaseQuickAdapter<VideoSourceInfo, BaseViewHolder>(R.layout.item_pop_video_source) {

    override fun convert(holder: BaseViewHolder, item: VideoSourceInfo) {
        val iv_icon: ImageView = holder.getView(R.id.iv_item_icon)
        if (item.type != 0) {
            iv_icon.visibility = View.GONE
        } else {
            iv_icon.visibility = View.VISIBLE
        }

        holder.itemView.isSelected = item.selectStatus

        holder.setText(R.id.tv_item_name, item.name)
    }

}
