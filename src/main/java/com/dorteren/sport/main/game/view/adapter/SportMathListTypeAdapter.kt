/*
 * Shows up to four game-kind tabs, each with its online count. The selected tab (isSel) gets a
 * heavier font, larger text and an orange count, and a selected "live" tab also turns its title
 * orange. Unselected tabs use a grey 15sp/11sp style.
 */
package com.dorteren.sport.main.game.view.adapter

import android.widget.TextView

import com.dorteren.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.bgresponse.GameOnlineUser

import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.FontUtil

/**
 * des:top 顶部位置
 */
class SportMathListTypeAdapter(gameData: MutableList<GameOnlineUser>) : BaseQuickAdapter<GameOnlineUser, BaseViewHolder>(R.layout.item_sport_mathlist_top_type, gameData) {

    override fun convert(holder: BaseViewHolder, item: GameOnlineUser) {
        var tvType = holder.getView<TextView>(R.id.tv_play_type)
        var tvNum = holder.getView<TextView>(R.id.tv_play_num)

        // 加粗
        if (item.isSel) {
            FontUtil.boldFont(tvNum);FontUtil.mediumFont(tvType)

            // The match ignores case, so "Live" or "LIVE" also get the orange title.
            if (item.gameKindName.lowercase() == "live") {
                tvType.setTextColor(ColorUtils.getColor("#F08535"))
            } else {
                tvType.setTextColor(ColorUtils.getColor("#111111"))
            }
            tvType.textSize = 18f

            tvNum.setTextColor(ColorUtils.getColor("#F66600"))
            tvNum.textSize = 12f
        } else {
            // Fonts, colours and sizes are all reset in this branch because recycled views may
            // still carry the selected style.
            FontUtil.defaultFont(tvNum);FontUtil.defaultFont(tvType)
            tvType.setTextColor(ColorUtils.getColor("#5A6F7C"))
            tvType.textSize = 15f

            tvNum.setTextColor(ColorUtils.getColor("#5A6F7C"))
            tvNum.textSize = 11f
        }

        tvType.text = item.gameKindName
        tvNum.text = item.onlineNum
    }

    override fun getItemCount(): Int {
        // The adapter caps how many items it shows but not its data: six items show four tabs,
        // while three show three.
        return if (data.size <= 4) data.size else 4

    }
}
