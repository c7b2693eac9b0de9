/*
 * Shows the home page's hot section: a two-column grid of hot games and a list of cross-marketing
 * matches, each with an empty-state fallback. setupViews builds the adapters and calls
 * loadSiteInfo. The site-info result names a hot-game file to load, and that feed is split into
 * match parameters (sent to loadCrossMarketing) and hot games (shown in the grid, with likes
 * fetched for logged-in users). The hotGames list given to the adapter is changed in place and
 * refreshed with notifyDataSetChanged. Event-bus visibility and category events start or stop a
 * 5-second match poll on the shared handler.
 */
package com.dorteren.sport.main.home.view

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentHomeHotGameBinding
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.game.model.GameInfo
import com.dorteren.sport.main.game.model.GameLike
import com.dorteren.sport.main.game.view.ElectricGameItemDecorationV2
import com.dorteren.sport.main.game.view.adapter.HotElectricGamesAdapter
import com.dorteren.sport.main.home.event.HomePageVisiableChangeEvent
import com.dorteren.sport.main.home.view.adapter.HomeHotMatchAdapter
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.bgresponse.CrossMarketingMatchRsp
import com.tortador.sdklib.net.bgresponse.HotMatchParams
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.Data
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameKinds
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.LibGlobals
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

class HomeHotGameFragment : HomeGameBaseFragment(R.layout.fragment_home_hot_game) {
    var dataList = mutableListOf<Data>()
    /**
     * Every item from the last hot-game feed, whether it is a match, a hot game or neither.
     */
    var allGames = mutableListOf<GameDataItem>()
    /**
     * Feed items with no matchId and indexTag 1. The same list is passed to hottestGamesAdapter,
     * so the observers clear, refill and re-flag it in place and then notify the adapter.
     */
    var hotGames = mutableListOf<GameDataItem>()
    /**
     * Games the server reports as liked. Each is flagged isLike = 1 before its flag is copied onto
     * matching hotGames entries.
     */
    var likedGames = mutableListOf<GameDataItem>()
    var crossMarketingMatches = mutableListOf<CrossMarketingMatchRsp>()
    /**
     * Its size sets the height of the scroll container in setupViews.
     */
    var gameKinds: List<GameKinds> = Constant.gameKinds
    private val mBinding: FragmentHomeHotGameBinding by fragmentViewBinding(FragmentHomeHotGameBinding::bind)
    lateinit var hottestGamesAdapter: HotElectricGamesAdapter
    lateinit var hotMatchAdapter: HomeHotMatchAdapter
    /**
     * Runs the match-polling runnable. Both visibility observers cancel work on it by referring to
     * hotMatchRefresher.
     */
    val handler = Handler()
    /**
     * A no-op until getHotMatches replaces it. It is kept as a field so removeCallbacks can cancel
     * whichever runnable is currently scheduled.
     */
    var hotMatchRefresher = Runnable { }
    private var allGamesButton: View? = null
    var popupWindow: PopupWindow? = null
    /**
     * Set to "hot" only when gameKind is "18". It is sent with loadGameInfo and likeGame.
     */
    var categoryTag = ""
    /**
     * The game whose like request is in flight. The like and cancel-like observers match hotGames
     * entries by its gameId, so it must be set before either request is made.
     */
    var selectedGame: GameDataItem = GameDataItem()
    val hotMatchParams = mutableListOf<HotMatchParams>()
    /**
     * Placeholder site info with empty strings and lists. It lets onResume read HOT_GAME_JSON
     * before the real site info arrives; while that field is empty, no hot-game load is started
     * there.
     */
    var siteInfo: SiteInfoV2Rsp = SiteInfoV2Rsp(
        "",
        mutableListOf(),
        "",
        "",
        mutableListOf(),
        "",
        "",
        mutableListOf(),
        "",
        "",
        "",
        "",
        "",
        mutableListOf(),
        mutableListOf(),
        false,
        "",
        false,
        "",
        mutableListOf(),
        "",
        false,
        false,
        "",
        mutableListOf(),
        false,
        ""
    )
    var crossMarketingParam = ""
    /**
     * True only while the last category event was "hot". It stops a page-visible event from
     * restarting polling for another tab.
     */
    var hotSelected = false

