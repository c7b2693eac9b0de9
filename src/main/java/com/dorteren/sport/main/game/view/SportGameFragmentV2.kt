/*
 * Shows a paged list of sports league entries for one gameKind and category, and reloads it every
 * minute while the tab is visible. observeViewModel receives sportsNewTheme results and takes the
 * today-theme list for IN-PLAY, or the three other theme lists otherwise. It keeps only matches
 * with two named basketball teams, narrows TODAY and EARLY by match date, and stores
 * groupByLeague's output in allItems. updateAdapter then rebuilds the adapter over the first
 * currentPage*10 entries and wires rvMore to reveal ten more per click. Loads run on creation, on
 * resume and from the Handler loop that startAutoRefresh arms.
 */
package com.dorteren.sport.main.game.view

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentSportGamev2Binding
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.game.view.adapter.sport.SportGameLeagueAdapter
import com.dorteren.sport.main.home.view.HomeGameBaseFragment
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.aries.ui.view.radius.RadiusTextView
import com.google.gson.Gson
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.bgresponse.SportMathListRsp
import com.tortador.sdklib.net.bgresponse.SportsDataRsp
import com.tortador.sdklib.net.bgresponse.SportsNewResRsp
import com.tortador.sdklib.net.bgresponse.SportsNewThemeRsp
import com.tortador.sdklib.net.response.SportMatchDetail
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

