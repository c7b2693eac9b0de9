/*
 * Banner adapter that shows one background image for each banner entry, starting with an empty
 * list. onCreateHolder inflates a full-size item view and records the parent's context. onBindView
 * then uses that context to load the image, so binding relies on a holder having been created
 * first.
 */
package com.dorteren.sport.main.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.response.GameBannerData
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter() : BannerAdapter<GameBannerData, BaseViewHolder>(emptyList()) {
    private lateinit var contex: Context

    override fun onBindView(
        holder: BaseViewHolder,
        data: GameBannerData,
        position: Int,
        size: Int
    ) {
        // Marked non-recyclable, so RecyclerView does not put these holders back in its pool for
        // reuse.
        holder.setIsRecyclable(false)
        ImgLoadUtil.loadImage(contex, holder.getView(R.id.iv_bg), R.drawable.image_error_bg, data.imgUrl)

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var inflate = View.inflate(parent.context, R.layout.item_home_banner, null)
        contex = parent.context
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(inflate)
    }


}
