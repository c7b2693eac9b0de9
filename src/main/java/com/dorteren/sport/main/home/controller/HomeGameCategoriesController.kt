/*
 * Drives a home-screen section with a horizontal row of game-kind tabs above a horizontal row of
 * games. bindViewModel watches the view model's siteInfo to build the tabs and request the first
 * game list. It then watches gameItems to filter, pad and show the games for the tab being loaded,
 * and moves the highlight to that tab. The tab click handler and both observers share
 * clickedPosition and selectedPosition. createView must run before any observer fires, because the
 * observers write into mBinding.
 */
package com.dorteren.sport.main.home.controller

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.ViewGameCategoriesBinding
import com.dorteren.sport.main.game.model.GameCondition
import com.dorteren.sport.main.game.model.GameEvent
import com.dorteren.sport.main.game.model.GameTip
import com.dorteren.sport.main.game.view.adapter.GameListAdapter
import com.dorteren.sport.main.game.view.adapter.GameListAdapter2
import com.dorteren.sport.main.game.view.adapter.GameTipListAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.dorteren.sport.utils.setDataWithEmptyView
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.bgresponse.BingoHomeInfoRsp
import com.tortador.sdklib.net.response.GameDataItem
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.LibGlobals
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * Shows the tab list and game list for the home screen, reloading the games whenever a different
 * tab is tapped.
 */