class SportGameFragmentV2 :
    HomeGameBaseFragment(R.layout.fragment_sport_gamev2) {
    private val mBinding by fragmentViewBinding(FragmentSportGamev2Binding::bind)

    private lateinit var sportGameAdapter: SportGameLeagueAdapter
    /**
     * Matches from the latest successful load, filtered in place and cleared on each SUCCESS;
     * while it is empty, the first ERROR switches to the retry view.
     */
    private var matchList: MutableList<SportsNewResRsp> = mutableListOf<SportsNewResRsp>()
    private var tempMatchList: MutableList<SportsNewResRsp> = mutableListOf<SportsNewResRsp>()
    /**
     * Prefix of allItems that the adapter shows; it grows by up to ten entries per rvMore click.
     */
    private var visibleItems: MutableList<SportsDataRsp> = mutableListOf()
    /**
     * Full entry list from the latest load, cleared on each SUCCESS before it is rebuilt.
     */
    private var allItems: MutableList<SportsDataRsp> = mutableListOf()
    /**
     * Number of ten-entry pages revealed; it is not reset on reload, so a refresh shows as many
     * pages as were open before.
     */
    private var currentPage = 1
    private var totalPages = 1
    /**
     * Counts SUCCESS and ERROR results; the ERROR branch shows the toast and retry view only when
     * its result is the first one received.
     */
    var requestCount = 0

    companion object {
        @JvmStatic
        fun newInstance(sportType: String, title: String): SportGameFragmentV2 {
            val fragment = SportGameFragmentV2()
            fragment.putArguments(fragment, sportType, title)
            return fragment
        }
    }

    /**
     * Replaces any pending loop with a Runnable that reloads and re-posts itself every 60000 ms
     * while the view exists; once view is null it stops re-posting, so the chain ends.
     */
    private fun startAutoRefresh() {
        handler.removeCallbacks(refreshRunnable)
        refreshRunnable = object : Runnable {
            override fun run() {
                if (view != null) {
                    viewModel.loadNewSports(gameKind!!)
                    handler.postDelayed(this, 60000)
                    // Queues a what=1 message, which the hasMessages(1) checks in the visibility
                    // observer and in onTabSelectionChanged look for before arming another loop.
                    handler.sendEmptyMessage(1)
                }
            }
        }
        // The first tick waits a full minute, because loads also happen on creation and on resume.
        handler.postDelayed(refreshRunnable, 60000)
    }

    /**
     * Rebuilds the shown page from allItems; sportNewData only decides whether the empty view
     * offers a reload action.
     */
    fun updateAdapter(sportNewData: SportsNewThemeRsp) {
        visibleItems.clear()
        mBinding.gameStatus.showContent()
        if (allItems.isNotEmpty()) {
            if (allItems.size > 10) {
                mBinding.rvMore.visibility = View.VISIBLE
                // Ceiling division, for example 23 entries give 23/10 = 2 plus 1 for the remainder
                // of 3, so totalPages is 3.
                totalPages = allItems.size / 10
                if (allItems.size % 10 > 0) {
                    totalPages++
                }

                // When currentPage already covers every page, for example after a reload shrank
                // the list, all entries are shown and the button is hidden.
                if (currentPage >= totalPages) {
                    visibleItems.addAll(allItems)
                    mBinding.rvMore.visibility = View.GONE
                } else {
                    // The bound stays in range: currentPage < totalPages means currentPage*10 is
                    // below size, e.g. page 2 of 23 entries shows entries 0..19.
                    visibleItems.addAll(allItems.subList(0, currentPage * 10))
                    mBinding.rvMore.visibility = View.VISIBLE
                }
            } else {
                visibleItems.addAll(allItems)
                mBinding.rvMore.visibility = View.GONE
            }
        } else {
            mBinding.rvMore.visibility = View.GONE

            // The retry view acts as the no-matches state prepared in setupViews; its button
            // appears only when allSports has content, and then it launches that game through
            // SportsRetryListener.
            val contentView = mBinding.gameStatus.showRetry()
            contentView.findViewById<RadiusTextView>(R.id.tv_reload)
                .setVisibility(
                    if (sportNewData.allSports.isNotNullOrEmpty()) View.VISIBLE else View.GONE
                )


            if (sportNewData.allSports.isNotNullOrEmpty()) {
                mBinding.gameStatus.setOnRetryClickListener(
                    SportsRetryListener(
                        sportNewData
                    )
                )
            }
        }

        // A new adapter is built from visibleItems on every update.
        sportGameAdapter = SportGameLeagueAdapter(
            visibleItems, gameKind!!,
            mutableListOf<SportMathListRsp>(),
            viewLifecycleOwner
        )
        sportGameAdapter.setList(visibleItems)
        mBinding.rvSportGames.adapter = sportGameAdapter
        mBinding.rvSportGames.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        sportGameAdapter.notifyDataSetChanged()

        // Each click adds the next ten entries, or the remainder when ten or fewer are left; with
        // 23 entries the first click adds 10..19 and the second adds 20..22 and hides the button.
        mBinding.rvMore.setOnClickListener {
            if (currentPage < totalPages) {
                currentPage++
                if (allItems.size - visibleItems.size > 10) {
                    // visibleItems.size equals (currentPage-1)*10 at this point, so this adds
                    // exactly one page.
                    visibleItems.addAll(allItems.subList(visibleItems.size, currentPage * 10))
                    mBinding.rvMore.visibility = View.VISIBLE
                    LiveEventBus.get<Any>(Constant.sportPageUpdateKey)
                        .post("update sport page height")
                } else {
                    visibleItems.addAll(allItems.subList(visibleItems.size, allItems.size))
                    mBinding.rvMore.visibility = View.GONE
                    LiveEventBus.get<Any>(Constant.sportPageUpdateKey)
                        .post("update sport page height")
                }
                sportGameAdapter.notifyDataSetChanged()
                LiveEventBus.get<Any>(Constant.sportPageUpdateKey)
                    .post("update sport page height")
            }
        }

        // Tells the sportPageUpdateKey observer that the list height may have changed.
        LiveEventBus.get<Any>(Constant.sportPageUpdateKey).post("update sport page height")
    }

    /**
     * Parses each item's matchDetail JSON and keeps items with a non-empty leagueName and exactly
     * two basketTeamRsps whose teamName values are both non-empty; the size != 0 test is implied
     * by size == 2.
     */
    fun filterBasketballMatches(data: List<SportsNewResRsp>): List<SportsNewResRsp> {
        val result: MutableList<SportsNewResRsp> = mutableListOf()

        for (item in data) {
            val itemDetail: SportMatchDetail =
                Gson().fromJson(item.matchDetail, SportMatchDetail::class.java)
            if (item.leagueName.isNotEmpty() && itemDetail.basketTeamRsps.size != 0
                && itemDetail.basketTeamRsps.size == 2 && itemDetail.basketTeamRsps[0].teamName.isNotEmpty()
            ) {
                if (itemDetail.basketTeamRsps[1].teamName.isNotEmpty()) {
                    result.add(item)
                }
            }

        }
        return result
    }

    /**
     * Keeps items whose matchDate, parsed with the pattern yyyy-MM-dd HH:mm:ss, DateTimeUtil
     * judges to be today; today is read once, so every item is compared against the same date.
     */
    fun filterTodayMatches(data: List<SportsNewResRsp>): List<SportsNewResRsp> {
        val result: MutableList<SportsNewResRsp> = mutableListOf()
        val today = DateTimeUtil.getCurrentDate()

        for (item in data) {
            val itemDate = DateTimeUtil.parseDate(item.matchDate, "yyyy-MM-dd HH:mm:ss")

            if (DateTimeUtil.isDateToday(itemDate, today)) {
                result.add(item)
            }
        }

        return result
    }

    /**
     * Same parsing as filterTodayMatches, but keeps items that DateTimeUtil judges to be later
     * than today.
     */
    fun filterUpcomingMatches(data: List<SportsNewResRsp>): List<SportsNewResRsp> {
        val result: MutableList<SportsNewResRsp> = mutableListOf()
        val today = DateTimeUtil.getCurrentDate()

        for (item in data) {
            if (DateTimeUtil.isDateLaterThanToday(
                    DateTimeUtil.parseDate(
                        item.matchDate,
                        "yyyy-MM-dd HH:mm:ss"
                    ), today
                )
            ) {
                result.add(item)
            }
        }

        return result
    }

    fun groupByLeague(data: List<SportsNewResRsp>): List<SportsDataRsp> {
        val collection = ArrayList<SportsDataRsp>()
        val leagueNames = ArrayList<String>()

        // Collects distinct non-empty league names in order of first appearance, scanning
        // leagueNames once per item.
        data.forEach {
            if (it.leagueName.isNotEmpty()) {
                if (leagueNames.isEmpty()) {
                    leagueNames.add(it.leagueName)
                } else {
                    var isHas = false
                    leagueNames.forEach { lName ->
                        if (lName == it.leagueName) {
                            isHas = true
                        }
                    }
                    if (!isHas) {
                        leagueNames.add(it.leagueName)
                    }
                }

            }
        }


        // For each name, gathers into children every match whose leagueName equals it.
        leagueNames.forEach { itLeagueName ->
            val aggregated = SportsDataRsp()
            val children = ArrayList<SportsNewResRsp>()

            data.forEach {
                if (itLeagueName == it.leagueName) {
                    children.add(it)
                }
            }
        }

        return collection
    }

    /**
     * Kept as a field so removeCallbacks can cancel whichever loop startAutoRefresh last
     * scheduled.
     */
    var refreshRunnable: Runnable = Runnable { }
    val handler: Handler = Handler()
    /**
     * Mirrors tab selection; the visibility observer restarts the loop only while this is true.
     */
    var autoRefreshEnabled = true

    override fun observeViewModel() {
        viewModel.sportsNewTheme.observe(viewLifecycleOwner) { it ->
            when (it.statusType) {
                Status.SUCCESS -> {
                    requestCount++
                    mBinding.gameStatus.showContent()
                    // Set before the data is applied; updateAdapter hides it again when ten or
                    // fewer entries exist.
                    mBinding.rvMore.visibility = View.VISIBLE
                    it.payload?.let { res ->
                        matchList.clear()
                        allItems.clear()
                        tempMatchList.clear()

                        // IN-PLAY reads only the today-theme list; every other category merges the
                        // three other theme lists.
                        if (categoryName.equals("IN-PLAY")) {
                            if (res.sportTodThemeRsps != null) {
                                matchList.addAll(filterBasketballMatches(res.sportTodThemeRsps!!))
                            }
                        } else {
                            if (res.sportFirThemeRsps != null) {
                                matchList.addAll(filterBasketballMatches(res.sportFirThemeRsps!!))
                            }
                            if (res.sportSecThemeRsps != null) {
                                matchList.addAll(filterBasketballMatches(res.sportSecThemeRsps!!))
                            }
                            if (res.sportTirThemeRsps != null) {
                                matchList.addAll(filterBasketballMatches(res.sportTirThemeRsps!!))
                            }
                        }

                        // Categories other than TODAY and EARLY keep every match that passed the
                        // team filter.
                        if (matchList.isNotEmpty()) {
                            if (categoryName.equals("TODAY")) {
                                val result = filterTodayMatches(matchList)
                                matchList.clear()
                                matchList.addAll(result)
                            } else if (categoryName.equals("EARLY")) {
                                val result = filterUpcomingMatches(matchList)
                                matchList.clear()
                                matchList.addAll(result)
                            }

                            allItems.addAll(groupByLeague(matchList))
                        }

                        updateAdapter(res)

                        // Forwards the raw response on sportPageUpdateDataKey to other listeners.
                        LiveEventBus.get<Any>(Constant.sportPageUpdateDataKey)
                            .post(res)
                    }

                    LiveEventBus.get<Any>(Constant.sportPageUpdateKey)
                        .post("update sport page height")
                }

                Status.ERROR -> {
                    requestCount++
                    if (matchList.isEmpty() && requestCount == 1) {
                        TopToast(context).show(it.errorText)

                        mBinding.rvMore.visibility = View.GONE
                        val contentView =
                            mBinding.gameStatus.showRetry()
                        val tvAction = contentView.findViewById<RadiusTextView>(R.id.tv_reload)
                        mBinding.rvSportGames.visibility = View.GONE
                        // The reload button stays hidden because no allSports data is available to
                        // launch.
                        tvAction.visibility = View.GONE

                        LiveEventBus.get<Any>(Constant.sportPageUpdateKey)
                            .post("update sport page height")
                    }
                }

                else -> {
                    // no-op
                }
            }
        }

        // A visible event with auto-refresh enabled arms the loop unless a what=1 message is
        // queued; any other event cancels the pending refresh.
        LiveEventBus.get(Constant.sportPageUpdateVisibilityKey, Boolean::class.java)
            .observe(viewLifecycleOwner) { isVisible ->
                if (autoRefreshEnabled && isVisible) {
                    if (!handler.hasMessages(1)) {
                        startAutoRefresh()
                    }
                    return@observe
                }
                handler.removeCallbacks(refreshRunnable)
            }
    }

    /**
     * Sets the texts and icon of the retry view as a no-matches state with a to-bet button, which
     * updateAdapter and the ERROR branch reuse.
     */
    override fun setupViews() {
        val contentView = mBinding.gameStatus.showRetry()
        contentView.findViewById<TextView>(R.id.state_empty)
            .setText(requireContext().resources.getString(R.string.label_no_matches))
        contentView.findViewById<ImageView>(R.id.iv_icon)
            .setImageDrawable(requireContext().getDrawable(R.mipmap.icon_no_matches))
        contentView.findViewById<RadiusTextView>(R.id.tv_reload)
            .setText(requireContext().resources.getString(R.string.label_to_bet))
    }

    override fun onFragmentCreated() {
        // gameKind must be set by putArguments before this point, or the !! throws.
        viewModel.loadNewSports(gameKind!!)
    }

    /**
     * Stores the selection so the visibility observer respects it, then starts or stops the loop.
     */
    override fun onTabSelectionChanged(selected: Boolean) {
        autoRefreshEnabled = selected
        if (selected) {
            // Manage repeating refresh using Handler loop; ensure only one scheduled
            if (!handler.hasMessages(1)) {
                startAutoRefresh()
            }
        } else {
            handler.removeCallbacks(refreshRunnable)
        }
    }

    /**
     * Reloads on every resume, in addition to the timer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadNewSports(gameKind!!)
    }
}
