/*
 * Shows up to twelve "hot" games of one game kind in a two-column grid, with like toggles and an
 * "All Games" entry, and switches to a fallback list container when no hot games can be shown.
 * setupViews works out gameType, builds the adapter and its footer button, and asks for site info.
 * The site-info handler uses GAME_JSON to build the game-list file name and request it. The
 * game-list handler refills the shared lists, lays out the grid and, for logged-in users, requests
 * the user's liked games. Like taps go through liked, which records selectedGame so the like and
 * unlike handlers know which hot game to update. hotGames is the same list instance the adapter
 * draws, so every handler changes it in place and then calls notifyDataSetChanged.
 */
package com.dorteren.sport.main.home.view

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentHomeElectricGameV2Binding
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.game.model.GameInfo
import com.dorteren.sport.main.game.model.GameLike
import com.dorteren.sport.main.game.view.ElectricGameItemDecorationV2
import com.dorteren.sport.main.game.view.adapter.ElectricGamesAdapter
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.response.Data
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameKinds
import com.tortador.sdklib.net.response.UserGameInfoRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * List heights come from the number of game kinds: 77 dp per kind, or a fixed height when there
 * are no kinds.
 */
class HomeElectricGameFragmentV2 :
    HomeGameBaseFragment(R.layout.fragment_home_electric_game_v2) {

    private val mBinding by viewBinding(FragmentHomeElectricGameV2Binding::bind)
    var dataList: MutableList<Data> = mutableListOf()
    /**
     * Receives every item of the last successful game list, in server order, and is cleared on
     * each success.
     */
    var pinnedGames: MutableList<GameDataItem> = mutableListOf()
    /**
     * Rebuilt from each user-game-info response, with each entry marked isLike = 1.
     */
    var likedGames: MutableList<GameDataItem> = mutableListOf()
    /**
     * Passed to the adapter as its data, so it must be cleared and refilled rather than
     * reassigned, or the grid would keep drawing the old instance.
     */
    var hotGames: MutableList<GameDataItem> = mutableListOf()


    /**
     * Its size sets the list heights and the threshold for showing the footer button instead of
     * the top one.
     */
    var gameKinds: List<GameKinds> = Constant.gameKinds

    val handler = Handler()
    /**
     * Created in setupViews, and dereferenced by every result handler, so setupViews must run
     * before any of them does.
     */
    lateinit var hottestGamesAdapter: ElectricGamesAdapter

    var refreshRunnable: Runnable = Runnable { }
    var gameType: String = ""
    /**
     * Inflated once in setupViews, then added to or removed from the adapter footer as the hot
     * count changes.
     */
    private var allGamesButton: View? = null
    /**
     * Set by liked just before a like or unlike request; the result handlers match hot games
     * against its gameId, so only the most recently tapped game is tracked.
     */
    var selectedGame = GameDataItem()

    companion object {
        @JvmStatic
        fun create(gameKind: String, categorName: String): HomeElectricGameFragmentV2 {
            val fragment = HomeElectricGameFragmentV2()
            fragment.putArguments(fragment, gameKind, categorName)
            return fragment
        }
    }

    /**
     * On success with a payload, every hot game whose gameId equals selectedGame's is flagged as
     * liked in place and the grid is redrawn; on error the server's error text is shown.
     */
    private fun onLikeAdded(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.show(activity)
            }
            Status.SUCCESS -> {
                LoadingManage.dismiss()
                // Returns only after the loading indicator is dismissed, so a success without a
                // payload changes no state and leaves no spinner.
                data.payload ?: return
                hotGames.map {
                    if (selectedGame.gameId == it.gameId) {
                        it.isLike = 1
                    }
                }
                hottestGamesAdapter.notifyDataSetChanged()
            }
            Status.ERROR -> {
                LoadingManage.dismiss()
                TopToast(context).show(data.errorText)
            }
            else -> {}
        }
    }

    /**
     * Mirrors onLikeAdded but clears the flag (isLike = 0) on the matching hot games.
     */
    private fun onLikeRemoved(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.show(activity)
            }
            Status.SUCCESS -> {
                LoadingManage.dismiss()
                data.payload ?: return
                hotGames.map {
                    if (selectedGame.gameId == it.gameId) {
                        it.isLike = 0
                    }
                }
                hottestGamesAdapter.notifyDataSetChanged()
            }
            Status.ERROR -> {
                LoadingManage.dismiss()
                TopToast(context).show(data.errorText)
            }
            else -> {}
        }
    }

    /**
     * Applies the user's liked games to the hot list; the request is made by onGameListLoaded only
     * after hotGames has been filled.
     */
    private fun onUserGameInfoLoaded(data: ResponseData<UserGameInfoRsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.show(activity)
            }
            Status.SUCCESS -> {
                //用于重新进行页面排版布局
                LiveEventBus
                    .get<String>(Constant.slotPokerPageUpdateKey)
                    .post("update slot/poker page height")

                LoadingManage.dismiss()
                // Logged-out users and kind "21" stop here, after the page-height event, so no
                // like flags are applied.
                if (!CustomManager.isLoggedIn() || gameKind == "21") return
                data.payload ?: return
                // Cleared before refilling, so each response fully replaces the previous liked
                // set.
                likedGames.clear()
                if (data.payload?.gameLikes != null && data.payload?.gameLikes!!.isNotEmpty()) {
                    data.payload?.gameLikes?.map {
                        it.isLike = 1
                        likedGames.add(it)
                    }
                }
                // Compares each liked game with each hot game (at most 12) and sets isLike to 1 on
                // matches; flags are only set here, never cleared, until the next list load
                // rebuilds hotGames from fresh items.
                if (likedGames.isNotEmpty()) {
                    likedGames.map { likedGame ->
                        hotGames.map { hotGame ->
                            if (likedGame.gameId == hotGame.gameId) {
                                hotGame.isLike = 1
                            }
                        }
                    }
                    hottestGamesAdapter.notifyDataSetChanged()
                }

            }
            Status.ERROR -> {
                LoadingManage.dismiss()
                TopToast(context).show("Failed to initialize your favorite game state, please refresh the page")
            }
            else -> Unit
        }
    }


    /**
     * Placeholder built from empty strings, empty lists and false, so siteInfo is never null
     * before the first response.
     */
    var siteInfo: SiteInfoV2Rsp = SiteInfoV2Rsp(
        "", ArrayList(), "", "", ArrayList(), "", "", ArrayList(), "", "", "", "", "",
        ArrayList(), ArrayList(), false, "", false, "", ArrayList(), "", false, false, "",
        ArrayList(), false, ""
    )
    /**
     * On success with a GAME_JSON value, requests the list file "game_arp_app_" + gameKind +
     * "_1_20_" + GAME_JSON + ".js" from the fast domain; for example, gameKind "5" and GAME_JSON
     * "abc" give "game_arp_app_5_1_20_abc.js". Without GAME_JSON, or on error, it shows the
     * fallback container instead.
     */
    private fun onSiteInfoLoaded(data: ResponseData<SiteInfoV2Rsp>) {
        when (data.statusType) {
            Status.LOADING -> LoadingManage.show(activity)
            Status.SUCCESS -> {
                LoadingManage.dismiss()
                data.payload ?: return
                // Stored so onResume can repeat the same request when the screen comes back.
                siteInfo = data.payload!!
                if (data.payload?.GAME_JSON.isNotNullOrEmpty()) {
                    // Kept in gcsConfig so onResume passes the same config again.
                    gcsConfig = data.payload!!.g_c_s
                    viewModel.loadGameItems(
                        BaseEnv.getFastDomain(), "game_arp_app_" + gameKind + "_1_20_" + data.payload?.GAME_JSON + ".js", gcsConfig
                    )
                } else {
                    // For example, 6 game kinds give 6 × 77 = 462 dp; with no kinds the fixed 450
                    // dp height below is used.
                    val listSize = gameKinds.size * 77
                    mBinding.rvGame.visibility = View.GONE
                    mBinding.rrlGameList.visibility = View.VISIBLE
                    mBinding.allGames.visibility = View.GONE
                    // The footer button is removed along with hiding the grid and the top button,
                    // so no "All Games" entry is left inside the adapter.
                    if (hottestGamesAdapter.hasFooterLayout()) {
                        hottestGamesAdapter.removeAllFooterView()
                    }
                    if (gameKinds.isNotEmpty()) {
                        mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            Dip2PixleUtil.dp2px(requireContext(), listSize.toFloat())
                        )
                    } else {
                        mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            Dip2PixleUtil.dp2px(requireContext(), 450f)
                        )
                    }
                }
            }
            Status.ERROR -> {
                LoadingManage.dismiss()
                // Same fallback layout as the no-GAME_JSON branch, so a failed site-info request
                // still leaves a sized fallback container.
                val listSize = gameKinds.size * 77
                mBinding.rvGame.visibility = View.GONE
                mBinding.rrlGameList.visibility = View.VISIBLE
                mBinding.allGames.visibility = View.GONE
                if (hottestGamesAdapter.hasFooterLayout()) {
                    hottestGamesAdapter.removeAllFooterView()
                }
                if (gameKinds.isNotEmpty()) {
                    mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        Dip2PixleUtil.dp2px(requireContext(), listSize.toFloat())
                    )
                } else {
                    mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        Dip2PixleUtil.dp2px(requireContext(), 450f)
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Rebuilds the hot grid from a game list; an empty payload, a list without hot items, or an
     * error falls back to rrlGameList. A success also re-homes the footer button and asks for
     * liked state.
     */
    private fun onGameListLoaded(data: ResponseData<Array<GameDataItem>>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.show(activity)
            }
            Status.SUCCESS -> {
                LoadingManage.dismiss()
                data.payload ?: return
                //用于重新进行页面排版布局
                LiveEventBus
                        .get<String>(Constant.slotPokerPageUpdateKey)
                        .post("update slot/poker page height")
                // likedGames is cleared here too; it is refilled by the loadGameInfo request made
                // near the end of this branch.
                pinnedGames.clear()
                hotGames.clear()
                likedGames.clear()
                val listSize = gameKinds.size * 77
                // An empty list uses 500 dp when there are no kinds, unlike the 450 dp used by the
                // other fallbacks.
                if (data.payload.isNullOrEmpty()) {
                    mBinding.rvGame.visibility = View.GONE
                    mBinding.rrlGameList.visibility = View.VISIBLE
                    mBinding.allGames.visibility = View.GONE
                    if (hottestGamesAdapter.hasFooterLayout()) {
                        hottestGamesAdapter.removeAllFooterView()
                    }
                    if (gameKinds.isNotEmpty()) {
                        mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            Dip2PixleUtil.dp2px(requireContext(), listSize.toFloat())
                        )
                    } else {
                        mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            Dip2PixleUtil.dp2px(requireContext(), 500f)
                        )
                    }
                    return
                }

                // One pass: every item goes to pinnedGames, and the first 12 items with hotFlag 1,
                // in server order, go to hotGames; for example, 20 items of which 15 are hot give
                // 20 pinned and 12 hot.
                data.payload?.map { gameItem ->
                    if (gameItem.hotFlag == 1 && hotGames.size < 12) {
                        hotGames.add(gameItem)
                    }
                    pinnedGames.add(gameItem)
                }
                if (hotGames.isEmpty()) {
                    mBinding.rvGame.visibility = View.GONE
                    mBinding.rrlGameList.visibility = View.VISIBLE
                    mBinding.allGames.visibility = View.GONE
                    if (hottestGamesAdapter.hasFooterLayout()) {
                        hottestGamesAdapter.removeAllFooterView()
                    }
                    if (gameKinds.isNotEmpty()) {
                        mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            Dip2PixleUtil.dp2px(requireContext(), listSize.toFloat())
                        )
                    } else {
                        mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            Dip2PixleUtil.dp2px(requireContext(), 450f)
                        )
                    }
                    return
                }

                mBinding.rvGame.visibility = View.VISIBLE
                mBinding.rrlGameList.visibility = View.GONE
                mBinding.allGames.visibility = View.VISIBLE

                // A new two-column grid layout manager is set on each successful load.
                val layoutManager: RecyclerView.LayoutManager =
                    GridLayoutManager(context, 2)
                mBinding.rvGame.layoutManager = layoutManager
                // All existing decorations are removed first, so repeated loads do not stack
                // spacing decorations.
                while (mBinding.rvGame.itemDecorationCount > 0) {
                    mBinding.rvGame.removeItemDecorationAt(0)
                }
                mBinding.rvGame.addItemDecoration(ElectricGameItemDecorationV2())
                // The adapter is reattached and notified because hotGames was refilled in place.
                mBinding.rvGame.adapter = hottestGamesAdapter
                hottestGamesAdapter.notifyDataSetChanged()

                if (gameKinds.isNotEmpty()) {
                    mBinding.rvGame.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        Dip2PixleUtil.dp2px(requireContext(), listSize.toFloat())
                    )
                } else {
                    mBinding.rvGame.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        Dip2PixleUtil.dp2px(requireContext(), 450f))
                }
                // With more hot games than game kinds, the button moves into the grid as a footer
                // and the top one is hidden; for example, 12 hot and 6 kinds give a footer, while
                // 4 hot and 6 kinds show the top button.
                if (hotGames.size > gameKinds.size) {
                    mBinding.allGames.visibility = View.GONE
                    // Checking first stops the same footer view from being added twice.
                    if (!hottestGamesAdapter.hasFooterLayout()) {
                        hottestGamesAdapter.footerWithEmptyEnable = true
                        hottestGamesAdapter.addFooterView(allGamesButton!!)
                    }
                } else {
                    mBinding.allGames.visibility = View.VISIBLE
                    hottestGamesAdapter.removeAllFooterView()
                }

                // Routes each like-icon tap from the adapter to liked.
                hottestGamesAdapter.withOnLikeClick {
                    liked(it)
                }

                // Liked state is only fetched for logged-in users, and must come after hotGames is
                // filled so onUserGameInfoLoaded has items to mark.
                if (CustomManager.isLoggedIn()) {
                    viewModel.loadGameInfo(GameInfo(gameType))
                }

                // Copied to a local so the null check smart-casts the mutable property.
                val pw = popupWindow
                if (pw != null && pw.isShowing) {
                    pw.dismiss()
                }
            }
            Status.ERROR -> {
                LoadingManage.dismiss()
                mBinding.rvGame.visibility = View.GONE
                mBinding.rrlGameList.visibility = View.VISIBLE
                mBinding.allGames.visibility = View.GONE
                if (hottestGamesAdapter.hasFooterLayout()) {
                    hottestGamesAdapter.removeAllFooterView()
                }
                val listSize = gameKinds.size * 77
                if (gameKinds.isNotEmpty()) {
                    mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        Dip2PixleUtil.dp2px(requireContext(), listSize.toFloat())
                    )
                } else {
                    mBinding.rrlGameList.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        Dip2PixleUtil.dp2px(requireContext(), 450f)
                    )
                }
            }
            else -> Unit
        }
    }

    var popupWindow: PopupWindow? = null

    /**
     * For a logged-in user, toggles the like: an already liked game (isLike 1) gets a cancel
     * request without gameType, any other gets a like request with gameType; a logged-out user is
     * sent to login or join instead.
     */
    private fun liked(v: GameDataItem) {
        if (CustomManager.isLoggedIn()) {
            selectedGame = v
            if (selectedGame.isLike == 1) {
                viewModel.cancelLikeGame(GameLike(v.gameId, platformId = v.platformCode))
            } else {
                viewModel.likeGame(GameLike(v.gameId, gameType, v.platformCode))
            }
        } else {
            EntryUtil.openLoginOrJoin()
        }
    }

    /**
     * The game id that moveTargetGameToFront searches for.
     */
    val targetGameId = "PSC-ON-00016"

    /**
     * Moves the last entry with targetGameId to index 0 of pinnedGames; for example, [A, T, B]
     * becomes [T, A, B]. An empty list or a missing id leaves it unchanged.
     */
    private fun moveTargetGameToFront() {
        val target = pinnedGames
            .takeIf { it.isNotEmpty() }
            ?.findLast { it.gameId == targetGameId }
        if (target != null) {
            pinnedGames.remove(target)
            pinnedGames.add(0, target)
        }
    }

    var gcsConfig = ""

    /**
     * Each observer uses viewLifecycleOwner, so the handlers, which touch the view binding, stop
     * receiving updates once the fragment's view is destroyed.
     */
    override fun observeViewModel() {
        viewModel.siteInfo.observe(viewLifecycleOwner) { data ->
            onSiteInfoLoaded(data)
        }
        viewModel.gameItems.observe(viewLifecycleOwner) { data ->
            onGameListLoaded(data)
        }
        viewModel.likeResult.observe(viewLifecycleOwner) { data ->
            onLikeAdded(data)
        }
        viewModel.cancelLikeResult.observe(viewLifecycleOwner) { data ->
            onLikeRemoved(data)
        }
        viewModel.userGameInfo.observe(viewLifecycleOwner) { data ->
            onUserGameInfoLoaded(data)
        }
    }


    /**
     * Kinds "3", "5" and "8" set gameType to poker, slot and fishing; any other kind leaves
     * gameType at its previous value, which is then sent with like requests and loadGameInfo.
     */
    override fun setupViews() {
        dataList.clear()
        when (gameKind) {
            "3" -> {
                gameType = "poker"
            }
            "5" -> {
                gameType = "slot"
            }
            "8" -> {
                gameType = "fishing"
            }
        }
        // The top button, the empty-state button and the footer button all open the same All Games
        // page for this gameKind, passing the login state along.
        mBinding.allGames.setOnClickListener {
            EntryUtil.openUrlFromActivity(
                context as Activity,
                CustomManager.isLoggedIn(),
                "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}",
                "All Games"
            )
        }
        mBinding.allGamesEmpty.setOnClickListener {
            EntryUtil.openUrlFromActivity(
                context as Activity, CustomManager.isLoggedIn(),
                "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}",
                "All Games"
            )
        }

        TypefaceUtil.setDinAlternateBold(context, mBinding.allGames)
        TypefaceUtil.setDinAlternateBold(context, mBinding.allGamesEmpty)
        // Site info is requested before the adapter exists; the adapter is created later within
        // this same call.
        viewModel.loadSiteInfo()
        // Receives the hotGames instance itself, which is why the handlers refill it in place.
        hottestGamesAdapter = ElectricGamesAdapter(requireContext(), hotGames, viewModel, gameKind ?: "")
        hottestGamesAdapter.footerWithEmptyEnable = true
        allGamesButton =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_all_games_button, null, false)
        // Added as a footer up front; onGameListLoaded and onSiteInfoLoaded later remove it or add
        // it back.
        hottestGamesAdapter.addFooterView(allGamesButton!!)
        TypefaceUtil.setDinAlternateBold(context, allGamesButton!!.findViewById<TextView>(R.id.tv_all_games))
        allGamesButton!!.setOnClickListener {
            EntryUtil.openUrlFromActivity(
                context as Activity, CustomManager.isLoggedIn(),
                "newGameV2?os=0&isShowAppTitle=true&gameKind=${gameKind!!}",
                "All Games"
            )
        }
    }

    override fun onFragmentCreated() {
    }

    override fun onTabSelectionChanged(selected: Boolean) {
    }

    /**
     * Refreshes the hot list each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        // Skipped for kind "21" and until site info with GAME_JSON has been stored, and reuses the
        // gcsConfig saved by onSiteInfoLoaded.
        if (gameKind != "21" && siteInfo.GAME_JSON.isNotNullOrEmpty()) {
            viewModel.loadGameItems(
                BaseEnv.getFastDomain(), "game_arp_app_" + gameKind + "_1_20_" + siteInfo.GAME_JSON + ".js", gcsConfig
            )
        }


    }


}
