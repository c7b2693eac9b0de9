/*
 * Shows a category's latest bingo winners in a list that scrolls on its own in a loop. setupViews
 * builds the adapter and a plain vertical list with a loading state. observeViewModel then listens
 * on the event bus for rank data and passes each event to updateWinnerList. That method either
 * shows a styled empty state or refills rankList, swaps in a looping layout manager and restarts
 * the scroll timer. The Handler and autoScroller fields are shared so that each update cancels the
 * queued scroll loop before starting a new one.
 */
package com.dorteren.sport.main.home.view

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorteren.sport.R
import com.dorteren.sport.databinding.FragmentBgoLatestWinnerBinding
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.home.view.adapter.HomeWinnerListAdapter
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.utils.Constant
import com.solvirio.loopinglayout.library.LoopingLayoutManager
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.BingoLatestWinnerRank
import com.tortador.sdklib.net.response.HomeGameRankDataRsp
import com.tortador.sdklib.utils.getResColor
import com.jeremyliao.liveeventbus.LiveEventBus

import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.jetbrains.anko.textColor

class HomeBgoLatestWinnerFragment : HomeGameBaseFragment(R.layout.fragment_bgo_latest_winner) {


    companion object {
        @JvmStatic
        fun newInstance(): HomeBgoLatestWinnerFragment = HomeBgoLatestWinnerFragment()
    }

    private val mBinding by fragmentViewBinding(FragmentBgoLatestWinnerBinding::bind)
    private lateinit var homeWinnerAdapter: HomeWinnerListAdapter
    /**
     * Set by setViewModel, but replaced with the base class's viewModel once observeViewModel
     * runs.
     */
    private var boundViewModel: BgoHomeViewModel? = null
    private var winnerRanks: MutableList<BingoLatestWinnerRank> = ArrayList()

    /**
     * Each tick scrolls 5 px and reposts itself after 100 ms, about 50 px per second; the loop
     * ends once the fragment's view is gone. Storing the runnable in autoScroller lets
     * updateWinnerList cancel it later.
     */
    private fun startAutoScroll() {
        autoScroller = object : Runnable {
            override fun run() {
                if (view != null) {
                    mBinding.rvMenuList.scrollBy(0, 5)
                    handler.postDelayed(this, 100)
                }
            }
        }
        handler.postDelayed(autoScroller, 100)
    }

    fun setViewModel(viewModel: BgoHomeViewModel) {
        this.boundViewModel = viewModel
    }

    private lateinit var loopLayoutManager: RecyclerView.LayoutManager

    override fun observeViewModel() {
        boundViewModel = viewModel
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; a
        // null event shows the empty state, otherwise the rush or mega list is chosen by
        // categoryName.
        LiveEventBus.get(Constant.homeGameRankKey, HomeGameRankDataRsp::class.java).observe(
            viewLifecycleOwner
        ) {
            it?.let {
                if (categoryName == Constant.bingoRushName) {
                    updateWinnerList(it.bingoRushLatestWinnerRank)
                } else {
                    updateWinnerList(it.bingoMegaLatestWinnerRank)
                }
            } ?: run {
                mBinding.stateView.showEmpty()
            }
        }
    }

    override fun setupViews() {
        mBinding.stateView.showLoading()
        // The category decides both the adapter's constructor argument and the footer text color;
        // any name other than the rush one, including null, gets the mega setup.
        if (categoryName.isNotNullOrEmpty() && categoryName == Constant.bingoRushName) {
            homeWinnerAdapter = HomeWinnerListAdapter(Constant.initialTab)
            mBinding.footerNote.textColor = getResColor(R.color.home_tab_bgo_rush_rank_tab_sel)
        } else {
            homeWinnerAdapter = HomeWinnerListAdapter(Constant.initialOffset)
            mBinding.footerNote.textColor = getResColor(R.color.home_tab_bgo_mega_rank_tab_sel)
        }
        homeWinnerAdapter.setList(rankList)
        // A plain linear manager is used until non-empty data arrives and updateWinnerList swaps
        // in the looping one.
        mBinding.rvMenuList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.rvMenuList.adapter = homeWinnerAdapter
        TypefaceUtil.setDinAlternateBold(context, mBinding.tvPlayers)
    }

    /**
     * Uses the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    /**
     * Starts as a no-op so removeCallbacks has a valid target before the first scroll starts.
     */
    var autoScroller = Runnable {

    }
    var rankList = mutableListOf<BingoLatestWinnerRank>()

    fun updateWinnerList(model: List<BingoLatestWinnerRank>) {
        if (model.isEmpty()) {
            rankList.clear()
            mBinding.stateView.showEmpty()
            homeWinnerAdapter.notifyDataSetChanged()
            mBinding.stateView.showEmpty().apply {
                // The !! calls throw if the empty view lacks these ids; mega uses its cup icon and
                // color, every other category the rush ones.
                val mTvEmptyData = this.findViewById<TextView>(R.id.tv_empty_data)!!
                val mIvStatus = this.findViewById<ImageView>(R.id.iv_status)!!
                if (categoryName == Constant.bingoMegaName) {
                    mIvStatus.setImageDrawable(requireContext().getDrawable(R.mipmap.icon_mega_cup))
                    mTvEmptyData.setTextColor(ColorUtils.getColor("#636293"))
                } else {
                    mIvStatus.setImageDrawable(requireContext().getDrawable(R.mipmap.icon_rush_cup))
                    mTvEmptyData.setTextColor(ColorUtils.getColor("#405E99"))
                }
            }
        } else {
            mBinding.stateView.showContent()
            if (rankList.size > 0) {
                rankList.clear()
            }
            rankList.addAll(model)
            mBinding.footerNote.visibility = View.VISIBLE
            loopLayoutManager = LoopingLayoutManager(requireContext(), 1, false)
            if (rankList.isNotEmpty()) {
                // Cancel the previous scroll loop before starting a new one, so repeated updates
                // do not stack scroll speed.
                handler.removeCallbacks(autoScroller)
                mBinding.rvMenuList.apply {
                    setHasFixedSize(true)
                    layoutManager = loopLayoutManager
                    adapter = homeWinnerAdapter
                    startAutoScroll()
                }
            }
            homeWinnerAdapter.notifyDataSetChanged()
        }
    }

    override fun onFragmentCreated() {
    }

    override fun onTabSelectionChanged(selected: Boolean) {
    }

}