class HomeGameCategoriesController(
    lifecycleOwner: LifecycleOwner,
    val activity: Activity
) :
    BaseController() {

    /**
     * Index of the tab whose games are being loaded; it goes back to 0 after every response.
     */
    private var clickedPosition = 0 // click position
    /**
     * Index of the tab currently highlighted; a tap on this index sends no request.
     */
    private var selectedPosition = 0

    /**
     * One entry per game kind, in the order the site info lists them; also the backing list of
     * gameKindsAdapter.
     */
    var gameTips: MutableList<GameTip> = mutableListOf()
    /**
     * Filtered and padded games for the loaded tab; it is refilled in place on each successful
     * load.
     */
    var gameItems: MutableList<GameDataItem> = mutableListOf()
    private var gameCondition = GameCondition()

    private var lastGameKey = ""
    /**
     * Passed as the last argument to every loadGameItems call; it keeps its old value when the
     * site info has no suffix.
     */
    var gameConfigSuffix:String = "";
    /**
     * Assigned in createView; every observer in bindViewModel writes to its lists.
     */
    private lateinit var mBinding: ViewGameCategoriesBinding

    lateinit var gameKindsAdapter: GameTipListAdapter
    lateinit var gamesAdapter: GameListAdapter
    lateinit var gamesAdapter2: GameListAdapter2

    /**
     * Sets the owner that all three observers in bindViewModel are tied to.
     */
    init {
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * The model must be a BgoHomeViewModel, otherwise the cast throws ClassCastException.
     */
    override fun bindViewModel(model: BaseViewModel?) {
        val homeViewModel = model as BgoHomeViewModel

        // Loading is shown here; it is dismissed in the game-items observer, or here on a
        // site-info error.
        model.siteInfo.observe(lifecycleOwner) { data ->
            when (data.statusType) {
                Status.LOADING -> LoadingManage.show(activity)
                Status.SUCCESS -> {
                    gameTips.clear()
                    // Only the first kind starts selected, which matches selectedPosition's
                    // initial 0.
                    for ((index, item) in data.payload!!.gameOnlineUsersV2.withIndex()) {
                        gameTips.add(
                            GameTip(
                                item.gameKindId,
                                item.gameKindName,
                                item.jsonConfig,
                                item.logoUrl,
                                item.onlineNum,
                                index == 0
                            )
                        )

                    }
                    if(data.payload!!.g_c_s.isNotNullOrEmpty())
                    {
                        gameConfigSuffix = data.payload!!.g_c_s;
                    }
                    // A fresh tab adapter replaces any earlier one each time site info succeeds.
                    gameKindsAdapter = GameTipListAdapter(gameTips)
                    gameKindsAdapter.apply {
                        setList(gameTips)
                        mBinding.tipList.adapter = this
                        mBinding.tipList.layoutManager =
                            LinearLayoutManager(LibGlobals.context, LinearLayoutManager.HORIZONTAL, false)
                        setOnItemClickListener { _, _, position ->
                            if (selectedPosition != position) {
                                clickedPosition = position
                                // The file name is built from the kind id and an optional
                                // GAME_JSON suffix; for example kind 3 gives
                                // game_arp_app_3_1_20.js, or game_arp_app_3_1_20_x.js when
                                // GAME_JSON is x.
                                if(data.payload!!.GAME_JSON == null)
                                homeViewModel.loadGameItems(
                                    BaseEnv.getFastDomain(),
                                    "game_arp_app_${gameTips[position].readGameKindId()}_1_20.js",
                                    gameConfigSuffix
                                )
                                else
                                    homeViewModel.loadGameItems(
                                        BaseEnv.getFastDomain(),
                                        "game_arp_app_${gameTips[position].readGameKindId()}_1_20_${data.payload!!.GAME_JSON}.js",
                                        gameConfigSuffix
                                    )
                            }
                        }
                        notifyDataSetChanged()
                    }


                    // First load after site info requests kind 27's file while clickedPosition is
                    // still 0, so on success the first tab is the one marked selected.
                    if(data.payload!!.GAME_JSON == null)
                    homeViewModel.loadGameItems(BaseEnv.getFastDomain(), "game_arp_app_27_1_20.js",          gameConfigSuffix)
                    else
                    homeViewModel.loadGameItems(BaseEnv.getFastDomain(), "game_arp_app_27_1_20_${data.payload!!.GAME_JSON}.js",          gameConfigSuffix)

                }
                Status.ERROR -> LoadingManage.dismiss()
                else -> {}
            }
        }

        // Filtering and adapter choice go by clickedPosition, because the highlight only moves at
        // the end of this handler.
        model.gameItems.observe(lifecycleOwner) { data ->
            when (data.statusType) {
                Status.LOADING -> LoadingManage.show(activity)
                Status.SUCCESS -> {
                    val items = data.payload
                    if (items != null) {
                        gameItems.clear()

                        for (item in items) {
                            // Kind 3 keeps only hot games, kind 5 keeps hot games not from
                            // EVOLUTION, and every other kind keeps all games.
                            when(gameTips[clickedPosition].readGameKindId())
                            {
                                3 -> if(item.hotFlag==1) gameItems.add(item)
                                5 -> {if(item.hotFlag==1 &&item.platformName!="EVOLUTION") gameItems.add(item) }
                                else -> gameItems.add(item)
                            }


                        }


                        // pad short lists with a placeholder item of the selected kind
                        if(gameTips[clickedPosition].readGameKindId() ==5 ||gameTips[clickedPosition].readGameKindId() ==3)
                        {
                            // A list of 1 to 9 games gets one placeholder at the end carrying only
                            // the kind id; for example 4 hot kind-3 games become 5 entries. An
                            // empty list gets no placeholder and is left to the game_empty layout.
                            if(gameItems.size<10 && gameItems.size !=0)
                            {
                                var emptyGameData =GameDataItem().apply {gameKind = gameTips[clickedPosition].readGameKindId().toString() }
                                gameItems.add(gameItems.size, emptyGameData)
                            }

                        }
                        else
                        {
                            // Other kinds get the placeholder below 9 games, except kind 1, which
                            // is never padded.
                            if(gameItems.size<9 && gameItems.size !=0 &&gameTips[clickedPosition].readGameKindId()!=1)
                            {
                                var emptyGameData =GameDataItem().apply {gameKind = gameTips[clickedPosition].readGameKindId().toString() }
                                gameItems.add(gameItems.size, emptyGameData)
                            }

                        }



                        if(gameTips[clickedPosition].readGameKindId() ==1) {

                            // Kind 1 uses GameListAdapter2 for short lists (0 to 2 items) and
                            // GameListAdapter otherwise.
                            if(gameItems.size<3 ) {
                                 // Taps on this short-list adapter launch the game directly; there
                                 // is no maintenance check.
                                 gamesAdapter2 = GameListAdapter2(gameTips[clickedPosition].readGameKindId()).apply {this.setDataWithEmptyView(gameItems,R.layout.game_empty) }

                                mBinding.gameList.setAdapter(gamesAdapter2)

                                gamesAdapter2.withOnClick { items, isNetError ->
                                        items.launchGameItem()}

                                 gamesAdapter2.notifyDataSetChanged()
                            }
                            else {
                                 gamesAdapter = GameListAdapter(gameTips[clickedPosition].readGameKindId()).apply {this.setDataWithEmptyView(gameItems,R.layout.game_empty) }

                                mBinding.gameList.setAdapter(gamesAdapter)
                                // When isNetError is set, a maintenance toast is shown using the
                                // context saved in createView instead of launching.
                                gamesAdapter.withOnClick { items, isNetError ->
                                    if (isNetError) TopToast(context).show("the game is in maintenance")
                                    else items.launchGameItem()
                                }
                            }

                        }
                        else {
                            gamesAdapter = GameListAdapter(gameTips[clickedPosition].readGameKindId()).apply {this.setDataWithEmptyView(gameItems,R.layout.game_empty) }
                            mBinding.gameList.setAdapter(gamesAdapter)
                            gamesAdapter.withOnClick{ items, isNetError ->
                                if (isNetError) TopToast(context).show("the game is in maintenance")
                                else items.launchGameItem()
                            }

                                .withOnClickAll {
                                // Builds a gateway page for the kind passed to the "all" handler,
                                // for example gateway G and kind 7 give
                                // Ggames?os=0&isShowAppTitle=true&gameKind=7. It then posts that
                                // page as a GameEvent and switches to home tab one.
                                var  url = BaseEnv.getGateways()[0] +
                                    "games?os=0&isShowAppTitle=true&gameKind=${it}"
                                LiveEventBus
                                    .get(GameEvent::class.java.name, GameEvent::class.java)
                                    .post(GameEvent(url))
                                      EntryUtil.openHomeTabOne()
                            }

                            gamesAdapter.notifyDataSetChanged()
                        }

                        // A new horizontal layout manager is attached after every successful load,
                        // whichever adapter was chosen.
                        mBinding.gameList.layoutManager =
                            LinearLayoutManager(LibGlobals.context, LinearLayoutManager.HORIZONTAL, false)

                        // Moves the highlight, for example from selected 0 and clicked 2: tab 0 is
                        // cleared, selectedPosition becomes 2, clickedPosition goes back to 0, and
                        // tab 2 is marked.
                        gameTips[selectedPosition].selected = false
                        selectedPosition = clickedPosition
                        clickedPosition = 0
                        gameTips[selectedPosition].selected = true
                        gameKindsAdapter!!.notifyDataSetChanged()
                    }
                    LoadingManage.dismiss()
                }
                // On a failed load the tapped tab is still highlighted, the same as after a
                // success, and the old game list stays in place.
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    gameTips[selectedPosition].selected = false
                    selectedPosition = clickedPosition
                    clickedPosition = 0
                    gameTips[selectedPosition].selected = true
                    gameKindsAdapter!!.notifyDataSetChanged()
                }
                else -> {}
            }
        }

        LiveEventBus
            .get("BingoHomeInfoRsp", BingoHomeInfoRsp::class.java)
            .observe(lifecycleOwner, object : Observer<BingoHomeInfoRsp> {
                // The event payload is ignored; it only reattaches and refreshes gamesAdapter
                // while the highlighted tab is kind 27.
                override fun onChanged(bingoHomeInfoRsp: BingoHomeInfoRsp?) {
                    if (gameTips[selectedPosition].readGameKindId() == 27) {
                        mBinding.gameList.adapter = gamesAdapter
                       gamesAdapter!!.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun createView(context: Context?): View {
        // Kept so the click handlers can build TopToast with it.
        this.context = context
        // Inflated without a parent, so the caller is responsible for attaching the returned root.
        mBinding = ViewGameCategoriesBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onVisibilityChanged(visible: Boolean) {}

    override fun release() {}
}
