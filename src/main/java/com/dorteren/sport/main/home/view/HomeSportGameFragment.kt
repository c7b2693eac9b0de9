/*
 * Shows a two-column grid of sport categories with match counts, and sends a tap either to a match
 * list or into a game launch. On creation it requests the initial sports and the home games. Each
 * games response is stored in homeGamesBySport by sportTypeId, and populateCategories then builds
 * the grid or refreshes its counts. Event-bus messages choose the page: the "sports" kind starts a
 * timer that reloads games every 5 s while the page is visible, and other kinds stop it.
 * Height-level events resize the scroll and empty views.
 */
package com.dorteren.sport.main.home.view

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentHomeSportGameBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.game.view.HomeSportCategorySpaceDecoration
import com.dorteren.sport.main.home.adapter.HomeSportCategoryAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.blankj.utilcode.util.GsonUtils
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SabaParamsBean
import com.tortador.sdklib.net.bgresponse.SportCategoriesRsp
import com.tortador.sdklib.net.bgresponse.SportMathTypeRsp
import com.tortador.sdklib.net.bgresponse.SportsNewThemeRsp
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameKinds
import com.tortador.sdklib.net.response.SportHomeGamesRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.LibGlobals
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * The fragment inherits viewModel, isPageVisible and putArguments from HomeGameBaseFragment, since
 * none of them is declared here.
 */
