/*
 * Shows the casino section of the home page: a panel for one live color game, plus a two-column
 * grid of up to 12 hot games with like toggles. setupViews builds the color-game controller and
 * the adapter, then asks the view model for site info. A successful site-info response triggers
 * loadGameItems, and the game-list response splits the live color game from the hot games. For
 * logged-in users, that response then triggers loadGameInfo, whose favorites response marks liked
 * games. A five-minute bingo refresh runs only while the casino tab is visible, the home page is
 * visible and the color game has arrived.
 */
package com.dorteren.sport.main.home.view

import android.app.Activity
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentHomeCasinoGameBinding
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.game.model.GameInfo
import com.dorteren.sport.main.game.model.GameLike
import com.dorteren.sport.main.game.view.ElectricGameItemDecorationV2
import com.dorteren.sport.main.game.view.adapter.ElectricGamesAdapter
import com.dorteren.sport.main.home.controller.HomeColorGameController
import com.dorteren.sport.main.home.event.HomePageVisiableChangeEvent
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.ServiceSDK
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.Data
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.UserGameInfoRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.jetbrains.anko.windowManager
import kotlin.jvm.JvmStatic

/**
 * Uses viewModel, gameKind and putArguments from HomeGameBaseFragment, which also decides when
 * setupViews and observeViewModel run.
 */
class HomeCasinoGameFragment : HomeGameBaseFragment(R.layout.fragment_home_casino_game) {

    private val mBinding by viewBinding(FragmentHomeCasinoGameBinding::bind)
    /**
     * Inflated in setupViews and added as the adapter's footer; its click opens the All Games
     * page.
     */
    private var allGamesButton: View? = null
    /**
     * Assigned in setupViews; every response handler below uses it, so a response that arrives
     * before setupViews would throw.
     */
    lateinit var hottestGamesAdapter: ElectricGamesAdapter
    /**
     * Never assigned in this class; a successful game-list load dismisses it if it is showing.
     */
    var popupWindow: PopupWindow? = null

    var dataList = mutableListOf<Data>()
    var gameItems: MutableList<GameDataItem> = mutableListOf()
    /**
     * Rebuilt on each favorites response from the server's gameLikes; the game-list success branch
     * clears it first.
     */
    var likedGames: MutableList<GameDataItem> = mutableListOf()
    /**
     * Holds at most 12 games, and only those with hotFlag == 1. handleGameListResponse refills it,
     * and the like handlers change isLike on its items.
     */
    var hotGameItems: MutableList<GameDataItem> = mutableListOf()
    /**
     * Its size sets the fallback list height at 77 dp per kind; with no kinds, a fixed 500 or 450
     * dp is used.
     */
    var gameKinds = Constant.gameKinds
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and the refresh
     * loop runs there.
     */
    val handler = Handler()
    /**
     * Starts as a no-op, so removeCallbacks is harmless before any refresh loop has been started.
     */
    var refreshRunnable = Runnable {

    }
    /**
     * Becomes "casino" only when gameKind is "17". It is sent with likes and with the favorites
     * query.
     */
    var category: String = ""
    /**
     * Set only by handleTabChangeEvent: it is true only while the selected home tab key equals
     * "casino".
     */
    var visibleToUser = false
    /**
     * The game whose like or unlike request is in flight. Both response handlers flip isLike on
     * the hot item with this gameId, so a newer toggle overrides an older one.
     */
    var selectedGame = GameDataItem()
    lateinit var homeColorGameController: HomeColorGameController
    /**
     * Turns true the first time a game with id G13 appears in a game list and never turns back.
     * Both event handlers require it before starting the refresh loop.
     */
    var pageLoaded = false
    /**
     * Default color game, used until a list response replaces it with the server's G13 item. The
     * refresh loop stops once this is null.
     */
    var colorGame: GameDataItem? = GameDataItem().also { it.gameId = "G13"; it.gameKind = "17"; it.gameType = "COLORGAME";it.gameName="Color Game (live)"; it.platformCode = "172" }
    /**
     * Replaced by the payload of a successful site-info response. onResume reads its GAME_JSON to
     * decide whether to reload the game list.
     */
    var siteInfo: SiteInfoV2Rsp= SiteInfoV2Rsp("", arrayListOf(), "", "", ArrayList(), "", "", ArrayList(),  "", "","","", "", ArrayList(), ArrayList(), false, "", false,
        "", ArrayList(), "", false, false, "", arrayListOf(), false,  ""
    )
    /**
     * Passed as the third argument to loadGameItems and copied from the site-info field g_c_s.
     */
    var scriptPath:String = ""

