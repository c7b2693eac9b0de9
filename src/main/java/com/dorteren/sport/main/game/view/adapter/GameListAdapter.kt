/*
 * Shows up to ten game tiles of a single game kind in item_game cards, each sized as a square from
 * the screen width. For kinds 3, 5 and 27, the last shown position becomes a More or Coming Soon
 * tile. Other tiles show the game image plus either a maintenance overlay or a title and hot
 * badge, and kind 27 reads its state from jsonParam. Taps go through onPlayAnimate, which fades
 * cl_play in and out before dispatching, or dispatches at once for maintenance tiles.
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
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.launchGameItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.GameJsonParam
import com.tortador.sdklib.net.response.GameDataItem
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.jetbrains.anko.windowManager

/**
 * gameKind is fixed for each adapter. It selects the last-tile variant, the jsonParam path in
 * convert and the launch path in onPlayAnimate.
 */
class GameListAdapter(val gameKind: Int) :
    BaseQuickAdapter<GameDataItem, BaseViewHolder>(R.layout.item_game) {

    /**
     * Receives the tapped item and whether the fade was skipped; true comes only from maintenance
     * taps. Live kind 27 taps never reach it, because they launch the game themselves.
     */
    lateinit var mOnClick: (item: GameDataItem, skipAnim: Boolean) -> Unit
    lateinit var mOnClickAll: (gameKind: Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: GameDataItem) {
        val cvGame = helper.getView<CardView>(R.id.cv_item)
        val clPlay = helper.getView<View>(R.id.cl_play)
        val viewMaintain = helper.getView<View>(R.id.view_maintainance)
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The square side comes from the screen width: at 1080 px wide, (1080 + 25) * 0.9 / 3 =
        // 331.5, which truncates to 331 px.
        val tileSize = (((displayMetrics.widthPixels + 25) * 0.9) / 3).toInt()

        // Replaces the card's layout params on every bind, so no margins or constraints from the
        // XML for cv_item are kept.
        cvGame.layoutParams = ConstraintLayout.LayoutParams(tileSize,tileSize)
        // Set first so the More and Coming Soon branches can overwrite it with their own text.
        helper.setText(R.id.tv_game_name, item.gameName)

        // The last visible tile is replaced by a "More" / "Coming Soon" entry, except for kind 1
        if (getItemPosition(item) == itemCount - 1 && gameKind != 1) when (gameKind) {
            // With more than ten games, getItemCount returns 10, so data index 9 becomes the
            // placeholder and later items are never shown. For example, 14 games show 9 real tiles
            // plus this one.
            27 -> {
                helper.setImageResource(R.id.iv_game_pic, R.drawable.coming_soon_holder)
                helper.setVisible(R.id.tv_game_title, false)
                helper.setVisible(R.id.tv_game_name, true)
                helper.setText(R.id.tv_game_name, "Coming Soon")
                helper.setVisible(R.id.iv_hot, false)
                helper.setVisible(R.id.view_maintainance, false)
                cvGame.setOnClickListener { onComingSoonClick(it) }
            }

            // The kind 3 and kind 5 placeholders keep the title "More" and send taps to
            // mOnClickAll with the adapter's gameKind, bypassing onPlayAnimate.
            3 -> {
                helper.setImageResource(R.id.iv_game_pic, R.drawable.adapter_poker_image)
                helper.setText(R.id.tv_game_title, "More")
                helper.setText(R.id.tv_game_name, "More Games")
                helper.setVisible(R.id.iv_hot, false)
                helper.setVisible(R.id.view_maintainance, false)
                cvGame.setOnClickListener { onPokerMoreClick(it) }
            }

            5 -> {
                helper.setImageResource(R.id.iv_game_pic, R.drawable.adapter_slot_image)
                helper.setText(R.id.tv_game_title, "More")
                helper.setText(R.id.tv_game_name, "More Games")
                helper.setVisible(R.id.iv_hot, false)
                helper.setVisible(R.id.view_maintainance, false)
                cvGame.setOnClickListener { onSlotMoreClick(it) }
            }
        } else {
            ImgLoadUtil.loadImage(
                context,
                helper.getView<ImageView>(R.id.iv_game_pic),
                R.drawable.image_crash,
                item.gameImage,
                14
            )
            // Kind 27 takes its live state from jsonParam's vid instead of maintenanceFlag. With a
            // null or empty jsonParam, the tile is left cleared with no title, overlay or click
            // listener.
            if (gameKind == 27) {
                // Cleared up front so that a reused card which showed maintenance, or had a
                // listener, does not keep either when jsonParam is empty or the state is
                // unrecognised.
                helper.setVisible(R.id.tv_game_title, false)
                helper.setVisible(R.id.view_maintainance, false)
                helper.setVisible(R.id.iv_hot, false)
                cvGame.setOnClickListener(null)
                if (isNotNullOrEmpty(item.jsonParam)) {
                    // jsonParam is parsed again in onPlayAnimate on tap. Here only vid is used,
                    // both for the state lookup and for the player count.
                    val param = Gson().fromJson(item.jsonParam, GameJsonParam::class.java)
                    val liveGame = Constant.getGameVisibilityState(param.vid)
                    // Both -1 and 1 are treated as maintenance. Any other value leaves the tile
                    // cleared with no listener.
                    when (liveGame) {
                        -1, 1 -> {
                            helper.setText(R.id.tv_game_title,"In Maintenance")
                            helper.setVisible(R.id.tv_game_title, true)
                            helper.setVisible(R.id.view_maintainance, true)
                            helper.setVisible(R.id.iv_hot, false)
                            // Maintenance taps pass skip = true, so they reach mOnClick without
                            // animation instead of taking the direct launch used by live kind 27
                            // tiles.
                            cvGame.setOnClickListener { onMaintenanceTapped(clPlay, item, it) }
                        }
                        // The live state is the only one that shows cl_no_of_players. Its taps
                        // animate and then launch through the kind 27 path in onPlayAnimate.
                        0 -> {
                            helper.setVisible(R.id.tv_game_title, false)
                            helper.setVisible(R.id.view_maintainance, false)
                            helper.setVisible(R.id.iv_hot, item.hotFlag == 1)
                            helper.setVisible(R.id.cl_no_of_players, true)
                            helper.setText(R.id.tv_no_players, Constant.getVidValue(param.vid))
                            cvGame.setOnClickListener { onDefaultPlayClick(clPlay, item, it) }
                        }
                    }
                }
            } else {
                // Outside kind 27, only maintenanceFlag == 1 counts as maintenance. Any other
                // value gives a playable tile titled with platformName.
                if (item.maintenanceFlag == 1) {
                    helper.setText(R.id.tv_game_title,"In Maintenance")
                    helper.setVisible(R.id.view_maintainance, true)
                    helper.setVisible(R.id.iv_hot, false)
                    cvGame.setOnClickListener { onMaintenanceFlagClick(clPlay, item, it) }
                }else{
                    helper.setText(R.id.tv_game_title,item.platformName)
                    helper.setVisible(R.id.view_maintainance, false)
                    helper.setVisible(R.id.iv_hot, item.hotFlag == 1)
                    cvGame.setOnClickListener { onPlayClick(clPlay, item, it) }
                }
            }
        }
    }

    private fun onComingSoonClick(it: View?){}

    private fun onSlotMoreClick(it: View?) {
        mOnClickAll.invoke(gameKind)
    }

    private fun onPokerMoreClick(it: View?) {
        mOnClickAll.invoke(gameKind)
    }

    private fun onPlayClick(cl_play: View, item: GameDataItem, it: View?) {
        onPlayAnimate(cl_play, item, false)
    }

    private fun onMaintenanceTapped(cl_play: View, item: GameDataItem, it: View?) {
        onPlayAnimate(cl_play, item, true)
    }

    private fun onMaintenanceFlagClick(cl_play: View, item: GameDataItem, it: View?) {
        onPlayAnimate(cl_play, item, true)
    }

    private fun onDefaultPlayClick(cl_play: View, item: GameDataItem, it: View?) {
        onPlayAnimate(cl_play, item, false)
    }

    /**
     * With skip false, dispatch waits until the fade-in and then the fade-out finish on view. With
     * skip true, mOnClick runs at once and receives true.
     */
    fun onPlayAnimate(view: View, item: GameDataItem, skip: Boolean) {
        if (!skip) {
            val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
            // Registered before fadeIn starts: fadeIn's end starts fadeOut, and fadeOut's end is
            // the only place a non-skipped tap is acted on.
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    if (gameKind == 27) {
                        // Within this adapter, only the live-state listener reaches this point
                        // with kind 27, and that listener is set only after jsonParam was
                        // non-empty and parsed.
                        val param = Gson().fromJson(item.jsonParam, GameJsonParam::class.java)
                        // A logged-in user gets a new GameDataItem built from platformCode plus
                        // the parsed vid and gmType, which is then launched. Without userInfo, the
                        // login or join entry opens and nothing is launched.
                        if (CustomManager.userInfo != null) {
                            GameDataItem(
                                platformCode = item.platformCode,
                                videoId = param.vid,
                                gameType = param.gmType
                            ).launchGameItem()
                        } else {
                            EntryUtil.openLoginOrJoin()
                        }
                    } else {
                        mOnClick.invoke(item, skip)
                    }
                }
            })

            fadeIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    view.startAnimation(fadeOut)
                }
            })
            view.startAnimation(fadeIn)
        } else {
            mOnClick.invoke(item, skip)
        }
    }


    /**
     * Returns the adapter for chaining. It must run before the first play or maintenance tap,
     * because reading the lateinit mOnClick unset throws UninitializedPropertyAccessException.
     */
    fun withOnClick(listener: (item: GameDataItem, skipAnim: Boolean) -> Unit): GameListAdapter {
        mOnClick = listener
        return this
    }

    /**
     * Only the kind 3 and kind 5 More tiles read mOnClickAll, so adapters of other kinds can leave
     * it unset.
     */
    fun withOnClickAll(listener: (gameKind: Int) -> Unit): GameListAdapter {
        mOnClickAll = listener
        return this
    }

    /**
     * Caps the rows at ten: 3 items give 3, and 25 items give 10. The last-tile check in convert
     * compares against this capped count, not against data.size.
     */
    override fun getItemCount(): Int {
        return if (data.size > 10) {
            10
        } else {
            data.size
        }
    }
}
