/*
 * Binds a list of GameDataItem records into square game cards for an ArrayAdapter-backed list.
 * Each row shows name, platform, image, a hot badge, a heart for the like state and a maintenance
 * overlay. A heart tap goes to the onLikeClick callback, and a row tap launches the game through
 * launchGameItem. listenLikeClick must set the callback before any heart is tapped, because the
 * property is lateinit. Items with maintenanceFlag 1 get the overlay and no click handling.
 */
package com.dorteren.sport.main.game.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorteren.sport.R
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.launchGameItem
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.GameDataItem
import org.jetbrains.anko.windowManager

class LikedGamesAdapter(
    context: Context,
    courseModelArrayList: List<GameDataItem>,
    var viewModel: BgoHomeViewModel,
    var gameKind: String
) : ArrayAdapter<GameDataItem>(context, 0, courseModelArrayList) {
    /**
     * This is lateinit, so tapping a heart before listenLikeClick has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onLikeClick: (GameDataItem) -> Unit

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Recycled rows are reused; their click listeners are replaced, or cleared when the item
        // is under maintenance.
        val listitemView = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_game_like, parent, false)

        val gameModel = getItem(position)
        val cvItem = listitemView.findViewById<CardView>(R.id.cv_item)!!
        val tvGameName = listitemView.findViewById<TextView>(R.id.tv_game_name)!!
        val tvGameTitle = listitemView.findViewById<TextView>(R.id.tv_game_title)!!
        val ivLike = listitemView.findViewById<ImageView>(R.id.iv_like)!!
        val tvHot = listitemView.findViewById<TextView>(R.id.tv_hot)!!
        val tvMaintenance = listitemView.findViewById<TextView>(R.id.tv_maintenance)!!
        val llMaintainance = listitemView.findViewById<LinearLayout>(R.id.ll_maintainance)!!

        // The like button is hidden for game kind "3"
        ivLike.visibility = if (gameKind == "3") View.GONE else View.VISIBLE

        TypefaceUtil.setHelveticaNeueCondensedBlack(context, tvHot)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(context, tvMaintenance)
        // The badge shows only when hotFlag is exactly 1. Any other value hides it.
        tvHot.visibility = if (gameModel!!.hotFlag == 1) View.VISIBLE else View.GONE

        val dm = DisplayMetrics()
        (context.windowManager.defaultDisplay).getMetrics(dm)

        // The card side is 88% of the screen width split three ways. For example, a 1080 px wide
        // screen gives 1080 * 0.88 / 3 = 316.8, which truncates to 316 px. The size is recomputed
        // on every bind.
        val cardSize = (dm.widthPixels * 0.88 / 3).toInt()
        // Width and height are both cardSize, so the card is square. The params type assumes the
        // card's parent is a ConstraintLayout.
        val cardLayoutParams = ConstraintLayout.LayoutParams(cardSize, cardSize)
        cvItem.layoutParams = cardLayoutParams

        tvGameName.text = gameModel.gameName
        tvGameTitle.text = gameModel.platformName
        ImgLoadUtil.loadImage(
            context,
            listitemView.findViewById(R.id.iv_game_pic)!!,
            R.drawable.image_crash,
            gameModel.gameImage,
            8
        )
        // Only isLike == 1 shows the filled heart. Every other value shows the gray heart.
        ivLike.setImageResource(if (gameModel.isLike == 1) R.drawable.ic_heart else R.drawable.ic_heart_gray)
        // Listeners are set again on each bind because the row view may be recycled from another
        // item.
        if (gameModel.maintenanceFlag != 1) {
            ivLike.setOnClickListener {
                notifyLikeClick(gameModel, it)
            }

            listitemView.setOnClickListener {
                handleGameClick(gameModel, it)
            }
        } else {
            ivLike.setOnClickListener(null)
            listitemView.setOnClickListener(null)
        }
        // The overlay is visible in exactly the case where both listeners were cleared above.
        llMaintainance.visibility = if (gameModel.maintenanceFlag != 1) View.GONE else View.VISIBLE
        return listitemView
    }

    private fun notifyLikeClick(gameModel: GameDataItem, it: View) {
        onLikeClick(gameModel)
    }

    private fun handleGameClick(gameModel: GameDataItem, it: View) {
        gameModel.launchGameItem()
    }

    /**
     * Returns the adapter itself, so the listener can be chained onto the constructor call.
     */
    fun listenLikeClick(listener: (GameDataItem) -> Unit): LikedGamesAdapter {
        this.onLikeClick = listener
        return this
    }

}
