/*
 * Renders one home-page tab for a game kind: a three-column game grid, a "games you may like" grid
 * for logged-in users, an auto-scrolling list of recent winners, an online player count, and, for
 * kind "21" only, a single bingo table card. onResume asks the view model for the game list. A
 * successful list fills allGameItems, builds hottestGamesAdapter and, for logged-in non-poker
 * kinds, requests loadGameInfo, whose result builds displayedLikedGames and marks liked games in
 * allGameItems. toggleLike records selectedGame, and the like and cancel observers use it to flip
 * isLike in the shared lists. Winner ranks, online counts and bingo tables arrive through
 * LiveEventBus keys instead of the view model.
 */
package com.dorteren.sport.main.home.view

import android.app.Activity
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentHomeElectricGameBinding
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.game.model.GameCondition
import com.dorteren.sport.main.game.model.GameInfo
import com.dorteren.sport.main.game.model.GameLike
import com.dorteren.sport.main.game.view.ElectricGameItemDecoration
import com.dorteren.sport.main.game.view.adapter.ElectricGamesAdapter
import com.dorteren.sport.main.game.view.adapter.LikedGamesAdapter
import com.dorteren.sport.main.game.view.adapter.SlotWinnerListAdapter
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.solvirio.loopinglayout.library.LoopingLayoutManager
import com.google.gson.JsonObject
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BingoHomeInfoRsp
import com.tortador.sdklib.net.bgresponse.Table
import com.tortador.sdklib.net.response.Data
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.HomeGameRankDataRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.StringUtils
import org.jetbrains.anko.windowManager

class HomeElectricGameFragment : HomeGameBaseFragment(R.layout.fragment_home_electric_game) {

    private val mBinding by viewBinding(FragmentHomeElectricGameBinding::bind)
    /**
     * Replaced by a new LoopingLayoutManager on every winner-rank update.
     */
    private lateinit var loopLayoutManager: RecyclerView.LayoutManager
    /**
     * Assigned from the popup layout each time showGamesDialog inflates it.
     */
    var loadingPanel : RelativeLayout? = null
    /**
     * The "more games" popup; a later successful game-list load dismisses it if it is still
     * showing.
     */
    var popupWindow: PopupWindow? = null
    /**
     * The table from the latest bingo update whose gmtype is "EBGO", or null if none matched.
     */
    var selectedTable: Table? = null

    lateinit var slotWinnerListAdapter :SlotWinnerListAdapter
    lateinit var likedGamesAdapter :LikedGamesAdapter
    /**
     * Despite its name, built from allGameItems rather than hotGameItems. It is assigned only in
     * the game-list success branch, so the observers that notify it depend on that branch having
     * run first.
     */
    lateinit var hottestGamesAdapter :ElectricGamesAdapter
    /**
     * Backs the grid inside the popup opened by showGamesDialog.
     */
    lateinit var allGamesAdapter :LikedGamesAdapter
    var winnerRankData : MutableList<Data> = mutableListOf()
    /**
     * All games from the latest successful list, in server order except that poker moves the
     * highlight game to index 0.
     */
    var allGameItems :MutableList<GameDataItem> = mutableListOf()
    /**
     * Collects only items whose hotFlag is 1.
     */
    var hotGameItems :MutableList<GameDataItem> = mutableListOf()
    var likedGameItems :MutableList<GameDataItem> = mutableListOf()
    var recentGameItems :MutableList<GameDataItem> = mutableListOf()
    /**
     * Liked games first, then recent games that are not liked, topped up from allGameItems toward
     * six entries; gvLike shows at most six of them.
     */
    var displayedLikedGames :MutableList<GameDataItem> = mutableListOf()
    private val displayMetrics = DisplayMetrics()
    /**
     * Placeholder heights; setupViews replaces all six with values derived from the screen width.
     */
    var emptyParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var threeRowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var oneRowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var twoRowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var fourRowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var fiveRowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val handler = Handler()
    /**
     * Kept in a field so the previous scroll loop can be removed before a new one starts.
     */
    var autoScrollRunnable: Runnable = Runnable {  }
    /**
     * Set to "slot" for kind "5" and "poker" for kind "3", and left empty for any other kind. It
     * is sent with likes and with loadGameInfo.
     */
    var gameTypeTag :String = ""
    /**
     * The last item passed to toggleLike while logged in. The like and cancel observers match on
     * its gameId.
     */
    var selectedGame : GameDataItem = GameDataItem()
    /**
     * For kind "3", the game with this id is moved to the front and spans two grid columns.
     */
    val highlightGameId = "PSC-ON-00016"

