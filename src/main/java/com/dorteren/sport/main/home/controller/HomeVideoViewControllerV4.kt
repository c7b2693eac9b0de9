/*
 * Shows a swipeable banner of top-five sport videos on the home page and keeps it refreshed.
 * createView must run first: it sets context, inflates the binding and builds the adapter and
 * banner, all of which bindViewModel and handleVideoData rely on. bindViewModel starts a timer
 * that asks the view model to reload the top-five list every 5 seconds, observes the result and
 * listens for page-visibility events. Accepted responses refill the shared videoList in place,
 * which the adapter and the page listener both read. Paddings and page margins are recomputed from
 * the current page whenever data arrives or the page changes.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeVideoV4Binding
import com.dorteren.sport.main.home.adapter.VideoAdapterV4
import com.dorteren.sport.main.home.event.HomePageVisiableChangeEvent
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.tortador.sdklib.net.response.SportHomeTop5Rsp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.listener.OnPageChangeListener
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * The lifecycle owner is stored on the base class in init and is used for the LiveData, event-bus
 * and banner lifecycle observers.
 */
class HomeVideoViewControllerV4(lifecycleOwner: LifecycleOwner?) : BaseController() {

    private lateinit var binding: ViewHomeVideoV4Binding
    private var homeViewModel: BgoHomeViewModel? = null
    /**
     * Kept so that visibility changes can cancel and restart the polling timer.
     */
    var countDownTimer: CountDownTimer? = null
    var videoAdapter: VideoAdapterV4? = null
    private var videoCount = 0
    private var pageVisible = false
    /**
     * The adapter gets this same list at construction, and onPageSelected reads it by position, so
     * it is cleared and refilled in place rather than replaced.
     */
    private val videoList: MutableList<SportHomeTop5Rsp> = mutableListOf()
    private lateinit var videoBannerVp: ViewPager2
    private var currentPosition = -1

    // 首次加载标识
    private var firstLoad = true
    /**
     * Set by the adapter callback when playback starts. While it is non-empty, incoming data is
     * ignored, so the list is not swapped under a playing video. It is cleared on page change and
     * when the page is hidden.
     */
    private var playingMatchId = ""
    /**
     * Set once, from the first item of the first accepted response. Later responses keep it.
     */
    private var selectedMatchId = ""
    private var pendingStart = false

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * The cast throws if the model is not a BgoHomeViewModel.
     */
    override fun bindViewModel(model: BaseViewModel?) {
        homeViewModel = model as BgoHomeViewModel
        startCountDown()

        // The data observer is registered only when createView has already set context.
        // handleVideoData dereferences videoAdapter with !!.
        context?.let {
            homeViewModel!!.sportHomeTop5.observe(lifecycleOwner) { response ->
                handleVideoData(response)
            }
        }

        // Bus events go through the same path as direct onVisibilityChanged calls.
        LiveEventBus.get("HomePageVisiableChangeEvent", HomePageVisiableChangeEvent::class.java)
            .observe(lifecycleOwner) {
                handlePageVisibleEvent(it)
            }
    }

    override fun createView(context: Context?): View {
        this.context = context
        binding = ViewHomeVideoV4Binding.inflate(LayoutInflater.from(context))
        // Needs binding and context, which the two lines above set.
        initBanner()

        return binding.root
    }

    override fun release() {
        TODO("Not yet implemented")
    }

    /**
     * Cancelling first means a visible call restarts the existing timer instead of adding a second
     * one.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        // 取消倒计时
        countDownTimer?.cancel()
        try {
            if (!visible) {
                // 标识视频页面不可见
                pageVisible = false
                // 暂停视频轮播
                videoAdapter?.pauseVideo(true)
                // Cleared so that the next polled response is accepted again.
                playingMatchId = ""
            } else {
                if (countDownTimer != null) {
                    // CountDownTimer.start restarts the countdown from the full 180 minutes.
                    countDownTimer!!.start()
                } else {
                    startCountDown()
                }

                // 标识视频页面可见
                pageVisible = true
                // 刷新视频轮播
                videoAdapter?.notifyItemChanged(binding.videoBanner.currentItem)
                // Skipped until the first successful load, which sets firstLoad to false.
                if (homeViewModel != null && !firstLoad) {
                    homeViewModel!!.loadBingoInfo(disableCache = false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a SUCCESS response that arrives while nothing is playing and has a non-empty payload
     * changes the list. Other statuses are ignored. A null or empty payload leaves the list as it
     * is, but the layout is still updated.
     */
    private fun handleVideoData(response: ResponseData<Array<SportHomeTop5Rsp>>) {
        when (response.statusType) {
            Status.SUCCESS ->
                if (playingMatchId.isEmpty()) {
                    val videoDetailInfos = response.payload
                    if (videoDetailInfos != null && videoDetailInfos.isNotEmpty()) {
                        // 先清空数据，防止重复
                        videoList.clear()
                        videoAdapter!!.notifyDataSetChanged()

                        binding.llVideoBanner.visibility = View.VISIBLE
                        for (item in videoDetailInfos) {
                            item.isPlaying = playingMatchId == item.matchId
                            videoList.add(item)
                        }
                        videoCount = videoList.size
                        firstLoad = false

                        // 更改视频轮播选中的ID
                        if (selectedMatchId.isEmpty()) {
                            // Index 0 exists because the payload was checked to be non-empty.
                            selectedMatchId = videoList[0].matchId
                            videoAdapter!!.currentMatchId = selectedMatchId
                        }

                        // The banner adapter keeps a copy of the list it is given, so the new list is handed over.
                        videoAdapter!!.setDatas(videoList)
                    }

                    // 根据视频数量和当前位置更新轮播边距
                    updateBannerLayout()
                }

            else -> {
            }
        }
    }

