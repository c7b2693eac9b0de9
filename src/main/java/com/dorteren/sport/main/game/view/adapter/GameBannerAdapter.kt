/*
 * Feeds GameBannerData pages to a banner carousel. Each page shows a title, a background image and
 * a play button that opens the banner's game. The adapter starts with an empty list.
 * onCreateHolder saves the parent's context, and onBindView uses that context to load images, so
 * binding depends on a holder having been created first.
 */
package com.dorteren.sport.main.game.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.openBannerGame
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.response.GameBannerData
import com.youth.banner.adapter.BannerAdapter

import org.hl.libary.utils.ext.onSafeClick

class GameBannerAdapter :
    BannerAdapter<GameBannerData, BaseViewHolder>(emptyList()) {

    private lateinit var contex: Context

    override fun onBindView(holder: BaseViewHolder, data: GameBannerData, position: Int, size: Int) {
        // Marking the holder non-recyclable keeps RecyclerView from returning it to the shared
        // pool, so each page keeps its own view.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_title, data.title)
        ImgLoadUtil.loadImage(
            contex,
            holder.getView<ImageView>(R.id.iv_bg),
            R.drawable.image_error_bg,
            data.imgUrl
        )
        holder.getView<View>(R.id.iv_play).onSafeClick {
            data.openBannerGame()
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view is inflated without a parent, so layout params are set by hand to make each
        // page fill the banner.
        val view = View.inflate(parent.context, R.layout.item_game_banner, null)
        contex = parent.context
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }
}
