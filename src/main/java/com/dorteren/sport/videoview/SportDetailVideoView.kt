/*
 * A custom video controller overlay for a sport detail screen, built on BaseVideoControllerView,
 * which it feeds the top and bottom bars, placeholder view and root view. getControllerView
 * inflates the layout, and initControllerViews then looks up the child views, binds click handlers
 * and sizes the spacer views. Play, mute, fullscreen, lock and source buttons act on the shared
 * GSYVideoManager instance and on the VideoSourceManager singleton's selected source. Back, share
 * and source-switch events are posted on LiveEventBus keys for other listeners to handle. State
 * shared between handlers includes the muted flag, the inherited fullscreenFlag used as the lock
 * state, and one lazily created VideoSourcePopup.
 */
package com.dorteren.sport.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.VideoSourceInfo
import com.dorteren.sport.main.game.util.VideoSourceManager
import com.dorteren.sport.main.game.view.dialog.VideoSourcePopup
import com.dorteren.sport.widget.PlaceholderVideoView
import com.dorteren.sport.widget.PlaceholderView
import com.gyf.immersionbar.ImmersionBar
import com.hl.ui.widget.ScrollTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import org.hl.libary.utils.ext.isNotNullOrEmpty

class SportDetailVideoView : BaseVideoControllerView {

    private lateinit var topLayout: ViewGroup
    private lateinit var bottomLayout: ViewGroup

    private lateinit var backIv: ImageView
    private lateinit var shareIv: ImageView
    private lateinit var playIv: ImageView
    private lateinit var muteIv: ImageView
    private lateinit var lockIv: ImageView
    private lateinit var videoSourceIv: ImageView
    private lateinit var fullscreenIv: ImageView

    private lateinit var rootView: View

    private lateinit var leftTopSpaceView: View
    private lateinit var rightTopSpaceView: View
    private lateinit var leftBottomSpaceView: View
    private lateinit var rightBottomSpaceView: View

    /**
     * Local mirror of the player's mute state. It drives the mute icon and is reset to false on
     * every playUrl.
     */
    private var muted = false
    private var videoSourcePopup: VideoSourcePopup? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Changes the width on the existing layout params object only. In this class it is used solely
     * during initControllerViews.
     */
    private fun setViewWidth(view: View, width: Int) {
        val params = view.layoutParams
        params.width = width
    }

    private lateinit var placeholderView: PlaceholderVideoView

    private lateinit var marqueeText: ScrollTextView
    private lateinit var titleText: TextView

    private fun bindClickListeners() {
        backIv.setOnClickListener {
            scheduleAutoHideControls()
            // Outside normal screen, back leaves fullscreen. In normal screen it posts an event so
            // the host screen can react.
            if (!isNormalScreen) {
                toggleFullscreen()
            } else {
                LiveEventBus.get<Boolean>("VIDEO_CLICK_BACK").post(true)
            }
        }
        shareIv.setOnClickListener {
            LiveEventBus.get<Boolean>("VIDEO_CLICK_SHARE").post(true)
        }
        playIv.setOnClickListener {
            scheduleAutoHideControls()
            // Taps are ignored while the state equals CURRENT_STATE_PLAYING_BUFFERING_START, so
            // play and pause are never toggled mid-buffering.
            if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) return@setOnClickListener
            if (GSYVideoManager.instance().isPlaying) {
                pauseVideo()
            } else {
                resumeVideo()
            }
        }
        muteIv.setOnClickListener {
            scheduleAutoHideControls()
            // Mute only toggles while the player reports playing. Taps while paused or stopped
            // leave both the flag and the icon unchanged.
            if (!GSYVideoManager.instance().isPlaying) return@setOnClickListener
            muted = !muted
            GSYVideoManager.instance().setNeedMute(muted)
            if (!muted) {
                muteIv.setImageResource(R.drawable.sport_detail_mute_1)
            } else {
                muteIv.setImageResource(R.drawable.sport_detail_mute_2)
            }
        }
        fullscreenIv.setOnClickListener {
            scheduleAutoHideControls()
            toggleFullscreen()
        }

        videoSourceIv.setOnClickListener {
            scheduleAutoHideControls()
            showVideoSourcePopup()
            // Refreshes the source icon from the current selection right after the popup is
            // toggled.
            VideoSourceManager.getInstance().getSelectedSource()?.let {
                videoSourceIv.setImageResource(it.selectImgId)
            }
        }

        lockIv.setOnClickListener {
            scheduleAutoHideControls()
            // fullscreenFlag acts as the lock state. Locking hides the controls and disables
            // orientation changes, and unlocking shows the controls and re-enables orientation.
            fullscreenFlag = !fullscreenFlag
            if (fullscreenFlag) {
                lockIv.setImageResource(R.drawable.lock)
            } else {
                lockIv.setImageResource(R.drawable.unlock)
            }
            if (fullscreenFlag) {
                scheduleHideControls()
            } else {
                showControls()
            }
            setOrientationEnable(!fullscreenFlag)
        }

