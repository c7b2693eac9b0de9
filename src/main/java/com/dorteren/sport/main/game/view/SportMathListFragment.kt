/*
 * Shows a sports match list screen. Date-kind tabs (with an optional LIVE tab at the front) sit
 * above a horizontal row of sport categories, and below them is a league list with
 * recommended-game blocks spliced in. GamesViewModel answers every query through LiveData, and
 * observeData routes each answer to a result handler that rebuilds the local lists and notifies
 * the adapters. Three daemon Timers post message codes to a main-looper Handler, which re-issues
 * the list, live and type queries while the fragment is visible. The selected sport type and game
 * kind live in the companion object, so startFragment must write them before the fragment is
 * created, and every query reads them from there.
 */
package com.dorteren.sport.main.game.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentSportPageBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.game.controller.PopularGamesController
import com.dorteren.sport.main.game.model.RecomentGamesEvent
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.main.game.util.SportGameUtils.MathDetailParams
import com.dorteren.sport.main.game.view.adapter.SportMathListTypeAdapter
import com.dorteren.sport.main.game.view.adapter.sport.SportGameCategoryAdapter
import com.dorteren.sport.main.game.view.adapter.sport.SportGameLeagueAdapter
import com.dorteren.sport.main.game.view.adapter.sport.SportLiveMatchAdapter
import com.dorteren.sport.main.game.view.adapter.sport.SportPageNavAdapter
import com.dorteren.sport.main.game.view.adapter.sport.SportUpcomingMatchAdapter
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.brinomex.privates.common.global.MTGlobal
import com.hl.manager.LoadingManage
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.ScreenUtil
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.GameOnlineUser
import com.tortador.sdklib.net.bgresponse.SabaParamsBean
import com.tortador.sdklib.net.bgresponse.SportCategoriesRsp
import com.tortador.sdklib.net.bgresponse.SportLiveMatchInfo
import com.tortador.sdklib.net.bgresponse.SportMathListRsp
import com.tortador.sdklib.net.bgresponse.SportMathTypeRsp
import com.tortador.sdklib.net.bgresponse.SportsDataRsp
import com.tortador.sdklib.net.response.GameDataItem
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.LibGlobals
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.ToastUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import java.util.Timer
import java.util.TimerTask

class SportMathListFragment : BaseVisibilityFragment(R.layout.fragment_sport_page) {
    /**
     * Built on first access with a factory from Injection and scoped to this fragment, so every
     * handler below talks to the same GamesViewModel instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideGamesViewModel() })
            .get(GamesViewModel::class.java)
    }
    private val binding by viewBinding(FragmentSportPageBinding::bind)

    /**
     * The adapters are nullable but are created in initViews, which onViewCreated calls before any
     * observer is registered; the `!!` uses in the result handlers rely on that order.
     */
    private var leagueAdapter: SportGameLeagueAdapter? = null
    private var pageNavAdapter: SportPageNavAdapter? = null
    private var liveMatchAdapter: SportLiveMatchAdapter? = null
    private var upcomingMatchAdapter: SportUpcomingMatchAdapter? = null
    private var typeAdapter: SportMathListTypeAdapter? = null
    /**
     * Lateinit: assigned first in initTypeList and replaced in initCategories, both before any
     * code reads it.
     */
    private lateinit var sportCategoryAdapter: SportGameCategoryAdapter
    /**
     * Only read in initCategories to set each category's initial isSelected;
     * resetCategorySelection then recomputes selection from selectedSportsType.
     */
    private var selectedCategoryIndex = 0
    private var inPlayCount = 0
    private var todayTomorrowCount = 0
    private var earlyCount = 0
    /**
     * Screen width in pixels, used as the scroll distance after which the back-to-top arrow
     * appears.
     */
    private var screenWidth = 0
    /**
     * Accumulated vertical scroll of the league list in pixels; reset to 0 whenever the list is
     * jumped back to the top or reloaded for another sport or kind.
     */
    private var scrollOffset = 0
    var pendingPosition = 0
    private var refreshTask: TimerTask? = null
    private var refreshTimer: Timer? = null
    private var reloadTask: TimerTask? = null
    private var reloadTimer: Timer? = null
    private var liveTask: TimerTask? = null
    private var liveTimer: Timer? = null

    // 数据列表
    private val leagueDataList: MutableList<SportsDataRsp> = ArrayList()
    /**
     * Date-kind tabs: three entries from initTypeList, or four when onLiveMatchesResult inserts a
     * LIVE tab at index 0. Code that indexes this list checks size > 3 to know which layout is
     * active.
     */
    private val typeList: MutableList<GameOnlineUser> = ArrayList()
    /**
     * Fixed order Basketball, Volleyball, Football, Tennis, Boxing; refreshCategoryCounts writes
     * counts by these positions (0 to 4), so reordering initCategories also requires changing that
     * method.
     */
    private val categoryList: MutableList<SportCategoriesRsp> = ArrayList()
    /**
     * One entry per sport type with its in-play, today-and-tomorrow and after-tomorrow counts;
     * refreshed every 3 s by the reload timer.
     */
    private val mathTypeList: MutableList<SportMathTypeRsp> = ArrayList()
    /**
     * One SportsDataRsp per match from the latest list response; rebuildLeagueList merges these by
     * league name.
     */
    private val rawDataList: MutableList<SportsDataRsp> = ArrayList()
    /**
     * Insertion-ordered, so leagues appear in the order their first match arrived in the response.
     */
    private val leagueMap: MutableMap<String, SportsDataRsp> = LinkedHashMap()
    /**
     * Latest raw match array, also handed to the league adapter as totalSport.
     */
    private var matchRspList: MutableList<SportMathListRsp> = ArrayList()
    private val liveMatches: MutableList<SportLiveMatchInfo> = mutableListOf()
    private val upcomingMatches: MutableList<SportLiveMatchInfo> = mutableListOf()
    /**
     * The three recommendation groups; loadGameData fills them and replaceGroup overwrites one
     * when a RecomentGamesEvent arrives.
     */
    private val group1Games: MutableList<GameDataItem> = arrayListOf()
    private val group2Games: MutableList<GameDataItem> = arrayListOf()
    private val group3Games: MutableList<GameDataItem> = mutableListOf()
    /**
     * True means folders are closed; toggleExpandAll flips it and collapseAll resets it.
     */
    private var allCollapsed = true
    /**
     * When false, insertRecommendGames leaves the league list without recommendation blocks.
     */
    var recommendEnabled = true
    /**
     * Game ids already placed in group1 or group2, so later groups can exclude them when enough
     * games exist.
     */
    private val gameIdsShown: MutableList<String> = ArrayList()

