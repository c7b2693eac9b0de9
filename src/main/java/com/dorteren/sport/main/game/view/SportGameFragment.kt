/*
 * Shows one sport tab's today and upcoming matches in two lists that grow page by page, and lets
 * logged-in users subscribe to or cancel match reminders. A load from viewModel.loadNewSports
 * reaches the sportsNewTheme observer, which filters the payload into todayMatches and
 * upcomingMatches and then calls loadContent to cut displayed prefixes and rebuild both adapters.
 * While the tab is selected and visible, a Handler chain repeats the load every 10 seconds.
 * Subscribe and unsubscribe results find their match through selectedMatch, so a click must set it
 * before the view model call. Height and data changes are posted on LiveEventBus for other
 * listeners.
 */
package com.dorteren.sport.main.game.view

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentSportGameBinding
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.game.view.adapter.sport.SportLiveAdapter
import com.dorteren.sport.main.game.view.adapter.sport.SportUpcomingAdapter
import com.dorteren.sport.main.home.view.HomeGameBaseFragment
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.aries.ui.view.radius.RadiusTextView
import com.github.nukc.stateview.StateView
import com.google.gson.Gson
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SportsNewResRsp
import com.tortador.sdklib.net.bgresponse.SportsNewThemeRsp
import com.tortador.sdklib.net.response.GameDataItem
import com.tortador.sdklib.net.response.SportMatchDetail
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import kotlin.jvm.JvmStatic

class SportGameFragment : HomeGameBaseFragment(R.layout.fragment_sport_game) {

    private val mBinding by fragmentViewBinding(FragmentSportGameBinding::bind)

    /**
     * Raised on every success and every error result, so the error layout appears only when the
     * very first result is an error.
     */
    var loadCount = 0

    private lateinit var sportLiveAdapter: SportLiveAdapter
    private lateinit var sportUpcomingAdapter: SportUpcomingAdapter

    /**
     * Page numbers start at 1 and are not reset by loadContent, so a list the user has expanded
     * keeps its length across automatic refreshes.
     */
    private var livePage = 1
    /**
     * Number of pages of 5 today matches; loadContent resets it to 1 before recomputing it, so
     * with 5 or fewer matches the "more" click does nothing.
     */
    private var livePageCount = 1
    private var upcomingPage = 1
    private var upcomingPageCount = 1


    /**
     * Full filtered lists from the latest successful load; the displayed lists hold prefixes of
     * the same objects, so changing an item here also changes what the adapters show.
     */
    private var upcomingMatches = mutableListOf<SportsNewResRsp>()
    private var todayMatches = mutableListOf<SportsNewResRsp>()
    /**
     * The adapters are built on these lists, so appending to them and calling notifyDataSetChanged
     * shows more rows without a new adapter.
     */
    private var displayedTodayMatches = mutableListOf<SportsNewResRsp>()
    private var displayedUpcomingMatches = mutableListOf<SportsNewResRsp>()


    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment.
     */
    val refreshHandler = Handler()
    /**
     * Starts as an empty Runnable so removeCallbacks is valid before any refresh has been
     * scheduled.
     */
    var reloadRunnable:Runnable = Runnable{}
    var autoRefresh:Boolean = true
    /**
     * Cancels any pending reload and schedules a new runnable 10 seconds out; each run loads and
     * schedules itself again, so only one chain runs at a time.
     */
    private fun reloadData(){
        refreshHandler.removeCallbacks(reloadRunnable)
        reloadRunnable = object : Runnable{
            override fun run() {
                // Once the view is gone the runnable neither loads nor reposts, which ends the
                // chain.
                if (view != null) {
                    viewModel.loadNewSports(gameKind!!)
                    refreshHandler.postDelayed(this,10000)
                    // An empty message with what = 1, which callers check with hasMessages(1)
                    // before they start another chain.
                    refreshHandler.sendEmptyMessage(1)
                }
            }
        }
        refreshHandler.postDelayed(reloadRunnable,10000)
    }