    /**
     * Sets isLike = 1 on the hot item matching selectedGame, then redraws the grid. A SUCCESS with
     * a null payload returns before changing anything, but the loading indicator is dismissed
     * first.
     */
    private fun handleLikeResponse(data: ResponseData<Boolean>) {
        when (data.statusType) {

            Status.LOADING -> {
                LoadingManage.showLoading(activity)
            }

            Status.SUCCESS -> {
                LoadingManage.dismissLoading()
                data.payload ?: return

                // map is used only for its side effect; each hot item with the selected gameId is
                // updated in place.
                hotGameItems.map {
                    if (selectedGame.gameId==it.gameId) {
                        it.isLike =1
                    }
                }
                hottestGamesAdapter.notifyDataSetChanged()
            }

            Status.ERROR -> {
                LoadingManage.dismissLoading()
                TopToast(context).showMessage(data.errorText)
            }

            else -> {

            }
        }
    }

    /**
     * Mirrors handleLikeResponse but sets isLike = 0. For example, if the user had just toggled
     * game A while it was liked, A's heart clears after success.
     */
    private fun handleUnlikeResponse(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.showLoading(activity)
            }

            Status.SUCCESS -> {
                LoadingManage.dismissLoading()
                data.payload ?: return

                hotGameItems.map {
                    if (selectedGame.gameId==it.gameId) {
                        it.isLike =0
                    }
                }
                hottestGamesAdapter.notifyDataSetChanged()
            }

            Status.ERROR -> {
                LoadingManage.dismissLoading()
                TopToast(context).showMessage(data.errorText)
            }

