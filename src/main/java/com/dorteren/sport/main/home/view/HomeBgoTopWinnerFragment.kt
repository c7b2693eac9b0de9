/*
 * Shows the bingo top winners on the home screen as a vertical list that loops and scrolls by
 * itself. bindViewModel must be called before observeViewModel, or no winner-detail results are
 * observed. setupViews picks the adapter by categoryName and creates the looping layout manager.
 * Rank data comes in over LiveEventBus. handleRankData picks the Rush or Mega ranking, and
 * showWinners refills winnerList, reattaches the list and restarts the scroll, or shows a
 * category-styled empty state. A row click opens that row's link, and winner-detail results either
 * open a details page or show a toast.
 */
package com.dorteren.sport.main.home.view

import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentBgoTopWinnerBinding
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.home.view.adapter.HomeTopWinnerListAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.solvirio.loopinglayout.library.LoopingLayoutManager
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.response.BingoTopWinnerRank
import com.tortador.sdklib.net.response.HomeGameRankDataRsp
import com.tortador.sdklib.net.response.WinnerDetailInfoRsp
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or

class HomeBgoTopWinnerFragment : HomeGameBaseFragment(R.layout.fragment_bgo_top_winner) {


    private val mBinding by fragmentViewBinding(FragmentBgoTopWinnerBinding::bind)
    private lateinit var homeWinnerAdapter: HomeTopWinnerListAdapter
    /**
     * Stays null until bindViewModel is called; observeViewModel returns early while it is null.
     */
    private var boundViewModel: BgoHomeViewModel? = null
    private var kind: String? = null
    private lateinit var loopLayoutManager: RecyclerView.LayoutManager
    /**
     * The rows behind the adapter. showWinners clears and refills it in place, and the click
     * listener indexes into it by adapter position.
     */
    private val winnerList: MutableList<BingoTopWinnerRank> = mutableListOf()
    private val cachedList: MutableList<BingoTopWinnerRank> = mutableListOf()
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment; every
     * scroll step runs there.
     */
    val handler = Handler()
    /**
     * Starts as a no-op, so the removeCallbacks call in showWinners does nothing before the first
     * scroll has begun.
     */
    var autoScrollTask: Runnable = Runnable { }

    fun bindViewModel(viewModel: BgoHomeViewModel) {
        this.boundViewModel = viewModel
    }

    override fun observeViewModel() {
        val homeViewModel = boundViewModel ?: return

        homeViewModel.winnerDetail.observe(viewLifecycleOwner) {
            handleWinnerResult(it)
        }

        // Rank lists arrive over the app-wide event bus under Constant.homeGameRankKey, not
        // through the bound view model.
        LiveEventBus.get(Constant.homeGameRankKey, HomeGameRankDataRsp::class.java).observe(viewLifecycleOwner) {
            handleRankData(it)
        }
    }

    override fun setupViews() {


        mBinding.stateView.showLoading()
        // The Rush category gets an adapter built with Constant.initialTab. Any other category,
        // including null or empty, gets Constant.initialOffset.
        if (categoryName.isNotNullOrEmpty() && categoryName == Constant.bingoRushName) {
            homeWinnerAdapter = HomeTopWinnerListAdapter(Constant.initialTab)
        } else {
            homeWinnerAdapter = HomeTopWinnerListAdapter(Constant.initialOffset)
        }

        homeWinnerAdapter.setList(winnerList)
        // This is only the first layout manager; showWinners creates a new one each time it shows
        // a non-empty list.
        loopLayoutManager = LoopingLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        setItemClickListener()

    }


