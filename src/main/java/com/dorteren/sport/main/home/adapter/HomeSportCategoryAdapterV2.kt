/*
 * Binds SportDataItem entries into the sport category tile layout. The background drawable and
 * title are chosen from the lowercased game name, and the match count is shown zero-padded. Tile
 * width is a fixed share of the screen width, and fonts are set on the text views on every bind.
 * The item is read again by the holder's absolute position. Taps on the body layout go to the
 * lambda stored by setOnClickListener, which must be set first.
 */
package com.dorteren.sport.main.home.adapter

import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorteren.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportDataItem
import org.hl.libary.log.util.Dip2PixleUtil
import org.jetbrains.anko.windowManager

class HomeSportCategoryAdapterV2 :
    BaseQuickAdapter<SportDataItem, BaseViewHolder>(R.layout.item_sport_categ) {
    lateinit var mOnClick: (item: SportDataItem) -> Unit
    override fun convert(holder: BaseViewHolder, itema: SportDataItem) {
        // Read by absolute position; the itema parameter is not used.
        val item = getItem(holder.absoluteAdapterPosition)
        val flContainer = holder.getView<FrameLayout>(R.id.fl_container)
        val llBody = holder.getView<LinearLayout>(R.id.ll_body)
        val ivBg = holder.getView<ImageView>(R.id.iv_bg)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTitleCenter = holder.getView<TextView>(R.id.tv_title_center)
        val tv_match_count=holder.getView<TextView>(R.id.tv_match_count)
        TypefaceUtil.setHelveticaNeueBold(context ,holder.getView(R.id.tv_title))
        TypefaceUtil.setHelveticaNeueBold(context ,holder.getView(R.id.tv_title_center))
        TypefaceUtil.setDinAlternateBold(context ,holder.getView<TextView>(R.id.tv_match_count))
        TypefaceUtil.setHelveticaNeueLight(context ,holder.getView(R.id.tv_header))
        val dm = DisplayMetrics()
        this.context.windowManager.defaultDisplay.getMetrics(dm)

        // Takes 74 percent of the screen width and splits it in two. A width of 1080 px gives 1080
        // * 0.74 / 2 = 399.6, which toInt truncates to 399.
        val width = dm.widthPixels.toDouble()* 0.74/ 2
        flContainer.layoutParams = FrameLayout.LayoutParams(
            width.toInt(),
            Dip2PixleUtil.dp2px(context, 108f)
        )


        // Names that match no branch keep this basketball drawable, and tvTitle is not set for
        // them in this call.
        var iv_res = R.drawable.basketball_radius

        // Matching uses the lowercased name, so "Football" and "FOOTBALL" take the same branch;
        // "e-sports" needs the hyphen.
        when (item.gameName.lowercase()) {

            "basketball" -> {
                iv_res = R.drawable.basketball_radius
                tvTitle.text = item.gameName
            }

            "parlay" -> {
                iv_res = R.drawable.parlay_radius
                tvTitle.text = item.gameName
            }
            "others" -> {
                iv_res = R.drawable.others_radius
                // Others and E-Sports get fixed title text; the other branches show the name as
                // received.
                tvTitle.text = "Others"
            }

            "football" -> {
                iv_res = R.drawable.football_radius
                tvTitle.text =  item.gameName
            }

            "e-sports" -> {
                iv_res = R.drawable.egame_radius
                tvTitle.text =  "E-Sports"
            }
            "tennis" -> {
                iv_res = R.drawable.tennis_radius
                tvTitle.text =  item.gameName
            }

            "boxing" -> {
                iv_res = R.drawable.boxing_radius
                tvTitle.text =  item.gameName
            }

            "volleyball" -> {
                iv_res = R.drawable.volleyball_radius
                tvTitle.text =  item.gameName
            }
        }
        ivBg.setImageResource(iv_res)

        tvTitleCenter.text = item.gameName
        // Pads short counts with a leading zero: "5" becomes "05", and an empty string becomes
        // "0".
        var matchs_temp = item.matchs
        if (matchs_temp.length<2){
            matchs_temp = "0"+matchs_temp
        }
        // Both "0" and "00" mean no matches and leave the count blank. "0" is reached only when
        // the input was empty before padding.
        if (matchs_temp != "0" && matchs_temp!="00"){
            tv_match_count.text = matchs_temp
        }else{
            tv_match_count.text =""
        }
        llBody.setOnClickListener { v: View? ->
            mOnClick(item)
        }
        // Compared case-sensitively, unlike the lowercase when above, so only exactly "Others" or
        // "Parlay" hide the body and show the centered title.
        llBody.visibility =
            if (item.gameName == "Others" || item.gameName == "Parlay") View.GONE else View.VISIBLE
        tvTitleCenter.visibility =
            if (item.gameName == "Others" || item.gameName == "Parlay") View.VISIBLE else View.GONE

    }

    fun setOnClickListener(listener: (item: SportDataItem) -> Unit): HomeSportCategoryAdapterV2 {
        this.mOnClick = listener
        return this

    }


}
