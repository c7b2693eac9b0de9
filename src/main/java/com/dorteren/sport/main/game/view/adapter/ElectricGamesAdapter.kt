/*
 * Binds each GameDataItem to a card that has a name, platform title, a hot label, a like heart and
 * a poster sized from the screen width. A maintenance overlay covers the poster when
 * maintenanceFlag is 1. Poster taps launch the game through onPosterClick only when the item is
 * not in maintenance. Heart taps always go to the onLikeClick callback set with withOnLikeClick.
 * The card size uses the same formula as the bingo poster adapter, and the picture height is a
 * fixed share of the card height.
 */
package com.dorteren.sport.main.game.view.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorteren.sport.R
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.launchGameItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.GameDataItem

import org.hl.libary.utils.FontUtil
import org.jetbrains.anko.windowManager

class ElectricGamesAdapter(
    context: Context, courseModelArrayList: MutableList<GameDataItem>,
    var viewModel: BgoHomeViewModel, var gameKind: String
) :
    BaseQuickAdapter<GameDataItem, BaseViewHolder>(R.layout.item_game_like, courseModelArrayList) {
    /**
     * Invoked on every heart tap, so withOnLikeClick must run before any row can be tapped; an
     * unassigned value throws UninitializedPropertyAccessException.
     */
    lateinit var onLikeClick: (GameDataItem) -> Unit

    /**海报游戏跳转点击事件*/
    private fun onPosterClick(item: GameDataItem, view: View) {
        item.launchGameItem()
    }

    override fun convert(holder: BaseViewHolder, item: GameDataItem) {
        // The item is read by absolute position, and the !! on first use below assumes that
        // position is inside the list.
        val itemEntity = getItem(holder.absoluteAdapterPosition)
        val llRoot = holder.getView<ConstraintLayout>(R.id.root)
        val cardItem = holder.getView<CardView>(R.id.cv_item)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvGameTitle = holder.getView<TextView>(R.id.tv_game_title)
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val tvHot = holder.getView<TextView>(R.id.tv_hot)
        val layoutMaintainance = holder.getView<LinearLayout>(R.id.ll_maintainance)
        val ivMaintenance = holder.getView<ImageView>(R.id.iv_maintenance)
        val tvMaintenance = holder.getView<TextView>(R.id.tv_maintenance)
        val ivGamePic = holder.getView<ImageView>(R.id.iv_game_pic)
        TypefaceUtil.setHelveticaNeue(context, tvGameName)
        FontUtil.boldFont(tvGameName)
        TypefaceUtil.setHelveticaNeueCondensedBlack(context, tvHot)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(context, tvMaintenance)

        // The hot label is shown only when hotFlag is exactly 1, and is removed from layout
        // otherwise.
        tvHot.visibility =
            if (itemEntity!!.hotFlag == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        val resources = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(resources)
        val wParams = (resources.widthPixels * 0.74 / 2).toInt()
        val hParams = (resources.widthPixels * 0.74 / 2 / 1.2).toInt()
        cardItem.layoutParams = ConstraintLayout.LayoutParams(wParams, hParams)
        // The picture takes 82% of the card height; on a 1080 px-wide screen the card is 399 px by
        // about 333 px, and the picture is about 273 px tall.
        val picHeight = (resources.widthPixels * 0.74 / 2 / 1.2 * 0.82).toInt()
        ivGamePic.layoutParams = ConstraintLayout.LayoutParams(wParams, picHeight)
        // The overlay matches the picture rather than the whole card, so the name and platform
        // texts stay uncovered during maintenance.
        layoutMaintainance.layoutParams = ConstraintLayout.LayoutParams(wParams, picHeight)
        tvGameName.text = itemEntity.gameName
        tvGameTitle.text = itemEntity.platformName
        ImgLoadUtil.loadRoundedImage(
            context,
            ivGamePic,
            R.drawable.image_crash,
            itemEntity.gamePreImage,
            8
        )
        // A filled heart shows only when isLike is 1; every other value shows the gray heart.
        ivLike.setImageResource(
            if (itemEntity.isLike == 1) {
                R.drawable.ic_heart
            } else {
                R.drawable.ic_heart_gray
            }
        )
        // Without braces, only the listener call is guarded by this check. A view recycled from a
        // playable item has its old poster listener cleared.
        if (itemEntity.maintenanceFlag != 1)
        //游戏海报点击事件
            ivGamePic.setOnClickListener {
                onPosterClick(itemEntity, it)
            }
        else
            ivGamePic.setOnClickListener(null)
        // Unlike the poster, the heart stays clickable during maintenance.
        ivLike.setOnClickListener {
            onLikeClick.invoke(itemEntity)
        }
        // The overlay is shown only for a flag of exactly 1, matching the condition that disables
        // poster taps.
        holder.setVisible(R.id.ll_maintainance, itemEntity.maintenanceFlag == 1)

    }

    /**
     * Stores the like callback and returns this adapter so it can be chained after construction.
     */
    fun withOnLikeClick(listener: (GameDataItem) -> Unit): ElectricGamesAdapter {
        onLikeClick = listener
        return this
    }
}