    /**
     * The timer runs for 180 × 60 × 1000 = 10,800,000 ms with a 5000 ms interval, so
     * loadTop5Sports fires about every 5 seconds, up to 2160 times. onFinish does nothing, so
     * polling stops after three hours unless a visibility change restarts it.
     */
    fun startCountDown() {
        countDownTimer =
            object : CountDownTimer(180 * 60 * 1000L, 5000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (homeViewModel != null) {
                        homeViewModel!!.loadTop5Sports()
                    }
                }

                override fun onFinish() {
                }
            }
        countDownTimer!!.start()
    }

    fun initBanner() {
        // 0 dp converts to 0 px, so the indicator is given zero width.
        val videoPadding = Dip2PixleUtil.dp2px(context, 0f)
        videoAdapter =
            VideoAdapterV4(
                context,
                videoList,
                object : VideoAdapterV4.VideoPlayingVideoCallBackListenner {
                    override fun onVideoStarted(matchId: String) {
                        playingMatchId = matchId
                    }
                },
            )

        // Auto-looping is off, and normal and selected indicators share one colour.
        binding.videoBanner
            .addBannerLifecycleObserver(lifecycleOwner)
            .setAdapter(videoAdapter, false)
            .setIndicatorNormalColorRes(R.color.gray_f1f1f1)
            .isAutoLoop(false)
            .setIndicatorSelectedColorRes(R.color.gray_f1f1f1)
            .setIndicatorWidth(videoPadding, videoPadding)
            .setPadding(0, 0, 0, 0)
        // The inner ViewPager2 is used by updateBannerLayout and setVideoBannerPadding, so it must
        // be set before either runs.
        videoBannerVp = binding.videoBanner.viewPager2
        // The page listener is registered only on API 23 and above. Below that, page changes
        // update neither the selected match nor the paddings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.videoBanner.addOnPageChangeListener(
                object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    // Points the adapter at the new page's match, pauses playback when that match
                    // has no video URL, clears every isPlaying flag and redraws all pages.
                    override fun onPageSelected(position: Int) {
                        playingMatchId = ""
                        // 切换正在播放的比赛
                        if (videoAdapter != null) {
                            videoAdapter!!.currentMatchId = videoList[position].matchId

                            // 先判断视频是否存在
                            if (videoList[position] != null) {
                                if (videoList[position].videoUrl.isNullOrEmpty()) {
                                    videoAdapter!!.pauseVideo(false)
                                }
                            }
                        }
                        // 轮播页切换时，更新轮播边距
                        updateBannerLayout()

                        for (item in videoList) {
                            item.isPlaying = false
                        }

                        videoAdapter!!.notifyDataSetChanged()
                        currentPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                },
            )
        }
    }

    /**
     * With three videos on page 0, the paddings are start -10+10=0 dp and end 55+10=65 dp, so the
     * next page peeks on the right. The last page mirrors this. A middle page gets 32 dp on each
     * side. A single video gets 15 dp and 10 dp with no margin.
     */
    fun updateBannerLayout() {
        if (videoList.size == 1) {
            applyBannerTransform(startPadding = 15, endPadding = 10, pageMargin = 0)
        } else {
            when {
                videoBannerVp.currentItem == 0 ->
                    applyBannerTransform(
                        startPadding = -10,
                        endPadding = 55,
                        pageMargin = 10,
                    )

                videoBannerVp.currentItem == videoList.size - 1 ->
                    applyBannerTransform(
                        startPadding = 55,
                        endPadding = -10,
                        pageMargin = 10,
                    )

                else ->
                    applyBannerTransform(
                        startPadding = 22,
                        endPadding = 22,
                        pageMargin = 10,
                    )
            }
        }
    }

    /**
     * The page margin is added to both paddings, so the gap between pages is also reserved at the
     * edges.
     */
    private fun applyBannerTransform(
        startPadding: Int,
        endPadding: Int,
        pageMargin: Int,
    ) {
        val transformer =
            CompositePageTransformer().apply {
                // Inserts pageMargin dp between adjacent pages.
                addTransformer(MarginPageTransformer(Dip2PixleUtil.dp2px(context, 1.0f * pageMargin)))
            }
        videoBannerVp.setPageTransformer(transformer)
        setVideoBannerPadding(
            Dip2PixleUtil.dp2px(context, 1.0f * (startPadding + pageMargin)),
            Dip2PixleUtil.dp2px(context, 1.0f * (endPadding + pageMargin)),
        )
    }

    private fun setVideoBannerPadding(
        leftPadding: Int,
        rightPadding: Int,
    ) {
        // ViewPager2's first child is its internal RecyclerView, and the padding must go on that
        // view for neighbouring pages to show.
        val recyclerView = videoBannerVp.getChildAt(0) as RecyclerView
        // In vertical orientation the start and end values become top and bottom.
        if (videoBannerVp.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(0, leftPadding, 0, rightPadding)
        } else {
            recyclerView.setPadding(leftPadding, 0, rightPadding, 0)
        }
        // Lets neighbouring pages draw inside the padding so they stay visible.
        recyclerView.clipToPadding = false
    }

    private fun handlePageVisibleEvent(event: HomePageVisiableChangeEvent) {
        onVisibilityChanged(event.visible)
    }
}
