/*
 * A GSY video player for a bingo game table. The constructor registers it with
 * HomeVideoPlayerManager2 under the default "TBGO" type. initVideo stores the table and sets up
 * its "m_main" stream as an .flv URL. initPlayer can later register it again under the table's own
 * gmtype and set up the URL once more. startPlay skips the start while the player is still
 * preparing, stopPlay only pauses, and setVideoPlayerBg picks the backdrop image.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.widget.RelativeLayout
import com.dorteren.sport.R
import com.dorteren.sport.main.home.manager.HomeVideoPlayerManager2
import com.dorteren.sport.utils.Constant
import com.blankj.utilcode.util.LogUtils
import com.`in`.utils.LogUtil
import com.tortador.sdklib.net.bgresponse.Table
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class BigoVideoPlayerView2 : StandardGSYVideoPlayer {
    lateinit var mTablinfo : Table
    var isInitFinish = false
    lateinit var mVid: String

    constructor(mContext: Context?) : super(mContext) {
        LogUtil.logLongMessage("BgoVideo", "create VideoPlyerView --->")
        registerDefaultPlayer()
    }

    // Builds the .flv stream url from the table's "m_main" address
    private fun getVideoUrl() : String {
        if (mTablinfo == null) return ""
        var videoUrl = ""
        // The first address named "m_main" wins, for example addr "x" gives "x.flv"; with no such
        // entry an empty URL is returned.
        for (vid in mTablinfo.addr) {
            if (vid.name == "m_main") {
                videoUrl = "${vid.addr}.flv"
                break
            }
        }
        LogUtils.d(videoUrl)
        return videoUrl
    }

    fun initVideo(vid: String, tablinfo: Table) {
        mVid = vid
        mTablinfo = tablinfo
        val videoUrl = getVideoUrl()
        setUp(videoUrl, false, "")
        LogUtil.logLongMessage("BgoVideo", "init VideoPlyer finish --->$videoUrl")
    }

    fun startPlay() {
        if (mTablinfo == null) return
        var currentState = currentState
        LogUtil.logLongMessage("BgoVideo", "prepare startPlayVideo --->$mVid +++++ currentState $currentState")
        // When the state is already CURRENT_STATE_PREPAREING, the start is skipped, so
        // startPlayLogic is not called twice.
        if(currentState!=CURRENT_STATE_PREPAREING) {

            onVideoResume()
            startPlayLogic()
            currentState = this.currentState
            LogUtil.logLongMessage(
                "BgoVideo",
                "startPlayVideoing--->$mVid +++++ currentState $currentState"
            )
        }


    }

    fun stopPlay() {
        val currentState = currentState
        LogUtil.logLongMessage("BgoVideo", "prepare stopPlayVideo --->$mTablinfo +++++ currentState $currentState")
        // Only pauses; the player stays set up and can be resumed by startPlay.
        onVideoPause()
        LogUtil.logLongMessage("BgoVideo", "prepare stopPlayVideoing --->$mTablinfo +++++ currentState ${this.currentState}")
    }

    /**
     * Reads the lateinit mVid and mTablinfo, so initVideo must have run first; the player is
     * registered under the table's gmtype before the URL is set up again.
     */
    fun initPlayer() {
        LogUtil.logLongMessage("BgoVideo", "init VideoPlyer --->$mVid")
        HomeVideoPlayerManager2.getInstance()?.initExoPlayer(mContext, this, mTablinfo.gmtype)

        val videoUrl = getVideoUrl()
        setUp(videoUrl, false, "")
        LogUtil.logLongMessage("BgoVideo", "init VideoPlyer finish --->$videoUrl")
    }

    fun registerDefaultPlayer() {
        // Used before any table is known, so the player starts with the "TBGO" type.
        HomeVideoPlayerManager2.getInstance()?.initExoPlayer(mContext, this, "TBGO")
    }

    fun releasePlayer() {

    }

    /**
     * Only Constant.bingoMegaName gets the tbgo image; every other name, including unknown ones,
     * gets the fbgo image.
     */
    fun setVideoPlayerBg(bgoName: String){
        val rlBgoVideoView = findViewById<RelativeLayout>(R.id.rl_bgo_video)
        if (bgoName == Constant.bingoMegaName) {
            rlBgoVideoView.setBackgroundResource(R.mipmap.icon_tbgo_maintrance)
        } else {
            rlBgoVideoView.setBackgroundResource(R.mipmap.icon_fbgo_maintrance)
        }
    }

}
