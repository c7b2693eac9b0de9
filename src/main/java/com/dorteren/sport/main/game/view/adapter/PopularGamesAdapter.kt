/*
 * Shows at most the first three games of a list as fixed-size image cards through
 * BaseQuickAdapter. Each bind sizes the card and image from the screen width and a fixed 80 dp
 * height, sets the name font and text, and loads gamePreImage. A tap on the image launches that
 * game.
 */
package com.dorteren.sport.main.game.view.adapter

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.launchGameItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.GameDataItem
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.FontUtil
import org.jetbrains.anko.windowManager

class PopularGamesAdapter(gameData: MutableList<GameDataItem>) :
    BaseQuickAdapter<GameDataItem, BaseViewHolder>(R.layout.item_popular_game, gameData) {

    override fun getItemCount(): Int {
        // Caps the count at three. A list of 5 games shows 3 rows and a list of 2 shows 2, so
        // items past the third are never bound.
        return if (data.size <= 3) data.size else 3
    }

    override fun convert(holder: BaseViewHolder, item: GameDataItem) {
        // Looks the item up by the holder's absolute position instead of using the item parameter.
        // The capped count keeps this within the first three entries.
        val gameModel = getItem(holder.absoluteAdapterPosition)
        val llRoot = holder.getView<ConstraintLayout>(R.id.contentLayout)
        val cvItem = holder.getView<CardView>(R.id.cv_item)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val ivGamePic = holder.getView<ImageView>(R.id.iv_game_pic)


        TypefaceUtil.setHelveticaNeue(context, tvGameName)

        FontUtil.boldFont(tvGameName)

        val dm = DisplayMetrics()
        (context.windowManager.defaultDisplay).getMetrics(dm)
        val panelLayoutParam: ConstraintLayout.LayoutParams
        // The card width is 90% of the screen width split three ways. For example, 1080 px gives
        // 1080 * 0.9 / 3 = 324 px. The height is 80 dp converted to pixels.
        val cardSize = (dm.widthPixels * 0.9 / 3).toInt()
        panelLayoutParam = ConstraintLayout.LayoutParams(cardSize, Dip2PixleUtil.dp2px(context, 80f))
        // The image gets the same width and height as the card, so the picture fills it.
        val imageHolderLayoutParam = ConstraintLayout.LayoutParams(cardSize, Dip2PixleUtil.dp2px(context, 80f))
        cvItem.layoutParams = panelLayoutParam
        ivGamePic.layoutParams = imageHolderLayoutParam
        tvGameName.text = gameModel!!.gameName

        ImgLoadUtil.loadImage(
            context,
            holder.getView(R.id.iv_game_pic),
            R.drawable.image_crash,
            gameModel.gamePreImage,
            8
        )

        // Only the image is clickable, not the whole card. The listener is replaced on each bind.
        holder.getView<ImageView>(R.id.iv_game_pic).setOnClickListener(View.OnClickListener {
            onGameImageClick(gameModel, it)
        })
    }

    private fun onGameImageClick(gameModel: GameDataItem, it: View?) {
        gameModel.launchGameItem()
    }
}