    override fun observeViewModel() {
        // On success the payload is stored and, if HOT_GAME_JSON is set, the file built from it is
        // requested; for "abc" that is "crossMarketing_h5_abc.js". A successful result with a null
        // payload only dismisses the loader.
        viewModel.siteInfo.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.show(activity)
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    if (it.payload != null) {
                        this@HomeHotGameFragment.siteInfo = it.payload!!
                        // A null or empty g_h_c_s is stored as "", so the later loads always get a
                        // string.
                        this@HomeHotGameFragment.crossMarketingParam =
                            if (it.payload!!.g_h_c_s.isNullOrEmpty()) ""
                            else it.payload!!.g_h_c_s
                        if ((it.payload!!.HOT_GAME_JSON).isNotNullOrEmpty()) {
                            viewModel.loadHotGames(
                                BaseEnv.getFastDomain(),
                                "crossMarketing_h5_${siteInfo.HOT_GAME_JSON}.js",
                                crossMarketingParam.orEmpty()
                            )
                        } else {
                            // Without a hot-game file there is nothing to load, so both lists are
                            // hidden, the empty layout is shown and any grid footer is dropped.
                            mBinding.rvMatch.visibility = View.GONE
                            mBinding.rvGame.visibility = View.GONE
                            mBinding.clEmpty.visibility = View.VISIBLE
                            if (hottestGamesAdapter.hasFooterLayout()) hottestGamesAdapter.removeAllFooterView()
                        }
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    mBinding.rvMatch.visibility = View.GONE
                    mBinding.rvGame.visibility = View.GONE
                    mBinding.clEmpty.visibility = View.VISIBLE
                    if (hottestGamesAdapter.hasFooterLayout()) hottestGamesAdapter.removeAllFooterView()
                    TopToast(context).show(it.errorText)
                }
                else -> {
                }
            }
        }
        // Each successful feed rebuilds every list from scratch. A null payload returns after
        // dismissing the loader and keeps the previous lists.
        viewModel.hotGames.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.show(activity)
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val data = it.payload ?: return@observe
                    // Tells the slot/poker page to recompute its height. This is posted before the
                    // empty check, so it also happens for an empty feed.
                    LiveEventBus.get<String>(Constant.slotPokerPageUpdateKey)
                        .post("update slot/poker page height")
                    // The lists are cleared first so repeated loads, for example from onResume, do
                    // not stack duplicates.
                    allGames.clear()
                    hotGames.clear()
                    likedGames.clear()
                    hotMatchParams.clear()

                    if (data.isEmpty()) {
                        mBinding.rvMatch.visibility = View.GONE
                        mBinding.rvGame.visibility = View.GONE
                        mBinding.clEmpty.visibility = View.VISIBLE
                        if (hottestGamesAdapter.hasFooterLayout()) hottestGamesAdapter.removeAllFooterView()
                        return@observe
                    }
                    // Items are sorted into groups. One with a matchId becomes only a match
                    // parameter. Otherwise one with indexTag 1 becomes a hot game. Every item goes
                    // into allGames. For example, feed items {matchId "m1"}, {indexTag 1} and
                    // {indexTag 0} give one parameter, one hot game and three entries in allGames.
                    data.forEach { gameItem ->
                        gameItem.platformCode = if (gameItem.platformCode.isNullOrEmpty()) "" else gameItem.platformCode
                        // gameCode is replaced with the server URL plus platformCode. A missing
                        // platformCode was already turned into "", which leaves just the server
                        // URL.
                        gameItem.gameCode = ServiceSDK.getInstance()
                            .getServerUrl() + gameItem.platformCode
                        if (!(gameItem.matchId.isNullOrEmpty())) {
                            hotMatchParams.add(HotMatchParams(gameItem.matchId, gameItem.gameType))
                        } else if (
                            gameItem.indexTag == 1
                        ) {
                            // A null imageUrl becomes "" and is used for both the grid image and
                            // the preview image.
                            val gameImageUrl =
                                if (gameItem.imageUrl == null) "" else gameItem.imageUrl
                            gameItem.gameImage = gameImageUrl
                            gameItem.gamePreImage = gameImageUrl
                            // Hot games are also appended to the shared Constant.gameDataItems
                            // list, which is not cleared here.
                            Constant.gameDataItems.add(gameItem)
                            hotGames.add(gameItem)
                        }
                        allGames.add(gameItem)
                    }
                    // Matches are requested before the hot-game check, so the match list still
                    // loads when the grid has nothing to show.
                    if (!hotMatchParams.isNullOrEmpty()) viewModel.loadCrossMarketing(BaseEnv.getFastDomain(), hotMatchParams)
                    if (hotGames.isEmpty()) {
                        mBinding.rvGame.visibility = View.GONE
                        // The empty layout appears only when there are neither hot games nor match
                        // parameters; otherwise the match list fills the page.
                        if (hotMatchParams.isEmpty()) mBinding.clEmpty.visibility = View.VISIBLE
                        else mBinding.clEmpty.visibility = View.GONE
                        if (hottestGamesAdapter.hasFooterLayout()) hottestGamesAdapter.removeAllFooterView()
                        return@observe
                    }

                    mBinding.rvGame.visibility = View.VISIBLE
                    mBinding.clEmpty.visibility = View.GONE
                    val layoutManager = GridLayoutManager(context, 2)

                    mBinding.rvGame.layoutManager = layoutManager // 设置布局管理器
                    // Old decorations are removed before one is added, so a reload does not stack
                    // extra item spacing.
                    while (mBinding.rvGame.itemDecorationCount > 0) {
                        mBinding.rvGame.removeItemDecorationAt(0)
                    }
                    mBinding.rvGame.addItemDecoration(ElectricGameItemDecorationV2())
                    mBinding.rvGame.adapter = hottestGamesAdapter
                    hottestGamesAdapter.notifyDataSetChanged()
                    // The like handler is attached on every successful load, replacing the
                    // previous one.
                    hottestGamesAdapter.withOnLikeClick { item ->
                        toggleGameLike(item)
                    }
                    // Likes are fetched only for logged-in users. The userGameInfo observer then
                    // flags them on hotGames.
                    if (CustomManager.isLoggedIn()) {
                        viewModel.loadGameInfo(GameInfo(categoryTag))
                    }

                    if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    mBinding.rvMatch.visibility = View.GONE
                    mBinding.rvGame.visibility = View.GONE
                    mBinding.clEmpty.visibility = View.VISIBLE
                    if (hottestGamesAdapter.hasFooterLayout()) hottestGamesAdapter.removeAllFooterView()
                }
                else -> {
                }
            }
        }
        // Each successful poll rebuilds crossMarketingMatches and installs a new adapter and
        // layout manager on rvMatch.
        viewModel.crossMarketing.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.show(activity)
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    mBinding.rvMatch.visibility = View.VISIBLE
                    val currentTime = DateTimeUtil.getCurrentDate()
                    crossMarketingMatches.clear()
                    val matches = it.payload
                    matches?.forEach { match ->
                        val time =
                            DateTimeUtil.parseDate(match.globalShowTime, "yyyy-MM-dd HH:mm:ss")
                        // A match is kept only when compareDate returns false for its parsed
                        // globalShowTime against the current time.
                        val compareDate = DateTimeUtil.compareDate(time, currentTime)
                        if (compareDate.not()) {
                            // The check runs on the lowercased name, and the replace ignores case,
                            // so the text is rewritten in any casing.
                            if (match.leagueName.lowercase().contains("saba")) {
                                match.leagueName = match.leagueName.replace("SABA", "Arena", true)
                            }
                            crossMarketingMatches.add(match)
                        }
                    }
                    hotMatchAdapter = HomeHotMatchAdapter()
                    hotMatchAdapter.setList(crossMarketingMatches)
                    mBinding.rvMatch.setAdapter(hotMatchAdapter)

                    val layoutManager = GridLayoutManager(LibGlobals.getContext(), 1)
                    mBinding.rvMatch.setLayoutManager(layoutManager)
                    hotMatchAdapter.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    // On error the match list is hidden. The empty layout appears only if neither
                    // earlier matches nor hot games exist.
                    if (crossMarketingMatches.isEmpty() && hotGames.isEmpty()) mBinding.clEmpty.visibility = View.VISIBLE
                    else mBinding.clEmpty.visibility = View.GONE
                    mBinding.rvMatch.visibility = View.GONE
                }
                else -> {
                }
            }
        }
        // A confirmed like flags every hotGames entry with selectedGame's gameId. allGames and
        // likedGames are not updated.
        viewModel.likeResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.show(activity)
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val data = it.payload
                    if (data != null) {
                        this@HomeHotGameFragment.hotGames.forEach { item ->
                            if (selectedGame.gameId == item.gameId) item.isLike = 1
                        }
                        hottestGamesAdapter.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    TopToast(context).show(it.errorText)
                }
                else -> {
                }
            }
        }
        // The same as the like observer, except that matching entries are cleared to isLike = 0.
        viewModel.cancelLikeResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.show(activity)
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    val data = it.payload
                    if (data != null) {
                        this@HomeHotGameFragment.hotGames.forEach { item ->
                            if (selectedGame.gameId == item.gameId) item.isLike = 0
                        }
                        hottestGamesAdapter.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    TopToast(context).show(it.errorText)
                }
                else -> {
                }
            }
        }

        // On success the slot/poker page is again told to update its height. Liked-state marking
        // is skipped for logged-out users and when gameKind is "21".
        viewModel.userGameInfo.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> LoadingManage.show(activity)
                Status.SUCCESS -> {
                    LiveEventBus.get<String>(Constant.slotPokerPageUpdateKey)
                        .post("update slot/poker page height")
                    LoadingManage.dismiss()
                    if (CustomManager.isLoggedIn() && gameKind != "21") {
                        val gameInfoRsp = it.payload ?: return@observe
                        likedGames.clear()
                        if (!(gameInfoRsp.gameLikes.isNullOrEmpty())) {
                            gameInfoRsp.gameLikes?.forEach { likedGame: GameDataItem ->
                                likedGame.isLike = 1
                                likedGames.add(likedGame)
                            }
                        }
                        // Each liked game is compared with every hot game by gameId, and any match
                        // is flagged liked. The adapter is refreshed only when at least one like
                        // came back.
                        if (likedGames.isNotEmpty()) {
                            likedGames.forEach {like ->
                                hotGames.forEach {item ->
                                    if (like.gameId == item.gameId) item.isLike = 1
                                }
                            }
                            hottestGamesAdapter.notifyDataSetChanged()
                        }

                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    TopToast(context).show("Failed to initialize your favorite game state, please refresh the page")
                }
                else -> {
                }
            }
        }
        // Polling restarts only when the page becomes visible with the hot category selected and
        // match parameters known. Any other event stops it.
        LiveEventBus.get("HomePageVisiableChangeEvent", HomePageVisiableChangeEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                if (event.visible && hotSelected) {
                    if (hotMatchParams.isNotEmpty()) getHotMatches()
                } else {
                    handler.removeCallbacks(hotMatchRefresher)
                }
            }
        // Selecting "hot" records the selection and starts polling if match parameters exist. Any
        // other category clears the flag and cancels the pending refresh.
        LiveEventBus.get(Constant.homeVisibleCategoryKey, String::class.java)
            .observe(viewLifecycleOwner) { category ->
                if (category == "hot") {
                    hotSelected = true
                    if (hotMatchParams.isNotEmpty()) getHotMatches()
                } else {
                    hotSelected = false
                    handler.removeCallbacks(hotMatchRefresher)
                }
            }
    }

    override fun setupViews() {
        dataList.clear()
        // Sets categoryTag to "hot" only for gameKind "18"; other kinds keep the empty string.
        if (gameKind == "18") categoryTag = "hot"
        // Both all-games buttons open the same page with the current gameKind. gameKind!! throws
        // if no kind was passed in.
        mBinding.allGames.setOnClickListener {
            val gameUrl =  "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}"
            EntryUtil.instance.openUrlFromActivity(context as Activity, CustomManager.isLoggedIn(), gameUrl, "All Games")
        }
        mBinding.allGamesEmpty.setOnClickListener {
            val gameUrl =  "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}"
            EntryUtil.instance.openUrlFromActivity(context as Activity, CustomManager.isLoggedIn(), gameUrl, "All Games")
        }
        TypefaceUtil.setDinAlternateBold(
            context, mBinding.allGames)
        TypefaceUtil.setDinAlternateBold(
            context, mBinding.allGamesEmpty)
        // Starts the load chain: site info, then the hot-game feed, then matches and likes.
        viewModel.loadSiteInfo()

        // Each kind row is 73 + 4 = 77 dp. With three kinds, netScroll and rlBody both get 231 dp
        // converted to pixels; with no kinds, both get a fixed 450 dp.
        val itemHeight = 73+4
        val containerHeight = if (gameKinds.isNotEmpty()) {
            itemHeight * gameKinds.size
        } else {
            itemHeight
        }
        if (gameKinds.isNotEmpty()) {
            mBinding.netScroll.setLayoutParams(
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Dip2PixleUtil.dp2px(requireContext(), containerHeight.toFloat())
                )
            )
            mBinding.rlBody.setLayoutParams(
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Dip2PixleUtil.dp2px(requireContext(), containerHeight.toFloat())
                )
            )

        } else {
            mBinding.netScroll.setLayoutParams(
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Dip2PixleUtil.dp2px(requireContext(), 450f)
                )
            )
            mBinding.rlBody.setLayoutParams(
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Dip2PixleUtil.dp2px(requireContext(), 450f)
                )
            )
        }
        // The adapter receives hotGames itself. It must be created here, before any observer calls
        // hasFooterLayout or notifyDataSetChanged on this lateinit field.
        hottestGamesAdapter = HotElectricGamesAdapter(
            requireContext(), hotGames, viewModel, gameKind.orEmpty()
        )
        hottestGamesAdapter.footerWithEmptyEnable = true
        hotMatchAdapter = HomeHotMatchAdapter()
        // Inflated with no parent, so its own layout params come from whichever container it is
        // later added to.
        allGamesButton = LayoutInflater.from(requireContext()).inflate(R.layout.item_all_games_button, null, false)
        TypefaceUtil.setDinAlternateBold(getContext(), allGamesButton!!.findViewById<TextView>(R.id.tv_all_games))
        allGamesButton!!.setOnClickListener {
            val gameUrl =  "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}"
            EntryUtil.instance.openUrlFromActivity(context as Activity, CustomManager.isLoggedIn(), gameUrl, "All Games")
        }
    }

    override fun onFragmentCreated() {
    }

    override fun onTabSelectionChanged(isSelected: Boolean) {
    }

    /**
     * The hot-game feed is reloaded only when nothing has loaded yet and the site info already
     * names a file. Known match parameters get a single refresh on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (hotMatchParams.isEmpty() && hotGames.isEmpty() && (siteInfo.HOT_GAME_JSON).isNotNullOrEmpty()) {
            viewModel.loadHotGames(
                BaseEnv.getFastDomain(),
                "crossMarketing_h5_${siteInfo.HOT_GAME_JSON}.js",
                crossMarketingParam
            )
        }
        if (hotMatchParams.isNotEmpty()) {
            viewModel.loadCrossMarketing(BaseEnv.getFastDomain(), hotMatchParams)
        }
    }

    companion object {
        @JvmStatic
        fun create(gameKind: String, categorName: String): HomeHotGameFragment {
            val fragment = HomeHotGameFragment()
            fragment.putArguments(fragment, gameKind, categorName)
            return fragment
        }
    }


    // Reloads the hot matches every 5 seconds while the view exists
    private fun getHotMatches() {
        // Any scheduled runnable is cancelled first so that repeated calls never run two polling
        // loops. The first load happens 5 seconds after this call, not immediately.
        handler.removeCallbacks(hotMatchRefresher)
        hotMatchRefresher = object : Runnable {
            override fun run() {
                // Once the view is gone, the runnable neither loads nor reschedules itself, which
                // ends the loop.
                if (view != null) {
                    viewModel.loadCrossMarketing(BaseEnv.getFastDomain(), hotMatchParams)
                    handler.postDelayed(this, 5000)
                }
            }
        }
        handler.postDelayed(hotMatchRefresher, 5000)
    }

    /**
     * Logged-out users are sent to login or join instead. The cancel request sends only gameId and
     * platformId, while a new like also sends categoryTag as gameKind.
     */
    private fun toggleGameLike(item: GameDataItem) {
        if (CustomManager.isLoggedIn()) {
            selectedGame = item
            if (item.isLike == 1) {
                viewModel.cancelLikeGame(
                    GameLike(
                        gameId = item.gameId,
                        platformId = item.platformCode
                    )
                )
            } else viewModel.likeGame(
                GameLike(
                    gameId = item.gameId,
                    gameKind = categoryTag,
                    platformId = item.platformCode
                )
            )
        } else EntryUtil.instance.openLoginOrJoin()
    }
}
