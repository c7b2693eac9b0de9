/*
 * Shows one sports match: league title, a video player, betting markets grouped into foldable
 * sections, and BET/CHAT tabs. onCreate parses the match from the intent, issues the first query
 * and starts a 5-second timer that repeats the query through uiHandler while the screen is
 * resumed. Each response in detailMathLiveData sets mathRsp, feeds the video source list, then
 * runs bindMathData (title and applyVideoSource) and bindMarkets (rebuilds gridObjects for
 * playsListAdapter). streamLiveData and the login event can later swap in a stream URL.
 * folderStates, selectedGameMap and selectedIndicatorId carry the user's choices across the
 * periodic rebuilds.
 */
package com.dorteren.sport.main.game.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.ActivitySportDetailsBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.chat.MqttManager
import com.dorteren.sport.main.chat.adapter.ChatCategoryNavAdapter
import com.dorteren.sport.main.game.controller.PopularGamesController
import com.dorteren.sport.main.game.model.GameTip
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.util.VideoSourceManager
import com.dorteren.sport.main.game.view.adapter.HomeGameCategoriesPageAdapter
import com.dorteren.sport.main.game.view.adapter.SportDetailPlaysListAdapter
import com.dorteren.sport.main.game.view.adapter.sport.SportChatTabAdapter
import com.dorteren.sport.main.game.view.adapter.sport.SportDetailPageNavAdapter
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.main.home.view.HomeGameBaseFragment
import com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ViewUtil
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.GridObjSportDetals
import com.tortador.sdklib.net.bgresponse.GridValue
import com.tortador.sdklib.net.bgresponse.SportDetailMathRsp
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.utils.ActivityStackManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.util.Timer
import java.util.TimerTask
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.hl.libary.utils.ToastUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or

