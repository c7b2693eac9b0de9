/*
 * Shows a two-column grid of sport categories on the home screen, built from a chain of view-model
 * loads. setupViews requests game kinds and site info; the site info's GAME_JSON and g_c_s give
 * the file name and category code for loadGameItems. The first returned game item's jsonParam is
 * parsed into sport entries for the adapter, and loadInitSports then writes a match count into
 * each entry. Game kinds only set the height of the scroll area and the empty view. onResume
 * reloads kinds and items and starts a repeating one-minute match-count refresh on handler, which
 * is cancelled when the list is empty, the load fails or the tab is hidden.
 */
package com.dorteren.sport.main.home.view

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentHomeSportGameV2Binding
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.game.view.HomeSportCategorySpaceDecoration
import com.dorteren.sport.main.home.adapter.HomeSportCategoryAdapterV2
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.google.gson.Gson
import com.hl.manager.LoadingManage
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.tortador.sdklib.net.bgresponse.SportDataItem
import com.tortador.sdklib.net.bgresponse.SportsDataRspV2
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.GameKinds
import org.hl.libary.LibGlobals
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

class HomeSportGameFragmentV2 : HomeGameBaseFragment(R.layout.fragment_home_sport_game_v2) {

    private val mBinding: FragmentHomeSportGameV2Binding by fragmentViewBinding(FragmentHomeSportGameV2Binding::bind)

    /**
     * Replaced by a new instance on each successful item load; the match-count observer notifies
     * whichever instance is current.
     */
    var categoryAdapter = HomeSportCategoryAdapterV2()
    /**
     * Entries parsed from the first game item; the initSports observer writes match counts into
     * these same objects before notifying the adapter.
     */
    private val sportItems = mutableListOf<SportDataItem>()
    /**
     * Overwritten by each successful site-info payload; onResume reuses its GAME_JSON to rebuild
     * the item file name.
     */
    var siteInfo = SiteInfoV2Rsp(
        "", ArrayList(), "", "", ArrayList(), "", "", ArrayList(),
        "", "", "", "", "", ArrayList(), ArrayList(), false, "", false, "", ArrayList(), "", false,
        false, "", ArrayList(), false, ""
    )
    private val gameKinds = mutableListOf<GameKinds>()
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * refreshTask runs on that thread.
     */
    val handler = Handler()
    /**
     * Starts as a no-op so removeCallbacks has a valid target before getMatchs has run.
     */
    var refreshTask: Runnable = Runnable {}
    /**
     * Every category click launches this one item, whichever category was tapped.
     */
    private var gameDataItem: GameDataItem? = null
    /**
     * Keeps its previous value when a site-info payload has an empty g_c_s.
     */
    var categoryCode = ""

