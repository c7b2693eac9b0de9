/*
 * Shows bingo games as cards with a name, a rounded image, a hot or new badge chosen by game type,
 * and a maintenance state. Playable cards enter a video room by the item's videoId. Cards under
 * maintenance show an in-place label and a toast instead. A two-argument click callback can be
 * stored through the chainable withOnClick.
 */
package com.dorteren.sport.main.game.view.adapter

import android.view.View

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorteren.sport.R
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.response.GameDataItem

import java.util.Locale

class GameBingoListAdapter :
    BaseQuickAdapter<GameDataItem, BaseViewHolder>(R.layout.item_bgo_game) {
    /**
     * Set through withOnClick; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mOnClick: ((GameDataItem, Boolean) -> Unit)

    private fun playVideo(item: GameDataItem, view: View) {
        // The platform code is always Constant.prefixCode rather than a value from the item.
        EntryUtil.enterVideoRoom(Constant.prefixCode, item.videoId)
    }

    override fun convert(helper: BaseViewHolder, item: GameDataItem) {
        val cardItem = helper.getView<CardView>(R.id.cv_item)
        val clPlay = helper.getView<ConstraintLayout>(R.id.cl_play)
        helper.setText(R.id.tv_game_name, item.gameName)
        ImgLoadUtil.loadRoundedImage(
            context,
            helper.getView(R.id.iv_game_pic),
            R.drawable.image_crash,
            item.gameImage,
            14
        )
        // Both badges are hidden first so that a recycled row does not keep a badge from an
        // earlier item.
        helper.setVisible(R.id.iv_hot, false)
        helper.setVisible(R.id.iv_news, false)
        // The game type is compared in lower case with Locale.ROOT, so "TBGO" and "tbgo" both show
        // the hot badge and "EBGO" shows the new badge; other types show neither.
        if (item.gameType.lowercase(Locale.ROOT) == "tbgo") {
            helper.setVisible(R.id.iv_hot, true)
            helper.setVisible(R.id.iv_news, false)
        }
        if (item.gameType.lowercase(Locale.ROOT) == "ebgo") {
            helper.setVisible(R.id.iv_news, true)
            helper.setVisible(R.id.iv_hot, false)
        }

        // A flag of 0 means playable; -1 and 1 are both treated as maintenance.
        when (item.maintenanceFlag) {
            0 -> {
                helper.setVisible(R.id.tv_game_title, false)
                helper.setVisible(R.id.view_maintainance, false)
                helper.setVisible(R.id.cl_no_of_players, false)
                // The player-count text is filled from the videoId even though its container is
                // hidden in this branch.
                helper.setText(R.id.tv_no_players, Constant.getVidValue(item.videoId))
                cardItem.setOnClickListener {
                    playVideo(item, it)
                }
            }

            -1, 1 -> {
                helper.setVisible(R.id.cl_no_of_players, false)
                helper.setText(R.id.tv_game_title, "In Maintenance")
                helper.setVisible(R.id.tv_game_title, true)
                helper.setVisible(R.id.view_maintainance, true)
                // In maintenance the card stays clickable but only shows a toast, replacing any
                // video listener left from a recycled row.
                cardItem.setOnClickListener {
                    TopToast(context).showText("the game is in maintenance")
                }
            }
        }
    }

    /**
     * Stores the callback and returns this adapter so it can be chained.
     */
    fun withOnClick(listener: (GameDataItem, Boolean) -> Unit):GameBingoListAdapter{
        this.mOnClick=listener
        return this
    }
}
