/*
 * A GSY video player for one home-screen top match. The constructor stores the sport type id and
 * registers this view with HomeVideoPlayerManager under that id. initVideo stores the match data
 * and sets the stream URL, and it must run before startPlay, stopPlay or a click, since all three
 * read the lateinit mTablinfo. startPlay resumes and starts playback, stopPlay pauses it, and a
 * click opens the match detail screen.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.view.View
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.home.manager.HomeVideoPlayerManager
import com.dorteren.sport.utils.EntryUtil
import com.`in`.utils.LogUtil
import com.tortador.sdklib.net.response.SportHomeTop5Rsp
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class BigoVideoPlayerView : StandardGSYVideoPlayer {
    var mType = 0
    var isInitFinish = false
    lateinit var mTablinfo : SportHomeTop5Rsp
    var videoPlayStatus = 0
    var mVid = ""
    var mSportTypeId: String

    constructor(mContext: Context?, sportTypeId: String) : super(mContext) {
        mSportTypeId = sportTypeId
        LogUtil.logLongMessage("BgoVideo", "create VideoPlyerView --->")
        // Registers this view with the manager, using the sport type id as the game type.
        registerPlayer(mSportTypeId)
    }

    fun initVideo(vid: String, tablinfo: SportHomeTop5Rsp) {
        mVid = vid
        mTablinfo = tablinfo
        var videoUrl = tablinfo.videoUrl
        // The GSY setUp call with caching during play turned off and an empty title.
        setUp(videoUrl, false, "")
        LogUtil.logLongMessage("BgoVideo", "init VideoPlyer finish --->$videoUrl")
    }

    fun startPlay() {
        if (mTablinfo == null) return
        val currentState = currentState
        LogUtil.logLongMessage("BgoVideo", "--prepare startPlayVideo --->$mVid +++++ currentState $currentState")
        // Playback is resumed first, then started through startPlayLogic.
        onVideoResume()
        startPlayLogic()
        LogUtil.logLongMessage("BgoVideo", "startPlayVideoing--->$mVid +++++ currentState ${this.currentState}")
    }

    fun stopPlay() {
        var currentState = currentState
        LogUtil.logLongMessage("BgoVideo", "prepare stopPlayVideo --->${mTablinfo.matchId} +++++ currentState $currentState")
        currentPlayer.onVideoPause()
        // The state is forced to CURRENT_STATE_PAUSE only while the manager still reports playing
        // after onVideoPause.
        if (gsyVideoManager != null && gsyVideoManager.isPlaying) {
            setStateAndUi(CURRENT_STATE_PAUSE)
            currentState = this.currentState
        }
        LogUtil.logLongMessage("BgoVideo", "prepare stopPlayVideoing --->${mTablinfo.matchId} +++++ currentState $currentState")
    }

    fun releasePlayer() {

    }

    /**
     * Replaces the player's default click handling: super is not called, so a tap always opens the
     * match detail with the same params that BgoVideoMaintenanceView builds.
     */
    override fun onClick(v: View?) {
        var params = SportGameUtils.MathDetailParams(
            mTablinfo.leagueId,
            mTablinfo.matchId,
            SportGameUtils.codeNinetyFour,
            mTablinfo.sportTypeId
        )
        EntryUtil.openMathDetails(params)
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)

    }

    fun registerPlayer(gmType : String) {
        HomeVideoPlayerManager.getInstance()?.initVideoPlayer(mContext, this, gmType)
    }

}
