/*
 * Shows at most two game cards, each sized from the screen width and given an image loaded by
 * ImgLoadUtil. Tapping a card fades the play view in and then out, and only after both animations
 * finish is mOnClick called with the item and whether its maintenanceFlag is 1. mOnClick must be
 * set through withOnClick before the first tap, or the lateinit access throws. The maintenance
 * field is overwritten on every bind, so it holds the flag of the item bound last.
 */
package com.dorteren.sport.main.game.view.adapter

import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.response.GameDataItem
import org.jetbrains.anko.windowManager

class GameListAdapter2( val gameKind: Int) : BaseQuickAdapter<GameDataItem, BaseViewHolder>(R.layout.item_game2, null) {
    var maintenance: Boolean = false
    lateinit var mOnClick: (GameDataItem, Boolean) -> Unit
    lateinit var mOnClickAll: (Int) -> Unit
    override fun getItemCount(): Int {
        // Caps the visible count at two: 5 items give 2, 1 item gives 1, and an empty list gives
        // 0.
        return if (data.size<=2) data.size else 2
    }
    override fun convert(helper: BaseViewHolder, item: GameDataItem) {


        val view= helper.getView<CardView>(R.id.cv_item)
        val playView = helper.getView<View>(R.id.cl_play)

        view.setOnClickListener {
            onPlayAnimate(playView, item)
        }

        val displayMetrics = DisplayMetrics()
        // Reads the display's pixel width on every bind, so card sizes follow the current screen.
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // The width is split by the capped visible count, so with 4 items on a 1080 px screen each
        // card is (1080+25)*0.9/2 ≈ 497 px wide. An empty list never reaches convert, so no
        // division by zero.
        val itemW = (width + 25) * 0.9 / itemCount
        // The card height ignores the item count: on a 1080 px screen it is (1080+25)*0.9/3, about
        // 331 px, for one card or two.
        val lp =
            ConstraintLayout.LayoutParams(itemW.toInt(), (((width + 25) * 0.9) / 3).toInt())
        view.layoutParams = lp


            ImgLoadUtil.loadImg(
                context,
                helper.getView<ImageView>(R.id.iv_game_pic),
                R.mipmap.icon_banner_default,
                item.gameImage,
                14
            )

        // Each bind replaces this value, so after a redraw it reflects only the last bound item,
        // not the tapped one.
        maintenance = item.maintenanceFlag == 1

    }
      /**
       * Chains two animations: animIn ends and starts animOut on the same view, and animOut's end
       * fires the click callback, so the callback waits for both fades.
       */
      fun onPlayAnimate(view: View, item: GameDataItem) {
        val animIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        val animOut = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Works out the maintenance flag from the item itself rather than from the shared
                // maintenance field.
                mOnClick(item, item.maintenanceFlag == 1)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        animIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.startAnimation(animOut)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        view.startAnimation(animIn)

    }

    /**
     * Returns the adapter so setup calls can be chained.
     */
    fun withOnClick(listener: (GameDataItem, Boolean) -> Unit): GameListAdapter2 {
        this.mOnClick = listener
        return this
    }
    fun withOnClickAll(listener: (Int) -> Unit): GameListAdapter2 {
        this.mOnClickAll = listener
        return this
    }
}