    /**
     * The click position i indexes winnerList directly. A null or empty link shows a toast;
     * otherwise the link opens with the title "Details".
     */
    fun setItemClickListener() = homeWinnerAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
        val winnerRank = winnerList[i]
        if (winnerRank.link.isNullOrEmpty()) {
            TopToast(context).show("Coming soon...")
        } else {
            activity?.let { activity ->
                EntryUtil.openUrlFromActivity(
                    activity, false,
                    winnerRank.link, "Details"
                )
            }
        }
    }


    private fun startAutoScroll() {
        // Scrolls 5 px every 100 ms, about 50 px per second, and reposts itself each time. The
        // chain stops once the fragment's view is null, and the looping layout manager lets the
        // list wrap around.
        autoScrollTask = object : Runnable {
            override fun run() {
                if (view != null) {
                    mBinding.rvMenuList.scrollBy(0, 5)
                    handler.postDelayed(this, 100)
                }
            }
        }
        handler.postDelayed(autoScrollTask, 100)
    }


    private fun handleWinnerResult(data: ResponseData<WinnerDetailInfoRsp>) {


        // On SUCCESS with a payload, auditStatus "-1" shows a toast and any other value opens the
        // fixed details path. On ERROR the server text is shown, or the fallback if it is missing.
        // Every other status is ignored.
        when (data.statusType) {
            Status.SUCCESS -> {
                val winnerRsp = data.payload
                winnerRsp?.let {
                    LoadingManage.dismiss()
                    if (it.auditStatus == "-1") {
                        TopToast(context).show("Coming soon...")
                    } else {
                        activity?.let { activity ->
                            EntryUtil.openUrlFromActivity(
                                activity, false,
                                "detailsPage?os=0&isShowAppTitle=true&appLoginName=", "Details"
                            )
                        }
                    }
                }
            }
            Status.ERROR -> {
                LoadingManage.dismiss()
                TopToast(context).show(data.errorText.or("Coming soon..."))
            }
            else -> {}
        }
    }


    private fun handleRankData(data: HomeGameRankDataRsp?) {
        // Null data shows the plain empty state. When data is present, only the Rush category uses
        // bingoRushTopWinnerRank; every other category uses the Mega list.
        data?.let {
            if (categoryName == Constant.bingoRushName) {
                showWinners(it.bingoRushTopWinnerRank)
            } else {
                showWinners(it.bingoMegaTopWinnerRank)
            }
        } ?: mBinding.stateView.showEmpty()
    }


    fun showWinners(model: List<BingoTopWinnerRank>) {
        // For an empty list, the old rows are cleared before the empty state is styled. The Mega
        // category gets the mega cup and its text colour, and any other category gets the rush
        // cup.
        if (model.isEmpty()) {
            winnerList.clear()
            homeWinnerAdapter.notifyDataSetChanged()
            val view = mBinding.stateView.showEmpty()
            val text = view.findViewById<TextView>(R.id.tv_empty_data)!!
            val icon = view.findViewById<ImageView>(R.id.iv_status)!!
            if (categoryName == Constant.bingoMegaName) {
                icon.setImageDrawable(requireContext().getDrawable(R.mipmap.icon_mega_cup))
                text.setTextColor(ColorUtils.getColor("#636293"))
            } else {
                icon.setImageDrawable(requireContext().getDrawable(R.mipmap.icon_rush_cup))
                text.setTextColor(ColorUtils.getColor("#405E99"))
            }
        } else {
            mBinding.stateView.showContent()

            if (winnerList.size > 0) {
                winnerList.clear()
            }

            winnerList.addAll(model)
            loopLayoutManager = LoopingLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            if (winnerList.isNotEmpty()) {
                // Removes the pending step before startAutoScroll posts a new one. Otherwise each
                // refresh would add another chain and speed the scroll up, for example two chains
                // scroll 10 px per 100 ms.
                handler.removeCallbacks(autoScrollTask)
                with(mBinding.rvMenuList) {
                    setHasFixedSize(true)
                    layoutManager = loopLayoutManager
                    adapter = homeWinnerAdapter
                }
                startAutoScroll()
            }
            homeWinnerAdapter.notifyDataSetChanged()
        }
    }

    override fun onFragmentCreated() {
    }

    override fun onTabSelectionChanged(isActive: Boolean) {

    }

    companion object {
        /**
         * Unlike the other home fragments, this one is created without any gameKind or category
         * arguments.
         */
        @JvmStatic
        fun newInstance() = create()

        @JvmStatic
        fun create() = HomeBgoTopWinnerFragment()
    }
}
