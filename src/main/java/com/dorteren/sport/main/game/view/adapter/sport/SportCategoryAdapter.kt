/*
 * Binds the sport category tabs: each SportCategoriesRsp shows its title and match count, and both
 * typefaces are set on every bind. The title string picks one of six sport styles. A selected item
 * gets that sport's accent color, its active icon and a medium font. An unselected item gets gray
 * #999999, the default icon and the default font. Selection lives in each item's isSelected flag,
 * so moving the selection means updating those flags and rebinding the rows.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView

import com.dorteren.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportCategoriesRsp

import org.hl.libary.utils.FontUtil

class SportCategoryAdapter(list: MutableList<SportCategoriesRsp>) :
    BaseQuickAdapter<SportCategoriesRsp, BaseViewHolder>(R.layout.item_sport_category, list) {

    override fun convert(holder: BaseViewHolder, item: SportCategoriesRsp) {
        // The TypefaceUtil calls run before the FontUtil call at the end, which is applied to
        // tvGameName after them.
        val tvGameName = holder.getView<AppCompatTextView>(R.id.tv_game)
        val tvCount = holder.getView<AppCompatTextView>(R.id.tv_count)
        TypefaceUtil.setDinAlternateBold(context, tvGameName)
        TypefaceUtil.setHelveticaNeueBold(context, tvCount)
        // Only these six exact, case-sensitive titles are styled in this block. Any other title
        // skips straight to the font and text steps below.
        when (item.title) {
            "Tennis" -> {
                // Example: a selected Tennis item gets #A0A309 text and tennis_active, and an
                // unselected one gets #999999 and tennis_default.
                if (item.isSelected) {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#A0A309"))
                    holder.setImageResource(R.id.iv_game, R.drawable.tennis_active)
                } else {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#999999"))
                    holder.setImageResource(R.id.iv_game, R.drawable.tennis_default)
                }
            }

            "Basketball" -> {
                if (item.isSelected) {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#D31F1F"))
                    holder.setImageResource(R.id.iv_game, R.drawable.basketball_active)
                } else {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#999999"))
                    holder.setImageResource(R.id.iv_game, R.drawable.basketball_default)
                }
            }

            "E-Sports" -> {
                if (item.isSelected) {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#5175FF"))
                    holder.setImageResource(R.id.iv_game, R.drawable.game_active)
                } else {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#999999"))
                    holder.setImageResource(R.id.iv_game, R.drawable.game_default)
                }
            }

            "Football" -> {
                if (item.isSelected) {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#00A24F"))
                    holder.setImageResource(R.id.iv_game, R.drawable.football_active)
                } else {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#999999"))
                    holder.setImageResource(R.id.iv_game, R.drawable.football_default)
                }
            }

            "Volleyball" -> {
                if (item.isSelected) {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#9643D8"))
                    holder.setImageResource(R.id.iv_game, R.drawable.volleyball_active)
                } else {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#999999"))
                    holder.setImageResource(R.id.iv_game, R.drawable.volleyball_default)
                }
            }

            "Others" -> {
                if (item.isSelected) {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#F08535"))
                    holder.setImageResource(R.id.iv_game, R.drawable.others_active)
                } else {
                    holder.setTextColor(R.id.tv_game, Color.parseColor("#999999"))
                    holder.setImageResource(R.id.iv_game, R.drawable.others_default)
                }
            }
        }

        // Font weight follows the same isSelected flag as the color and icon, so all three change
        // together when the selection moves.
        if (item.isSelected) {
            FontUtil.mediumFont(tvGameName)
        } else {
            FontUtil.defaultFont(tvGameName)
        }

        // The title and count are set on every bind, after the styling, so a recycled row shows
        // the current item's text.
        holder.setText(R.id.tv_game, item.title)
        holder.setText(R.id.tv_count, item.matchs)
        // matchs is parsed with toIntOrNull(), so an empty or non-numeric count is hidden; "Others"
        // never shows a count, and a count of 0 is hidden.
        holder.setVisible(R.id.tv_count, item.title !="Others" && (item.matchs.toIntOrNull() ?: 0) > 0)

    }
}
