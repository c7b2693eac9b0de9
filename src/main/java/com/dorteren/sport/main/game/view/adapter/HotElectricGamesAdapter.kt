/*
 * Binds hot game tiles, each a card sized from 74% of the screen width split into two columns.
 * Each card shows a name, a platform, a hot badge when hotFlag is 1, and a maintenance overlay
 * when maintenanceFlag is 1. The like icon is hidden on every bind. Tapping the picture of an item
 * that is not under maintenance goes to onGameClick. That method parses the item's jsonParam with
 * Gson and opens a video room when a vid is present; otherwise it launches the game. Exceptions
 * thrown during this are printed and not rethrown.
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
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.visibleOrGone
import org.jetbrains.anko.windowManager

/**
 * 电子游戏热门
 */
class HotElectricGamesAdapter(context: Context,courseModelArrayList: MutableList<GameDataItem>, viewModel: BgoHomeViewModel, gameKind: String) : BaseQuickAdapter<GameDataItem, BaseViewHolder>(R.layout.item_game_like,
    courseModelArrayList ) {
    /***
     * 收藏
     */
    lateinit var onLikeClick: (GameDataItem) -> Unit

    var viewModel: BgoHomeViewModel = viewModel
    var gameKind: String = gameKind

    override fun convert(holder: BaseViewHolder, item: GameDataItem) {
        // Looks the item up again by the holder's absolute position. Later steps use this copy for
        // display and launching, while item is passed as the source of jsonParam.
        val dama= getItem(holder.absoluteAdapterPosition)
        val llRoot = holder.getView<ConstraintLayout>(R.id.root)
        val cvItem = holder.getView<CardView>(R.id.cv_item)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvGameTitle = holder.getView<TextView>(R.id.tv_game_title)
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val tvHot = holder.getView<TextView>(R.id.tv_hot)
        val llMaintainance = holder.getView<LinearLayout>(R.id.ll_maintainance)
        val ivMaintenance = holder.getView<ImageView>(R.id.iv_maintenance)
        val tvMaintenance = holder.getView<TextView>(R.id.tv_maintenance)
        val ivPic = holder.getView<ImageView>(R.id.iv_game_pic)

        TypefaceUtil.setHelveticaNeue(context, tvGameName)
        FontUtil.boldFont(tvGameName)
        TypefaceUtil.setHelveticaNeueCondensedBlack(context, tvHot)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(context, tvMaintenance)

        // Shows the badge only when hotFlag is exactly 1; any other value hides it and frees its
        // space.
        tvHot.visibility = if (dama!!.hotFlag == 1) View.VISIBLE else View.GONE
       
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // On a 1080 px screen, width is 799.2, itemW 399.6, itemH 333.0, and picH (333.0*0.82) is
        // truncated to 273.
        val width = displayMetrics.widthPixels * 0.74
        val itemW = width / 2
        val itemH = itemW / 1.2
        cvItem.layoutParams = ConstraintLayout.LayoutParams(itemW.toInt(), itemH.toInt())
        val picH = (itemH * 0.82).toInt()
        ivPic.layoutParams = ConstraintLayout.LayoutParams(itemW.toInt(), picH)
        // The overlay gets the same size as the picture so that it covers it fully.
        llMaintainance.layoutParams = ConstraintLayout.LayoutParams(itemW.toInt(), picH)

        tvGameName.text = dama.gameName
        tvGameTitle.text = dama.platform
        ImgLoadUtil.loadImg(
            context,
            holder.getView<ImageView>(R.id.iv_game_pic),
            R.drawable.image_crash,
            dama.imageUrl,
            8
        )
        ivLike.visibleOrGone(false)
        // Items under maintenance get no listener attached here, so the overlay shown below stays
        // inert.
        if (dama.maintenanceFlag != 1) {
            holder.getView<ImageView>(R.id.iv_game_pic).setOnClickListener {
                onGameClick(item,dama,it)
            }
        }
        holder.setVisible(R.id.ll_maintainance, dama.maintenanceFlag == 1)
    }

    /**
     * A non-empty jsonParam decides whether the tap enters a video room or launches the game
     * directly.
     */
    private fun onGameClick(jsonItem: GameDataItem, gameItem: GameDataItem, view: View) {
        try {
            if (jsonItem.jsonParam.isNotNullOrEmpty()){
                // A malformed jsonParam makes Gson throw here, so neither the video room nor the
                // game launch runs.
                val bgoJsonInfo = Gson().fromJson(jsonItem.jsonParam, BgoJsonInfoBean::class.java)
                if (bgoJsonInfo.vid.isNotNullOrEmpty()){
                    // A null or empty gmType is passed on as an empty string.
                    EntryUtil.enterVideoRoom(gameItem.platformCode,bgoJsonInfo.vid,if (bgoJsonInfo.gmType.isNullOrEmpty()) "" else bgoJsonInfo.gmType)
                }else{
                    gameItem.launchGameItem()
                }
            }
            else{
                gameItem.launchGameItem()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Stores the like callback and returns the adapter so setup calls can be chained.
     */
    fun withOnLikeClick(listener: (GameDataItem) -> Unit): HotElectricGamesAdapter {
        this.onLikeClick = listener
        return this
    }

}