class HomeSportGameFragment() : HomeGameBaseFragment(R.layout.fragment_home_sport_game) {
    private val mBinding by viewBinding(FragmentHomeSportGameBinding::bind)
    /**
     * This is the same list instance the adapter receives in setupViews, so in-place edits in
     * populateCategories appear after a notify.
     */
    private var categories: MutableList<SportCategoriesRsp> = mutableListOf()
    private var categoryAdapter = HomeSportCategoryAdapter()
    /**
     * It holds the latest non-null allSports value from theme events.
     */
    private var allSports: String = ""
    private var gameKinds: MutableList<GameKinds> = mutableListOf()
    /**
     * Created on first use, by the first category tap, and used only for loadMathType and
     * loadSabaParams.
     */
    private val mViewModel: BgoHomeViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideBgoHomeViewModel() })
            .get(BgoHomeViewModel::class.java)
    }
    /**
     * Set on every category tap before any branch runs; enterGame reads it to set its two launch
     * flags.
     */
    var sportsTypeId: String = ""

    //临时保存的体育 typeId，用于赛事状态的匹配结果回调使用
    var pendingSportTypeId: String = ""
    /**
     * Replaced by startRefreshTimer, and cancelled when another kind is selected and in onDestroy.
     */
    var refreshTimer: CountDownTimer? = null
    /**
     * Keyed by sportTypeId and rebuilt only from non-empty games responses, so a null or empty
     * response keeps the previous counts.
     */
    private var homeGamesBySport: MutableMap<String, SportHomeGamesRsp> = mutableMapOf()
    var pageHeightUpdated: Boolean = false
    var updateRunnable: Runnable = Runnable { }
    /**
     * Number of 77dp units for the content height; the default 3 gives 231dp.
     */
    var heightLevel = 3

    companion object {
        @JvmStatic
        fun create(gameKind: String, categorName: String, data: FragmentManager? = null): HomeSportGameFragment {
            return HomeSportGameFragment().apply { putArguments(this, gameKind, categorName) }
        }
    }

    override fun setupViews() {
        // The list outlives the view, so clearing it forces populateCategories into its build
        // branch, which attaches adapter, layout manager and decoration to the new RecyclerView.
        categories.clear()
        categoryAdapter.setNewInstance(categories)
        populateCategories()
    }

    override fun observeViewModel() {
        // mathType and sabaParams are observed with the fragment as owner, so these observers live
        // until the fragment is destroyed, not just the view.
        viewModel.mathType.observe(this, Observer {
            handleSportMathType(this, it)
        })
        viewModel.initSports.observe(viewLifecycleOwner, Observer {
            handlePageReady(this, it)
        })
        LiveEventBus.get(Constant.sportPageUpdateDataKey, SportsNewThemeRsp::class.java)
            .observe(viewLifecycleOwner, Observer {
                handleSportsTheme(this, it)
            })
        viewModel.sportHomeGames.observe(viewLifecycleOwner, Observer {
            handleSportHomeGames(this, it)
        })
        viewModel.sabaParams.observe(this, Observer {
            handleSabaParams(this, it)
        })

        // Height-level events are also tied to the fragment lifetime rather than the view's.
        LiveEventBus.get(Constant.newCategoryAltKey, Int::class.java).observe(this, Observer {
            onHeightLevelChanged(this, it)
        })

        LiveEventBus.get(Constant.homeVisibleCategoryKey, String::class.java)
            .observe(viewLifecycleOwner, Observer {
                onGameKindSelected(this, it)
            })
    }

    override fun onFragmentCreated() {
        // Both loads run once per fragment creation; later games reloads come from the refresh
        // timer.
        viewModel.loadInitSports()
        viewModel.loadSportHomeGames()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun onTabSelectionChanged(isSelected: Boolean) {
    }

    private fun handleSportMathType(fragment: HomeSportGameFragment, resource: ResponseData<Array<SportMathTypeRsp>>) {
        // Scans the payload for the entry whose sportTypeId equals pendingSportTypeId and opens
        // that list with mode "1" if inPayGames is non-zero, else "11" if todayAndTomorrow is
        // non-zero, else "12". For example inPayGames 0 and todayAndTomorrow 3 gives "11". With a
        // null payload or no match, loading is dismissed and nothing opens.
        when (resource.statusType) {
            Status.SUCCESS -> {
                LoadingManage.dismiss()
                val uids: Array<SportMathTypeRsp>? = resource.payload
                uids?.let {
                    for (typeConfig in it) {
                        if (typeConfig.sportTypeId == fragment.pendingSportTypeId) {
                            if (typeConfig.inPayGames != 0) {
                                EntryUtil.openMatchList(fragment.pendingSportTypeId, "1")
                            } else if (typeConfig.todayAndTomorrow != 0) {
                                EntryUtil.openMatchList(fragment.pendingSportTypeId, "11")
                            } else {
                                EntryUtil.openMatchList(fragment.pendingSportTypeId, "12")
                            }
                            // Stops after the first matching entry, so one tap opens at most one
                            // list.
                            return
                        }
                    }
                }
            }

            Status.ERROR -> {
                LoadingManage.dismiss()
                //默认显示 滚球
                EntryUtil.openMatchList(fragment.pendingSportTypeId, "1")
            }

            else -> {}
        }
    }

    private fun handlePageReady(fragment: HomeSportGameFragment, resource: ResponseData<*>) {
        when (resource.statusType) {
            Status.SUCCESS -> {
                // The posted string tells listeners on sportPageUpdateKey to recompute the page
                // height.
                pageHeightUpdated = true
                LiveEventBus.get<String>(Constant.sportPageUpdateKey).post("update sport page height")
            }

            else -> {}
        }

    }

    private fun handleSportsTheme(
        fragment: HomeSportGameFragment,
        statusRsp: SportsNewThemeRsp
    ) {
        // A null allSports leaves the earlier value in place.
        statusRsp.allSports?.let { allSports = it }
    }

    private fun handleSportHomeGames(
        fragment: HomeSportGameFragment,
        resource: ResponseData<Array<SportHomeGamesRsp>>
    ) {
        when (resource.statusType) {
            Status.SUCCESS -> {
                resource.payload.let {

                    // Only a non-empty payload replaces the map; if a sportTypeId appears twice,
                    // the later entry wins.
                    if (it != null && (it?.isNotEmpty() == true)) {
                        //清除数据
                        homeGamesBySport.clear()
                        for (sport in it) {
                            homeGamesBySport[sport.sportTypeId] = sport
                        }

                        // Builds the grid if it is not built yet, otherwise only rewrites the
                        // counts.
                        populateCategories()
                    }

                }

            }

            else -> {}
        }
    }

    private fun handleSabaParams(
        fragment: HomeSportGameFragment,
        resource: ResponseData<String>
    ) {
        // Dismissed before the status check, so the loading overlay closes for every status.
        LoadingManage.dismiss()
        when (resource.statusType) {
            Status.SUCCESS -> {
                try {
                    // A parse exception shows "data error!"; a null parse result is skipped
                    // without any message.
                    val rsp =
                        GsonUtils.getGson().fromJson(resource.payload, SabaParamsBean::class.java)
                    if (rsp != null) {
                        // Cached globally, so later Four or DoubleZero taps launch at once and
                        // other taps skip the preload.
                        Constant.sabaParams = rsp!!
                        fragment.enterGame(rsp)
                    }
                } catch (e: Exception) {
                    TopToast(fragment.requireContext()).show("data error!")
                }
            }

            Status.ERROR -> {
                TopToast(fragment.requireContext()).show("${resource.errorMessage}")
            }

            else -> {}
        }
    }

    fun startRefreshTimer() {
        // Each call replaces refreshTimer with a new timer. It cancels the one already
        // stored there first.
        refreshTimer?.cancel()
        refreshTimer = object :
            CountDownTimer(/* millisInFuture = */180 * 60L * 1000L, /* countDownInterval = */5000) {
            override fun onTick(millisUntilFinished: Long) {
                // Skips the reload once the view is gone or while another game kind is selected.
                if (view != null && isPageVisible) {
                    viewModel.loadSportHomeGames()
                }
            }

            override fun onFinish() {
            }
        }
        refreshTimer?.start()
    }

    override fun onDestroy() {
        // Cancelled so that no tick runs after the fragment is destroyed.
        refreshTimer?.cancel()
        super.onDestroy()
    }

    private fun onHeightLevelChanged(fragment: HomeSportGameFragment, h: Int?) {
        // A zero value is ignored; any other value replaces heightLevel and resizes the views at
        // once.
        if (h == null || h != 0) {
            fragment.heightLevel = h!!
            fragment.updateLayoutHeight()
        }
    }

    private fun onGameKindSelected(
        fragment: HomeSportGameFragment,
        kindId: String
    ) {
        // Only the "sports" kind marks the page visible and restarts the timer; any other kind
        // hides it and cancels the timer, and the resulting visibility is posted in both cases.
        if (kindId == "sports") {
            fragment.isPageVisible = true
            fragment.startRefreshTimer()
        } else {
            fragment.isPageVisible = false
            fragment.refreshTimer?.cancel()
        }
        LiveEventBus.get<Boolean>(Constant.sportPageUpdateVisibilityKey).post(fragment.isPageVisible)

    }

    fun populateCategories() {
        // The list is built once per view. Later calls, from each games refresh, only update match counts
        // in place, so the adapter, decoration and click listener are set up a single time per view.
        if (categories.isEmpty()) {
            // 创建分类列表
            categories.add(
                SportCategoriesRsp(
                    sportsTypeId = Constant.categoryCodeTwo,
                    title = "Basketball",
                    matchs = getGamesForSport(Constant.categoryCodeTwo),
                    isSelected = false
                )
            )
            // These adds fix positions 0–6, and the refresh branch below updates counts by index
            // 0–4, so both must keep the same order. Other Sport and Parlay keep the counts they
            // had when the list was built.
            categories.add(
                SportCategoriesRsp(
                    sportsTypeId = Constant.categoryCodeSix,
                    title = "Volleyball",
                    matchs = getGamesForSport(Constant.categoryCodeSix),
                    isSelected = false
                )
            )
            categories.add(
                SportCategoriesRsp(
                    sportsTypeId = Constant.categoryCodeOne,
                    title = "Football",
                    matchs = getGamesForSport(Constant.categoryCodeOne),
                    isSelected = false
                )
            )
            categories.add(
                SportCategoriesRsp(
                    sportsTypeId = Constant.categoryCodeFive,
                    title = "Tennis",
                    matchs = getGamesForSport(Constant.categoryCodeFive),
                    isSelected = false
                )
            )
            categories.add(
                SportCategoriesRsp(
                    sportsTypeId = Constant.categoryCodeSixteen,
                    title = "Boxing",
                    matchs = getGamesForSport(Constant.categoryCodeSixteen),
                    isSelected = false
                )
            )
            categories.add(
                SportCategoriesRsp(
                    sportsTypeId = Constant.categoryCodeFour,
                    title = "Other Sport",
                    matchs = getGamesForSport(Constant.categoryCodeFour),
                    isSelected = false
                )
            )
            categories.add(
                SportCategoriesRsp(
                    sportsTypeId = Constant.categoryCodeDoubleZero,
                    title = "Parlay",
                    matchs = getGamesForSport(Constant.categoryCodeDoubleZero),
                    isSelected = false
                )
            )

            // 设置列表和监听器
            mBinding.rvSportCategory.adapter = categoryAdapter
            //两列
            mBinding.rvSportCategory.layoutManager = GridLayoutManager(LibGlobals.context, 2)
            // 设置列表间距,先移除所有ItemDecoration,避免重复添加
            while (mBinding.rvSportCategory.itemDecorationCount > 0) {
                // Removes any decoration left on the RecyclerView so the spacing is not added
                // twice.
                mBinding.rvSportCategory.removeItemDecorationAt(0)
            }
            mBinding.rvSportCategory.addItemDecoration(
                HomeSportCategorySpaceDecoration(
                    LibGlobals.context
                )
            )
            // Four and DoubleZero need a login: cached params launch at once, otherwise the params
            // are requested, and a logged-out user is sent to login or join. Any other category
            // shows loading, requests match types, preloads params if none are cached, and one
            // second later posts the tapped title.
            categoryAdapter.setOnClickListener {
                sportsTypeId = it.sportsTypeId
                // 处理分类点击事件

                if (sportsTypeId == Constant.categoryCodeFour || sportsTypeId == Constant.categoryCodeDoubleZero) {
                    //跳转Saba
                    if (CustomManager.isLoggedIn()) {

                        if (Constant.sabaParams == null) {
                            // With no cached params, the launch waits for the sabaParams result,
                            // which handleSabaParams caches and passes to enterGame.
                            mViewModel.loadSabaParams("")
                        } else {
                            Constant.sabaParams?.let {
                                enterGame(it)
                            }
                        }
                    } else {
                        EntryUtil.openLoginOrJoin()
                    }

                } else {
                    // Saved so that the asynchronous match-type result can be matched to this tap.
                    pendingSportTypeId = it.sportsTypeId
                    //跳转赛事列表
                    LoadingManage.show(requireActivity())
                    mViewModel.loadMathType("")
                    //预加载
                    if (Constant.sabaParams == null) {
                        mViewModel.loadSabaParams("")
                    }

                    // Runs on the current thread's looper after 1000 ms and posts the category
                    // title, not its type id.
                    Handler(Looper.myLooper()!!).postDelayed({
                        var selectedSportTypeId = it.title
                        LiveEventBus.get<String>(Constant.selectedSportCategoryKey).post(selectedSportTypeId)
                    }, 1000)

                }
            }
        } else {
            // 更新开赛数量
            categories[0].matchs = getGamesForSport(Constant.categoryCodeTwo)
            categories[1].matchs = getGamesForSport(Constant.categoryCodeSix)
            categories[2].matchs = getGamesForSport(Constant.categoryCodeOne)
            categories[3].matchs = getGamesForSport(Constant.categoryCodeFive)
            categories[4].matchs = getGamesForSport(Constant.categoryCodeSixteen)
            // Rebinds every row, because the counts were changed in place without position
            // information.
            categoryAdapter.notifyDataSetChanged()
        }
    }

    fun enterGame(sabaParams: SabaParamsBean) {
        try {
            // Returns without a message when logged out; an exception anywhere in the launch shows
            // "data error!".
            if (!CustomManager.isLoggedIn()) {
                return
            }

            GameDataItem().apply {
                gameId = sabaParams.gameId
                gameType = sabaParams.gameType
                gameName = sabaParams.gameName
                gameCode = sabaParams.gameCode
                platformCode = sabaParams.platformCode
                platformCurrency = sabaParams.platformCurrency
                // Both flags are false when the last tapped category is Four or DoubleZero, and
                // true for every other category, such as Basketball.
                isSabaBigKindsClick =
                    sportsTypeId != Constant.categoryCodeFour && sportsTypeId != Constant.categoryCodeDoubleZero
                notEnterGame =
                    sportsTypeId != Constant.categoryCodeFour && sportsTypeId != Constant.categoryCodeDoubleZero
            }.launchGameItem()

        } catch (e: Exception) {
            TopToast(requireActivity()).show("data error!")
        }

    }

    fun updateLayoutHeight() {
        // For example heightLevel 3 gives 231dp for both views, while 0 gives a fixed 450dp; each
        // value goes through dp2px before use.
        val dp = heightLevel * 77
        if (heightLevel != 0) {
            mBinding.netScroll.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Dip2PixleUtil.dp2px(requireContext(), dp.toFloat())
            )
            mBinding.clEmpty.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Dip2PixleUtil.dp2px(requireContext(), dp.toFloat())
            )
        } else {
            mBinding.netScroll.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Dip2PixleUtil.dp2px(requireContext(), 450f)
            )
            mBinding.clEmpty.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Dip2PixleUtil.dp2px(requireContext(), 450f)
            )
        }
    }

    /**
     * Returns the games value stored for the key, or "0" when the map is empty, the key is absent
     * or its entry is null. For example, a map holding the Basketball code with games "7" returns
     * "7" for that code and "0" for any other.
     */
    fun getGamesForSport(key: String): String {
        if (homeGamesBySport.keys.size == 0) {
            return "0"
        }
        if (homeGamesBySport.containsKey(key)) {
            val gamesBean: SportHomeGamesRsp? = homeGamesBySport[key]
            return if (gamesBean != null) {
                gamesBean!!.games
            } else {
                "0"
            }
        }

        return "0"
    }
}
