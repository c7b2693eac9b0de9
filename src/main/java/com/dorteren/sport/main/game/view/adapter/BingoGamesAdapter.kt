/*
 * Binds each GameDataItem to a poster card whose size comes from the screen width, loads the
 * preview image with rounded corners, and shows a maintenance overlay when maintenanceFlag is 1.
 * Tapping a playable poster parses the item's jsonParam with Gson. A non-empty vid enters a video
 * room for the item's platform code; otherwise the item is launched as a game. The view model, the
 * game kind and a like callback set through the chainable withOnLikeClick are held as fields.
 */
package com.dorteren.sport.main.game.view.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.BgoJsonInfoBean
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.launchGameItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.GameDataItem

import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.jetbrains.anko.windowManager

class BingoGamesAdapter(
    context: Context,
    courseModelArrayList: MutableList<GameDataItem>,
    var viewModel: BgoHomeViewModel,
    var gameKind: String
) : BaseQuickAdapter<GameDataItem, BaseViewHolder>(R.layout.item_bingo_games, courseModelArrayList) {
    /**
     * Assigned only through withOnLikeClick; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onLikeClick: (GameDataItem) -> Unit

    override fun convert(holder: BaseViewHolder, item: GameDataItem) {
        // Looks the item up again by the holder's absolute position, and the !! on first use
        // assumes that position is inside the list; the click listener below reads jsonParam from
        // the bound item but everything else from this lookup.
        val itemEntity = getItem(holder.absoluteAdapterPosition)
        val cardItem = holder.getView<CardView>(R.id.cv_item)
        val layoutMaintainance = holder.getView<LinearLayout>(R.id.ll_maintainance)
        val ivMaintenance = holder.getView<ImageView>(R.id.iv_maintenance)
        val tvMaintenance = holder.getView<TextView>(R.id.tv_maintenance)
        val ivGame = holder.getView<ImageView>(R.id.iv_game)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(context, tvMaintenance)
        //背景设置透明
        ivGame.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        val resources = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(resources)
        // Width is half of 74% of the screen width, and height is that width divided by 1.2; a
        // 1080 px-wide screen gives 399 px by about 333 px.
        val wParams = (resources.widthPixels * 0.74 / 2).toInt()
        val hParams = (resources.widthPixels * 0.74 / 2 / 1.2).toInt()
        cardItem.layoutParams = LinearLayout.LayoutParams(wParams, hParams)
        // The overlay gets the same size as the card so that it covers the whole poster.
        layoutMaintainance.layoutParams = FrameLayout.LayoutParams(wParams, hParams)
        ImgLoadUtil.loadRoundedImage(
            context,
            ivGame,
            R.drawable.image_crash,
            itemEntity!!.gamePreImage,
            8
        )
        // The listener is only set when the game is not under maintenance; otherwise it is cleared
        // so a recycled view does not keep an earlier listener.
        if (itemEntity.maintenanceFlag != 1) {
            //游戏海报点击事件
            ivGame.setOnClickListener {
                // Exceptions from Gson parsing or from either launch path are caught and printed,
                // so a malformed jsonParam leaves the tap with no effect instead of ending the
                // app.
                try {
                    if (item.jsonParam.isNotNullOrEmpty()) {
                        val bgoJsonInfoBean =
                            Gson().fromJson<BgoJsonInfoBean>(
                                item.jsonParam,
                                BgoJsonInfoBean::class.java
                            )
                        if (bgoJsonInfoBean.vid.isNotNullOrEmpty()) {
                            // gmType is passed as an empty string when it is null or empty, so the
                            // third argument is never null.
                            EntryUtil.enterVideoRoom(
                                itemEntity.platformCode,
                                bgoJsonInfoBean.vid,
                                if (bgoJsonInfoBean.gmType.isNullOrEmpty()) "" else bgoJsonInfoBean.gmType
                            )
                        } else {
                            itemEntity.launchGameItem()
                        }
                    } else {
                        // With no jsonParam, the tap falls back to launching the game item
                        // directly.
                        itemEntity.launchGameItem()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            ivGame.setOnClickListener(null)
        }
        // The overlay shows only for a flag of exactly 1; any other value, 0 or -1 included, hides
        // it and keeps the poster clickable.
        holder.setVisible(R.id.ll_maintainance, itemEntity.maintenanceFlag == 1)
    }

    /**
     * Stores the callback and returns this adapter, so the call can be chained onto the
     * constructor.
     */
    fun withOnLikeClick(listener: (GameDataItem) -> Unit): BingoGamesAdapter {
        onLikeClick = listener
        return this
    }
}