    override fun observeViewModel() {

        viewModel.sportsNewTheme.observe(viewLifecycleOwner, { result ->
            when (result.statusType) {
                Status.SUCCESS -> {
                    loadCount++
                    mBinding.upcomingStatus.showContent()
                    mBinding.rvSportLive.visibility = View.VISIBLE
                    mBinding.rvMoreLive.visibility = View.VISIBLE
                    mBinding.rvSportUpcoming.visibility = View.VISIBLE
                    mBinding.rvMoreUpcoming.visibility = View.VISIBLE
                    // Both lists are cleared before refilling, so a repeated refresh replaces the
                    // matches instead of adding duplicates.
                    if (result.payload != null) {
                        upcomingMatches.clear()
                        todayMatches.clear()
                        // The first, second and third theme lists are joined in that order into
                        // one upcoming list; the today list is kept apart.
                        result.payload!!.sportFirThemeRsps?.run {
                            upcomingMatches.addAll(filterValidMatches(this))
                        }
                        result.payload!!.sportSecThemeRsps?.run {
                            upcomingMatches.addAll(filterValidMatches(this))
                        }
                        result.payload!!.sportTirThemeRsps?.run {
                            upcomingMatches.addAll(filterValidMatches(this))
                        }

                        result.payload!!.sportTodThemeRsps?.run {
                            todayMatches.addAll(filterValidMatches(this))
                        }

                        // Must run after both lists are filled, because loadContent reads them to
                        // build the displayed slices.
                        loadContent(result.payload!!)
                        LiveEventBus.get<SportsNewThemeRsp>(Constant.sportPageUpdateDataKey).post(result.payload)
                    }
                    // Posted even when the payload is null, so listeners still recompute the page
                    // height.
                    LiveEventBus.get<String>(Constant.sportPageUpdateKey).post("update sport page height")


                }
                Status.ERROR -> {
                    loadCount++
                    if (upcomingMatches.isEmpty()&&loadCount==1) {
                        TopToast(context).show(result.errorText)
                        mBinding.tvUpcomingTitle.visibility = View.GONE
                        mBinding.rvSportLive.visibility = View.GONE
                        mBinding.rvMoreUpcoming.visibility = View.GONE
                        mBinding.rvMoreLive.visibility = View.GONE
                        // The retry layout is reused as the error view with its reload button
                        // hidden, and every list and "more" button is hidden.
                        val tvReload =
                            mBinding.upcomingStatus.showRetry().findViewById<RadiusTextView>(R.id.tv_reload)
                        mBinding.rvSportUpcoming.visibility = View.GONE
                        tvReload.visibility = View.GONE
                        LiveEventBus.get<String>(Constant.sportPageUpdateKey).post("update sport page height")
                    }
                }
                else -> {}
            }
        })

        viewModel.subscribeResult.observe(viewLifecycleOwner, { result ->
            when (result.statusType) {
                Status.LOADING -> {
                    LoadingManage.show(requireActivity())
                }
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    if (result.payload == true) {
                        // Matches by selectedMatch.matchId across all upcoming matches; the
                        // displayed list holds the same objects, so the adapter shows the new flag
                        // after notifyDataSetChanged.
                        for (item in upcomingMatches) {
                            if (item.matchId == selectedMatch.matchId) {
                                // "1" means subscribed and an empty string means not subscribed;
                                // the click handlers branch on exactly these two values.
                                item.isMathSms = "1"
                            }
                        }
                        sportUpcomingAdapter.notifyDataSetChanged()
                        TopToast(context).show("Successful, We will inform you before the game starts")
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    TopToast(context).show(result.errorText)
                }
            }
        })
        viewModel.unsubscribeResult.observe(viewLifecycleOwner, { result ->
            when (result.statusType) {
                Status.LOADING -> {
                    LoadingManage.show(requireActivity())
                }
                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    if (result.payload == true) {
                        for (item in upcomingMatches) {
                            if (item.matchId == selectedMatch.matchId) {
                                // Clearing the flag makes the next click on this match subscribe
                                // again.
                                item.isMathSms = ""
                            }
                        }
                        sportUpcomingAdapter.notifyDataSetChanged()
                        TopToast(context).show("Cancelled, You have unnotified from the game")
                    }
                }
                Status.ERROR -> {
                    LoadingManage.dismiss()
                    TopToast(context).show(result.errorText)
                }
            }
        })