            else -> {

            }
        }
    }

    /**
     * Applies the user's favorites to the hot grid. For example, if likes are [A, C] and hot games
     * are [A, B, C], A and C get isLike = 1 and B keeps its current flag, since this only ever
     * sets 1.
     */
    private fun handleFavoriteGamesResponse(data: ResponseData<UserGameInfoRsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.showLoading(activity)
            }

            Status.SUCCESS -> {
                // Posted on every success, before the login check, so the slot/poker page
                // re-measures even when no likes are applied.
                LiveEventBus.get<String>(Constant.slotPokerPageUpdateKey)
                    .post("update slot/poker page height")
                LoadingManage.dismissLoading()
                // Favorites are applied only when the user is logged in and gameKind is not "21".
                if (CustomManager.isLoggedIn() && gameKind != "21" ) {
                    val userGameInfoRsp = data.payload ?: return
                    likedGames.clear()

                    // Each returned like is stamped isLike = 1 itself, because these server
                    // objects are separate from the hot-list items.
                    if (!userGameInfoRsp.gameLikes.isNullOrEmpty()) {
                        userGameInfoRsp.gameLikes?.map {
                            it.isLike = 1
                            likedGames.add(it)
                        }
                    }

                    // Matching is by gameId, so liked games that are not in the hot list leave the
                    // grid unchanged.
                    if (likedGames.isNotEmpty()) {
                        likedGames.map { game ->
                            hotGameItems.map {
                                if (game.gameId==it.gameId) {
                                    it.isLike =1
                                }
                            }
                        }
                        hottestGamesAdapter.notifyDataSetChanged()
                    }
                }
            }

            Status.ERROR -> {
                LoadingManage.dismissLoading()
                TopToast(context).showMessage("Failed to initialize your favorite game state, please refresh the page")
            }

            else -> {

            }
        }
    }

    /**
     * Starts or cancels the refresh loop when the whole home page shows or hides; it leaves
     * visibleToUser unchanged.
     */
    private fun handleHomeVisibleEvent(event: HomePageVisiableChangeEvent) {
        if (event.visible && visibleToUser && pageLoaded) {
            startPeriodicRefresh()
        } else {
            handler.removeCallbacks(refreshRunnable)
        }
    }

    private fun handleTabChangeEvent(it: String?) {
        // A null or any other tab key counts as not visible. Recomputing the flag here means a
        // later home-visibility event also sees the current tab.
        visibleToUser = it == "casino"
        if (visibleToUser && pageLoaded) {
            startPeriodicRefresh()
        } else {
            handler.removeCallbacks(refreshRunnable)
        }
    }

    /**
     * On success, stores the site info. If GAME_JSON is present, it requests the game list;
     * otherwise it shows the empty-list layout. An error shows the same empty layout.
     */
    private fun handleSiteInfoResponse(data: ResponseData<SiteInfoV2Rsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.showLoading(activity)
            }

            Status.SUCCESS -> {
                LoadingManage.dismissLoading()
                val mSiteInfoV2Rsp = data.payload

                if (mSiteInfoV2Rsp !=null) {
                    // Assigned before the GAME_JSON check, so onResume can reload with this
                    // payload even if this call shows the empty layout.
                    siteInfo = data.payload!!
                    if (isNotNullOrEmpty(data.payload!!.GAME_JSON)){

                        if (isNotNullOrEmpty(data.payload!!.g_c_s)){
                            scriptPath = data.payload!!.g_c_s
                        }else{
                            scriptPath = data.payload!!.g_c_s
                        }

                        // The script name is built from gameKind and GAME_JSON. For example,
                        // gameKind "17" and GAME_JSON "x" give "game_arp_app_17_1_20_x.js".
                        viewModel.loadGameItems(BaseEnv.getFastDomain(),"game_arp_app_${gameKind}_1_20_${data.payload!!.GAME_JSON}.js",scriptPath)
                    }else{
                        // Worked height: with 4 game kinds, 4 * 77 = 308 dp is converted to pixels
                        // for the list container.
                        val dp = gameKinds.size*77
                        mBinding.rvGame.visibility = View.GONE
                        mBinding.rrlGameList.visibility = View.VISIBLE
                        mBinding.allGames.visibility = View.GONE
                        // Drops the All Games footer so the empty layout does not show it;
                        // allGamesEmpty stays available instead.
                        if (hottestGamesAdapter.hasFooterLayout()) {
                            hottestGamesAdapter.removeAllFooterView()
                        }
                        if (gameKinds.size>0){
                            mBinding.rrlGameList.layoutParams =
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(), dp.toFloat()))
                        }else{
                            mBinding.rrlGameList.layoutParams =
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(), 500f))
                        }
                    }
                }
            }

            // Falls back to the same empty layout as a success without GAME_JSON; no retry is
            // scheduled here.
            Status.ERROR -> {
                LoadingManage.dismissLoading()
                val dp = gameKinds.size*77
                mBinding.rvGame.visibility = View.GONE
                mBinding.rrlGameList.visibility = View.VISIBLE
                mBinding.allGames.visibility = View.GONE

                if (hottestGamesAdapter.hasFooterLayout()) {
                    hottestGamesAdapter.removeAllFooterView()
                }
                if (gameKinds.size>0){
                    mBinding.rrlGameList.layoutParams =
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(), dp.toFloat()))
                }else{
                    mBinding.rrlGameList.layoutParams =
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(), 500f))
                }

            }

            else -> {

            }
        }
    }

    /**
     * Rebuilds the page from a game list. The G13 game goes to the color panel and starts the
     * refresh, hot games fill the grid, and when logged in the favorites are then loaded. Empty
     * lists and errors switch to the empty layout.
     */
    private fun handleGameListResponse(data: ResponseData<Array<GameDataItem>>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.showLoading(activity)
            }

            Status.SUCCESS -> {
                LoadingManage.dismissLoading()
                // A null payload returns before any list is cleared, so the previous grid stays.
                val gameList = data.payload ?: return
                // Posted before the empty-list check, so the slot/poker page re-measures even when
                // this list is empty.
                LiveEventBus.get<String>(Constant.slotPokerPageUpdateKey).post("update slot/poker page height")
                // All three lists are cleared before the loop, so repeated loads (for example from
                // onResume) replace the data rather than append to it.
                gameItems.clear()
                hotGameItems.clear()
                likedGames.clear()
                val dp = gameKinds.size*77
                // An empty list also hides the color-game panel and returns before any hot-grid
                // setup.
                if (gameList.isEmpty()) {
                    mBinding.content.visibility = View.GONE
                    mBinding.rvGame.visibility = View.GONE
                    mBinding.rrlGameList.visibility = View.VISIBLE
                    mBinding.allGames.visibility = View.GONE

                    if (hottestGamesAdapter.hasFooterLayout()) {
                        hottestGamesAdapter.removeAllFooterView()
                    }
                    if (gameKinds.size>0){
                        mBinding.rrlGameList.layoutParams =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                Dip2PixleUtil.dp2px(requireContext(),  dp.toFloat()))
                    }else{
                        mBinding.rrlGameList.layoutParams =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                Dip2PixleUtil.dp2px(requireContext(),  500f))
                    }
                    return
                }

                // Each item is added to gameItems whether or not it is G13 or hot.
                for (gameItem in gameList) {
                    // The live color game goes to its own panel instead of the hot list
                    if (gameItem.gameId=="G13"){
                        pageLoaded = true
                        mBinding.content.visibility = View.VISIBLE
                        colorGame = gameItem
                        if (visibleToUser) {
                            startPeriodicRefresh()
                        }
                        homeColorGameController.bindGameData(gameItem)
                        // The rewrite happens after bindGameData and before the bingo load. A
                        // gameCode of "0" becomes the server URL followed by platformCode, for
                        // example base URL + "172".
                        if (gameItem.gameCode == "0"){
                            gameItem.gameCode = ServiceSDK.getInstance().getServerUrl()+gameItem.platformCode
                        }
                        viewModel.loadColorGameBingo(BaseEnv.getFastDomain(),colorGame!!)
                    }else {
                        // Only the first 12 items with hotFlag == 1 are kept, in server order; the
                        // 13th and later are skipped.
                        if (1 == gameItem.hotFlag) {
                            if (hotGameItems.size < 12)
                                hotGameItems.add(gameItem)
                        }
                    }
                    gameItems.add(gameItem)
                }

                // With no hot games, the grid and its button are hidden. Unlike the empty-list
                // branch, the height is set on netScroll, with a 450 dp fallback.
                if (hotGameItems.isEmpty()) {
                    mBinding.rvGame.visibility = View.GONE
                    mBinding.rrlGameList.visibility = View.VISIBLE
                    mBinding.allGames.visibility = View.GONE

                    if (hottestGamesAdapter.hasFooterLayout()) {
                        hottestGamesAdapter.removeAllFooterView()
                    }

                    if (gameKinds.size>0){

                        mBinding.netScroll.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                Dip2PixleUtil.dp2px(requireContext(), dp.toFloat()))
                    }else{
                        mBinding.netScroll.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                Dip2PixleUtil.dp2px(requireContext(), 450f))
                    }
                    return
                }

                mBinding.rvGame.visibility = View.VISIBLE
                mBinding.rrlGameList.visibility = View.GONE
                mBinding.allGames.visibility = View.VISIBLE

                // A new two-column GridLayoutManager is set on every successful load.
                val manager = GridLayoutManager(context, 2)
                mBinding.rvGame.layoutManager = manager
                // Removes every existing decoration first, so repeated loads do not stack spacing
                // from several ElectricGameItemDecorationV2 instances.
                while (mBinding.rvGame.itemDecorationCount > 0) {
                    mBinding.rvGame.removeItemDecorationAt(0)
                }
                mBinding.rvGame.addItemDecoration(ElectricGameItemDecorationV2())
                mBinding.rvGame.adapter = hottestGamesAdapter
                hottestGamesAdapter.notifyDataSetChanged()

                // Same height rule as the fallback: 77 dp per game kind, or 450 dp when there are
                // none. It is applied to netScroll.
                if (gameKinds.size>0){
                    mBinding.netScroll.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(), dp.toFloat()))
                }else{
                    mBinding.netScroll.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Dip2PixleUtil.dp2px(requireContext(), 450f))
                }
                mBinding.allGames.visibility = View.VISIBLE

                // Removes the footer unconditionally; the grid relies on the allGames view as its
                // All Games entry instead.
                hottestGamesAdapter.removeAllFooterView()

                // Re-registers the like click on each load; a click goes through toggleGameLike.
                hottestGamesAdapter.withOnLikeClick { toggleGameLike(it)}

                // The favorites query runs only after the hot list is filled, so
                // handleFavoriteGamesResponse has items to match against.
                if (CustomManager.isLoggedIn()) {
                    viewModel.loadGameInfo(GameInfo(category))
                }

                popupWindow?.let {
                    if (it.isShowing)
                        it.dismiss()
                }
            }

            // The error path hides the color panel as well and sets the list height with a 450 dp
            // fallback.
            Status.ERROR -> {
                LoadingManage.dismissLoading()
                mBinding.content.visibility = View.GONE
                mBinding.rvGame.visibility = View.GONE
                mBinding.rrlGameList.visibility = View.VISIBLE
                mBinding.allGames.visibility = View.GONE

                if (hottestGamesAdapter.hasFooterLayout()) {
                    hottestGamesAdapter.removeAllFooterView()
                }
                val dp = gameKinds.size*77
                if (gameKinds.size>0){
                    mBinding.rrlGameList.layoutParams =
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(requireContext(), dp.toFloat()))
                }else{
                    mBinding.rrlGameList.layoutParams =
                        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Dip2PixleUtil.dp2px(requireContext(), 450f))
                }
            }

            else -> {

            }
        }
    }

    /**
     * All three All Games entry points open the same page for the current gameKind. The !! throws
     * if gameKind is null, and the context must be an Activity for the cast to succeed.
     */
    private fun onBannerAllGamesClick(it: View) {
        val url = "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}"
        EntryUtil.instance.openUrlFromActivity(
            context as Activity,
            CustomManager.isLoggedIn(), url, "All Games"
        )
    }

    private fun onCornerAllGamesClick(it: View) {
        val url = "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}"
        EntryUtil.instance.openUrlFromActivity(
            context as Activity,
            CustomManager.isLoggedIn(), url, "All Games"
        )
    }

    private fun onFooterAllGamesClick(it: View) {
        val url = "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}"
        EntryUtil.instance.openUrlFromActivity(
            context as Activity,
            CustomManager.isLoggedIn(), url, "All Games"
        )
    }

    /**
     * Logged-out users are sent to login or join. Otherwise, a liked game is unliked by id and
     * platform, and an unliked game is liked with the current category.
     */
    private fun toggleGameLike(gameItem: GameDataItem) {
        if (CustomManager.isLoggedIn()) {
            selectedGame = gameItem
            if (gameItem.isLike == 1) {
                viewModel.cancelLikeGame(
                    GameLike(gameItem.gameId, platformId = gameItem.platformCode))
            } else {
                viewModel.likeGame(
                    GameLike(gameItem.gameId, category, gameItem.platformCode))
            }
        } else {
            EntryUtil.instance.openLoginOrJoin()
        }
    }

    /**
     * Called from both event handlers and from the G13 branch of the list handler. Each call
     * restarts the five-minute countdown from zero.
     */
    private fun startPeriodicRefresh() {
        // The previous loop is cancelled before a new Runnable replaces the field, so the
        // removeCallbacks calls elsewhere cancel the only running loop. It re-posts itself every 5 minutes (5 * 60 *
        // 1000 = 300000 ms) while the view exists and colorGame is non-null, and stops for good
        // once either check fails.
        handler.removeCallbacks(refreshRunnable)
        refreshRunnable = object : Runnable {
            override fun run() {
                if (view != null && colorGame !=null) {
                    viewModel.loadColorGameBingo(BaseEnv.getFastDomain(),  colorGame!!)
                    handler.postDelayed(this, 5 * 60 * 1000.toLong()) // 5 minutes.
                }
            }
        }
        // The first bingo reload waits a full five minutes; the immediate load comes from the G13
        // branch of handleGameListResponse.
        handler.postDelayed(refreshRunnable, 5 * 60 * 1000.toLong()) // 5 minutes delay
    }

    /**
     * Registers observers against viewLifecycleOwner, so they stop with the view. The event-bus
     * listeners drive the refresh loop, and the view-model streams feed the handlers above.
     */
    override fun observeViewModel() {
        try {
            // If this runs before setupViews assigns the lateinit controller, the access throws
            // and is caught here, so the observers below still register.
            homeColorGameController.bindViewModel(viewModel)
       }catch ( e:Exception){
           e.printStackTrace()
       }
        viewModel.siteInfo.observe(viewLifecycleOwner) {
            this@HomeCasinoGameFragment.handleSiteInfoResponse(it)
        }
        viewModel.gameItems.observe(viewLifecycleOwner) {
            this@HomeCasinoGameFragment.handleGameListResponse(it)
        }
        viewModel.likeResult.observe(viewLifecycleOwner) {
            handleLikeResponse(it)
        }
        viewModel.cancelLikeResult.observe(viewLifecycleOwner) {
            handleUnlikeResponse(it)
        }
        viewModel.userGameInfo.observe(viewLifecycleOwner) {
            handleFavoriteGamesResponse(it)
        }
        // Home-page visibility events arrive on the bus key "HomePageVisiableChangeEvent".
        LiveEventBus.get(
            "HomePageVisiableChangeEvent", HomePageVisiableChangeEvent::class.java
        )
            .observe(viewLifecycleOwner) {
                handleHomeVisibleEvent(it)
            }
        // The value posted on this key is the selected category name, which handleTabChangeEvent
        // compares with "casino".
        LiveEventBus.get(Constant.homeVisibleCategoryKey, String::class.java)
            .observe(viewLifecycleOwner) {
                handleTabChangeEvent(it)
            }


    }

    /**
     * Builds the color-game controller and hot-games adapter, wires the All Games clicks, and
     * starts the chain with loadSiteInfo. The adapter is created right after that request.
     */
    override fun setupViews() {
        dataList.clear()
        // Only gameKind "17" sets a category; any other kind leaves it at its initial or previous
        // value.
        if (gameKind == "17") {
            category = "casino"
        }
        val dm = DisplayMetrics()
        context?.windowManager?.defaultDisplay?.getMetrics(dm)
        val dp = dm.widthPixels * 0.76
        val lp = LinearLayout.LayoutParams(dp.toInt(), (dp / 1.7).toInt())
        lp.topMargin = 20
        mBinding.allGames.setOnClickListener { onBannerAllGamesClick(it) }
        mBinding.allGamesEmpty.setOnClickListener { onCornerAllGamesClick(it) }
        // The controller's view is added to the content container, which the game-list handler
        // shows or hides.
        homeColorGameController = HomeColorGameController(childFragmentManager, viewLifecycleOwner, requireActivity())
        mBinding.content.addView(homeColorGameController.createView(requireContext()))
        TypefaceUtil.setDinAlternateBold(context, mBinding.allGames)
        TypefaceUtil.setDinAlternateBold(context, mBinding.allGamesEmpty)
        viewModel.loadSiteInfo()
        // The adapter is built with hotGameItems, and gameKind defaults to "" when it is null.
        hottestGamesAdapter = ElectricGamesAdapter(requireContext(),hotGameItems,viewModel ,gameKind ?: "")
        // Keeps the footer visible even when the adapter has no items.
        hottestGamesAdapter.footerWithEmptyEnable = true
        // Inflated with a null parent, so its layout params are not taken from a container before
        // it is added as the footer.
        allGamesButton = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_all_games_button, null, false)
        hottestGamesAdapter.addFooterView(allGamesButton!!)
        TypefaceUtil.setDinAlternateBold(
            context, allGamesButton!!.findViewById<TextView>(R.id.tv_all_games)
        )
        allGamesButton!!.setOnClickListener { onFooterAllGamesClick(it) }
    }

    override fun onTabSelectionChanged(selected: Boolean) {
    }

    override fun onFragmentCreated() {

    }

    /**
     * Each time the fragment resumes, it refetches the game list, provided site info with
     * GAME_JSON has already arrived and gameKind is not "21".
     */
    override  fun onResume() {
        super.onResume()

        if ( gameKind != "21" && isNotNullOrEmpty(siteInfo.GAME_JSON)){
            viewModel.loadGameItems(BaseEnv.getFastDomain(),"game_arp_app_${gameKind}_1_20_${siteInfo.GAME_JSON}.js",scriptPath)
        }
    }

    companion object {
        @JvmStatic
        fun create(gameKind: String, categorName: String): HomeCasinoGameFragment {
            // putArguments stores the game kind and category name as arguments, from which the
            // base class supplies gameKind.
            return HomeCasinoGameFragment().apply {
                putArguments(this, gameKind, categorName)
            }
        }
    }
}
