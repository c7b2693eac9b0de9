/*
 * Lays out sport category tiles. Each tile gets a width derived from the screen width, a
 * background drawable chosen by sport type id, the title, the match count and a font for each text
 * view. The bound item is read again from the adapter by the holder's absolute position instead of
 * being taken from the convert parameter. Tapping the background image sends that item to the
 * lambda stored by setOnClickListener, which must be set before the first tap.
 */
package com.dorteren.sport.main.home.adapter

import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.utils.Constant
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportCategoriesRsp
import org.hl.libary.log.util.Dip2PixleUtil
import org.jetbrains.anko.windowManager

class HomeSportCategoryAdapter :
    BaseQuickAdapter<SportCategoriesRsp, BaseViewHolder>(R.layout.item_sport_categ) {
    /**
     * Assigned only by setOnClickListener; reading it earlier throws.
     */
    lateinit var mOnClick: (item: SportCategoriesRsp) -> Unit
    override fun convert(holder: BaseViewHolder, itema: SportCategoriesRsp) {
        // Uses the holder's absolute position, so the item comes from the adapter's current data;
        // the itema parameter is not read.
        val item = getItem(holder.absoluteAdapterPosition)
        val flContainer = holder.getView<FrameLayout>(R.id.frame)
        val llBody = holder.getView<LinearLayout>(R.id.ll_body)
        val ivBg = holder.getView<ImageView>(R.id.iv_bg)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTitleCenter = holder.getView<TextView>(R.id.tv_title_center)
        val tv_footer=holder.getView<TextView>(R.id.tv_footer)
        val tv_match_count=holder.getView<TextView>(R.id.tv_match_count)
        TypefaceUtil.setHelveticaNeueBold(context ,holder.getView(R.id.tv_title))
        TypefaceUtil.setHelveticaNeueBold(context ,holder.getView(R.id.tv_title_center))
        TypefaceUtil.setDinAlternateBold(context ,holder.getView<TextView>(R.id.tv_match_count))
        TypefaceUtil.setHelveticaNeueLight(context ,holder.getView(R.id.tv_footer))
        // Fills dm with the default display's metrics so that widthPixels can size the tile.
        val dm = DisplayMetrics()
        this.context.windowManager.defaultDisplay.getMetrics(dm)
        val  dp=Dip2PixleUtil.dp2px(context, 70f)

        // Subtracts the 70dp value from the screen width, takes 90 percent and halves it. With
        // 1080 px and a 210 px result from dp2px, (1080 - 210) * 0.9 / 2 = 391.5, which toInt
        // below truncates to 391.
        val width = (dm.widthPixels-dp)*0.9 / 2
        flContainer.layoutParams = FrameLayout.LayoutParams(
            width.toInt(),
            Dip2PixleUtil.dp2px(context, 119f)
        )
        // Count and footer are made visible first because a reused holder may still have them
        // invisible from an earlier Others or Parlay item.
        tv_match_count.visibility =  View.VISIBLE
        tv_footer.visibility =  View.VISIBLE
        // Defaults to the basketball drawable, so a type id that matches none of the constants
        // also shows it.
        var iv_res = R.drawable.basketball_radius
        if (item.sportsTypeId == Constant.categoryCodeTwo) {
            iv_res = R.drawable.basketball_radius
        } else if (item.sportsTypeId == Constant.categoryCodeOne) {
            iv_res = R.drawable.football_radius
        } else if (item.sportsTypeId == Constant.categoryCodeSix) {
            iv_res = R.drawable.volleyball_radius
        } else if (item.sportsTypeId == Constant.categoryCodeFortyThree) {
            iv_res = R.drawable.egame_radius
        } else if (item.sportsTypeId == Constant.categoryCodeFive) {
            iv_res = R.drawable.tennis_radius
        } else if (item.sportsTypeId == Constant.categoryCodeSixteen) {
            iv_res = R.drawable.boxing_radius
        } else if (item.sportsTypeId == Constant.categoryCodeOthers) {
            iv_res = R.drawable.others_radius
            // INVISIBLE rather than GONE keeps the space these views take up in the layout.
            tv_match_count.visibility =  View.INVISIBLE
            tv_footer.visibility =  View.INVISIBLE
        } else if (item.sportsTypeId == Constant.categoryCodeDoubleZero) {
            iv_res = R.drawable.parlay_radius
            tv_match_count.visibility =  View.INVISIBLE
            tv_footer.visibility =  View.INVISIBLE
        }
        ivBg.setImageResource(iv_res)
        tvTitle.text = item.title
        tvTitleCenter.text = item.title
        tv_match_count.text = item.matchs
        ivBg.setOnClickListener { v: View? ->
            mOnClick(item)
        }
        // These checks compare sportsTypeId with literal strings, separately from the Constant
        // comparisons above. A match hides the body and shows the centered title instead.
        llBody.visibility = if (item.sportsTypeId == "Others" || item.sportsTypeId == "Parlay") View.GONE else View.VISIBLE
        tvTitleCenter.visibility = if (item.sportsTypeId == "Others" || item.sportsTypeId == "Parlay") View.VISIBLE else View.GONE

    }

    fun setOnClickListener(listener: (item: SportCategoriesRsp) -> Unit): HomeSportCategoryAdapter {
        this.mOnClick = listener
        return this

    }


}
