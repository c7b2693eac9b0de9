/*
 * Feeds home-screen top matches into a banner with one page per match, where each page either
 * plays a stream or shows a placeholder with a source picker. onBindView autoplays only the page
 * whose match id equals currentMatchId and that has a videoUrl. Other pages show the placeholder
 * and wire the two source buttons to playDawnbyteVideo and playSabaVideo. Every play path ends in
 * startVideo, which records the player in currentPlayer, swaps the placeholder for the video
 * frame, sets up playback through a short-lived HandlerThread and notifies the listener.
 * pauseVideo acts on that recorded player, and tapping the video frame pauses it before opening
 * match details.
 */
package com.dorteren.sport.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.HandlerThread
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.widget.BgoVideoMaintenanceView
import com.dorteren.sport.widget.CustomFramLayout
import com.aries.ui.view.radius.RadiusLinearLayout
import com.aries.ui.view.radius.RadiusTextView
import com.blankj.utilcode.util.ThreadUtils
import com.`in`.utils.LogUtil
import com.tortador.sdklib.net.response.SportHomeTop5Rsp
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.adapter.BannerAdapter
import org.hl.libary.log.util.Dip2PixleUtil

class VideoAdapterV4(
    private val mContext: Context, mDatas: MutableList<SportHomeTop5Rsp>?, videoPlayingListenner: VideoPlayingVideoCallBackListenner
) : BannerAdapter<SportHomeTop5Rsp, VideoAdapterV4.BannerViewHolder>(mDatas)  {
    var videoStarted = false
    /**
     * A page whose match id equals this value starts playing its videoUrl as soon as it is bound;
     * callers change this value to choose the autoplay page.
     */
    var currentMatchId: String? = ""
    /**
     * The last player passed to startVideo, and the only one pauseVideo can reach.
     */
    private var currentPlayer: StandardGSYVideoPlayer? = null
    private var callback: VideoPlayingVideoCallBackListenner? = videoPlayingListenner
    /**
     * Returning the position gives every page its own view type, so RecyclerView never hands a
     * holder built for one page to a different page.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class BannerViewHolder(
        var contentView: View
    ): RecyclerView.ViewHolder(contentView){

    }
    /**
     * Receives the match id each time startVideo runs, and once more just before that when a
     * source button is tapped.
     */
    interface VideoPlayingVideoCallBackListenner {
        fun onVideoStarted(matchId: String)
    }

    @SuppressLint("InflateParams")
    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BannerViewHolder{
        LogUtil.logLongMessage("BgoVideo", "onCreateHolder --->")
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_video_home_video,
            null
        )
        // Inflating with a null parent drops the root's layout params, so full-size params are set
        // here by hand.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, topMatch: SportHomeTop5Rsp?, position: Int, size: Int) {
        val videoMainenance = holder!!.contentView.findViewById<BgoVideoMaintenanceView>(R.id.video_mainenance)!!
        val frVideoContent = holder.contentView.findViewById<CustomFramLayout>(R.id.rl_video)!!
        val rlVideoSel = holder.contentView.findViewById<RadiusLinearLayout>(R.id.rl_video_sel)!!
        val frVideo1 = holder.contentView.findViewById<LinearLayoutCompat>(R.id.fr_video1)!!
        val frVideo2 = holder.contentView.findViewById<LinearLayoutCompat>(R.id.fr_video2)!!
        val tvTeamName1 = videoMainenance.findViewById<TextView>(R.id.tv_team_name1)!!
        val tvTeamName2 = videoMainenance.findViewById<TextView>(R.id.tv_team_name2)!!
        val videoPlayer = holder.contentView.findViewById<StandardGSYVideoPlayer>(R.id.bingo_video_view)!!
        val tvDivider = holder.contentView.findViewById<TextView>(R.id.tv_divider)!!
        val videoPlayTime = videoPlayer.findViewById<TextView>(R.id.total)!!
        val videoPlayFullScreen = videoPlayer.findViewById<ImageView>(R.id.fullscreen)!!

        //Banner style
        videoPlayTime.visibility = View.GONE
        videoPlayFullScreen.visibility = View.GONE

        val matchId = topMatch!!.matchId
        LogUtil.logLongMessage("BgoVideo", "onBindView --->$matchId")
        // Autoplay needs both a match on currentMatchId and a non-empty videoUrl; without the URL,
        // even the current match falls back to the placeholder.
        val areEqual: Boolean = (currentMatchId == matchId)
        if (areEqual && !topMatch.videoUrl.isNullOrEmpty()) {
            startVideo(topMatch.matchId, topMatch.videoUrl, videoPlayer, videoMainenance, frVideoContent)
        } else {
            frVideoContent.visibility = View.GONE
            videoMainenance.visibility = View.VISIBLE
            val frBackground = videoMainenance.findViewById<FrameLayout>(R.id.fr_content)!!

            val frLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The negative top margin pulls the placeholder content 40 dp upward, with a 10 dp
            // inset on each side.
            frLayoutParams.topMargin = Dip2PixleUtil.dp2px(mContext, -40f)
            frLayoutParams.rightMargin = Dip2PixleUtil.dp2px(mContext, 10f)
            frLayoutParams.leftMargin = Dip2PixleUtil.dp2px(mContext, 10f)
            frBackground.layoutParams = frLayoutParams

            tvTeamName1.ellipsize = TextUtils.TruncateAt.END
            tvTeamName1.maxLines = 2
            tvTeamName2.ellipsize = TextUtils.TruncateAt.END
            tvTeamName2.maxLines = 2

            videoMainenance.findViewById<RadiusTextView>(R.id.rtv_home)!!.visibility = View.GONE
            videoMainenance.findViewById<RadiusTextView>(R.id.rtv_away)!!.visibility = View.GONE

            // The buttons are wired whenever either source exists; the block further down then
            // sets the final visibility of the picker, each button and the divider.
            if (!topMatch.dawnbyteVideoUrl.isNullOrEmpty() || !topMatch.sabaVideoUrl.isNullOrEmpty()) {
                rlVideoSel.visibility = View.VISIBLE

                frVideo1.setOnClickListener {
                    playDawnbyteVideo(topMatch, matchId, videoPlayer, videoMainenance, frVideoContent)
                }
                frVideo2.setOnClickListener {
                    playSabaVideo(topMatch, matchId, videoPlayer, videoMainenance, frVideoContent)
                }
            } else {
                rlVideoSel.visibility = View.GONE
            }

            videoMainenance.bindMatch(topMatch)
        }

        if (!topMatch.sabaVideoUrl.isNullOrEmpty()) {
            if (!topMatch.dawnbyteVideoUrl.isNullOrEmpty()) {
                tvDivider.visibility = View.VISIBLE
            } else {
                tvDivider.visibility = View.GONE
            }
        } else {
            tvDivider.visibility = View.GONE
        }

        // This block overrides the divider state set just above: with only one source, the divider
        // becomes INVISIBLE and keeps its space. For example, a match with only a saba URL shows
        // the picker with frVideo1 gone, frVideo2 visible and the divider invisible.
        if (topMatch.dawnbyteVideoUrl.isNullOrEmpty() && topMatch.sabaVideoUrl.isNullOrEmpty()) {
            rlVideoSel.visibility = View.GONE
        } else {
            rlVideoSel.visibility = View.VISIBLE

            if (!topMatch.sabaVideoUrl.isNullOrEmpty()) {
                if (!topMatch.dawnbyteVideoUrl.isNullOrEmpty()) {
                    tvDivider.visibility = View.VISIBLE
                } else {
                    tvDivider.visibility = View.INVISIBLE
                }
            } else {
                tvDivider.visibility = View.INVISIBLE
            }

            frVideo1.visibility = if (topMatch.dawnbyteVideoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            frVideo2.visibility = if (topMatch.sabaVideoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        frVideoContent.setOnClickListener {
            // Pauses whichever player was started last, which may belong to another page, before
            // leaving for the match detail screen.
            pauseVideo(false)

            EntryUtil.openMathDetails(
                SportGameUtils.MathDetailParams(topMatch.leagueId,
                topMatch.matchId,
                SportGameUtils.typeOne,
                topMatch.sportTypeId)
            )
        }
    }
    private fun playDawnbyteVideo(
        rsp: SportHomeTop5Rsp,
        matchId: String,
        videoPlayer: StandardGSYVideoPlayer,
        videoMainenance: BgoVideoMaintenanceView,
        frVideoContent: CustomFramLayout
    ) {
        // startVideo notifies the callback again with matchId, so a single tap reports the match
        // twice.
        callback?.onVideoStarted(rsp.matchId)
        startVideo(matchId, rsp.dawnbyteVideoUrl, videoPlayer, videoMainenance, frVideoContent)
    }

    private fun playSabaVideo(
        rsp: SportHomeTop5Rsp,
        matchId: String,
        videoPlayer: StandardGSYVideoPlayer,
        videoMainenance: BgoVideoMaintenanceView,
        frVideoContent: CustomFramLayout
    ) {
        callback?.onVideoStarted(rsp.matchId)
        startVideo(matchId, rsp.sabaVideoUrl, videoPlayer, videoMainenance, frVideoContent)
    }

    fun startVideo(
        matchId:String,
        videoUrl: String,
        videoPlayer: StandardGSYVideoPlayer,
        maintenanceView: BgoVideoMaintenanceView,
        frVideoContent: FrameLayout
    ) {
        // Prepares playback off a background looper, then starts it on the UI thread
        val thread = object : HandlerThread("homeSport") {
            // Runs once the new thread's looper is ready. The player setup itself is posted back
            // to the UI thread because the player is a view; the thread then quits.
            override fun onLooperPrepared() {
                ThreadUtils.runOnUiThread {
                    // The second argument turns off caching while playing, and the title is left
                    // empty.
                    videoPlayer.setUp(videoUrl, false, "")
                    videoPlayer.startPlayLogic()
                }
                quit()
            }
        }
        // State and visibility change right away on the calling thread, but the player is set up
        // only after the background looper starts and posts back, so the frame may briefly show an
        // idle player before playback begins.
        videoStarted = true
        currentPlayer = videoPlayer
        frVideoContent.visibility = View.VISIBLE
        maintenanceView.visibility = View.GONE
        thread.start()
        callback?.onVideoStarted(matchId)
    }

    /**
     * Does nothing until startVideo has run at least once.
     */
    fun pauseVideo(isVisibleVideo: Boolean) {
        currentPlayer?.onVideoPause()
    }
}