    companion object {
        @JvmStatic
        fun newInstance(gameKind: String, categorName: String): HomeSportGameFragmentV2 {
            // putArguments is the base class's helper for storing the kind and category name in
            // the fragment arguments.
            return HomeSportGameFragmentV2().apply {
                putArguments(this, gameKind, categorName)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.siteInfo.observe(viewLifecycleOwner) { data ->
            when (data.statusType) {
                Status.LOADING -> {
                    // Each LOADING state here is paired with LoadingManage.dismiss() in the SUCCESS
                    // or ERROR branch below.
                    LoadingManage.show(activity)
                }

                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    if (data.payload != null) {
                        siteInfo = data.payload!!
                        if (siteInfo.GAME_JSON.isNotNullOrEmpty()) {
                            if (siteInfo.g_c_s.isNotNullOrEmpty()) {
                                categoryCode = data.payload!!.g_c_s
                            }
                            // With gameKind 3 and GAME_JSON "v1", the requested file is
                            // "game_arp_app_3_1_20_v1.js"; nothing is requested when GAME_JSON is
                            // empty.
                            viewModel.loadGameItems(
                                BaseEnv.getFastDomain(),
                                "game_arp_app_${gameKind}_1_20_${data.payload!!.GAME_JSON}.js",
                                categoryCode
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    LoadingManage.dismiss()
                }

                else -> {}
            }
        }
        viewModel.gameItems.observe(viewLifecycleOwner) { data ->
            when (data.statusType) {
                Status.LOADING -> {
                    LoadingManage.show(activity)
                }

                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    data.payload?.let { gameData ->
                        if (gameData.isNotEmpty()) {
                            mBinding.rvSportCategory.visibility = View.VISIBLE
                            mBinding.clEmpty.visibility = View.GONE

                            // 取第一個遊戲資料
                            gameDataItem = gameData[0]
                            // Gson returns null for a null or empty jsonParam, which the null
                            // check below handles.
                            val sportsDataRspV2 = Gson().fromJson(
                                gameData[0].jsonParam,
                                SportsDataRspV2::class.java
                            )
                            if (sportsDataRspV2 != null && !sportsDataRspV2.data.isNullOrEmpty()) {
                                sportItems.clear()
                                for (item in sportsDataRspV2.data) {
                                    sportItems.add(item)
                                }
                                // 創建適配器
                                categoryAdapter = HomeSportCategoryAdapterV2()
                                categoryAdapter.setList(sportItems)
                                mBinding.rvSportCategory.adapter = categoryAdapter

                                mBinding.rvSportCategory.layoutManager = GridLayoutManager(
                                    LibGlobals.getContext(), 2
                                )

                                // Removes earlier decorations first, so repeated loads don't stack
                                // extra spacing between cells.
                                while (mBinding.rvSportCategory.itemDecorationCount > 0) {
                                    mBinding.rvSportCategory.removeItemDecorationAt(0)
                                }
                                mBinding.rvSportCategory.addItemDecoration(
                                    HomeSportCategorySpaceDecoration(
                                        LibGlobals.getContext()
                                    )
                                )

                                // 設置點擊事件
                                categoryAdapter.setOnClickListener {
                                    // Logged-out users are sent to login or sign-up instead of the
                                    // game.
                                    if (CustomManager.isLoggedIn()) {
                                        gameDataItem?.apply {
                                            // Mutates the stored item itself, so the platform code
                                            // stays set for later clicks too.
                                            platformCode = "031"
                                        }
                                        gameDataItem?.let {
                                            it.launchGameItem()
                                        }
                                    } else {
                                        // 處理未登錄狀態
                                        EntryUtil.instance.openLoginOrJoin()
                                    }
                                }
                            } else {
                                // Nothing to show, so the periodic match-count refresh is stopped.
                                handler.removeCallbacks(refreshTask)
                                mBinding.rvSportCategory.visibility = View.GONE
                                mBinding.clEmpty.visibility = View.VISIBLE
                            }
                            // Requested whenever the item list is non-empty, even if parsing gave
                            // no sport entries.
                            viewModel.loadInitSports()
                        } else {
                            handler.removeCallbacks(refreshTask)
                            mBinding.rvSportCategory.visibility = View.GONE
                            mBinding.clEmpty.visibility = View.VISIBLE
                        }
                    }
                }

                Status.ERROR -> {
                    LoadingManage.dismiss()
                    handler.removeCallbacks(refreshTask)
                    mBinding.rvSportCategory.visibility = View.GONE
                    mBinding.clEmpty.visibility = View.VISIBLE
                }

                else -> {}
            }

            // These observers are registered inside the gameItems callback, which runs on every
            // item update; removing the old ones first keeps one observer each instead of piling
            // up duplicates.
            viewModel.gameKinds.removeObservers(viewLifecycleOwner)
            viewModel.gameKinds.observe(viewLifecycleOwner) { data ->
                when (data.statusType) {
                    Status.LOADING -> {
                        LoadingManage.show(activity)
                    }

                    Status.SUCCESS -> {
                        gameKinds.clear()
                        LoadingManage.dismiss()
                        data.payload?.let {
                            it.forEach { gameKind ->
                                if (gameKind.gameKind != 21) {
                                    if (gameKind.gameKind == 27) {
                                        gameKind.isSelected = true
                                    }
                                    gameKinds.add(gameKind)
                                }
                            }
                        }

                        // Each kept kind adds 77 dp: 4 kinds give 308 dp, and zero kinds fall back
                        // to 450 dp below.
                        val height = gameKinds.size * 77
                        if (gameKinds.size > 0) {
                            // The scroll area and the empty view get the same height, so switching
                            // between them keeps the layout size. LinearLayout.LayoutParams
                            // requires both views to sit in a LinearLayout.
                            mBinding.netScroll.layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(
                                        requireContext(), height.toFloat()
                                    )
                                )
                            mBinding.clEmpty.layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(
                                        requireContext(), height.toFloat()
                                    )
                                )
                        } else {
                            mBinding.netScroll.layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(
                                        requireContext(), 450.0f
                                    )
                                )
                            mBinding.clEmpty.layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(
                                        requireContext(), 450.0f
                                    )
                                )
                        }
                    }

                    // A failed kinds load uses the same 450 dp fallback as an empty list.
                    Status.ERROR -> {
                        LoadingManage.dismiss()
                        mBinding.netScroll.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(
                                    requireContext(),
                                    450.0f
                                )
                            )
                        mBinding.clEmpty.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, Dip2PixleUtil.dp2px(
                                    requireContext(),
                                    450.0f
                                )
                            )
                    }

                    else -> {}
                }
            }

            viewModel.initSports.removeObservers(viewLifecycleOwner)
            viewModel.initSports.observe(viewLifecycleOwner) { data ->
                when (data.statusType) {
                    Status.SUCCESS -> {
                        // Every returned item is checked against every entry. An entry's gameName,
                        // lower-cased, picks which sportType it takes counts from: "Football" only
                        // takes the count of an item with sportType "101". Parlay, others and
                        // boxing are always cleared, and names not listed keep their old value.
                        data.payload?.let { items ->
                            items.forEach { item ->
                                sportItems.forEach { sport ->
                                    when (sport.gameName.lowercase()) {
                                        "football" -> if (item.sportType == "101") sport.matchs =
                                            item.matchs.toString()

                                        "basketball" -> if (item.sportType == "102") sport.matchs =
                                            item.matchs.toString()

                                        "tennis" -> if (item.sportType == "107") sport.matchs =
                                            item.matchs.toString()

                                        "volleyball" -> if (item.sportType == "108") sport.matchs =
                                            item.matchs.toString()

                                        "e-sports" -> if (item.sportType == "Esports") sport.matchs =
                                            item.matchs.toString()

                                        "parlay" -> sport.matchs = ""
                                        "others" -> sport.matchs = ""
                                        "boxing" -> sport.matchs = ""
                                    }
                                }
                            }
                        }
                        // Runs even when the payload is null, redrawing with whatever counts the
                        // entries already hold.
                        categoryAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun setupViews() {
        // Both loads start here; the item load waits until site info succeeds, because it needs
        // GAME_JSON.
        viewModel.loadGameKinds()
        viewModel.loadSiteInfo()
    }

    override fun onTabSelectionChanged(isVisible: Boolean) {
        // Hiding the tab stops the refresh. Showing it again does not restart it here; only
        // getMatchs, called from onResume, does.
        if (!isVisible) {
            handler.removeCallbacks(refreshTask)
        }
    }

    override fun onFragmentCreated() {

    }

    override fun onResume() {
        super.onResume()
        // Kinds and items are reloaded on every resume, so returning to the screen refreshes the
        // grid.
        viewModel.loadGameKinds()
        // Skipped until a site-info payload has supplied a non-empty GAME_JSON.
        if (siteInfo.GAME_JSON.isNotNullOrEmpty()) {
            viewModel.loadGameItems(
                BaseEnv.getFastDomain(),
                "game_arp_app_${gameKind}_1_20_${siteInfo.GAME_JSON}.js",
                categoryCode
            )
        }
        // Restarts the one-minute refresh each time the fragment resumes.
        getMatchs()
    }

    // Reloads the match counts every minute while the view exists
    private fun getMatchs() {
        // Cancels any pending run before replacing the task, so repeated resumes keep one refresh
        // chain rather than adding another.
        handler.removeCallbacks(refreshTask)
        refreshTask = object : Runnable {
            override fun run() {
                // Once the view is gone the task stops rescheduling itself, which ends the chain.
                if (view != null) {
                    viewModel.loadInitSports()
                    handler.postDelayed(this, 60000L)
                }
            }
        }
        // The first refresh happens 60 seconds after resume, not right away; the items observer
        // already requests counts on load.
        handler.postDelayed(refreshTask, 60000)
    }
}