        // Refresh restarts only if the tab is selected and the page is reported visible; any other
        // combination stops the pending reload.
        LiveEventBus.get<Boolean>(Constant.sportPageUpdateVisibilityKey,Boolean::class.java).observe(viewLifecycleOwner, {
            if (autoRefresh && it){
                if (!(refreshHandler.hasMessages(1))){
                    reloadData()
                }
            }else{
                refreshHandler.removeCallbacks(reloadRunnable)
            }
        })

    }


    companion object {
        @JvmStatic
        fun newInstance(sportType: String, title: String): SportGameFragment {
            val fragment = SportGameFragment()
            fragment.putArguments(fragment,sportType,title)
            return fragment
        }
    }

    override fun setupViews() {

        // Prepares the retry layout as the "no matches" state with an icon and a bet label, so
        // loadContent only has to show it and set the button's visibility.
        val view = mBinding.upcomingStatus.showRetry()
        val tvEmpty = view.findViewById<TextView>(R.id.state_empty)
        tvEmpty.visibility=View.GONE
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        ivIcon.setImageDrawable(requireContext().getDrawable(R.mipmap.icon_no_matches))
        val tvReload = view.findViewById<RadiusTextView>(R.id.tv_reload)
        tvReload.text = requireContext().resources.getString(R.string.label_to_bet)
        TypefaceUtil.setHelveticaNeueBold(context, mBinding.tvUpcomingTitle)
        TypefaceUtil.setHelveticaNeueBold(context, mBinding.tvLiveTitle)
        // Reset on every view setup, so the first reminder dialog afterwards starts with its
        // checkbox checked.
        SPUtils.putString("isFirstRemind", "1", requireContext())
    }

    /**
     * The match the user last clicked in the upcoming list; the subscribe and unsubscribe
     * observers use its matchId to flag the right items.
     */
    var selectedMatch:SportsNewResRsp = SportsNewResRsp()

    /**
     * Shows a bottom dialog describing the reminder action and runs that action only when OK is
     * pressed; closing the dialog does nothing else.
     */
    private fun showNotifyDialog(item: SportsNewResRsp, homeTeam: String, visitorTeam: String, position: Int) {
        val notifyView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_notify_game, null)

        val rvOk = notifyView.findViewById<RadiusTextView>(R.id.rv_ok)
        val icClose = notifyView.findViewById<ImageView>(R.id.iv_close)
        val title = notifyView.findViewById<TextView>(R.id.tv_title)
        val details = notifyView.findViewById<TextView>(R.id.tv_details)
        val cbRemind = notifyView.findViewById<CheckBox>(R.id.cb_remind)

        // Only the first dialog after setupViews shows the box checked; it stores "0" at once, so
        // later dialogs start unchecked.
        val remind = SPUtils.getString("isFirstRemind", "1", requireActivity())
        if(remind =="0"){
            cbRemind.isChecked = false
        }else{
            cbRemind.isChecked = true
            SPUtils.putString("isFirstRemind", "0", requireContext())
        }

        TypefaceUtil.setHelveticaNeueBold(requireActivity(), rvOk)
        TypefaceUtil.setHelveticaNeueBold(requireActivity(), title)

        // The text describes the action about to run: an empty flag means a subscribe, any other
        // value means a cancel.
        if (item.isMathSms.isEmpty()) {
            title.text = requireContext().resources.getString(R.string.label_successful)
            details.text = requireContext().resources.getString(R.string.label_notify_successful)
        } else {
            title.text = requireContext().resources.getString(R.string.label_cancelled)
            details.text = requireContext().resources.getString(R.string.label_notify_cancelled)
        }

        val window = PopuWindowUtils.showBottomDimmed(requireActivity(),notifyView,mBinding.container)
        rvOk.setOnClickListener {
            window!!.dismiss()
            // A checked box stores "1" under a key tied to the customer id, so later clicks by
            // this customer skip the dialog.
            if (cbRemind.isChecked){
                SPUtils.putString("${CustomManager.getCustomerId()} isNotRemind", "1", requireContext())
            }
            // A flag other than "" or "1" sends no request.
            if (item.isMathSms.isEmpty()) {
                viewModel.subscribeGame(item.matchDate, item.matchId, homeTeam, visitorTeam)
            } else if (item.isMathSms == "1") {
                viewModel.unsubscribeGame(item.matchId)
            }
        }
        icClose.setOnClickListener {
            window!!.dismiss()
        }
    }

    /**
     * Rebuilds both displayed lists from the full lists on every load, using the current page
     * numbers, and creates new adapters and click listeners each time.
     */
    fun loadContent(sportNewData:SportsNewThemeRsp){

        displayedTodayMatches.clear()
        displayedUpcomingMatches.clear()
        mBinding.upcomingStatus.showContent()
        livePageCount = 1

        if (todayMatches.isNotEmpty()) {
            mBinding.tvUpcomingTitle.visibility = View.VISIBLE
            mBinding.rvSportLive.visibility = View.VISIBLE
            if (todayMatches.size > 5) {
                mBinding.rvMoreLive.visibility = View.VISIBLE
                // Page count is the size divided by 5, rounded up: 12 today matches give 12 / 5 =
                // 2, plus 1 for the remainder 2, so 3 pages.
                livePageCount = todayMatches.size / 5
                if (todayMatches.size % 5 > 0) {
                    livePageCount += 1
                }
                // If the list has shrunk to the page already reached or fewer, everything is shown
                // and the "more" button is hidden.
                if (livePage >= livePageCount) {
                    displayedTodayMatches.addAll(todayMatches)
                    mBinding.rvMoreLive.visibility = View.GONE
                } else {
                    // livePage is below livePageCount here, so livePage * 5 is less than the size;
                    // with 12 matches and livePage 2 this shows items 0 to 9.
                    displayedTodayMatches.addAll(todayMatches.subList(0, livePage * 5))
                    mBinding.rvMoreLive.visibility = View.VISIBLE
                }
            } else {
                displayedTodayMatches.addAll(todayMatches)
                mBinding.rvMoreLive.visibility = View.GONE
            }
        } else {
            mBinding.tvUpcomingTitle.visibility = View.GONE
            mBinding.rvSportLive.visibility = View.GONE
            mBinding.rvMoreLive.visibility = View.GONE
        }

        // Built on the displayed list, which later "more" clicks extend in place.
        sportLiveAdapter = SportLiveAdapter(displayedTodayMatches, gameKind!!)
        sportLiveAdapter.setNewData(displayedTodayMatches)
        mBinding.rvSportLive.adapter = sportLiveAdapter
        mBinding.rvSportLive.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        sportLiveAdapter.withOnClickListener { data ->
            EntryUtil.instance.openLiveSportGame(data!!.leagueName, data.matchId, data.sportType)
        }
        // Opens a game item only when the match carries a non-empty jsonValue.
        sportLiveAdapter.withOnClickStatListener { data ->
            if (data!!.jsonValue.isNotNullOrEmpty()) {
                launchGameItem(data!!.getGameDataItem())
            }
        }


        // Adds one page each click. With 12 matches and 5 shown, livePage becomes 2 and 7 remain,
        // so items 5 to 9 are added; the next click sees 2 remain, adds items 10 and 11 and hides
        // the button.
        mBinding.rvMoreLive.setOnClickListener {
            if (livePage < livePageCount) {
                livePage+=1
                if (todayMatches.size - displayedTodayMatches.size > 5) {
                    displayedTodayMatches.addAll(todayMatches.subList(displayedTodayMatches.size, livePage * 5))
                    mBinding.rvMoreLive.visibility = View.VISIBLE
                } else {
                    displayedTodayMatches.addAll(todayMatches.subList(displayedTodayMatches.size, todayMatches.size))
                    mBinding.rvMoreLive.visibility = View.GONE
                }
                sportLiveAdapter.notifyDataSetChanged()
            }
        }

        // Upcoming matches use pages of 10, and the "to bet" button takes the place of the "more"
        // button once the last page is shown.
        if (upcomingMatches.isNotEmpty()) {
            if (upcomingMatches.size > 10) {
                mBinding.rvMoreUpcoming.visibility = View.VISIBLE
                mBinding.rvMoreToBet.visibility = View.GONE
                // Same rounding as the live pages: 25 matches give 25 / 10 = 2, plus 1 for the
                // remainder 5, so 3 pages.
                upcomingPageCount = upcomingMatches.size / 10
                if (upcomingMatches.size % 10 > 0) {
                    upcomingPageCount += 1
                }
                if (upcomingPage >= upcomingPageCount) {
                    displayedUpcomingMatches.addAll(upcomingMatches)
                    mBinding.rvMoreUpcoming.visibility = View.GONE
                    mBinding.rvMoreToBet.visibility = View.VISIBLE
                } else {
                    displayedUpcomingMatches.addAll(
                        upcomingMatches.subList(
                            0,
                            upcomingPage * 10
                        )
                    )
                    mBinding.rvMoreUpcoming.visibility = View.VISIBLE
                    mBinding.rvMoreToBet.visibility = View.GONE
                }
            } else {
                displayedUpcomingMatches.addAll(upcomingMatches)
                mBinding.rvMoreUpcoming.visibility = View.GONE
                mBinding.rvMoreToBet.visibility = View.VISIBLE
            }
        } else {
            // With no upcoming matches the retry layout serves as the empty state; its button
            // shows only when allSports is present.
            mBinding.rvMoreUpcoming.visibility = View.GONE
            mBinding.rvMoreToBet.visibility = View.GONE

            val tvReload =
                mBinding.upcomingStatus.showRetry().findViewById<RadiusTextView>(R.id.tv_reload)
            tvReload.visibility = if (sportNewData.allSports.isNotNullOrEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
            if (sportNewData.allSports.isNotNullOrEmpty()){
                mBinding.upcomingStatus.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                    override fun onRetryClick() {
                        if (sportNewData.allSports.isNotNullOrEmpty()) {
                            // allSports is parsed as a GameDataItem and given fixed platform and
                            // game codes before launch, the same as the "to bet" button.
                            val rsp = Gson().fromJson(sportNewData.allSports, GameDataItem::class.java)
                            rsp.platformCode = "131"
                            rsp.gameCode = "C66131"
                            launchGameItem(rsp)
                        }
                    }
                })
            }

        }

        sportUpcomingAdapter = SportUpcomingAdapter(displayedUpcomingMatches, gameKind!!)
        sportUpcomingAdapter.setNewData(displayedUpcomingMatches)
        mBinding.rvSportUpcoming.adapter = sportUpcomingAdapter
        // A staggered grid with one span lays the items out as a single vertical column.
        mBinding.rvSportUpcoming.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)

        sportUpcomingAdapter.notifyDataSetChanged()
        // Guests are sent to login; logged-in users open the dialog unless their per-customer skip
        // key is "1", otherwise the subscribe or cancel request is sent at once.
        sportUpcomingAdapter.withOnClick { sportUpcomingGameDataItem, homeTeam, visitorTeam, position ->
            if (CustomManager.isLoggedIn()) {
                // Set before any request so the result observers can find this match by its
                // matchId.
                selectedMatch = displayedUpcomingMatches[position]
                if (SPUtils.getString("${CustomManager.getCustomerId()} isNotRemind", "0", requireActivity()) == "0") {
                    showNotifyDialog(sportUpcomingGameDataItem, homeTeam, visitorTeam, position)
                } else {
                    if (displayedUpcomingMatches[position].isMathSms.isEmpty()) {
                        viewModel.subscribeGame(sportUpcomingGameDataItem.matchDate, sportUpcomingGameDataItem.matchId, homeTeam, visitorTeam)
                    } else if (displayedUpcomingMatches[position].isMathSms == "1") {
                        viewModel.unsubscribeGame(sportUpcomingGameDataItem.matchId)
                    }
                }
            } else {
                EntryUtil.instance.openLoginOrJoin()
            }
        }
        sportUpcomingAdapter.withOnClickStat { data ->
            if (data.jsonValue.isNotNullOrEmpty()) {
                launchGameItem(data!!.getGameDataItem())
            }
        }
        sportUpcomingAdapter.withOnClickAll { data ->
            EntryUtil.instance.openLiveSportGame(data.leagueName, data.matchId, data.sportType)
        }

        // Same paging as the live list in steps of 10: with 25 matches and 10 shown, a click adds
        // items 10 to 19, and the next adds 20 to 24 and swaps in the "to bet" button.
        mBinding.rvMoreUpcoming.setOnClickListener {
            if (upcomingPage < upcomingPageCount) {
                upcomingPage+=1
                if (upcomingMatches.size - displayedUpcomingMatches.size > 10) {
                    displayedUpcomingMatches.addAll(upcomingMatches.subList(displayedUpcomingMatches.size, upcomingPage * 10))
                    mBinding.rvMoreUpcoming.visibility = View.VISIBLE
                    mBinding.rvMoreToBet.visibility = View.GONE
                    LiveEventBus.get<String>(Constant.sportPageUpdateKey).post("update sport page height")
                } else {
                    displayedUpcomingMatches.addAll(upcomingMatches.subList(displayedUpcomingMatches.size, upcomingMatches.size))
                    mBinding.rvMoreUpcoming.visibility = View.GONE
                    mBinding.rvMoreToBet.visibility = View.VISIBLE
                    LiveEventBus.get<String>(Constant.sportPageUpdateKey).post("update sport page height")
                }
                sportUpcomingAdapter.notifyDataSetChanged()
                // Posted after notifyDataSetChanged as well as in each branch, so the height event
                // fires twice per click.
                LiveEventBus.get<String>(Constant.sportPageUpdateKey).post("update sport page height")
            }
        }

        // Does nothing when allSports is empty.
        mBinding.rvMoreToBet.setOnClickListener {
            if (sportNewData.allSports.isNotNullOrEmpty()) {
                val data = Gson().fromJson(sportNewData.allSports, GameDataItem::class.java)
                data.platformCode = "131"
                data.gameCode = "C66131"
                launchGameItem(data)
            }
        }
        LiveEventBus.get<String>(Constant.sportPageUpdateKey).post("update sport page height")
    }

    override fun onFragmentCreated() {
        // Initial load; gameKind must be set by then, or the non-null assertion throws.
        viewModel.loadNewSports(gameKind!!)
    }

    override fun onTabSelectionChanged(isSelected: Boolean) {
        // Also checked by the visibility event observer, so a hidden tab stays stopped even when
        // the page reports itself visible.
        autoRefresh = isSelected
        if (isSelected){
            // 在显示时请求数据, 判断是否已经请求过
            if (!(refreshHandler.hasMessages(1))){
                reloadData()
            }
        }else{
            refreshHandler.removeCallbacks(reloadRunnable)
        }
    }


    // Keeps only matches with a league name and exactly two named teams
    fun filterValidMatches(data: List<SportsNewResRsp>): List<SportsNewResRsp> {
        val matches = mutableListOf<SportsNewResRsp>()
        for (item in data) {
            // Each item's matchDetail is parsed on its own to read the team list; items that pass
            // keep their input order.
            val matchDetail = Gson().fromJson(item.matchDetail, SportMatchDetail::class.java)
            if (item.leagueName.length > 0) {
                if (matchDetail.basketTeamRsps.size != 0) {
                    if (matchDetail.basketTeamRsps.size == 2) {
                        if (matchDetail.basketTeamRsps[0].teamName.length > 0) {
                            if (matchDetail.basketTeamRsps[1].teamName.length>0){
                                matches.add(item)
                            }
                        }
                    }
                }
            }
        }
        // A new list is returned and the input is not changed; empty input gives an empty list.
        return matches
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume as well as on creation, so coming back to the screen shows fresh
        // data without waiting for the 10-second timer.
        viewModel.loadNewSports(gameKind!!)
    }
}