        // 点击页面空白出隐藏显示controller
        rootView.setOnClickListener {
            // While locked, taps on the empty area are ignored, so controls stay hidden. Otherwise
            // the top bar's visibility decides whether both bars are hidden or both are shown.
            if (fullscreenFlag) return@setOnClickListener
            if (getTopLayout()?.visibility == View.VISIBLE) {
                scheduleHideTop()
                scheduleHideBottom()
            } else {
                showTopControls()
                showBottomControls()
            }
        }

        placeholderView.setOnRetryClickListener {
            // Retry replays the currently selected source's url. If no source is selected, nothing
            // happens.
            VideoSourceManager.getInstance().getSelectedSource()?.let {
                playUrl(it.url)
            }
        }
    }

    private fun showVideoSourcePopup() {
        // The popup is created once and reused. Later calls only toggle it against the source
        // button.
        if (videoSourcePopup == null) {
            videoSourcePopup = VideoSourcePopup(context).apply {
                withSourceSelectListener(object : VideoSourcePopup.OnSourceSelectListener {
                    override fun onSourceSelected(selectItem: VideoSourceInfo) {
                        val selectUrl = selectItem.url
                        val selectedSource = VideoSourceManager.getInstance().getSelectedSource()
                        // selectedSource 为 null 或类型不同，并且 selectUrl 不为空
                        if ((selectedSource == null || selectedSource.type != selectItem.type) && selectUrl.isNotNullOrEmpty()) {
                            // 更新当前选择的视频源
                            VideoSourceManager.getInstance().setSelectedSource(selectItem)
                            // 切换视频源并播放
                            videoSourceIv.setImageResource(selectItem.selectImgId)
                            playUrl(selectItem.url)
                            // Posts the new url so other listeners know a new source started
                            // playing.
                            LiveEventBus.get<String>("VIDEO_CLICK_TO_PLAY").post(selectItem.url)
                        }
                    }
                })
            }.apply {
                setOnDismissListener {
                    // On dismiss, the icon is reset to the selected source. After a rejected pick,
                    // it therefore still shows the unchanged selection.
                    VideoSourceManager.getInstance().getSelectedSource()?.let {
                        videoSourceIv.setImageResource(it.selectImgId)
                    }
                }
            }
        }
        videoSourcePopup?.toggle(videoSourceIv)
    }

    override fun initControllerViews() {
        super.initControllerViews()
        // These lookups go through rootView, which getControllerView must already have assigned.
        // Otherwise the lateinit access throws.
        topLayout = rootView.findViewById<ViewGroup>(R.id.ll_video_top)!!
        bottomLayout = rootView.findViewById<ViewGroup>(R.id.rl_video_bottom)!!
        backIv = rootView.findViewById<ImageView>(R.id.iv_video_back)!!
        shareIv = rootView.findViewById<ImageView>(R.id.iv_video_share)!!
        playIv = rootView.findViewById<ImageView>(R.id.iv_video_play)!!
        muteIv = rootView.findViewById<ImageView>(R.id.iv_video_mute)!!
        videoSourceIv = rootView.findViewById<ImageView>(R.id.iv_video_source)!!
        fullscreenIv = rootView.findViewById<ImageView>(R.id.iv_video_fullscreen)!!
        placeholderView = rootView.findViewById<PlaceholderVideoView>(R.id.placeholder)!!
        leftTopSpaceView = rootView.findViewById<View>(R.id.view_space_top_left)!!
        rightTopSpaceView = rootView.findViewById<View>(R.id.view_space_top_right)!!
        leftBottomSpaceView = rootView.findViewById<View>(R.id.view_space_bottom_left)!!
        rightBottomSpaceView = rootView.findViewById<View>(R.id.view_space_bottom_right)!!
        // These three are looked up on this view itself rather than on rootView, so they must be
        // reachable in this view's hierarchy.
        titleText = findViewById<TextView>(R.id.title)!!
        marqueeText = findViewById<ScrollTextView>(R.id.marquee_text)!!
        lockIv = findViewById<ImageView>(R.id.iv_video_lock)!!

        // Both bars start invisible. The first tap on the empty area then shows them.
        topLayout.visibility = View.INVISIBLE
        bottomLayout.visibility = View.INVISIBLE

        bindClickListeners()
        addListener(this)

        /*沉浸式状态栏的padding*/
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        // Each spacer is as wide as the status bar. onFullscreenChanged shows only one side's
        // pair, so the controls are padded on one edge.
        setViewWidth(leftTopSpaceView, statusBarHeight)
        setViewWidth(leftBottomSpaceView, statusBarHeight)
        setViewWidth(rightTopSpaceView, statusBarHeight)
        setViewWidth(rightBottomSpaceView, statusBarHeight)

        // A league name set before this point is applied here. setLeagueName covers calls made
        // afterwards.
        if (leagueName.isNotNullOrEmpty()) {
            marqueeText.text = leagueName
        }

        /*不打印IJK_PLAYER日志*/
        IjkPlayerManager.setLogLevel(8)
    }

    override fun onFullscreenChanged(isFullscreen: Boolean) {
        super.onFullscreenChanged(isFullscreen)

        // The popup is dismissed on every orientation switch, so it never stays anchored to a
        // moved button.
        videoSourcePopup?.dismiss()

        if (isFullscreen) {
            /*全屏*/
            fullscreenIv.setImageResource(R.drawable.sport_detail_full_screen_quit)
            // In fullscreen, the lock button shows when locked or when the bottom bar is hidden.
            // It is hidden while the bars are visible and unlocked.
            if (fullscreenFlag) {
                lockIv.visibility = View.VISIBLE
            } else {
                val showTopAndBottom = bottomLayout?.visibility == View.VISIBLE
                if (!showTopAndBottom) {
                    lockIv.visibility = View.VISIBLE
                } else {
                    lockIv.visibility = View.INVISIBLE
                }
            }

            /*左右切换状态需要均衡*/
            if (screenType == 101) {
                leftTopSpaceView.visibility = View.VISIBLE
                leftBottomSpaceView.visibility = View.VISIBLE
                rightTopSpaceView.visibility = View.GONE
                rightBottomSpaceView.visibility = View.GONE
            } else {
                leftTopSpaceView.visibility = View.GONE
                leftBottomSpaceView.visibility = View.GONE
                rightTopSpaceView.visibility = View.VISIBLE
                rightBottomSpaceView.visibility = View.VISIBLE
            }
        } else {
            /*竖屏*/
            fullscreenIv.setImageResource(R.drawable.sport_detail_full_screen)
            // Normal screen removes all spacers and hides the lock button, whatever the lock state
            // is.
            leftTopSpaceView.visibility = View.GONE
            leftBottomSpaceView.visibility = View.GONE
            rightTopSpaceView.visibility = View.GONE
            rightBottomSpaceView.visibility = View.GONE
            lockIv.visibility = View.INVISIBLE
        }
    }

    override fun playUrl(url: String?) {
        super.playUrl(url)
        // Each new url starts unmuted in this view's state and icon.
        muted = false
        muteIv.setImageResource(R.drawable.sport_detail_mute_1)
    }

    override fun scheduleHideBottom() {
        super.scheduleHideBottom()
        // Hiding the bottom bar also closes the source popup. The lock button stays visible only
        // when locked and not in normal screen, so it can still be tapped to unlock.
        videoSourcePopup?.dismiss()
        if (fullscreenFlag && !isNormalScreen) {
            lockIv.visibility = View.VISIBLE
        } else {
            lockIv.visibility = View.INVISIBLE
        }
    }

    override fun getBottomLayout(): View? {
        return bottomLayout
    }

    override fun getControllerView(): View {
        // Inflated without a parent and kept in rootView. Later lookups and the empty-area click
        // listener depend on this instance.
        rootView = FrameLayout.inflate(context, R.layout.layout_controller_sport_detail, null)
        return rootView
    }

    override fun getPlaceholderView(): PlaceholderView {
        return placeholderView
    }

    override fun getTopLayout(): View? {
        return topLayout
    }

    override fun onStateChanged(currentState: Int) {
        super.onStateChanged(currentState)
        // Only states 2 and 5 change the play icon. Every other state leaves it as it was.
        when (currentState) {
            2 -> playIv.setImageResource(R.drawable.sport_detail_start_pause_2)
            5 -> playIv.setImageResource(R.drawable.sport_detail_start_pause_1)

        }
    }

    private var leagueName = ""
    fun setLeagueName(league: String) {
        leagueName = league
        // Every "SABA" substring is replaced, so "SABA Cup" becomes "Arena Cup".
        if (leagueName.isNotNullOrEmpty() && leagueName.contains("SABA")) {
            leagueName = leagueName.replace("SABA","Arena")
        }
        // The marquee is written only while empty, so the first non-empty name shown is kept. This
        // method needs initControllerViews to have run first, since marqueeText is lateinit.
        if (marqueeText.text.isNullOrEmpty()) {
            marqueeText.text = leagueName
        }
    }

    fun setSportType(type: String?) {
        placeholderView.setSportType(type)
    }

    fun selectVideoSource(index: Int) {
        // A source of type 0 keeps the source button visible even when the list holds fewer than
        // two entries.
        var hasDiamond = false
        for (source in VideoSourceManager.getInstance().getSourceList()) {
            if (source.type == 0) {
                hasDiamond = true
            }
        }

        val size = VideoSourceManager.getInstance().getSourceList().size
        // For example, one source of type 1 hides the button, while one source of type 0 shows it.
        if (size < 2 && !hasDiamond) {
            videoSourceIv.visibility = View.GONE
        } else {
            videoSourceIv.visibility = View.VISIBLE
        }
        for (videoSourceInfo in VideoSourceManager.getInstance().getSourceList()) {
            // Selects the first source whose type equals index. If none matches, the previous
            // selection stays and the icon reflects that.
            if (videoSourceInfo.type == index) {
                VideoSourceManager.getInstance().setSelectedSource(videoSourceInfo)
                break
            }
        }
        VideoSourceManager.getInstance().getSelectedSource()?.let {
            videoSourceIv.setImageResource(it.selectImgId)
        }
    }
}
