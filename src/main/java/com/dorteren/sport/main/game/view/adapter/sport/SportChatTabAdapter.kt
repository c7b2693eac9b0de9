/*
 * Binds a two-tab header for a sport detail screen, one tab per GameTip, and the row position
 * decides which tab is drawn. Position 0 uses the bet icons and a left-edge background, and
 * position 1 uses the chat icons and a plain tab background. Each tab's selected flag picks either
 * orange #F08535 text, the enabled icon and the background, or gray #999999 text, the disabled
 * icon and no background. The title text comes from readGameKindName on every bind.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.GameTip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil

class SportChatTabAdapter(list: MutableList<GameTip>) :
    BaseQuickAdapter<GameTip, BaseViewHolder>(R.layout.item_sport_detail_category) {


    override fun convert(helper: BaseViewHolder, item: GameTip) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        TypefaceUtil.setDinAlternateBold(context, tvTitle)
        // The style is chosen by layoutPosition, not by the item's content, so the first two rows
        // get these looks whatever GameTip they hold. Rows at position 2 or later get only the
        // typeface and the title.
        when (helper.layoutPosition) {
            0 -> {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only the first tab's title gets a 100-pixel right margin with wrap-content size.
                // setMargins takes pixels, not dp.
                params.setMargins(0, 0, 100, 0)
                tvTitle.layoutParams = params

                if (item.selected) {
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#F08535"))
                    helper.getView<ImageView>(R.id.iv_logo)
                        .setImageResource(R.mipmap.bet_enabled)
                    val layout = helper.getView<LinearLayout>(R.id.container)
                    layout.setBackground(AppCompatResources.getDrawable(context, R.mipmap.chat_tab_bg_left))
                } else {
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#999999"))
                    helper.getView<ImageView>(R.id.iv_logo)
                        .setImageResource(R.mipmap.bet_disabled)
                    // Setting the background to null leaves the unselected tab with no drawable of
                    // its own.
                    helper.getView<LinearLayout>(R.id.container)
                        .background = null
                }
            }

            1 -> {
                if (item.selected) {
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#F08535"))
                    helper.getView<ImageView>(R.id.iv_logo)
                        .setImageResource(R.mipmap.chat_enabled)
                    val layout = helper.getView<LinearLayout>(R.id.container)
                    layout.setBackground(AppCompatResources.getDrawable(context, R.mipmap.chat_tab_bg))
                } else {
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#999999"))
                    helper.getView<ImageView>(R.id.iv_logo)
                        .setImageResource(R.mipmap.chat_disabled)
                    helper.getView<LinearLayout>(R.id.container)
                        .background = null
                }
            }

        }
        helper.setText(R.id.tv_title, item.readGameKindName())

    }
}
