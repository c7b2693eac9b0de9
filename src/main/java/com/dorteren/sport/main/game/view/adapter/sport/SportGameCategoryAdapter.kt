/*
 * Binds one sport category tab. The title and count are colored and weighted by isSelected, and
 * sportsTypeId picks a selected or normal icon. The title color is set first for every item, then
 * the "Parlay" and "Others" branches overwrite it with their own colors, so that order must be
 * kept. A count of "0" is shown as empty text.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.dorteren.sport.R
import com.dorteren.sport.utils.Constant
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportCategoriesRsp
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.FontUtil

class SportGameCategoryAdapter(list: MutableList<SportCategoriesRsp>) :
    BaseQuickAdapter<SportCategoriesRsp, BaseViewHolder>(R.layout.item_sport_game_category,list) {


    override fun convert(holder: BaseViewHolder, item: SportCategoriesRsp) {
        val tvGame = holder.getView<AppCompatTextView>(R.id.tv_game)
        val tvCount = holder.getView<AppCompatTextView>(R.id.tv_count)

        TypefaceUtil.setDinAlternateBold(context, tvGame)
        TypefaceUtil.setHelveticaNeueBold(context, tvCount)
        // Default title color: orange when selected, grey otherwise. The Parlay and Others
        // branches below may replace it.
        if (item.isSelected) {
            holder.setTextColor(R.id.tv_game, ColorUtils.getColor("#EE7042"))
        } else {
            holder.setTextColor(R.id.tv_game, (Color.parseColor("#989FAE")))
        }

        // Icons are matched against the Constant category codes and the literal ids "Parlay" and
        // "Others". An id matching none leaves iv_game with whatever image the view already held.
        if (item.sportsTypeId == Constant.categoryCodeTwo) {
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_game, R.drawable.basketball_selected)
            } else {
                holder.setImageResource(R.id.iv_game, R.drawable.basketball_normal)
            }
        } else if (item.sportsTypeId == Constant.categoryCodeOne) {
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_game, R.drawable.football_selected)
            } else {
                holder.setImageResource(R.id.iv_game, R.drawable.football_normal)
            }
        }
        else if (item.sportsTypeId == Constant.categoryCodeFive) {
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_game, R.drawable.tennis_selected)
            } else {
                holder.setImageResource(R.id.iv_game, R.drawable.tennis_normal)
            }

        } else if (item.sportsTypeId == Constant.categoryCodeSix) {
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_game, R.drawable.volleyball_selected)
            } else {
                holder.setImageResource(R.id.iv_game, R.drawable.volleyball_normal)
            }
        } else if (item.sportsTypeId == Constant.categoryCodeSixteen) {
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_game, R.drawable.boxing_selected)
            } else {
                holder.setImageResource(R.id.iv_game, R.drawable.boxing_normal)
            }
        } else if (item.sportsTypeId == Constant.categoryCodeFortyThree) {
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_game, R.drawable.egame_selected)
            } else {
                holder.setImageResource(R.id.iv_game, R.drawable.egame_normal)
            }
        } else if (item.sportsTypeId == "Parlay") {
            if (item.isSelected) {
                // Parlay and Others use their own selected colors and a shared grey "#999999" when
                // unselected, replacing the color set above.
                holder.setTextColor(R.id.tv_game, (Color.parseColor("#fcad27")))
                holder.setImageResource(R.id.iv_game, R.drawable.parlay_selected)
            } else {
                holder.setTextColor(R.id.tv_game,  (Color.parseColor("#999999")))
                holder.setImageResource(R.id.iv_game, R.drawable.parlay_normal)
            }
        } else if (item.sportsTypeId == "Others") {
            if (item.isSelected) {
                holder.setTextColor(R.id.tv_game, (Color.parseColor("#F08535")))
                holder.setImageResource(R.id.iv_game, R.drawable.others_selected)
            } else {
                holder.setTextColor(R.id.tv_game,  (Color.parseColor("#999999")))
                holder.setImageResource(R.id.iv_game, R.drawable.others_normal)
            }
        }

        // 选中时字体加粗，数量颜色 EE7042
        if (item.isSelected) {
            // The selected state uses the medium font and the unselected state restores the
            // default, so a recycled view does not keep the previous weight.
            FontUtil.mediumFont(tvGame)
            holder.setTextColor(R.id.tv_count, (Color.parseColor("#EE7042")))

        } else {
            FontUtil.defaultFont(tvGame)
            // 未选中 颜色999999
            holder.setTextColor(R.id.tv_count, (Color.parseColor("#999999")))
        }

        holder.setText(R.id.tv_game, item.title)
        // matchs is compared as a string, so only exactly "0" blanks the count; a value such as
        // "12" is shown unchanged.
        if (item.matchs != "0") {
            holder.setText(R.id.tv_count, item.matchs)

        } else {
            holder.setText(R.id.tv_count, "")
        }
    }
}