    companion object {
        @JvmStatic
        fun newInstance(gameKind: String, categorName: String) = HomeElectricGameFragment().apply {
            putArguments(this, gameKind,categorName)
        }
    }

    /**
     * A game whose isLike is 1 is cancelled, and any other game is liked; only the like request
     * carries gameTypeTag. isLike itself is not changed here, because the result observers update
     * it once the request succeeds. Logged-out users are sent to login or join instead.
     */
    private fun toggleLike(gameItem :GameDataItem){
        if (CustomManager.isLoggedIn()) {
            selectedGame = gameItem
            if (gameItem.isLike == 1) {
                viewModel.cancelLikeGame(
                    GameLike(
                        gameId = gameItem.gameId,
                        platformId = gameItem.platformCode
                    )
                )
            } else {
                viewModel.likeGame(
                    GameLike(
                        gameId = gameItem.gameId,
                        gameKind = gameTypeTag,
                        platformId = gameItem.platformCode
                    )
                )
            }
        } else {
            EntryUtil.openLoginOrJoin()
        }
    }
    override fun onFragmentCreated() {
    }

    /**
     * Clears winner data, derives gameTypeTag, precomputes grid heights and wires the header
     * clicks. It also puts all three state views into their empty state with a resized icon.
     */
    override fun setupViews() {
        winnerRankData.clear()
        when (gameKind) {
            "5" -> {
                gameTypeTag = "slot"
            }

            "3" -> {
                gameTypeTag = "poker"
            }

            else -> {}
        }
        // Fills displayMetrics in place. With no context, widthPixels stays 0 and every height
        // falls back to the 25-pixel term alone.
        context?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Approximates one grid cell's height. Example: a width of 1080 gives 1105 × 0.9 / 3 =
        // 331.5, so the one-row height is 397, two rows 812, three rows 1259, four rows 1690 and
        // five rows 2121 after truncation.
        val _oneThirdScreenWidth = (displayMetrics.widthPixels + 25 ) *0.9/3
        // Zero height collapses a grid that has no items.
        emptyParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            Dip2PixleUtil.dp2px(context, 0F)
        )
        oneRowParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (_oneThirdScreenWidth * 1.2).toInt()
        )
        twoRowParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (_oneThirdScreenWidth * 2.45).toInt()
        )

        threeRowParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (_oneThirdScreenWidth * 3.8).toInt()
        )

        fourRowParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (_oneThirdScreenWidth * 5.1).toInt()
        )

        fiveRowParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (_oneThirdScreenWidth * 6.4).toInt()
        )



        mBinding.tvMoreGames.setOnClickListener {
            // Passes the full displayedLikedGames list, so the popup can show entries beyond the
            // six visible in gvLike.
            showGamesDialog(
                activity as AppCompatActivity,
                "Games You May Like",
                displayedLikedGames,
                mBinding.tvMoreGames
            )
        }

        mBinding.tvAllGames.setOnClickListener{
            // gameKind!! throws if no kind was supplied; allGames below builds the same path with
            // the same title.
            val filterGame = "newGameV2?os=0&isShowAppTitle=true&gameKind=" + gameKind!!
            val isLogin = CustomManager.isLoggedIn()
            EntryUtil.openUrlFromActivity(
                context as Activity,
                isLogin,
                filterGame,
                "All Games"
            )
        }

        mBinding.allGames.setOnClickListener{
            val filterGame = "newGameV2?os=0&isShowAppTitle=true&gameKind=" + gameKind!!
            val isLogin = CustomManager.isLoggedIn()
            EntryUtil.openUrlFromActivity(
                context as Activity,
                isLogin,
                filterGame,
                "All Games"
            )
        }
        TypefaceUtil.setDinAlternateBold(context,mBinding.tvPlayerCount);
        TypefaceUtil.setDinAlternateBold(context,mBinding.tvBingoBoomPlayerCount);
        TypefaceUtil.setDinAlternateBold(context,mBinding.tvBingoBoomEmptyPlayerCount);
        TypefaceUtil.setDinAlternateBold(context,mBinding.allGames);
        // Keeps the player count drawn above overlapping sibling views.
        mBinding.tvPlayerCount.bringToFront();

        // showEmpty returns the empty layout, whose iv_status icon is swapped and resized below.
        // Each state view therefore ends up empty until data arrives.
        mBinding.stateView.showLoading()
        val stateViewTop = mBinding.stateView.showEmpty()
        val gameStateViewTop = mBinding.gameStateView.showEmpty()
        val bgStateViewTop = mBinding.boomStateView.showEmpty()
        val stateViewIcon = stateViewTop.findViewById<ImageView>(R.id.iv_status)!!
        val gameStateViewIcon = gameStateViewTop.findViewById<ImageView>(R.id.iv_status)!!
        val bgStateViewIcon = bgStateViewTop.findViewById<ImageView>(R.id.iv_status)!!
        stateViewIcon.setImageDrawable(this.requireContext().getDrawable(R.mipmap.winner_search))
        gameStateViewIcon.setImageDrawable(this.requireContext().getDrawable(R.mipmap.winner_search))
        bgStateViewIcon.setImageDrawable(this.requireContext().getDrawable(R.mipmap.winner_search))
        // Sizes each empty-state icon to an m_33 square.
        stateViewIcon.setLayoutParams(LinearLayoutCompat.LayoutParams((resources.getDimension(R.dimen.m_33)).toInt(), (resources.getDimension(R.dimen.m_33)).toInt()))
        gameStateViewIcon.setLayoutParams(LinearLayoutCompat.LayoutParams((resources.getDimension(R.dimen.m_33)).toInt(), (resources.getDimension(R.dimen.m_33)).toInt()))
        bgStateViewIcon.setLayoutParams(LinearLayoutCompat.LayoutParams((resources.getDimension(R.dimen.m_33)).toInt(), (resources.getDimension(R.dimen.m_33)).toInt()))
    }

    override fun observeViewModel() {
        // Rebuilds the main grid on every game-list result and posts the page-height update on
        // both success and error.
        viewModel.gameList.observe(viewLifecycleOwner){
            when(it.statusType){
                Status.LOADING ->{
                    LoadingManage.showLoading(activity)
                    mBinding.gameStateView.showLoading()
                }
                Status.SUCCESS->{
                    LoadingManage.dismissLoading()
                    // A null payload returns only after the loading overlay has been dismissed.
                    val rsp  = it.payload ?: return@observe
                    val gameData = rsp.data
                    LiveEventBus.get<String>(Constant.slotPokerPageUpdateKey).post("update slot/poker page height")
                    // Both lists are rebuilt from scratch, so the previous response's items never
                    // carry over.
                    allGameItems.clear()
                    hotGameItems.clear()
                    // Logged-out users lose any liked or recent state left over from an earlier
                    // login.
                    if(!CustomManager.isLoggedIn()){
                        mBinding.llLike.visibility = View.GONE
                        likedGameItems.clear()
                        recentGameItems.clear()
                        displayedLikedGames.clear()
                    }
                    // With no games, the grid is hidden and rrlGameList shows the empty state in
                    // its place.
                    if(gameData == null || gameData.isEmpty()){
                        mBinding.rrlWinnerList.visibility = View.VISIBLE
                        mBinding.llHotGames.visibility = View.VISIBLE
                        mBinding.gvHot.visibility = View.GONE
                        mBinding.rrlGameList.visibility = View.VISIBLE
                        mBinding.allGames.visibility = View.VISIBLE
                        mBinding.gameStateView.showEmpty()
                    }else{
                        mBinding.rrlWinnerList.visibility = View.VISIBLE
                        mBinding.llHotGames.visibility = View.VISIBLE
                        mBinding.gvHot.visibility = View.VISIBLE
                        mBinding.rrlGameList.visibility = View.GONE
                        mBinding.allGames.visibility = View.VISIBLE
                        mBinding.gameStateView.showContent()
                        // Every item goes into allGameItems; only hotFlag 1 items also go into
                        // hotGameItems.
                        gameData.forEach { temp ->
                            if(temp.hotFlag == 1)
                                hotGameItems.add(temp)
                            allGameItems.add(temp)
                        }
                        // Poker hides both "all games" entries; the logged-out branch below can
                        // show tvAllGames again for other kinds.
                        mBinding.allGames.visibility = if (gameKind == "3") View.GONE else View.VISIBLE
                        mBinding.tvAllGames.visibility = if (gameKind == "3") View.GONE else View.VISIBLE
                        // Logged-in, non-poker: at most six games across two rows. 0 items
                        // collapse the grid, 1 to 3 use one row and 4 or more use two; tvAllGames
                        // appears only above 6. Poker always takes the else branch, whether or not
                        // the user is logged in.
                        if(CustomManager.isLoggedIn() && gameKind!="3"){
                            if (allGameItems.size == 0) {
                                mBinding.gvHot.layoutParams = emptyParams
                            } else if (allGameItems.size < 4) {
                                mBinding.gvHot.layoutParams = oneRowParams
                            } else {
                                mBinding.gvHot.layoutParams = twoRowParams
                            }
                            mBinding.tvAllGames.visibility = if(allGameItems.size > 6) View.VISIBLE else View.GONE
                            hottestGamesAdapter = context?.let { it1 ->
                                ElectricGamesAdapter(it1,
                                    if(allGameItems.size > 6) allGameItems.subList(0,6) else allGameItems,
                                    viewModel, gameKind ?: "")
                            }!!
                            // Requests liked and recent games; the userGameInfo observer handles
                            // the result.
                            viewModel.loadGameInfo(
                                GameInfo(
                                    gameKind = gameTypeTag
                                )
                            )
                        }else{
                           // Poker shows every loaded game with the highlight game first and
                           // leaves gvHot's height unchanged.
                           if(gameKind=="3"){
                               moveHighlightGameToFront()
                               hottestGamesAdapter = context?.let { it1 ->
                                   ElectricGamesAdapter(it1,
                                       allGameItems,
                                       viewModel, gameKind ?: "") } !!
                           }else{
                               // Logged-out, non-poker: up to nine games. 0 collapses the grid, 1
                               // to 3 use one row, 4 to 6 two rows and 7 or more three rows;
                               // tvAllGames shows only above 9.
                               if (allGameItems.size == 0) {
                                   mBinding.gvHot.layoutParams = emptyParams
                               } else if (allGameItems.size < 4) {
                                   mBinding.gvHot.layoutParams = oneRowParams
                               } else if (allGameItems.size < 7) {
                                   mBinding.gvHot.layoutParams = twoRowParams
                               } else {
                                   mBinding.gvHot.layoutParams = threeRowParams
                               }

                               mBinding.tvAllGames.visibility =  if(allGameItems.size > 9) View.VISIBLE else View.GONE
                               hottestGamesAdapter = context?.let { it1 ->
                                   ElectricGamesAdapter(it1,
                                       if(allGameItems.size > 9) allGameItems.subList(0,9) else allGameItems,
                                       viewModel, gameKind ?: "")
                               }!!
                           }

                        }
                        val layoutManger = GridLayoutManager(context, 3)
                        mBinding.gvHot.layoutManager = layoutManger
                        // Removes earlier decorations so repeated successes do not stack spacing.
                        while (mBinding.gvHot.itemDecorationCount > 0) {
                            mBinding.gvHot.removeItemDecorationAt(0)
                        }
                        // allGameItems is non-empty here because every item of a non-empty
                        // response was added. The flag tells the decoration whether the first cell
                        // is the highlight game.
                        val itemDecoration: RecyclerView.ItemDecoration = ElectricGameItemDecoration(3, 0, 0, gameKind?:"0",
                            (allGameItems[0].gameId==highlightGameId))
                        mBinding.gvHot.addItemDecoration(itemDecoration)

                        if (gameKind == "3") {
                            // The highlighted game takes two columns in the first row
                            layoutManger.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    // Reads allGameItems on each call, so it follows the list's
                                    // current first item.
                                    return if (position == 0 && (allGameItems[0].gameId==highlightGameId)) 2 else 1
                                }
                            })
                        }


                        mBinding.gvHot.adapter = hottestGamesAdapter
                        hottestGamesAdapter.notifyDataSetChanged()
                        // Likes from the main grid go through toggleLike, so selectedGame is set
                        // before the request.
                        hottestGamesAdapter.withOnLikeClick { toggleLike(it) }
                        // Closing the popup reloads the list, and this dismisses any popup still
                        // open when that load succeeds.
                        if(popupWindow!=null && popupWindow!!.isShowing)
                            popupWindow?.dismiss()

                    }

                }

                Status.ERROR -> {
                    // On error, the grid and like section are hidden and rrlGameList shows the
                    // empty state.
                    LiveEventBus.get<String>(Constant.slotPokerPageUpdateKey).post("update slot/poker page height")
                    LoadingManage.dismissLoading()
                    TopToast(context).show(it.errorText)
                    if (!CustomManager.isLoggedIn()) {
                        likedGameItems.clear()
                        recentGameItems.clear()
                        displayedLikedGames.clear()
                    }
                    mBinding.gvHot.visibility = View.GONE
                    mBinding.llLike.visibility = View.GONE
                    mBinding.rrlGameList.visibility = View.VISIBLE
                    mBinding.gameStateView.showEmpty()
                }
                else -> {

                }
            }
        }

        // Acts only for kind "21", where gameKind!! throws if the kind is missing. Every bingo
        // section is hidden first and then only the parts matching the update are shown again.
        LiveEventBus.get("BingoHomeInfoRsp", BingoHomeInfoRsp::class.java).observe(viewLifecycleOwner) { it ->

            if (gameKind!! == "21") {
                LiveEventBus.get<String>(Constant.slotPokerPageUpdateKey).post("update slot/poker page height")
                mBinding.llBingoBoom.visibility = View.GONE
                mBinding.rrlWinnerList.visibility = View.GONE
                mBinding.llHotGames.visibility = View.GONE
                mBinding.allGames.visibility = View.GONE
                mBinding.rrlBingoBoom.visibility = View.GONE
                mBinding.boomStateView.visibility = View.GONE
                mBinding.llBingoBoomStatus.visibility = View.GONE
                // With tables present, the card uses the first table whose gmtype is "EBGO".
                if (it.tableList != null && it.tableList!!.isNotEmpty()) {
                    selectedTable = findTableByType("EBGO", it.tableList!!)
                    if (selectedTable != null) {
                        mBinding.llBingoBoom.visibility = View.VISIBLE
                        mBinding.rlBingoBoom.visibility = View.VISIBLE
                        // Under maintenance, the clickable card is hidden and the status area
                        // shows the player count instead.
                        if (selectedTable!!.isMaintain) {
                            mBinding.rlBingoBoom.visibility = View.GONE
                            mBinding.rrlBingoBoom.visibility = View.VISIBLE
                            mBinding.llBingoBoomStatus.visibility = View.VISIBLE
                            // A null totalPlaers shows "0"; any other value goes through
                            // dealMoneyThousandNoZero.
                            mBinding.tvBingoBoomEmptyPlayerCount.text = if(selectedTable!!.totalPlaers == null) "0" else StringUtils.dealMoneyThousandNoZero(selectedTable!!.totalPlaers)
                        }

                        // Set in both states, so the card's count stays current even while it is
                        // hidden for maintenance.
                        mBinding.tvBingoBoomPlayerCount.text = if(selectedTable!!.totalPlaers==null) "0" else StringUtils.dealMoneyThousandNoZero(selectedTable!!.totalPlaers)

                        // selectedTable is read when the click happens, so the click follows the
                        // latest update.
                        mBinding.ivBingoBoom.setOnClickListener {
                            EntryUtil.enterVideoRoom("079", selectedTable!!.vid)
                        }
                    } else {
                        // A non-empty table list with no matching table shows the same empty state
                        // as having no tables at all.
                        mBinding.rlBingoBoom.visibility = View.GONE
                        mBinding.llBingoBoom.visibility = View.VISIBLE
                        mBinding.rrlBingoBoom.visibility = View.VISIBLE
                        mBinding.boomStateView.visibility = View.VISIBLE
                        mBinding.boomStateView.showEmpty()
                        mBinding.tvBingoBoomEmptyPlayerCount.text = "0"
                    }
                }

                // Excludes the branch above, which needs a non-empty list.
                if( it.tableList == null || it.tableList!!.isEmpty()){
                    mBinding.rlBingoBoom.visibility = View.GONE
                    mBinding.llBingoBoom.visibility = View.VISIBLE
                    mBinding.rrlBingoBoom.visibility = View.VISIBLE
                    mBinding.boomStateView.visibility = View.VISIBLE
                    mBinding.boomStateView.showEmpty()
                    mBinding.tvBingoBoomEmptyPlayerCount.text = "0"
                }

            }
        }

        // Rebuilds the liked and recent grid from the user's game info, only for logged-in users
        // on tabs other than "21".
        viewModel.userGameInfo.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> {
                    LoadingManage.showLoading(activity)
                }

                Status.SUCCESS -> {
                    LiveEventBus.get<String>(Constant.slotPokerPageUpdateKey).post("update slot/poker page height")
                    LoadingManage.dismissLoading()
                    if (CustomManager.isLoggedIn() && gameKind != "21") {
                        // Poker keeps llLike hidden but still builds its lists and adapter below.
                        if(gameKind!="3")
                            mBinding.llLike.visibility = View.VISIBLE
                        val rsp = it.payload ?: return@observe
                        // The three lists are cleared on each response, so repeated loads do not
                        // duplicate entries.
                        likedGameItems.clear()
                        recentGameItems.clear()
                        displayedLikedGames.clear()
                        val likeGames = rsp.gameLikes
                        if (likeGames != null && likeGames.isNotEmpty()) {
                            // Every liked game is flagged isLike 1, and the list is reversed so
                            // the last received item comes first.
                            likeGames.forEach { temp: GameDataItem ->
                                temp.isLike = 1
                                likedGameItems.add(temp)
                            }
                            likedGameItems.reverse()
                            displayedLikedGames.addAll(likedGameItems)
                        }
                        val recentGames = rsp.gameLogs
                        if (recentGames != null && recentGames.isNotEmpty()) {
                            // notexist is set true when a match is found, so only recent games
                            // that are not already liked are kept. They are then reversed and
                            // appended after the liked games.
                            recentGames.forEach { temp: GameDataItem ->
                                var notexist = false
                                likedGameItems.forEach { temp2: GameDataItem ->
                                    if (temp2.gameId == temp.gameId) {
                                        notexist = true
                                    }
                                }
                                if (!notexist) {
                                    recentGameItems.add(temp)
                                }
                            }
                            recentGameItems.reverse()
                            displayedLikedGames.addAll(recentGameItems)
                        }
                        if (displayedLikedGames.isEmpty() == true) {
                            // With nothing liked or recent, shows allGameItems at positions 6 to
                            // 11. Example: 15 loaded games give items 6 through 11, while 6 or
                            // fewer give none.
                            allGameItems.drop(6).take(6).forEach{temp: GameDataItem->
                                displayedLikedGames.add(temp)
                            }
                        }else if(displayedLikedGames.size < 6){
                            // Tops up toward six from allGameItems, skipping its first six and its
                            // last item as well as any id already shown. Example: 2 displayed
                            // games need 4 more.
                            var needItemSize = 6 - displayedLikedGames.size
                            for (temp in allGameItems.drop(6).dropLast(1)) {
                                if (needItemSize <= 0) break
                                var notexist = false
                                displayedLikedGames.forEach { temp2: GameDataItem ->
                                    if (temp2.gameId == temp.gameId) {
                                        notexist = true
                                    }
                                }
                                if (!notexist) {
                                    displayedLikedGames.add(temp)
                                    needItemSize -= 1
                                }
                            }
                        }
                        // Marks matching games in the main grid as liked. This only ever sets 1
                        // and never clears the flag.
                        if (likedGameItems.isNotEmpty()) {
                            likedGameItems.forEach { temp1: GameDataItem ->
                                allGameItems.forEach { temp: GameDataItem ->
                                    if (temp1.gameId == temp.gameId) {
                                        temp.isLike = 1
                                    }
                                }
                            }
                            hottestGamesAdapter.notifyDataSetChanged()
                        }
                        // Same thresholds as the logged-in main grid: 0 collapses it, 1 to 3 use
                        // one row and 4 or more use two.
                        if (displayedLikedGames.size == 0) {
                            mBinding.gvLike.layoutParams = emptyParams
                        } else if (displayedLikedGames.size < 4) {
                            mBinding.gvLike.layoutParams = oneRowParams
                        } else {
                            mBinding.gvLike.layoutParams = twoRowParams
                        }

                        //hardcoded 6 to count GridView items for "MORE GAMES THAT YOU LIKE LABEL" visibility
                        mBinding.tvMoreGames.visibility =  if(displayedLikedGames.size > 6) View.VISIBLE else View.GONE
                        // At most the first six entries are handed to the adapter.
                        likedGamesAdapter = context?.let { it1 ->
                            LikedGamesAdapter(it1,
                                if(displayedLikedGames.size > 6) displayedLikedGames.subList(0,6) else displayedLikedGames,
                                viewModel, gameKind ?: "")
                        }!!
                        mBinding.gvLike.adapter = likedGamesAdapter
                        likedGamesAdapter.notifyDataSetChanged()
                        likedGamesAdapter.listenLikeClick { item ->
                            toggleLike(item)
                        }
                    } else {
                        mBinding.llLike.visibility = View.GONE
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismissLoading()
                    // Any failure hides the like section entirely.
                    TopToast(context).show("Failed to initialize your favorite game state, please refresh the page")
                    mBinding.llLike.visibility = View.GONE
                }
                else -> {

                }
            }
        }

        // Runs after a like request. Any non-null payload, true or false, marks selectedGame as
        // liked in both lists.
        viewModel.likeResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING ->
                    LoadingManage.showLoading(activity)
                Status.SUCCESS -> {
                    LoadingManage.dismissLoading()
                    val result: Boolean? = it.payload
                    if (result == null) return@observe
                    displayedLikedGames.forEach { temp: GameDataItem ->
                        if (temp.gameId == selectedGame.gameId) {
                            temp.isLike = 1
                        }
                    }
                    // likedGamesAdapter exists only after userGameInfo has succeeded, hence the
                    // check; hottestGamesAdapter is notified without one.
                    if (::likedGamesAdapter.isInitialized) likedGamesAdapter.notifyDataSetChanged()

                    allGameItems.forEach { temp: GameDataItem ->
                        if (temp.gameId == selectedGame.gameId) {
                            temp.isLike = 1
                        }
                    }
                    hottestGamesAdapter.notifyDataSetChanged()
                }

                Status.ERROR -> {
                    LoadingManage.dismissLoading()
                    TopToast(context).show(it.errorText)
                }

                else -> {

                }
            }
        }

        // Mirrors the like observer but sets isLike to 0. The game stays in displayedLikedGames
        // and likedGameItems.
        viewModel.cancelLikeResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING ->
                    LoadingManage.showLoading(activity)

                Status.SUCCESS -> {
                    LoadingManage.dismissLoading()
                    val result: Boolean? = it.payload
                    if (result == null) return@observe
                    displayedLikedGames.forEach { temp: GameDataItem ->
                        if (temp.gameId == selectedGame.gameId) {
                            temp.isLike = 0
                        }
                    }
                    if (::likedGamesAdapter.isInitialized) likedGamesAdapter.notifyDataSetChanged()

                    allGameItems.forEach { temp: GameDataItem ->
                        if (temp.gameId == selectedGame.gameId) {
                            temp.isLike = 0
                        }
                    }
                    hottestGamesAdapter.notifyDataSetChanged()
                }

                Status.ERROR -> {
                    LoadingManage.dismissLoading()
                    TopToast(context).show(it.errorText)
                }

                else -> {

                }
            }
        }

        // Kind "5" reads the slot winner rank; every other kind reads the poker rank. A missing
        // rank or empty data shows the empty state.
        LiveEventBus.get(Constant.homeGameRankKey, HomeGameRankDataRsp::class.java).observe(viewLifecycleOwner) {
            if(it != null){
                winnerRankData.clear()
                if(gameKind == "5"){
                    if(it.slotLatestWinnerRank != null){
                        if(it.slotLatestWinnerRank!!.data != null && it.slotLatestWinnerRank!!.data!!.isNotEmpty()) {
                            it.slotLatestWinnerRank!!.data!!.forEach { winner ->
                                mBinding.stateView.showContent()
                                winnerRankData.add(winner)
                            }
                        }else{
                            mBinding.stateView.showEmpty()
                        }
                    }else{
                        mBinding.stateView.showEmpty()
                    }
                }else {
                    if(it.pokerLatestWinnerRank != null){
                        if(it.pokerLatestWinnerRank!!.data != null && it.pokerLatestWinnerRank!!.data!!.isNotEmpty()) {
                            it.pokerLatestWinnerRank!!.data!!.forEach { winner ->
                                mBinding.stateView.showContent()
                                winnerRankData.add(winner)
                            }
                        }else{
                            mBinding.stateView.showEmpty()
                        }
                    }else{
                        mBinding.stateView.showEmpty()
                    }
                }

                // A new adapter and manager are made on every update; they are attached only when
                // there are winners, otherwise rvWinnerList keeps what it had.
                slotWinnerListAdapter = SlotWinnerListAdapter()
                slotWinnerListAdapter.setList(winnerRankData)
                slotWinnerListAdapter.withOnItemClick {

                }
                loopLayoutManager = LoopingLayoutManager(requireContext(),
                    RecyclerView.VERTICAL, false)
                if (winnerRankData.isNotEmpty()) {
                    // Stops the previous loop so that only one scroll runnable is posted at a
                    // time.
                    handler.removeCallbacks(autoScrollRunnable)
                    mBinding.rvWinnerList.apply {
                        setHasFixedSize(true)

                        layoutManager = loopLayoutManager
                        adapter = slotWinnerListAdapter
                    }
                    startAutoScroll()
                }

                slotWinnerListAdapter.notifyDataSetChanged()

            }else{
                mBinding.stateView.showEmpty()
            }
        }



        // Takes the count stored under key "5" or "3" to match this tab. Other kinds ignore the
        // update, and an empty object changes nothing.
        LiveEventBus.get(Constant.gameOnlineStatKey, JsonObject::class.java).observe(viewLifecycleOwner) {
            if(it.size() > 0){
                if(gameKind == "5"){
                    // toString gives the element's JSON text, which is then formatted for display.
                    mBinding.tvPlayerCount.text = StringUtils.dealMoneyThousandNoZero(it.get("5").toString())
                }else if(gameKind == "3"){
                    mBinding.tvPlayerCount.text = StringUtils.dealMoneyThousandNoZero(it.get("3").toString())
                }
            }
        }
    }

    /**
     * Reloads the game list each time the fragment resumes. Poker asks with 100 as the third
     * argument and other kinds with 20, while kind "21" relies on bus updates instead. parseInt
     * throws for a non-numeric kind.
     */
    override fun onResume() {
        super.onResume()
        mBinding.gameStateView.showEmpty()
        if(gameKind != "21") viewModel.loadGameList(GameCondition(Integer.parseInt(gameKind!!), 1, if(gameKind == "3") 100 else 20))
    }



    override fun onTabSelectionChanged(isSelected: Boolean) {

    }

    /**
     * Scrolls the winner list 5 pixels every 100 ms, which is 50 pixels per second. The looping
     * manager lets this continue past the last item, and the loop stops reposting once the
     * fragment's view is gone.
     */
    private fun startAutoScroll() {
        autoScrollRunnable = object : Runnable {
            override fun run() {
                if (view != null) {
                    mBinding.rvWinnerList.scrollBy(0, 5)
                    handler.postDelayed(this, 100)
                }
            }
        }.also { handler.postDelayed(it, 100) }
    }

    /**
     * Uses the last item with highlightGameId and moves it to index 0. With no such item, the
     * order is left unchanged.
     */
    private fun moveHighlightGameToFront() {
        val highlightFrame = if (allGameItems.isNotEmpty()) {
            allGameItems.lastOrNull { it.gameId == highlightGameId }
        } else null
        if (highlightFrame != null) {
            allGameItems.remove(highlightFrame)
            allGameItems.add(0, highlightFrame)
        }
    }


    /**
     * Inflates the all-games layout, fills its grid with content and shows it dimmed from the
     * bottom, anchored at sview. Refresh and load-more are disabled. Closing the popup reloads the
     * game list, and liking from it calls toggleLike and then closes it.
     */
    fun showGamesDialog(
        context: Activity,
        title: String,
        content: List<GameDataItem>,
        sview: View
    ): PopupWindow {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_all_games, null)
        val tv_title: TextView = view.findViewById(R.id.tv_title)!!
        val tv_loading: TextView = view.findViewById(R.id.tv_loading)!!
        val gridView: GridView = view.findViewById(R.id.gv_games)!!
        val smartrefresh: SmartRefreshLayout = view.findViewById(R.id.smart_refresh)!!
        loadingPanel = view.findViewById(R.id.loading_panel)!!
        val iv_close: ImageView = view.findViewById(R.id.iv_close)!!
        iv_close.setOnClickListener {
            popupWindow!!.dismiss()
            viewModel.loadGameList(GameCondition(Integer.parseInt(gameKind!!), 1, if(gameKind == "3") 100 else 20))
        }

        tv_title.text = title
        gridView.visibility = View.VISIBLE
        allGamesAdapter = LikedGamesAdapter(context, content, viewModel, gameKind ?: "")
        gridView.adapter = allGamesAdapter
        allGamesAdapter.notifyDataSetChanged()
        allGamesAdapter.listenLikeClick { item ->
            toggleLike(item)
            popupWindow!!.dismiss()
        }
        TypefaceUtil.setHelveticaNeue(context,tv_loading);
        smartrefresh.setEnableRefresh(false)
        smartrefresh.setEnableLoadMore(false)
        // Stores the shown popup so the close and like handlers, and the game-list observer, can
        // dismiss it.
        popupWindow = PopuWindowUtils.showBottomDimmed(context, view, sview)
        return popupWindow as PopupWindow
    }

    /**
     * Returns the first table whose gmtype equals type, or null when none matches.
     */
    fun findTableByType(type : String,tablist : List<Table>): Table? {
        for (table in tablist) {
            if (table.gmtype == type) {
                return table
            }
        }
        return null
    }
}