    /**
     * Number of leagues between recommendation blocks, and the threshold loadGameData uses to
     * decide how to fill the groups.
     */
    val groupSize = 3
    /**
     * Keys "group1" to "group3"; empty until loadGameData has more than groupSize games to split,
     * and insertRecommendGames only reads it when it is non-empty.
     */
    var groupGames: MutableMap<String, List<GameDataItem>> = linkedMapOf()
    /**
     * Open state per league name; survives list rebuilds, so a periodic refresh keeps each league
     * as the user left it.
     */
    var folderStates: MutableMap<String, Boolean> = linkedMapOf()

    // 定义Handler
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper because the TimerTasks fire on timer threads. Codes: 1
        // re-queries the match list, 2 the live matches, 0 the per-sport type counts. Messages are
        // dropped while the fragment is hidden, and exceptions are printed rather than propagated.
        override fun handleMessage(msg: Message) {
            try {
                if (!userVisible) {
                    return
                }
                when (msg.what) {
                    1 -> {
                        refreshMathList()
                    }

                    2 -> {
                        refreshLiveMatches()
                    }

                    0 -> {
                        refreshMathTypes()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun refreshMathList() {
        // Reads the companion's current sport type and game kind at send time, so a tab or
        // category change affects the next periodic refresh without restarting this timer.
        viewModelLazy.value.queryMathList(selectedSportsType, selectedGameKind)
    }

    private fun refreshLiveMatches() {
        viewModelLazy.value.queryMatchesList()
    }

    private fun refreshMathTypes() {
        viewModelLazy.value.queryMathType(selectedSportsType)
    }

    /**
     * Positions 0, 1 and 2 map to group1, group2 and group3; any other position, or a null or
     * empty game list, is ignored. The league list is not rebuilt here, so the new games appear
     * when insertRecommendGames next runs.
     */
    private fun onRecommendGamesEvent(event: RecomentGamesEvent?) {
        if (event != null && !event.games.isNullOrEmpty()) {
            when (event.position) {
                0 -> {
                    replaceGroup(group1Games, event.games!!,"group1")
                }

                1 -> {
                    replaceGroup(group2Games, event.games!!,"group2")
                }

                2 -> {
                    replaceGroup(group3Games, event.games!!,"group3")
                }
            }
        }
    }

    private fun onLiveMatchesResult(data: ResponseData<*>) {
        // Dismisses the loading dialog for every status, even though only SUCCESS is handled.
        LoadingManage.dismiss()
        when (data.statusType) {
            Status.SUCCESS -> {
                // A null payload leaves the live and upcoming lists untouched; a non-null one
                // replaces both.
                val liveRsp = data.payload as Array<SportLiveMatchInfo>?
                if (liveRsp == null) {
                    return
                }
                liveMatches.clear()
                upcomingMatches.clear()
                // No live matches: if the LIVE tab exists, it is removed and a new date kind is
                // chosen for the current sport, followed by a re-query and a timer restart. The
                // live panel is hidden either way.
                if (liveRsp.isEmpty()) {
                    if (typeList.size > 3) {
                        typeList.removeAt(0)
                        showLoading(true)
                        var num = 0
                        // Re-syncs category selection after the tab layout changed, and scrolls
                        // the selected sport into view.
                        for (item in categoryList) {
                            if (selectedSportsType == item.sportsTypeId) {
                                val currentModel = categoryList[num]
                                currentModel.isSelected = true
                                binding.rvSportCategory1.scrollToPosition(num)
                            } else {
                                val currentModel = categoryList[num]
                                currentModel.isSelected = false
                            }
                            num += 1
                        }
                        if (mathTypeList.isNotEmpty()) {
                            // Picks the first non-empty kind for the selected sport, in order
                            // in-play, then today-and-tomorrow, then early. Example: inPayGames 0
                            // and todayAndTomorrow 4 selects codeEleven. If no entry matches the
                            // sport, the kind stays as it was.
                            for (item in mathTypeList) {
                                if (item.sportTypeId == selectedSportsType) {
                                    if (item.inPayGames != 0) {
                                        selectedGameKind = SportGameUtils.codeOneC
                                    } else if (item.todayAndTomorrow != 0) {
                                        selectedGameKind = SportGameUtils.codeEleven
                                    } else {
                                        selectedGameKind = SportGameUtils.codeTwelve
                                    }
                                }
                            }
                        }
                        // Index 0 is valid again as in-play because the LIVE tab was just removed.
                        clearSelection()
                        if (selectedGameKind == SportGameUtils.codeOneC) {
                            typeList[0].isSel = true
                        } else if (selectedGameKind == SportGameUtils.codeEleven) {
                            typeList[1].isSel = true
                        } else if (selectedGameKind == SportGameUtils.codeTwelve) {
                            typeList[2].isSel = true
                        }
                        refreshCategoryCounts()
                        viewModelLazy.value.queryMathList(selectedSportsType, selectedGameKind)
                        startRefreshTimer()
                    }
                    binding.llLive.visibility = View.GONE
                    binding.frSportGames.visibility = View.VISIBLE
                } else {
                    // Inserts the LIVE tab only once; while it exists the size is 4 and this
                    // branch is skipped on later refreshes.
                    if (typeList.size == 3) {
                        typeList.add(
                            0,
                            GameOnlineUser(
                                SportGameUtils.codeThirteen.toInt(),
                                "LIVE",
                                "",
                                "",
                                ""
                            )
                        )
                    }
                    for (item in liveRsp) {
                        // runningStatus "0" goes to the live list, any other non-null value to
                        // upcoming, and null entries are skipped.
                        if (item.runningStatus != null) {
                            if (item.runningStatus == "0") {
                                liveMatches.add(item)
                            } else {
                                upcomingMatches.add(item)
                            }
                        }
                    }
                    liveMatchAdapter!!.notifyDataSetChanged()
                    upcomingMatchAdapter!!.notifyDataSetChanged()
                }
                typeAdapter!!.notifyDataSetChanged()
                // The other-date section is shown only when there are upcoming matches, including
                // after the live list has been emptied.
                if (upcomingMatches.isEmpty()) {
                    binding.llOtherDate.visibility = View.GONE
                } else {
                    binding.llOtherDate.visibility = View.VISIBLE
                }
            }

            else -> {}
        } // end when
    }

    private fun onMathTypesResult(data: ResponseData<*>) {
        when (data.statusType) {
            Status.SUCCESS -> {
                setLoading(false)
                // A non-null array replaces the stored counts; an empty array clears them without
                // recomputing the displayed counts, so those keep their previous text.
                val resp = data.payload as Array<SportMathTypeRsp>?
                if (resp != null) {
                    mathTypeList.clear()
                    if (resp.isNotEmpty()) {
                        mathTypeList.addAll(resp)
                        refreshCategoryCounts()
                    }
                }
            }

            else -> {}
        }


    }

    private fun onSabaParamsResult(result: ResponseData<*>) {
        // Parses the JSON string payload into a SabaParamsBean and stores it globally in Constant.
        // A parse failure is swallowed, leaving the previous global value in place.
        LoadingManage.dismiss()
        when (result.statusType) {
            Status.SUCCESS -> {
                try {
                    val sportsData = GsonUtils.getGson().fromJson(
                        result.payload as String?,
                        SabaParamsBean::class.java
                    )
                    Constant.sabaParams = sportsData
                } catch (ignored: Exception) {
                }
            }

            else -> {}
        }
    }

    private fun onMatchListResult(result: ResponseData<*>) {//体育属性数据回调
        when (result.statusType) {
            Status.SUCCESS -> {
                // Both callbacks go on the current looper. The data is applied after 500 ms and
                // the refresh indicator is cleared after 1000 ms, so the indicator outlasts the
                // list update.
                Handler(Looper.myLooper()!!).postDelayed({ hideRefreshing() }, 1000)
                Handler(Looper.myLooper()!!).postDelayed({ onMatchListData(result) }, 500)
            }

            Status.ERROR -> {
                Handler(Looper.myLooper()!!).postDelayed({ onMatchListError() }, 500)
            }

            // Only the LOADING status shows the in-page loading layout; SUCCESS and ERROR hide it
            // through onMatchListData and onMatchListError.
            Status.LOADING -> showLoading(true)
            else -> {}
        }
    }

    private fun hideRefreshing() {
        setLoading(false)
    }

    /**
     * A null payload does nothing; an empty array clears the leagues and shows the empty state;
     * otherwise each match becomes its own one-match league row, and rebuildLeagueList merges
     * them.
     */
    private fun onMatchListData(result: ResponseData<*>) {
        showLoading(false)
        if (result.payload as Array<SportMathListRsp>? != null) {
            if ((result.payload as Array<SportMathListRsp>).isNotEmpty()) {
                try {
                    binding.stateview.showContent()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                rawDataList.clear()
                if ((result.payload as Array<Any>?)!!.isNotEmpty()) {
                    matchRspList = (result.payload as Array<SportMathListRsp>).toMutableList()
                    leagueAdapter!!.totalSport = matchRspList
                }
                for (mathRsp in result.payload as Array<SportMathListRsp>) {
                    val newRsp = SportsDataRsp()
                    var leagueName = mathRsp.leagueName
                    // Replaces a fixed substring in league names before display; all other names
                    // pass through unchanged.
                    if (leagueName.isNotNullOrEmpty() && leagueName!!.contains("SABA")) {
                        leagueName = leagueName.replace("SABA", "Fieldstar")
                    }
                    newRsp.leagueName = leagueName.toString()
                    newRsp.lengeId = mathRsp.leagueId.toString()
                    newRsp.matchId = mathRsp.matchId.toString()
                    newRsp.hostName = mathRsp.homeName.toString()
                    newRsp.awayName = mathRsp.awayName.toString()
                    newRsp.isRecomendGames = false
                    // A null logo is stored as an empty string so the row model never holds null.
                    if (mathRsp.leagueLogo.isNullOrEmpty()) {
                        newRsp.leagueLogo = ""
                    } else {
                        newRsp.leagueLogo = mathRsp.leagueLogo
                    }
                    newRsp.isFolder
                    val list: MutableList<SportMathListRsp> = ArrayList()
                    list.add(mathRsp)
                    newRsp.data = (list)
                    rawDataList.add(newRsp)
                }
                rebuildLeagueList()
            } else {
                leagueDataList.clear()
                leagueAdapter!!.notifyDataSetChanged()
                showEmptyState()
            }
        }
    }

    /**
     * Clears both loading indicators and shows the empty state, which also empties the league
     * list.
     */
    private fun onMatchListError() {
        setLoading(false)
        showLoading(false)
        showEmptyState()
    }

    /**
     * Rebuilds the five sport categories in a fixed order and wires their adapter. Each category
     * starts with "0" as its count text until refreshCategoryCounts fills it.
     */
    fun initCategories() {
        categoryList.clear()
        categoryList.add(
            SportCategoriesRsp(
                Constant.categoryCodeTwo,
                "Basketball",
                "0",
                selectedCategoryIndex == 0
            )
        )
        categoryList.add(
            SportCategoriesRsp(
                Constant.categoryCodeSix,
                "Volleyball",
                "0",
                selectedCategoryIndex == 3
            )
        )
        categoryList.add(
            SportCategoriesRsp(
                Constant.categoryCodeOne,
                "Football",
                "0",
                selectedCategoryIndex == 1
            )
        )
        categoryList.add(
            SportCategoriesRsp(
                Constant.categoryCodeFive,
                "Tennis",
                "0",
                selectedCategoryIndex == 2
            )
        )
        categoryList.add(
            SportCategoriesRsp(
                Constant.categoryCodeSixteen,
                "Boxing",
                "0",
                selectedCategoryIndex == 4
            )
        )
        sportCategoryAdapter = SportGameCategoryAdapter(categoryList)
        sportCategoryAdapter.setList(categoryList)
        binding.rvSportCategory1.adapter = sportCategoryAdapter
        binding.rvSportCategory1.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // Drops any existing decorations first, so calling this again does not stack spacing.
        while (binding.rvSportCategory1.itemDecorationCount > 0) {
            binding.rvSportCategory1.removeItemDecorationAt(0)
        }
        binding.rvSportCategory1.addItemDecoration(SportGameCategorySpaceDecoration(LibGlobals.context))
        // Category tap: stores the new sport type, collapses every folder, reshuffles the
        // recommendation groups, resets selection by sport type and re-queries the list. The
        // refresh timer is not restarted; it reads the new sport type on its next tick.
        sportCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            showLoading(true)
            scrollOffset = 0
            binding.frArror.visibility = View.GONE
            val currentModel = categoryList[position]
            currentModel.isSelected = true
            selectedSportsType = categoryList[position].sportsTypeId //记录感谢选中的运动类型
            binding.rvSportCategory1.scrollToPosition(position)
            leagueAdapter!!.gameKind = selectedSportsType
            binding.llCollapse.visibility = View.VISIBLE
            collapseAll()
            loadGameData()
            resetCategorySelection()
            leagueMap.clear()
            leagueAdapter!!.notifyDataSetChanged()
            viewModelLazy.value.queryMathList(
                selectedSportsType,
                if (selectedGameKind == "13") "1" else selectedGameKind
            )
        }
    }

    /**
     * Builds the tabs before the categories, the categories before the live lists, and the league
     * list last; observeData and the refresh timers depend on all of these adapters existing.
     */
    private fun initViews() {
        try {
            binding.stateview.showContent()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        // Both state views use the same empty layout; showEmptyState looks up fr_recommend_game
        // inside it.
        binding.stateview.setEmptyResource(R.layout.view_match_list_empty)
        binding.liveStateview.setEmptyResource(R.layout.view_match_list_empty)
        TypefaceUtil.setHelveticaNeueCondensedBold(context, binding.foldText)
        TypefaceUtil.setDinAlternateBold(context, binding.dinText)
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        initTitleBarEvent(binding.titleBar)
        initTypeList()
        initCategories()
        resetCategorySelection()
        initLiveMatchsList()
        initLeagueList()
        binding.titleBar.setOnClickListener {
            EntryUtil.openMathDetails(MathDetailParams("", "", 0, "2"))
        }
        binding.llCollapse.setOnClickListener {
            toggleFolders()
        }
        binding.frArror.setOnClickListener {
            scrollOffset = 0
            binding.frArror.visibility = View.GONE
            binding.rvSportGames.scrollToPosition(0)
        }
        binding.ivRecord.setOnClickListener {
            if (CustomManager.isLoggedIn()) {
                EntryUtil.openBetRecord()
            } else {
                EntryUtil.openLoginOrJoin()
            }
        }
    }

    /**
     * Shorthand that triggers the same lazy ViewModel as viewModelLazy.
     */
    private val requireViewModel get() = viewModelLazy.value

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again on the next onViewCreated.
     */
    private fun observeData() {
        // Both event-bus channels are keyed by the event's class name, so senders must post under
        // that same key.
        LiveEventBus.get(SportGameLeagueAdapter.FolderEvent::class.java.name, SportGameLeagueAdapter.FolderEvent::class.java)
            .observe(viewLifecycleOwner, object : Observer<SportGameLeagueAdapter.FolderEvent?> {
                // Matches a folder event to rows by league name. Every row with that name gets the
                // new state, and folderStates is updated only for names it already holds, so the
                // state survives the next rebuild.
                override fun onChanged(event: SportGameLeagueAdapter.FolderEvent?) {
                    if (leagueDataList.isNotEmpty() && event != null) {
                        for (i in leagueDataList.indices) {
                            val model = leagueDataList[i]
                            if (!model.leagueName.isNullOrEmpty() && !event.id.isNullOrEmpty()) {
                                if (model.leagueName.equals(event.id)) {
                                    model.isFolder = event.isFolder
                                    leagueAdapter!!.notifyItemChanged(i)
                                }
                            }
                        }
                        if (folderStates.isNotEmpty() && !event.id.isNullOrEmpty()) {
                            if (folderStates.containsKey(event.id)) {
                                folderStates[event.id] = event.isFolder
                            }
                        }
                    }
                }
            })
        LiveEventBus.get(RecomentGamesEvent::class.java.name, RecomentGamesEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                onRecommendGamesEvent(event)
            }
        requireViewModel.mathTypeLiveData.observe(viewLifecycleOwner) { result -> onMathTypesResult(result) }
        requireViewModel.sabaParamsLiveData.observe(viewLifecycleOwner) { result -> onSabaParamsResult(result) }
        requireViewModel.mathListLiveData.observe(viewLifecycleOwner) { result -> onMatchListResult(result) }
        requireViewModel.liveMatchLiveData.observe(viewLifecycleOwner) { result -> onLiveMatchesResult(result) }
    }

    /**
     * Closes every league and clears folderStates. On the next rebuild every league name is
     * treated as new and starts closed.
     */
    fun collapseAll() {
        binding.foldText.text = "Collapse All"
        allCollapsed = true
        folderStates.clear()
        for (item in leagueDataList) {
            item.isFolder = (false)
        }
        binding.ivType.clearAnimation()
        leagueAdapter!!.notifyDataSetChanged()
    }

    fun clearSelection() {
        for (model in typeList) {
            model.isSel = false
        }
    }

    /**
     * Loads the sport configuration with an empty callback; nothing in this fragment uses its
     * result.
     */
    fun queryIsMaintaince() {
        SportGameUtils().loadSportConfig(requireActivity(), object : CommonEmptyCallBack {
            override fun onCallBack() {
            }
        })
    }


    /**
     * Rotates the arrow by 180 when the folders are currently closed and by 360 otherwise, then
     * flips the folder state.
     */
    fun toggleFolders() {
        if (allCollapsed) {
            UIUtils.rotate(binding.ivType, 180f)
        } else {
            UIUtils.rotate(binding.ivType, 360f)
        }
        toggleExpandAll()
    }

    /**
     * Sums all three counts over every sport for the tab labels. Each category shows only the
     * count that matches the selected kind: in-play, today-and-tomorrow, or after-tomorrow for any
     * other kind. Example: for two sports with inPayGames 3 and 5, the in-play tab shows "8".
     */
    fun refreshCategoryCounts() {
        inPlayCount = 0
        todayTomorrowCount = 0
        earlyCount = 0
        for (item in mathTypeList) {
            inPlayCount += item.inPayGames
            todayTomorrowCount += item.todayAndTomorrow
            earlyCount += item.afterTomorrow
            if (selectedGameKind == SportGameUtils.codeOneC) {
                // Positions 0 to 4 follow the order in initCategories; the sport codes must stay
                // in the same order.
                if (item.sportTypeId == Constant.categoryCodeTwo) {
                    categoryList[0].matchs = item.inPayGames.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeSix) {
                    categoryList[1].matchs = item.inPayGames.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeOne) {
                    categoryList[2].matchs = item.inPayGames.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeFive) {
                    categoryList[3].matchs = item.inPayGames.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeSixteen) {
                    categoryList[4].matchs = item.inPayGames.toString()
                }
            } else if (selectedGameKind == SportGameUtils.codeEleven) {
                if (item.sportTypeId == Constant.categoryCodeTwo) {
                    categoryList[0].matchs = item.todayAndTomorrow.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeSix) {
                    categoryList[1].matchs = item.todayAndTomorrow.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeOne) {
                    categoryList[2].matchs = item.todayAndTomorrow.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeFive) {
                    categoryList[3].matchs = item.todayAndTomorrow.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeSixteen) {
                    categoryList[4].matchs = item.todayAndTomorrow.toString()
                }
            } else {
                if (item.sportTypeId == Constant.categoryCodeTwo) {
                    categoryList[0].matchs = item.afterTomorrow.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeSix) {
                    categoryList[1].matchs = item.afterTomorrow.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeOne) {
                    categoryList[2].matchs = item.afterTomorrow.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeFive) {
                    categoryList[3].matchs = item.afterTomorrow.toString()
                }
                if (item.sportTypeId == Constant.categoryCodeSixteen) {
                    categoryList[4].matchs = item.afterTomorrow.toString()
                }
            }
        }
        // With the LIVE tab present, the three count tabs sit one position further right, so the
        // labels shift by one index.
        if (typeList.size > 3) {
            typeList[1].onlineNum = (formatCount(inPlayCount))
            typeList[2].onlineNum = (formatCount(todayTomorrowCount))
            typeList[3].onlineNum = (formatCount(earlyCount))
        } else {
            typeList[0].onlineNum = (formatCount(inPlayCount))
            typeList[1].onlineNum = (formatCount(todayTomorrowCount))
            typeList[2].onlineNum = (formatCount(earlyCount))
        }
        typeAdapter!!.notifyDataSetChanged()
        sportCategoryAdapter.notifyDataSetChanged()
    }

    /**
     * Opens or closes every league together, records that state for each known name, and swaps the
     * label between "Expand All" and "Collapse All".
     */
    fun toggleExpandAll() {
        if (allCollapsed) {
            for (k in folderStates.keys) {
                folderStates[k] = true
            }
            allCollapsed = false
            binding.foldText.text = "Expand All"
        } else {
            for (k in folderStates.keys) {
                folderStates[k] = false
            }
            allCollapsed = true
            binding.foldText.text = "Collapse All"
        }
        // Rows are set directly as well as through folderStates, because the adapter reads
        // isFolder from the rows.
        for (item in leagueDataList) {
            item.isFolder = (!allCollapsed)
        }
        leagueAdapter!!.notifyDataSetChanged()
    }

    /**
     * Zero becomes an empty string so a tab with no matches shows no number; other values are
     * plain decimal text.
     */
    fun formatCount(count: Int): String {
        if (count == 0) {
            return ""
        }
        return count.toString()
    }

    /**
     * Shows the loading layout and marks exactly the categories whose sportsTypeId equals
     * selectedSportsType; with an unknown type, none is selected.
     */
    fun resetCategorySelection() {
        showLoading(true)
        for (i in categoryList.indices) {
            categoryList[i].isSelected = categoryList[i].sportsTypeId == selectedSportsType
            sportCategoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Set by onVisibilityChanged; the Handler drops timer messages while this is false.
     */
    var userVisible = true

    override fun onVisibilityChanged(visible: Boolean) {
        userVisible = visible
    }

    /**
     * Empties the league list and shows the empty view. When games exist in
     * Constant.gameDataItems, a popular-games view built from group1 is injected into the empty
     * layout. Both the collapse bar and the back-to-top arrow are hidden.
     */
    fun showEmptyState() {
        if (leagueDataList != null && leagueAdapter != null) {
            leagueDataList.clear()
            leagueAdapter!!.notifyDataSetChanged()
            if (Constant.gameDataItems.isNotEmpty()) {
                val containerView: FrameLayout =
                    binding.stateview.showEmpty().findViewById(R.id.fr_recommend_game)
                containerView.removeAllViews()
                // Each call creates a new controller and view; removeAllViews above drops the one
                // from the previous call.
                val popularGamesController = PopularGamesController(viewLifecycleOwner,0)
                val popularGamesView = popularGamesController.createView(requireContext())
                // Prefers the list stored under "group1" in groupGames, which replaceGroup may
                // have replaced, and falls back to the local group1 list.
                popularGamesController.updateGames(groupGames["group1"] ?: group1Games)
                containerView.addView(popularGamesView)
            } else {
                binding.stateview.showEmpty()
            }
            binding.llCollapse.visibility = View.GONE
            binding.frArror.visibility = View.GONE
        }
    }


    /**
     * First tick runs immediately, then every 60 000 ms. The Timer is a daemon so it does not keep
     * the process alive; onDestroy cancels it.
     */
    fun startLiveTimer() {
        liveTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(2)
            }
        }
        liveTimer = Timer(true)
        liveTimer!!.schedule(liveTask, 0, 60000)
    }

    fun startReloadTimer() {
        reloadTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }
        reloadTimer = Timer(true)
        // First tick after 3000 ms, then every 3000 ms, re-querying the per-sport counts.
        reloadTimer!!.schedule(reloadTask, 3000, 3000)
    }

    /**
     * The backing list gets a copy of the new games, while groupGames is mapped to the passed list
     * itself. Removing the key before putting it moves that key to the end of the
     * insertion-ordered map.
     */
    fun replaceGroup(oldGames: MutableList<GameDataItem>, newGames: List<GameDataItem>, key: String) {
        oldGames.clear()
        oldGames.addAll(newGames)
        groupGames.remove(key)
        groupGames.put(key, newGames)
    }

    /**
     * Cancels any previous refresh task and timer before scheduling a new one, so only one list
     * refresh runs at a time. The period depends on the kind: 3000 ms for codeOneC, 30 000 for
     * codeEleven, 60 000 for codeTwelve, and 5000 otherwise. The first tick always comes after
     * 3000 ms.
     */
    fun startRefreshTimer() {
        if (refreshTask != null) {
            refreshTask!!.cancel()
            refreshTimer!!.cancel()
        }
        val value = if (selectedGameKind == SportGameUtils.codeOneC) {
            3000
        } else if (selectedGameKind == SportGameUtils.codeEleven) {
            30000
        } else if (selectedGameKind == SportGameUtils.codeTwelve) {
            60000
        } else {
            5000
        } //计算delay
        refreshTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
            }
        }
        refreshTimer = Timer(true)
        refreshTimer!!.schedule(refreshTask, 3000, value.toLong())
    }

    fun initTypeList() {
        // Assigned here so the lateinit field is set even before initCategories runs;
        // initCategories replaces it with a new instance.
        sportCategoryAdapter = SportGameCategoryAdapter(categoryList)
        typeList.clear()
        typeList.add(
            GameOnlineUser(
                SportGameUtils.codeOneC.toInt(),
                "IN-PLAY",
                "",
                "",
                ""
            )
        ) //滚球中
        typeList.add(
            GameOnlineUser(
                SportGameUtils.codeEleven.toInt(),
                "TODAY & TOMORROW",
                "",
                "",
                ""
            )
        )
        typeList.add(
            GameOnlineUser(
                SportGameUtils.codeTwelve.toInt(),
                "EARLY",
                "",
                "",
                ""
            )
        )
        typeAdapter = SportMathListTypeAdapter(typeList)
        binding.rvType.adapter = typeAdapter
        val linearLayoutManager = LinearLayoutManager(MTGlobal.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvType.layoutManager = (linearLayoutManager)
        // Tab tap. With the LIVE tab present, position 0 switches to the live panel and keeps the
        // previous game kind, while every other tab stores its gameKindId as the new kind.
        // Selection, category sync, the list query and the refresh-timer restart follow in every
        // case.
        typeAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (typeList.size > 3) {
                // Positions 1 and 2 scroll with a pixel offset so the tapped tab is not pinned to
                // the left edge; the offsets differ between the 4-tab and 3-tab layouts.
                if (position == 1) {
                    linearLayoutManager.scrollToPositionWithOffset(1, 120)
                } else if (position == 2) {
                    linearLayoutManager.scrollToPositionWithOffset(1, 10)
                } else {
                    binding.rvType.scrollToPosition(position)
                }
            } else {
                if (position == 1) {
                    linearLayoutManager.scrollToPositionWithOffset(1, 10)
                } else {
                    binding.rvType.scrollToPosition(position)
                }
            }
            clearSelection()

            typeList[position].isSel = true
            typeAdapter!!.notifyDataSetChanged()
            if (typeList.size > 3) {
                if (position == 0) {
                    binding.container.setBackgroundColor(ColorUtils.getColor("#F1F4F9"))
                } else {
                    selectedGameKind = typeList[position].gameKindId.toString()
                    binding.container.setBackgroundColor(ColorUtils.getColor("#FFFFFF"))
                }
                binding.llLive.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.frSportGames.visibility = if (position == 0) View.GONE else View.VISIBLE

            } else {
                selectedGameKind = typeList[position].gameKindId.toString()
                binding.container.setBackgroundColor(ColorUtils.getColor("#FFFFFF"))
                binding.llLive.visibility = View.GONE
                binding.frSportGames.visibility = View.VISIBLE
            }

            scrollOffset = 0
            binding.frArror.visibility = View.GONE
            binding.llCollapse.visibility = View.VISIBLE
            showLoading(true)
            refreshCategoryCounts()

            // Re-marks the selected sport and scrolls it into view, the same as the empty-live
            // branch of onLiveMatchesResult.
            var num = 0
            for (item in categoryList) {
                if (selectedSportsType == item.sportsTypeId) {
                    val currentModel = categoryList[num]
                    currentModel.isSelected = true
                    binding.rvSportCategory1.scrollToPosition(num)
                } else {
                    val currentModel = categoryList[num]
                    currentModel.isSelected = false
                }
                num += 1
            }
            viewModelLazy.value.queryMathList(selectedSportsType, selectedGameKind)
            startRefreshTimer()
        }
        // Initial selection matches selectedGameKind against the three date tabs; a kind not among
        // them leaves every tab unselected.
        clearSelection()
        binding.llLive.visibility = View.GONE
        binding.frSportGames.visibility = View.VISIBLE
        if (selectedGameKind == SportGameUtils.codeOneC) {
            typeList[0].isSel = true
        } else if (selectedGameKind == SportGameUtils.codeEleven) {
            typeList[1].isSel = true
        } else if (selectedGameKind == SportGameUtils.codeTwelve) {
            typeList[2].isSel = true
        }
        // Asks for live matches once at setup; the answer decides whether the LIVE tab is
        // inserted. The live timer then repeats this every minute.
        requireViewModel.queryMatchesList()
    }

    fun initLiveMatchsList() {
        // The adapters are given the fragment's own lists, which onLiveMatchesResult clears and
        // refills before calling notifyDataSetChanged.
        liveMatchAdapter = SportLiveMatchAdapter()
        liveMatchAdapter!!.setList(liveMatches)
        binding.rvLive.adapter = liveMatchAdapter
        binding.rvLive.layoutManager = GridLayoutManager(LibGlobals.context, 1)
        liveMatchAdapter!!.notifyDataSetChanged()
        // Live and upcoming taps both open the match details with the match's league, match and
        // sport ids and zeroValue as the third argument.
        liveMatchAdapter!!.withOnItemClick { item: SportLiveMatchInfo ->
            EntryUtil.openMathDetails(
                MathDetailParams(
                    item.leagueId,
                    item.matchId,
                    SportGameUtils.zeroValue.toInt(),
                    item.sportTypeId
                )
            )
        }
        upcomingMatchAdapter = SportUpcomingMatchAdapter()
        upcomingMatchAdapter!!.setList(upcomingMatches)
        binding.rvUpcoming.adapter = upcomingMatchAdapter
        binding.rvUpcoming.layoutManager = GridLayoutManager(LibGlobals.context, 1)
        upcomingMatchAdapter!!.notifyDataSetChanged()
        upcomingMatchAdapter!!.withItemClickListener { item: SportLiveMatchInfo ->
            EntryUtil.openMathDetails(
                MathDetailParams(
                    item.leagueId,
                    item.matchId,
                    SportGameUtils.zeroValue.toInt(),
                    item.sportTypeId
                )
            )
        }
    }

    //    <editor-fold desc="赛事列表部分">
    fun initLeagueList() {
        // The league adapter is handed leagueDataList itself, so every rebuild must mutate this
        // list and then notify the adapter rather than replace it.
        screenWidth = ScreenUtil.getScreenWidth(requireContext())
        leagueAdapter = SportGameLeagueAdapter(leagueDataList, selectedSportsType, matchRspList, viewLifecycleOwner)
        leagueAdapter!!.animationEnable = false
        leagueAdapter!!.setList(leagueDataList)
        leagueAdapter!!.isUseEmpty = true
        binding.rvSportGames.adapter = leagueAdapter
        binding.rvSportGames.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        leagueAdapter!!.notifyDataSetChanged()
        binding.rvSportGames.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The threshold is checked before dy is added, so it uses the previous offset.
                // Example: width 1080, offset 1000, dy 100 keeps the arrow hidden and makes the
                // offset 1100; the arrow appears on the next scroll.
                if (scrollOffset >= screenWidth * 1) {
                    binding.frArror.visibility = View.VISIBLE
                } else {
                    binding.frArror.visibility = View.GONE
                }
                scrollOffset += dy
                LogUtils.d("mdy:$scrollOffset")
            }
        })
    }

    //    </editor-fold>
    //    <editor-fold desc="通用方法">
    override fun showLoading(isShow: Boolean) {
        // true hides the collapse bar, the list and the state view, and shows the blinking loading
        // layout; false restores them and stops the animation. Any exception is printed and
        // ignored.
        try { //加载状态"·"闪烁动画
            if (isShow) {
                binding.llCollapse.visibility = View.GONE
                binding.rvSportGames.visibility = View.GONE
                binding.stateview.visibility = View.GONE
                binding.llLoading.visibility = View.VISIBLE
                if (requireContext() != null) {
                    val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink)
                    binding.ivLoading.startAnimation(animation)
                }
            } else {
                binding.llCollapse.visibility = View.VISIBLE
                binding.rvSportGames.visibility = View.VISIBLE
                binding.llLoading.visibility = View.GONE
                binding.stateview.visibility = View.VISIBLE
                binding.ivLoading.clearAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //    </editor-fold>

    // Inserts a recommended-games block after every third league, at most three blocks
    fun insertRecommendGames() {
        // One or two leagues get a single block with order 0 appended at the end. From three
        // leagues on, a block follows each full group of three, up to three blocks. Example with 7
        // leagues: i=2 inserts order 1 at index 3, and i=5 inserts order 2 at index 7 (5 + 1 + 1),
        // because the earlier insert shifted the originals by one.
        if (!recommendEnabled) {
            return
        }
        if (leagueDataList.size <= 0) {
            return
        }
        if (leagueDataList.size <= 2) {
            val newRsp = SportsDataRsp()
            newRsp.recommendGroupOrder = 0
            newRsp.isRecomendGames = true
            if (groupGames.size > 0) {
                newRsp.recommendGames = groupGames["group1"]!!.toMutableList()
            }
            leagueDataList.add(newRsp)
        } else {
            if (leagueDataList.size < groupSize) {
                return
            }
            // Iterates a snapshot so that inserting into leagueDataList does not change the
            // indices being scanned.
            val rawLeagueDataList: MutableList<SportsDataRsp> = ArrayList(leagueDataList)
            for (i in rawLeagueDataList.indices) {
                val rsp = rawLeagueDataList[i]
                if (i + 1 >= groupSize * 1 && (i + 1) % groupSize == 0) {
                    // Caps the blocks at three: with 12 leagues, i=11 gives order 4 and is
                    // skipped.
                    if (i / groupSize + 1 <= 3) {
                        val newRsp = SportsDataRsp()
                        newRsp.recommendGroupOrder = i / groupSize + 1
                        newRsp.isRecomendGames = true
                        // The block gets no games when groupGames is empty, which is the case
                        // after loadGameData saw groupSize or fewer games.
                        if (groupGames.values.size > 0) {
                            val key = if (i / groupSize == 0) {
                                "group1"
                            } else if (i / groupSize == 1) {
                                "group2"
                            } else {
                                "group3"
                            }
                            newRsp.recommendGames = groupGames[key]!!.toMutableList()
                        }
                        leagueDataList.add(i + i / groupSize + 1, newRsp)
                    }
                }
            }
        }
    }

    /**
     * Splits Constant.gameDataItems into three recommendation groups. With groupSize or fewer
     * games, each group gets all of them and groupGames stays empty. Otherwise group1 is a random
     * pick. group2 excludes group1's ids only when there are at least 6 games; otherwise it copies
     * group1's first three entries. group3 excludes earlier picks only when there are at least 9
     * games; otherwise it picks from all games. Any exception shows a toast.
     */
    fun loadGameData() {
        try {
            if (Constant.gameDataItems.isNotEmpty()) {
                gameIdsShown.clear()
                groupGames.clear()
                group1Games.clear()
                group2Games.clear()
                group3Games.clear()
                // Example: 2 games gives all three groups the same 2 games, and groupGames stays
                // empty.
                if (Constant.gameDataItems.size <= groupSize) {
                    group1Games.addAll(Constant.gameDataItems)
                    group2Games.addAll(Constant.gameDataItems)
                    group3Games.addAll(Constant.gameDataItems)
                } else {
                    SportGameUtils().pickRandomGames(ArrayList(), Constant.gameDataItems).run {
                        group1Games.addAll(this)
                        for (gi in this) {
                            gameIdsShown.add(gi.gameId)
                        }
                    }
                    var getGames:MutableList<GameDataItem> = ArrayList()
                    if (Constant.gameDataItems.size >= groupSize * 2) {
                        val excludeGroup1Games = mutableListOf<GameDataItem>()
                        for (game in Constant.gameDataItems) {
                            if (!gameIdsShown.contains(game.gameId)) {
                                excludeGroup1Games.add(game)
                            }
                        }
                        SportGameUtils().pickRandomGames(ArrayList(), excludeGroup1Games).run {
                            getGames = this.toMutableList()
                            for (gi in this) {
                                gameIdsShown.add(gi.gameId)
                            }
                        }
                    } else {
                        // Copies group1 entries in order until group2 holds exactly groupSize
                        // games.
                        var num = 0
                        while (true) {
                            if (getGames.size != groupSize) {
                                getGames.add(group1Games[num])
                                num++
                            } else {
                                break
                            }
                        }
                    }
                    group2Games.addAll(getGames)
                    var getNewGames:MutableList<GameDataItem> = ArrayList()
                    // Example: with 7 games, group2 avoids group1's ids, but group3 is drawn from
                    // all 7 and may repeat earlier picks.
                    if (Constant.gameDataItems.size >= groupSize * 3) {
                        val excludeGroupGames: MutableList<GameDataItem> = mutableListOf()
                        for (game in Constant.gameDataItems) {
                            if (!gameIdsShown.contains(game.gameId)) {
                                excludeGroupGames.add(game)
                            }
                        }
                        SportGameUtils().pickRandomGames(ArrayList(), excludeGroupGames).run {
                            getNewGames.addAll(this)
                        }
                    } else {
                        SportGameUtils().pickRandomGames(ArrayList(), Constant.gameDataItems).run {
                            getNewGames.addAll(this)
                        }
                    }
                    group3Games.addAll(getNewGames)
                    groupGames.put("group1", group1Games)
                    groupGames.put("group2", group2Games)
                    groupGames.put("group3", group3Games)
                }
            }
        } catch (ignored: Exception) {
            ToastUtils.showToast(requireContext(), "data error!")
        }
    }

    /**
     * Merges the one-match rows by league name into insertion order. Example: matches A (L1), B
     * (L2), C (L1) become L1 [A, C] and L2 [B]. The first row of each league is kept and receives
     * the data of the later rows.
     */
    fun rebuildLeagueList() {
        leagueDataList.clear()
        leagueMap.clear()
        for (item in rawDataList) { //遍历rsp列表
            if (!leagueMap.containsKey(item.leagueName)) {
                leagueMap[item.leagueName] = (item)
            } else {
                val existing = leagueMap[item.leagueName]!!
                existing.data.addAll(item.data)
            }
        }
        // Known names get their saved open state; new names are recorded as closed, so
        // toggleExpandAll and folder events can later update them.
        for ((key, value) in leagueMap.entries) {
            if (folderStates.containsKey(key)) {
                value.isFolder = (folderStates[key]!!)
            } else {
                folderStates[key] = false
            }
            leagueDataList.add(value)
        }
        try {
            if (leagueDataList.isEmpty()) {
                showEmptyState()
                binding.llCollapse.visibility = View.GONE
            } else {
                // Recommendation blocks are inserted only after all leagues are in place, because
                // their positions are counted from the league rows.
                insertRecommendGames()
                binding.stateview.showContent()
                binding.llCollapse.visibility = View.VISIBLE
                leagueAdapter!!.notifyDataSetChanged()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    //    <editor-fold desc=" 生命周期">
    override fun onDestroy() {
        // Stops all three timers so no further messages are posted once the fragment is destroyed;
        // errors from cancelling are ignored.
        try {
            refreshTask?.cancel()
            refreshTimer?.cancel()
            reloadTask?.cancel()
            reloadTimer?.cancel()
            liveTask?.cancel()
            liveTimer?.cancel()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and adapters must exist before observeData registers handlers that use them, and
        // loadGameData fills the recommendation groups before the first list result arrives.
        initViews()
        observeData()
        loadGameData()
        queryIsMaintaince()
        requireViewModel.queryMathType(selectedSportsType)
        requireViewModel.queryMathList(selectedSportsType, selectedGameKind)
        startRefreshTimer()
        startReloadTimer()
        startLiveTimer()
    }

    companion object {
        /**
         * Shared by every instance of this fragment and read at each query; startFragment sets
         * both values.
         */
        var selectedSportsType: String = ""
        var selectedGameKind: String = ""
        /**
         * Launches the wrapper activity naming this fragment, for a result with request code 0
         * when given an Activity. The selection is written right after the launch call, and since
         * the activity starts asynchronously, the fragment reads it later in onViewCreated. A null
         * context does nothing.
         */
        fun startFragment(context: Context?, type: String, matchDateType: String) {
            if (context == null) return
            if (context is Activity) {
                context.startActivityForResult<FragmentWrapperActivity>(
                    0,
                    "target_fragment" to SportMathListFragment::class.java.canonicalName
                )
            } else {
                context.startActivity<FragmentWrapperActivity>(
                    "target_fragment" to SportMathListFragment::class.java.canonicalName
                )
            }
            selectedSportsType = type
            selectedGameKind = matchDateType
        }
    }
}
