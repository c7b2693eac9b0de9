/*
 * Shows promo banner items in a youth banner: each one loads activityPic with a default
 * placeholder and opens targetUrl on click. The context saved when a holder is created is used
 * both to load the image and, cast to MainActivity, to open the link. Tapping therefore fails with
 * a ClassCastException unless the banner is inflated under MainActivity.
 */
package com.dorteren.sport.main.home.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dorteren.sport.R
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.PromoBean
import com.youth.banner.adapter.BannerAdapter
import org.hl.libary.utils.ext.onSafeClick

class HomeBannerAdapter : BannerAdapter<PromoBean, BaseViewHolder>(emptyList()) {


    private lateinit var contex: Context

    override fun onBindView(
        holder: BaseViewHolder, data: PromoBean, position: Int, size: Int
    ) {
        // Holders are marked as not recyclable, so each bind gets a holder that no other item has
        // used.
        holder.setIsRecyclable(false)
        ImgLoadUtil.loadImageWithMode(contex, holder.getView(R.id.iv_promo_pic), R.mipmap.icon_banner_default, data.activityPic,1)
        holder.getView<View>(R.id.iv_promo_pic).onSafeClick {

            // The URL and login state are read when the tap happens, not when the item is bound.
            EntryUtil.openUrlFromActivity(contex as MainActivity, CustomManager.isLoggedIn(), data.targetUrl, "Details")
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View.inflate(parent.context, R.layout.item_home_promo, null)
        this.contex = parent.context
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }

}