class SportDetailsActivity : AppCompatActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread, which is where every use here runs.
     */
    private val binding: ActivitySportDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySportDetailsBinding.inflate(layoutInflater)
    }

    /**
     * The view model comes from ViewModelProvider, so it and its LiveData outlive configuration
     * changes; the factory lambda only runs when no instance exists yet.
     */
    private val viewModel: GamesViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideGamesViewModelFactory() }).get(
            GamesViewModel::class.java
        )
    }

    /**
     * Holds the player's screenType captured in onPause; onResume replays it as enterLandscape for
     * 101 and enterReverseLandscape for 102, and any other value leaves the player as is.
     */
    var savedPlayerState: Int = 100

    /**
     * URL last given to the player, or the tab key from playVideoForTab; loadVideoUrl compares
     * against it to skip reloading the same source.
     */
    var currentVideoUrl: String = ""
    /**
     * Set once a URL has been handed to the player; together with an unchanged bobetSwitch it
     * makes applyVideoSource return early so the 5-second refresh does not restart the video.
     */
    private var pendingVideoReload: Boolean = false

    private var mathDetailParams: SportGameUtils.MathDetailParams? = null
    /**
     * Tab definitions for the market navigator; the list is also indexed by tab position in the
     * click handler and grows with map tabs in bindMarkets.
     */
    private val indicatorParams: MutableList<SportGameUtils.MathDetailIncatorParams> = mutableListOf()
    private var pageNavAdapter: SportDetailPageNavAdapter? = null
    private var chatCategoryNavAdapter: ChatCategoryNavAdapter? = null

    lateinit var sportChatTabAdapter: SportChatTabAdapter
    private val chatCategoryParams: MutableList<SportGameUtils.MathDetailIncatorParams> = mutableListOf()

    /**
     * Starts at -1 so the first logged-in response can never match the early-return check in
     * applyVideoSource.
     */
    private var lastBobetSwitch: Int = -1
    private var betTabKey: String = ""
    private var chatTabKey: String = ""

    /**
     * Guards initPager so it runs only for the first successful response.
     */
    private var pagerInitialized = false
    /**
     * Becomes true after the first non-empty market list, which stops bindMarkets from adding
     * further map tabs.
     */
    private var marketsLoaded = false
    /**
     * Indicator type id sent with each periodic refresh; the tab click handler updates it.
     */
    var selectedIndicatorId: Int = 0

    var playsListAdapter: SportDetailPlaysListAdapter

    /**
     * True means the next toggle folds every section; toggleAllFolds flips it on each call and
     * resetFolds sets it back to true.
     */
    private var allFolded: Boolean = true
    /**
     * Market sections shown by playsListAdapter; the adapter is built with this list in init, and
     * the code clears and refills it before calling notifyDataSetChanged.
     */
    var gridObjects: MutableList<GridObjSportDetals> = mutableListOf()
    private var firstMarket = true
    /**
     * Fold flag per section key; it outlives each rebuild of gridObjects so folds chosen by the
     * user survive refreshes.
     */
    var folderStates: MutableMap<String, Boolean> = mutableMapOf()

    private var betTypeName: String = ""
    /**
     * Game map chosen through a map tab, or empty for no filter; bindMarkets skips every market
     * whose gameMap differs.
     */
    private var selectedGameMap: String = ""
    private var mathRsp: SportDetailMathRsp? = null
    private var leagueName: String = ""
    private var streamUrl: String = ""
    /**
     * True only when the response flags third-party video with "1" and Constant.streamUrl is set;
     * it takes priority over every other source in applyVideoSource.
     */
    private var thirdPartyVideo: Boolean = false

    private var refreshTimer: Timer? = null
    var refreshTask: TimerTask? = null
    private var isResumed: Boolean = false
    private var firstErrorToast: Boolean = true
    private var firstStreamErrorToast: Boolean = true
    var fragments: MutableList<HomeGameBaseFragment> = mutableListOf()

    lateinit var vpAdapter: HomeGameCategoriesPageAdapter

    /**
     * Runs on the main looper so the query started by the timer thread happens on the UI thread;
     * message 1 is the only one handled, and it is ignored while paused or before the match params
     * exist.
     */
    var uiHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                if (msg.what == 1 && isResumed && mathDetailParams != null) {
                    // While a map tab is active the refresh asks for indicator 0 and relies on
                    // selectedGameMap to filter the markets locally.
                    if (mathDetailParams!!.sportTypeId == Constant.categoryCodeFortyThree && selectedGameMap.isNotEmpty()) {
                        selectedIndicatorId = 0
                    }
                    viewModel.querySportDetailMathList(
                        mathDetailParams!!.leagueId.toString(),
                        mathDetailParams!!.matchId.toString(),
                        selectedIndicatorId,
                        mathDetailParams!!.sportTypeId.toString()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        // The adapter is created at construction time because the non-null, non-lateinit property
        // needs a value before onCreate.
        playsListAdapter = SportDetailPlaysListAdapter(gridObjects)
    }

    /**
     * Picks which video to play from the latest response, with this priority for logged-in users:
     * third-party stream, stream URL, first local dawnbyte source of format 2, the saba URL, then
     * the static match info. Logged-out users only get the saba URL or the match info.
     * selectVideoSource is only called while no source has been picked in VideoSourceManager, so a
     * user's manual choice is kept.
     */
    private fun applyVideoSource(rsp: SportDetailMathRsp?) {
        // Highlights the source entry whose URL is already playing, using its type, unless a
        // source was picked manually.
        if (!VideoSourceManager.getInstance().getSourceList().isEmpty()) {
            for (info in VideoSourceManager.getInstance().getSourceList()) {
                if (info.url == currentVideoUrl) {
                    val type: Int = info.type
                    if (VideoSourceManager.getInstance().getSelectedSource() == null) {
                        binding.detailPlayer.selectVideoSource(type)
                    }
                    break
                }
            }
        }

        val rsp = rsp ?: return

        // Skip when bobetSwitch is unchanged and a load is pending or the player is running; this
        // is what keeps the periodic refresh from reloading the video.
        if (lastBobetSwitch == rsp.bobetSwitch && (pendingVideoReload || GSYVideoManager.instance().isPlaying())) {
            return
        }

        // This branch returns before lastBobetSwitch is recorded, so for logged-out users the
        // check above never matches and only the URL comparison in loadVideoUrl avoids reloading.
        if (!CustomManager.isLoggedIn()) {
            if (rsp.getSabaVideoUrl().isNotNullOrEmpty()) {
                loadVideoUrl(rsp.getSabaVideoUrl())
                if (VideoSourceManager.getInstance().getSelectedSource() == null) {
                    binding.detailPlayer.selectVideoSource(300)
                }
            } else {
                showFallbackVideo(rsp)
            }
            return
        }

        lastBobetSwitch = rsp.bobetSwitch

        // With bobetSwitch 1 the shared Constant.streamUrl is used, otherwise the stream URL
        // fetched for this match. The source is only reselected when none is picked; when source
        // type 0 is already picked the URL is reloaded without touching the selection, and any
        // other picked type leaves the player alone.
        if (thirdPartyVideo) {
            if (VideoSourceManager.getInstance().getSelectedSource() == null) {
                if (rsp.bobetSwitch == 1) {
                    loadVideoUrl(Constant.streamUrl)
                } else if (streamUrl.isNotNullOrEmpty()) {
                    loadVideoUrl(streamUrl)
                }
                binding.detailPlayer.selectVideoSource(0)
            } else if (VideoSourceManager.getInstance().getSelectedSource() != null &&
                VideoSourceManager.getInstance().getSelectedSource()!!.type == 0
            ) {
                if (rsp.bobetSwitch == 1) {
                    loadVideoUrl(Constant.streamUrl)
                } else if (streamUrl.isNotNullOrEmpty()) {
                    loadVideoUrl(streamUrl)
                }
            }
            return
        }

        if (streamUrl.isNotNullOrEmpty()) {
            loadVideoUrl(streamUrl)
            if (VideoSourceManager.getInstance().getSelectedSource() == null) {
                binding.detailPlayer.selectVideoSource(100)
            }
            return
        }

        // A non-empty dawnbyte list wins over the saba URL even when no local entry has format 2
        // and a URL; in that case nothing is loaded and the match info is not shown.
        val dawnList = rsp.dawnbyteVideoUrlList
        if (!dawnList.isNullOrEmpty()) {
            try {
                val localDawnUrlList = rsp.localDawnUrlList
                if (localDawnUrlList != null) {
                    for ((index, source) in localDawnUrlList.withIndex()) {
                        if (source.format == 2 && source.url.isNotNullOrEmpty()) {
                            loadVideoUrl(source.url)
                            if (VideoSourceManager.getInstance().getSelectedSource() == null) {
                                // local sources are numbered from 200 by their list position
                                binding.detailPlayer.selectVideoSource(index + 200)
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (rsp.getSabaVideoUrl().isNotNullOrEmpty()) {
            loadVideoUrl(rsp.getSabaVideoUrl())
            if (VideoSourceManager.getInstance().getSelectedSource() == null) {
                binding.detailPlayer.selectVideoSource(300)
            }
        } else {
            showFallbackVideo(rsp)
        }
    }

    /**
     * Transparent status bar with light text so the video header can draw under it, and a white
     * navigation bar with dark icons.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Marks the response as coming from the detail page, updates the title and then the video
     * source; it runs on every refresh and again after login.
     */
    private fun bindMathData(rsp: SportDetailMathRsp?) {
        rsp ?: return
        rsp.setFromSportDetail(true)

        leagueName = rsp.getLeagueName()
        // A fixed brand substring in the league name is replaced for display and sharing; the
        // player's setLeagueName below still gets the raw name.
        if (leagueName.isNotNullOrEmpty() && leagueName.contains("SABA")) {
            leagueName = leagueName.replace("SABA", "PlayHub")
        }

        // trailing blanks give the marquee room to scroll
        val filler = " $leagueName                                                         "

        // Names longer than 28 characters use the scrolling title instead, e.g. a 30-character
        // name hides tvTitle and shows marqueeTitle.
        if (leagueName.length > 28) {
            binding.tvTitle.visibility = View.GONE
            binding.marqueeTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.marqueeTitle.visibility = View.GONE
        }

        binding.tvTitle.text = leagueName
        val marqueeText = binding.marqueeTitle.text
        // The marquee text is only set while empty, so later refreshes leave it unchanged even if
        // the league name changes.
        if (marqueeText == null || marqueeText.isEmpty()) {
            binding.marqueeTitle.text = filler
        }

        binding.detailPlayer.setLeagueName(rsp.getLeagueName())
        applyVideoSource(rsp)
    }

    /**
     * Loads sport configuration with an empty callback; nothing on this screen waits for its
     * result.
     */
    private fun queryMaintenance() {
        SportGameUtils().loadSportConfig(this, object : CommonEmptyCallBack {
            override fun onCallBack() {}
        })
    }

    /**
     * Wires taps to video, fold, share and login actions; it runs after initView, so
     * playsListAdapter and the player already exist.
     */
    private fun bindListeners() {
        binding.tvVideo.setOnClickListener {
            playVideoForTab(betTabKey)
        }

        binding.tvVideo1.setOnClickListener {
            playVideoForTab(chatTabKey)
        }

        binding.frType.setOnClickListener {
            toggleFold()
        }

        // Stores the fold both on the item and in folderStates under its bigTypeId, because
        // bindMarkets rebuilds the items from folderStates on the next refresh.
        playsListAdapter.setFolderListener(object : SportDetailPlaysListAdapter.FolderClickListener {
            override fun onFolderStateChanged(position: Int, isFolded: Boolean) {
                gridObjects[position].isFolder = isFolded
                folderStates[gridObjects[position].bigTypeId.toString()] = isFolded
            }
        })


        binding.rllShare.setOnClickListener { shareMatch() }

        // When logged in, clearing pendingVideoReload lets applyVideoSource run past its early
        // return and start the video; otherwise the login screen opens, and the
        // LOGIN_ACTIVITY_FINISH observer rebinds after login.
        binding.ivStartPlay.setOnClickListener {
            if (CustomManager.isLoggedIn()) {
                pendingVideoReload = false
                applyVideoSource(mathRsp)
            } else {
                LoginOrJoinActivity.start(this, true)
            }
        }

        // Switches the mic icon on and plays the stream URL if one was fetched; loadVideoUrl does
        // nothing more when that URL is already playing.
        binding.rllCommentary.setOnClickListener {
            binding.ivMic.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.mipmap.mic_on
                )
            )
            if (streamUrl.isNotNullOrEmpty()) loadVideoUrl(streamUrl)
        }

        // Hides the video tip once the player reports a positive progress offset.
        binding.detailPlayer.setOnProgressListener { offset ->
            if (offset > 0) {
                binding.layoutVideoTip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Always switches the header to the video layout, even for the URL already playing, so a later
     * showFallbackVideo is undone; playUrl is only called when the URL changes.
     */
    private fun loadVideoUrl(url: String) {
        binding.rlVideoContainer.visibility = View.VISIBLE
        binding.frMatchInfo.visibility = View.GONE
        binding.ivStartPlay.visibility = View.INVISIBLE
        if (currentVideoUrl == url) return
        currentVideoUrl = url
        binding.detailPlayer.playUrl(url)
        pendingVideoReload = true
    }

    /**
     * Does nothing while the player is playing, so a refresh that finds no source cannot cover a
     * running video with the match card.
     */
    private fun showFallbackVideo(rsp: SportDetailMathRsp) {
        if (GSYVideoManager.instance().isPlaying()) return
        binding.frMatchInfo.visibility = View.VISIBLE
        binding.rlVideoContainer.visibility = View.INVISIBLE
        binding.frMatchInfo.bindMatch(rsp)
        if (CustomManager.isLoggedIn()) {
            binding.ivStartPlay.visibility = View.INVISIBLE
        } else {
            // Logged-out users see the start button only when some video could exist after login:
            // third-party mode, a streams id, or a video URL on the stored response.
            if (thirdPartyVideo || rsp.getStreamsId().isNotNullOrEmpty() || mathRsp?.getVideoUrl().isNotNullOrEmpty()) {
                binding.ivStartPlay.visibility = View.VISIBLE
            } else {
                binding.ivStartPlay.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Takes a tab key instead of a URL and stores it in currentVideoUrl with pendingVideoReload
     * set; it does not call playUrl. Logged-out users are sent to the login screen.
     */
    private fun playVideoForTab(tabKey: String) {
        if (CustomManager.isLoggedIn()) {
            binding.rlVideoContainer.visibility = View.VISIBLE
            binding.frMatchInfo.visibility = View.GONE
            binding.ivStartPlay.visibility = View.INVISIBLE
            if (currentVideoUrl == tabKey) return
            currentVideoUrl = tabKey
            pendingVideoReload = true
        } else {
            LoginOrJoinActivity.start(this, true)
        }
    }

    /**
     * Builds a plain-text share message with a link back to this match and opens the system
     * chooser; nothing happens before the first response arrives.
     */
    private fun shareMatch() {
        if (mathRsp == null) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_SEND)
            var title: String? = mathRsp!!.getLeagueName().or("")
            if (title.isNotNullOrEmpty() && title!!.contains("SABA")) {
                title = title.replace("SABA", "PlayHub")
            }
            // Match, sport and league ids are appended as query parameters to the primary gateway,
            // with "or" giving an empty string for missing values; spaces in the link are replaced
            // with %20 when the message is built.
            val shareUrl =
                "${BaseEnv.getPrimaryGateway()}liveSportGameV3?title=${title}&matchId=${mathRsp!!.getMatchId().or("")}&sportTypeId=${mathRsp!!.getSportTypeId().or("")}&leagueId=${mathRsp!!.getLeagueId().or("")}"
            val homeName = mathRsp!!.getHomeName().or("")
            val awayName = mathRsp!!.getAwayName().or("")
            val text =
                "Watch the NBA LIVE for free! Catch the $homeName VS the $awayName only on PlayHub! Register now and get FREE ₱850 bonus at ${
                    shareUrl.replace(
                        " ",
                        "%20"
                    )
                }"
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(intent, "Share via"))
        } catch (e: Exception) {
            Log.d("shareVia", e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Turns the header arrow to 180 when folding everything and to 360 when unfolding, then
     * applies the fold state to the list.
     */
    fun toggleFold() {
        if (allFolded) {
            UIUtils.rotate(binding.ivType, 180.0f)
        } else {
            UIUtils.rotate(binding.ivType, 360.0f)
        }
        toggleAllFolds()
    }

    /**
     * Adds a popular-games header above the market list only when the shared game list is
     * non-empty, filled with up to three random games.
     */
    fun loadPopularGames() {
        val gameDataItems = Constant.gameDataItems
        if (!gameDataItems.isNullOrEmpty()) {
            val controller = PopularGamesController(this, 0)
            val headerView = controller.createView(this)
            playsListAdapter.addHeaderView(headerView)
            val liveGames = pickRandomGames()
            controller.updateGames(liveGames)
        }
    }

    /**
     * Picks up to three games with distinct gameIds at random. The loop stops at the number of
     * distinct ids, so it ends even when there are fewer than three; e.g. five items sharing two
     * ids return two games. Random picks of an id already taken are skipped, and an empty source
     * gives an empty list.
     */
    fun pickRandomGames(): List<GameDataItem> {
        val gameDataItems = Constant.gameDataItems
        if (!gameDataItems.isNullOrEmpty()) {
            val randomGames = mutableListOf<String?>()
            val liveGames: MutableList<GameDataItem> = mutableListOf()
            val gameIdCount = gameDataItems.map { it.gameId }.distinct().size
            while (randomGames.size < 3 && randomGames.size < gameIdCount) {
                val index = gameDataItems.indices.random()
                val game = gameDataItems[index]
                val code = game.gameId
                if (!randomGames.contains(code)) {
                    liveGames.add(game)
                    randomGames.add(code)
                }
            }
            return liveGames
        } else {
            return ArrayList()
        }
    }

    /**
     * Called on every tab switch: everything shows unfolded, folderStates is emptied, allFolded
     * returns to true and the arrow's rotation animation is cleared.
     */
    fun resetFolds() {
        allFolded = true
        folderStates.clear()
        for (item in gridObjects) {
            item.isFolder = false
        }
        binding.ivType.clearAnimation()
        playsListAdapter.notifyDataSetChanged()
    }

    /**
     * Flips every key already in folderStates and applies it to the items; an item whose key is
     * missing reads as unfolded, since only an exact true folds it.
     */
    fun toggleAllFolds() {
        if (allFolded) {
            for (key in folderStates.keys) {
                folderStates[key] = true
            }
            allFolded = false
        } else {
            for (key in folderStates.keys) {
                folderStates[key] = false
            }
            allFolded = true
        }
        for (item in gridObjects) {
            item.isFolder = folderStates[item.bigTypeId.toString()] == true
        }
        playsListAdapter.notifyDataSetChanged()
    }

    /**
     * Reads the match as JSON from the KEY_INTENT_JUMP_DATA extra. A missing or empty extra shows
     * an error and finishes the activity; a parse failure only shows a toast and leaves
     * mathDetailParams null, which makes onCreate finish. On success the loading dialog opens and
     * the first query uses showCategory, or 0 when absent.
     */
    fun parseIntentParams() {
        val jumpData = intent.getStringExtra("KEY_INTENT_JUMP_DATA")
        if (jumpData.isNullOrEmpty()) {
            TopToast(this).show("Params Error!")
            finish()
            return
        }
        try {
            mathDetailParams =
                GsonUtils.fromJson(jumpData, SportGameUtils.MathDetailParams::class.java)
            if (mathDetailParams != null) {
                LoadingManage.show(this)
                viewModel.querySportDetailMathList(
                    mathDetailParams!!.leagueId.toString(),
                    mathDetailParams!!.matchId.toString(),
                    mathDetailParams!!.showCategory ?: 0,
                    mathDetailParams!!.sportTypeId.toString()
                )
            }
        } catch (e: Exception) {
            ToastUtils.showToast(this, "data error!")
        }
    }

    /**
     * Needs mathDetailParams to be set, which onCreate checks first. Every sport starts with an
     * "All" tab; the when adds the fixed tabs for the sport type, and types not listed keep only
     * "All". For categoryCodeFortyThree, "Popular" is followed by map tabs that bindMarkets adds
     * later.
     */
    fun initPageNav() {
        indicatorParams.add(
            SportGameUtils.MathDetailIncatorParams(
                "All",
                SportGameUtils.zeroValue
            )
        )

        when (mathDetailParams!!.sportTypeId) {
            Constant.categoryCodeTwo -> {
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Full Time",
                        SportGameUtils.typeOne
                    )
                )
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Half Time",
                        SportGameUtils.typeTwo
                    )
                )
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Quarter",
                        SportGameUtils.typeEight
                    )
                )
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Others",
                        SportGameUtils.codeNinetyNine
                    )
                )
            }

            Constant.categoryCodeOne -> {
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Full Time",
                        SportGameUtils.typeOne
                    )
                )
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Half Time",
                        SportGameUtils.typeTwo
                    )
                )
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Others",
                        SportGameUtils.codeNinetyNine
                    )
                )
            }

            Constant.categoryCodeFive -> {}

            Constant.categoryCodeSix -> {
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Full Time",
                        SportGameUtils.typeOne
                    )
                )
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Match",
                        SportGameUtils.codeNinety
                    )
                )
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Sets",
                        SportGameUtils.codeNinetyOne
                    )
                )
            }

            Constant.categoryCodeSixteen -> {}

            Constant.categoryCodeFortyThree -> {
                indicatorParams.add(
                    SportGameUtils.MathDetailIncatorParams(
                        "Popular",
                        SportGameUtils.popularTypeId
                    )
                )
            }
        }

        val navigator = CommonNavigator(this)
        // A tab click empties the list at once so old markets don't show, then queries with the
        // tab's type id. E.g. with tabs All, Popular, Map1, Map2, position 2 sets selectedGameMap
        // to "1"; positions 0 and 1 clear the map filter.
        pageNavAdapter = SportDetailPageNavAdapter(this, indicatorParams) { position ->
            gridObjects.clear()
            playsListAdapter.notifyDataSetChanged()

            // tabs after "All" and "Popular" are map tabs that filter markets by game map
            selectedGameMap =
                if (mathDetailParams != null && mathDetailParams!!.sportTypeId == Constant.categoryCodeFortyThree && position > 1)
                    indicatorParams[position].typeId.toString()
                else ""

            selectedIndicatorId = indicatorParams[position].typeId ?: 0
            viewModel.querySportDetailMathList(
                mathDetailParams!!.leagueId.toString(),
                mathDetailParams!!.matchId.toString(),
                indicatorParams[position].typeId ?: 0,
                mathDetailParams!!.sportTypeId.toString()
            )

            binding.magicIndicator.onPageSelected(position)
            resetFolds()
        }

        navigator.setAdapter(pageNavAdapter)
        binding.magicIndicator.setNavigator(navigator)
        navigator.getAdapter().notifyDataSetChanged()
    }

    /**
     * Two chat filters with ids 0 and 1; a click moves the indicator and posts the tab position on
     * the "chatCategory" event bus for whoever listens.
     */
    fun initChatNav() {
        chatCategoryParams.clear()
        chatCategoryParams.add(SportGameUtils.MathDetailIncatorParams("All Chat", 0))
        chatCategoryParams.add(SportGameUtils.MathDetailIncatorParams("Betslip Only", 1))

        val navigator = CommonNavigator(this)
        chatCategoryNavAdapter = ChatCategoryNavAdapter(this, chatCategoryParams) { position ->
            binding.magicIndicatorChat.onPageSelected(position)
            LiveEventBus.get<Int>("chatCategory").post(position)
        }
        navigator.setAdapter(chatCategoryNavAdapter)
        binding.magicIndicatorChat.setNavigator(navigator)
        chatCategoryNavAdapter!!.notifyDataSetChanged()
    }

    /**
     * Schedules the refresh once: the null check stops a second timer from being created.
     * Timer(true) runs on a daemon thread, and each run only posts message 1, so the query itself
     * happens on the main thread after 5 s and then every 5 s.
     */
    fun startRefreshTimer() {
        if (refreshTask == null) {
            refreshTask = object : TimerTask() {
                override fun run() {
                    uiHandler.sendEmptyMessage(1)
                }
            }
            refreshTimer = Timer(true)
            refreshTimer!!.schedule(refreshTask, 5000, 5000)
        }
    }

    /**
     * Registers all observers with this activity as lifecycle owner, so they stop when it is
     * destroyed.
     */
    fun observeData() {
        viewModel.detailMathLiveData.observe(this) { result ->
            when (result.statusType) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val rsp = result.payload ?: run {
                        ToastUtils.showToast(this, "data is empty!")
                        return@observe
                    }
                    mathRsp = rsp
                    // The source list is told the current bobetSwitch and reloaded before
                    // bindMathData, because applyVideoSource reads that list.
                    VideoSourceManager.getInstance()
                        .setSelectedIndex(rsp.bobetSwitch)
                    thirdPartyVideo = rsp.getTothirdparty().isNotNullOrEmpty()
                            && rsp.getTothirdparty() == "1"
                            && Constant.streamUrl.isNotNullOrEmpty()
                    // The stream is requested only while no stream URL is known yet and the user
                    // is logged in.
                    if (streamUrl.isEmpty() && rsp.getStreamsId().isNotNullOrEmpty() && CustomManager.isLoggedIn()) {
                        viewModel.queryBetRadarStream(rsp.getStreamsId())
                    }
                    VideoSourceManager.getInstance()
                        .loadSources(thirdPartyVideo, streamUrl, rsp)
                    bindMathData(rsp)
                    bindMarkets(rsp)
                    if (!pagerInitialized) {
                        initPager()
                        pagerInitialized = true
                    }
                }

                Status.ERROR -> {
                    LoadingManage.dismiss()
                    // Only the first error is shown, since the 5-second refresh would otherwise
                    // repeat the toast.
                    if (firstErrorToast) {
                        firstErrorToast = false
                        TopToast(this).show(result.head.getErrMsg().toString())
                    }
                }

                else -> {}
            }
        }

        viewModel.streamLiveData.observe(this) { result ->
            when (result.statusType) {
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    result.payload?.let { streamData ->
                        if (streamData.url.isNotEmpty() && !streamData.url.contains("error")) {
                            streamUrl = streamData.url
                            VideoSourceManager.getInstance().loadSources(
                                thirdPartyVideo,
                                streamUrl,
                                mathRsp
                            )
                            // Clearing pendingVideoReload lets applyVideoSource switch to the new
                            // stream; a running video is left alone.
                            if (!GSYVideoManager.instance().isPlaying()) {
                                pendingVideoReload = false
                                applyVideoSource(mathRsp)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    // On stream failure the markets are rebuilt from the last stored response.
                    mathRsp?.let { bindMarkets(it) }
                    LoadingManage.dismiss()
                    if (firstStreamErrorToast) {
                        firstStreamErrorToast = false
                        TopToast(this).show(result.head.getErrMsg().toString())
                    }
                }

                else -> {}
            }
        }

        // After login the stored response is bound again so the logged-in video path runs, and the
        // stream is requested when the match has a streams id.
        LiveEventBus.get<Boolean>("LOGIN_ACTIVITY_FINISH").observe(this) { newValue ->
            if (CustomManager.isLoggedIn()) {
                mathRsp?.let { rsp ->
                    bindMathData(rsp)
                    if (rsp.getStreamsId().isNotNullOrEmpty()) {
                        viewModel.queryBetRadarStream(rsp.getStreamsId())
                    }
                }
            }
        }

        // Player controls report back, share and play actions through the event bus; the
        // lock-screen event has an empty handler.
        LiveEventBus.get<Boolean>("VIDEO_CLICK_BACK").observe(this) { finish() }
        LiveEventBus.get<Boolean>("VIDEO_CLICK_SHARE").observe(this) { shareMatch() }
        LiveEventBus.get<String>("VIDEO_CLICK_TO_PLAY").observe(this) { tabKey ->
            playVideoForTab(tabKey)
        }
        LiveEventBus.get<Boolean>("VIDEO_LOCK_SCREEN").observe(this) { }
    }

    /**
     * Sets up the header, tabs and market list; it runs after parseIntentParams because
     * initPageNav reads mathDetailParams.
     */
    fun initView() {
        // Posted so the container has its measured width; the height is 16:9 of the width plus the
        // status bar, with integer division, e.g. width 1080 gives 1080/16 = 67, times 9 = 603,
        // plus the status bar height.
        binding.frVideoPlay.post {
            val statusBarHeight = ImmersionBar.getStatusBarHeight(baseContext)
            ViewUtil.adjustStatusViewHeight(this, binding.viewStatus)
            ViewUtil.adjustStatusViewHeight(this, binding.viewStatusVideo)
            val params = binding.frVideoPlay.layoutParams
            val videoWidth = binding.frVideoPlay.width
            val videoHeight = videoWidth.div(16).times(9)
            params.height = videoHeight + statusBarHeight
            binding.frVideoPlay.layoutParams = params
        }

        val tabList: MutableList<GameTip> = mutableListOf()
        // BET starts selected, and only its panel is shown below.
        tabList.add(GameTip(0, "BET", null, "", "", true))
        tabList.add(GameTip(1, "CHAT", null, "", "", false))

        sportChatTabAdapter = SportChatTabAdapter(tabList)
        sportChatTabAdapter.setList(tabList)
        binding.recyc.setAdapter(sportChatTabAdapter)
        binding.recyc.setLayoutManager(GridLayoutManager(this, 2))
        // the CHAT tab opens the match chat
        sportChatTabAdapter.setOnItemClickListener { _, _, position ->
            if (position == 1) EntryUtil.openChat(mathDetailParams?.matchId.or(""), mathDetailParams?.sportTypeId.or(""))
        }

        binding.llBet.visibility = View.VISIBLE
        binding.llChat.visibility = View.GONE
        binding.recyc.visibility = View.VISIBLE

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Prefetch is disabled on the market list's layout manager.
        layoutManager.isItemPrefetchEnabled = false
        binding.rvPage.layoutManager = layoutManager
        binding.rvPage.adapter = playsListAdapter

        binding.ivBack.setOnClickListener { finish() }

        binding.ivRecord.setOnClickListener {
            if (CustomManager.isLoggedIn()) {
                EntryUtil.openBetRecord()
            } else {
                EntryUtil.openLoginOrJoin()
            }
        }

        initPageNav()
        initChatNav()
        loadPopularGames()

        binding.detailPlayer.setSportType(mathDetailParams?.sportTypeId)
    }

    /**
     * Order matters: the match params must be parsed before initView, whose navigator code
     * dereferences them, and a null result ends the activity before anything else is set up. The
     * timer starts last, after the observers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().pushActivity(this)
        setContentView(binding.root)

        initStatusBar()
        parseIntentParams()
        if (mathDetailParams == null) {
            finish()
            return
        }
        initView()
        bindListeners()
        observeData()
        queryMaintenance()
        startRefreshTimer()
    }

    /**
     * Stops the refresh timer, leaves this match's MQTT topic and disconnects when connected, then
     * resets the VideoSourceManager singleton so the next detail screen starts with no sources,
     * and releases the player.
     */
    override fun onDestroy() {
        isResumed = false
        refreshTimer?.cancel()
        if (MqttManager.isConnected()) {
            if (mathDetailParams != null && mathDetailParams!!.matchId != null) {
                MqttManager.getInstance().unsubscribe(mathDetailParams!!.matchId.or(""))
            }
            MqttManager.getInstance().disconnect()
        }
        VideoSourceManager.getInstance().reset()
        binding.detailPlayer.releaseController()
        super.onDestroy()
    }

    /**
     * Pauses playback and remembers the screen type; any type other than 100 is taken back to
     * normal with backToNormal, and onResume restores the remembered type.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        binding.detailPlayer.pauseVideo()
        savedPlayerState = binding.detailPlayer.screenType
        if (binding.detailPlayer.screenType != 100) {
            binding.detailPlayer.backToNormal()
        }
    }

    /**
     * isResumed gates the timer's queries, so refreshes only reach the server while this screen is
     * in front.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        binding.detailPlayer.resumeVideo()
        when (savedPlayerState) {
            101 -> binding.detailPlayer.enterLandscape()

            102 -> binding.detailPlayer.enterReverseLandscape()
        }
    }

    /**
     * Rebuilds gridObjects from the response with one section per market that has market data,
     * each holding one grid cell per selection. Sections follow the selected game map, and their
     * fold state comes from folderStates, so user folds persist across the 5-second refreshes.
     */
    fun bindMarkets(sportDetailMathRsp: SportDetailMathRsp) {
        gridObjects.clear()

        if (!sportDetailMathRsp.markets.isNullOrEmpty()) {
            binding.stateView.showContent()

            for (market in sportDetailMathRsp.markets!!) {
                // the first response adds one tab per game map
                if (mathDetailParams != null && mathDetailParams!!.sportTypeId == Constant.categoryCodeFortyThree && !marketsLoaded && market.gameMap.isNotNullOrEmpty()) {
                    val gameMap = market.gameMap.toString()
                    var contains = false
                    for (seg in indicatorParams) {
                        if (seg.typeId.toString() == gameMap) {
                            contains = true
                        }
                    }
                    if (!contains && market.gameMap != "0") {
                        indicatorParams.add(
                            SportGameUtils.MathDetailIncatorParams(
                                "Map" + market.gameMap, market.gameMap.toInt()
                            )
                        )
                    }
                }

                if (selectedGameMap.isNotEmpty() && selectedGameMap != market.gameMap) {
                    continue
                }

                val grids: MutableList<GridValue> = mutableListOf()
                // betTypeName is overwritten by each market, so the last market processed leaves
                // its name in the field.
                betTypeName = market.betTypeName

                if (market.marketDataList.isNullOrEmpty()) continue

                // The section's category comes from the betType of the last market data entry in
                // this market.
                var categoryTag: String? = ""
                for (marketData in market.marketDataList!!) {
                    categoryTag = marketData.betType
                    val marketId = marketData.marketId
                    val marketStatus = marketData.marketStatus
                    val oddTypeCount = marketData.oddTypeCount.or("")
                    var gridValue: GridValue

                    // Bet types in highlightIds read their selections from selections2, all others
                    // from selections; both paths then build the cells the same way.
                    if (SportGameUtils.highlightIds.contains(marketData.betType.toInt())) {
                        if (marketData.selections2.isNullOrEmpty()) continue
                        for (selection in marketData.selections2!!) {
                            val key = selection.key
                            val category = SportGameUtils.mapToCategory(categoryTag!!.toInt())
                            // A selection keyed "emp" becomes a blank cell that keeps its key and
                            // market ids, with zero spread.
                            gridValue = if (selection.key != "emp") {
                                // Decimal price when the odds type is codeThreeB, otherwise the
                                // Hong Kong price; an empty string when no price is attached.
                                val price =
                                    if (SportGameUtils.getOddsType() == SportGameUtils.codeThreeB) selection.allPrice?.decimalPrice ?: ""
                                    else selection.allPrice?.hongKongPrice ?: ""

                                // The point is appended unless it is "0" or "0.0", e.g. keyEn
                                // "Over" with point "2.5" shows "Over 2.5".
                                val displayName =
                                    if (selection.point != "0" && selection.point != "0.0") selection.keyEn + " " + selection.point
                                    else selection.keyEn

                                val spread = selection.allPrice?.oddRange ?: 0
                                // For categories one to seven a missing price object shows "-"
                                // instead of an empty cell.
                                val displayPrice =
                                    if (selection.allPrice == null && (category == SportGameUtils.categorySeven || category == SportGameUtils.categoryOne || category == SportGameUtils.categoryTwo || category == SportGameUtils.categoryFour || category == SportGameUtils.categoryThree || category == SportGameUtils.categoryFive || category == SportGameUtils.categorySix)) "-"
                                    else price

                                GridValue(displayName, displayPrice, "", key, marketId, marketStatus, spread, oddTypeCount)
                            } else {
                                GridValue("", "", "", key, marketId, marketStatus, 0, oddTypeCount)
                            }
                            grids.add(gridValue)
                        }
                    } else {
                        if (marketData.selections.isNullOrEmpty()) continue
                        for (selection in marketData.selections!!) {
                            val key = selection.key
                            val category = SportGameUtils.mapToCategory(categoryTag!!.toInt())
                            val gridValue = if (selection.key != "emp") {
                                val price =
                                    if (SportGameUtils.getOddsType() == SportGameUtils.codeThreeB) selection.allPrice?.decimalPrice ?: ""
                                    else selection.allPrice?.hongKongPrice ?: ""

                                val displayName =
                                    if (selection.point != "0" && selection.point != "0.0") selection.keyEn + " " + selection.point
                                    else selection.keyEn

                                val spread = selection.allPrice?.oddRange ?: 0
                                val displayPrice =
                                    if (selection.allPrice == null && (category == SportGameUtils.categorySeven || category == SportGameUtils.categoryOne || category == SportGameUtils.categoryTwo || category == SportGameUtils.categoryFour || category == SportGameUtils.categoryThree || category == SportGameUtils.categoryFive || category == SportGameUtils.categorySix)) "-"
                                    else price

                                GridValue(displayName, displayPrice, "", key, marketId, marketStatus, spread, oddTypeCount)
                            } else {
                                GridValue("", "", "", key, marketId, marketStatus, 0, oddTypeCount)
                            }
                            grids.add(gridValue)
                        }
                    }
                }

                // Category derived from the section's bet type; it is stored in the section and is
                // also the folderStates key used below.
                val chatId = SportGameUtils.mapToCategory(categoryTag!!.toInt())
                val detals = GridObjSportDetals(
                    sportDetailMathRsp.getLeagueId(),
                    sportDetailMathRsp.getMatchId(),
                    sportDetailMathRsp.getSportTypeId(),
                    categoryTag,
                    market.betTypeName,
                    chatId,
                    sportDetailMathRsp.getLeagueName(),
                    sportDetailMathRsp.getHomeName(),
                    sportDetailMathRsp.getAwayName(),
                    true,
                    grids,
                    betTypeName
                )
                gridObjects.add(detals)

                // The first market ever bound forces its key to unfolded; after that only missing
                // keys are added, so existing fold choices stay.
                if (firstMarket || !folderStates.containsKey(chatId.toString())) {
                    folderStates[chatId.toString()] = false
                }

                for (item in gridObjects) {
                    item.isFolder = folderStates[item.bigTypeId.toString()] == true
                }

                // The adapter is notified after each market, and firstMarket turns false after the
                // first one.
                playsListAdapter.notifyDataSetChanged()
                firstMarket = false
            }
            marketsLoaded = true
        } else {
            // With no markets, the empty view appears only when there is no popular games header
            // to show instead.
            val gameDataItems = Constant.gameDataItems
            if (gameDataItems.isNullOrEmpty()) {
                binding.stateView.setEmptyResource(R.layout.view_match_list_empty)
                binding.stateView.showEmpty()
            }
        }

        // Refreshes the navigator so map tabs added above become visible.
        if (mathDetailParams != null && mathDetailParams!!.sportTypeId == Constant.categoryCodeFortyThree) {
            pageNavAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Measures the child at the pager's exact width with unspecified height and resizes vpChat to
     * fit; it is posted so the child's width is known.
     */
    fun updatePagerHeightForChild(view: View) {
        view.post {
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthMeasureSpec, heightMeasureSpec)

            if (binding.vpChat!!.layoutParams.height != view.measuredHeight) {
                val pager = binding.vpChat!!
                val layoutParams = binding.vpChat!!.layoutParams
                layoutParams.height = view.measuredHeight
                pager.layoutParams = layoutParams
            }
        }
    }

    /**
     * Builds the category page adapter and empties the fragment list; observeData calls it only
     * once.
     */
    @SuppressLint("ResourceType")
    fun initPager() {
        vpAdapter = HomeGameCategoriesPageAdapter(supportFragmentManager, lifecycle)
        fragments.clear()
    }
}
