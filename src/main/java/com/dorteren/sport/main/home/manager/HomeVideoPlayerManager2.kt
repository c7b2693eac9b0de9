/*
 * Prepares a home-screen video player for a game entry. It picks an entrance image by game code,
 * switches the global GSY player factory to the Exo2 player manager, starts that manager and
 * applies a fixed set of options. One shared manager lives in the companion object and is created
 * lazily by getOrCreateInstance, with setInstance able to replace or clear it. Because the factory
 * setting is global, it affects players set up after this call, not just this one.
 */
package com.dorteren.sport.main.home.manager

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.dorteren.sport.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class HomeVideoPlayerManager2 {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: HomeVideoPlayerManager2? = null

        fun setInstance(manager: HomeVideoPlayerManager2?) {
            instance = manager
        }

        fun getOrCreateInstance(): HomeVideoPlayerManager2 {
            if (getInstance() == null) {
                setInstance(HomeVideoPlayerManager2())
            }
            return getInstance()!!
        }

        @JvmName("getInstance1")
        fun getInstance(): HomeVideoPlayerManager2? {
            return instance;
        }
    }

    fun initExoPlayer(mContext: Context, videoPlayer: StandardGSYVideoPlayer, gmType: String) {

        // Only "FBGO", "LCOG" and "TBGO" map to an image; any other code gets 0.
        val resId = when (gmType) {
            "FBGO" -> R.mipmap.icon_fbgo_maintrance
            "LCOG" -> R.mipmap.icon_colorgame_entrance
            "TBGO" -> R.mipmap.icon_tbgo_maintrance
            else -> 0
        }

        val imageBg = ImageView(mContext)
        imageBg.scaleType = ImageView.ScaleType.CENTER_CROP
        imageBg.setImageResource(resId)

        GSYVideoType.setShowType(-4)

        // Sets the play manager class for the whole factory, so players created after this use
        // Exo2PlayerManager.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        val gsyVideoOption = GSYVideoOptionBuilder()

        videoPlayer.isHorizontalScrollBarEnabled = false
        videoPlayer.setFullHideActionBar(false)
        // Calls start() on the play manager taken from the factory, which is set to the Exo2 type
        // just above.
        PlayerFactory.getPlayManager().start()
        // Unlike HomeVideoPlayerManager, no thumbnail and no callback are set here, so no
        // orientation helper is created.
        gsyVideoOption.setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowPauseCover(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .setNeedOrientationUtils(false)
            .build(videoPlayer)
    }
}
