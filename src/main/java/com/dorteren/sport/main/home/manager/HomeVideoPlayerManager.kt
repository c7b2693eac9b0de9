/*
 * Sets up a home-screen video player for a game category. It picks the category's background image
 * as the thumbnail, applies a fixed set of GSY player options and then hides the player's bottom
 * bar. One shared manager lives in the companion object: getOrCreateInstance creates it lazily,
 * and setInstance can replace or clear it. Each time a video reports it is prepared, the callback
 * builds a fresh OrientationUtils bound to the activity and player. It first releases the listener
 * of the previous one, so the manager holds at most one active helper.
 */
package com.dorteren.sport.main.home.manager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.utils.Constant
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class HomeVideoPlayerManager {
    companion object {
        /**
         * Stays null until getOrCreateInstance or setInstance assigns it; setInstance(null) clears
         * it, so the next getOrCreateInstance builds a new manager.
         */
        private var instance: HomeVideoPlayerManager? = null

        fun setInstance(mInstance: HomeVideoPlayerManager?) {
            instance = mInstance
        }

        /**
         * Creates the manager on the first call and returns that same object on later calls until
         * setInstance replaces it.
         */
        fun getOrCreateInstance(): HomeVideoPlayerManager {
            if (getInstance() == null) {
                setInstance(HomeVideoPlayerManager())
            }
            return getInstance()!!
        }

        @JvmName("getInstance1")
        fun getInstance(): HomeVideoPlayerManager? {
            return instance
        }
    }

    /**
     * Helper for the most recently prepared video; it is null until the first onPrepared callback
     * runs.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * Maps a category code to a background drawable, and any code not listed returns 0. For
     * example, categoryCodeEight and categoryCodeDoubleZero both give bg_other.
     */
    fun getBackgroundResId(gameType: String): Int{
        return when(gameType) {
            Constant.categoryCodeOne -> R.mipmap.bg_football
            Constant.categoryCodeTwo -> R.mipmap.bg_basket_ball
            Constant.categoryCodeFive -> R.mipmap.bg_tennis
            Constant.categoryCodeSix -> R.mipmap.bg_volleyball
            Constant.categoryCodeSixteen -> R.mipmap.bg_boxing
            Constant.categoryCodeEight, Constant.categoryCodeDoubleZero -> R.mipmap.bg_other
            Constant.categoryCodeFortyThree -> R.mipmap.bg_esport
            else -> 0
        }
    }

    /**
     * Holds the same code-to-drawable pairs as getBackgroundResId, listed in another order;
     * initVideoPlayer uses this one for the thumbnail.
     */
    fun getThumbnailResId(gameType: String): Int {
        return when(gameType) {
            Constant.categoryCodeOne -> R.mipmap.bg_football
            Constant.categoryCodeSixteen -> R.mipmap.bg_boxing
            Constant.categoryCodeTwo -> R.mipmap.bg_basket_ball
            Constant.categoryCodeFortyThree -> R.mipmap.bg_esport
            Constant.categoryCodeFive -> R.mipmap.bg_tennis
            Constant.categoryCodeSix -> R.mipmap.bg_volleyball
            Constant.categoryCodeEight, Constant.categoryCodeDoubleZero -> R.mipmap.bg_other
            else -> 0
        }
    }

    fun initVideoPlayer(mContext: Context, videoPlayer: StandardGSYVideoPlayer, gmType: String) {

        // For a gmType not listed in getThumbnailResId this is 0, and setImageResource(0) leaves
        // the thumbnail with no image.
        val resId = getThumbnailResId(gmType)

        val imageBg = ImageView(mContext)
        imageBg.scaleType = ImageView.ScaleType.CENTER_CROP
        imageBg.setImageResource(resId)

        // The show type is stored globally in GSYVideoType, so it applies to every player, not
        // only this one.
        GSYVideoType.setShowType(-4)

        val gsyVideoOption = GSYVideoOptionBuilder()

        videoPlayer.isHorizontalScrollBarEnabled = false
        videoPlayer.setFullHideActionBar(false)
        videoPlayer.setIfCurrentIsFullscreen(false)
        // The builder turns off touch gestures, auto-rotation and its own orientation utilities;
        // orientation is handled by the OrientationUtils created in onPrepared instead.
        gsyVideoOption.setThumbImageView(imageBg)
            .setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowPauseCover(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .setNeedOrientationUtils(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)

                }

                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Releases the old helper's listener before replacing it, so an earlier player
                    // stops reacting to rotation.
                    orientationUtils?.releaseListener()
                    // Requires mContext to be a BaseActivity; any other Context type makes this
                    // cast throw ClassCastException.
                    val orientationUtils = OrientationUtils(mContext as BaseActivity?, videoPlayer)
                    orientationUtils.setEnable(true)
                    // Stored on the manager so that the next prepared video can release it.
                    this@HomeVideoPlayerManager.orientationUtils = orientationUtils
                }
            }).build(videoPlayer)

        // Runs after build; the !! throws if the player's layout has no fr_bottom view.
        videoPlayer.findViewById<FrameLayout>(R.id.fr_bottom)!!.visibility = View.GONE
    }
}
