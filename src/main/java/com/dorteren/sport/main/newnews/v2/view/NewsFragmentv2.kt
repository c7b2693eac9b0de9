/*
 * Shows a news list split into four categories, switched by tabs whose labels come from tabArray.
 * setupViews must run before observeLiveData, because every observer ends up in filterNews, which
 * uses the adapter and tab fields created there. Site info arrives once from the event bus, or
 * from viewModel.siteInfo after a retry. Its JSON source is passed to loadNewsRecord, and the
 * returned array is sorted by postType into four lists. filterNews then puts the list matching a
 * tab label into the adapter, and a category string from the event bus selects the tab with the
 * same label.
 */
package com.dorteren.sport.main.newnews.v2.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentNewNewsv2Binding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.main.newnews.v1.adapter.NewsListAdapter
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.google.android.material.tabs.TabLayout
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import com.tortador.sdklib.net.bgresponse.SiteInfoV2Rsp
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.ext.isNotNullOrEmpty

class NewsFragmentv2 : BaseFragment(R.layout.fragment_new_newsv2) {
    private val binding by viewBinding(FragmentNewNewsv2Binding::bind)

    /**
     * Scoped to this fragment through ViewModelProvider, so every access returns the same instance
     * for the fragment's lifetime.
     */
    private val viewModel: BgoHomeViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideBgoHomeViewModel() }
        )[BgoHomeViewModel::class.java]
    }

    /**
     * Assigned in setupViews; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: NewsListAdapter

    /**
     * Holds the JSON value most recently passed to loadNewsRecord.
     */
    lateinit var mJson: String

    /**
     * Lives on the fragment rather than its view, so once set it stays true even if the view is
     * recreated. Later siteInfoV2Key events are then ignored, and reloads go through
     * viewModel.loadSiteInfo.
     */
    private var dataRequested = false

    /**
     * Created in setupViews in tabArray order; selectTabByType selects them by label.
     */
    lateinit var betAnalysisTab: TabLayout.Tab
    lateinit var brandNewsTab: TabLayout.Tab
    lateinit var sportsNewsTab: TabLayout.Tab
    lateinit var promotionsTab: TabLayout.Tab
    /**
     * One bucket per category, refilled from postType on each successful news load.
     */
    private val betAnalysisList = arrayListOf<NewsDataModel>()
    private val brandNewsList = arrayListOf<NewsDataModel>()
    private val sportsNewsList = arrayListOf<NewsDataModel>()
    private val promotionList = arrayListOf<NewsDataModel>()
    /**
     * Index order must match the tab creation in setupViews. Labels are compared by exact string,
     * so category event strings must equal these texts.
     */
    var tabArray = arrayListOf<String>("Bet Analysis", "Brand News", "Sports News", "Promotion")

    @SuppressLint("NotifyDataSetChanged")
    fun observeLiveData() {

        LiveEventBus
            .get(Constant.siteInfoV2Key, SiteInfoV2Rsp::class.java)
            .observe(viewLifecycleOwner) { rsp ->
                if (!dataRequested) {
                    dataRequested = true
                    // With an empty or null JSON value nothing is loaded, yet the flag stays set,
                    // so the list is never requested from this path again.
                    if (rsp.NEWS_DORTEREN_JSON.isNotNullOrEmpty()) {
                        mJson = rsp.NEWS_DORTEREN_JSON
                        // The third argument falls back to an empty string when b_n_c_s is null or
                        // empty.
                        viewModel.loadNewsRecord(
                            BaseEnv.getFastDomain(),
                            rsp.NEWS_DORTEREN_JSON,
                            if (rsp.b_n_c_s.isNotNullOrEmpty()) rsp.b_n_c_s else ""
                        )
                    }
                }
            }
        // Selecting the tab may itself fire the selection listener once it has been attached, so
        // filterNews can run twice for one event. Before any data arrives, the buckets are empty
        // and the empty state shows.
        LiveEventBus.get(Constant.newCategoryKey, String::class.java)
            .observe(viewLifecycleOwner) { model ->
                selectTabByType(model)
                filterNews(model)
            }
        viewModel.newsModels.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> {
                    LoadingManage.show(activity)
                }
                Status.SUCCESS -> {
                    // Buckets are cleared before the payload check, so a null payload returns with
                    // all four empty and without calling showLoading(false).
                    betAnalysisList.clear()
                    brandNewsList.clear()
                    sportsNewsList.clear()
                    promotionList.clear()
                    binding.stateView.showContent()
                    val data = it.payload as Array<NewsDataModel>? ?: return@observe
                    showLoading(false)
                    // map is used only to iterate. For example postType 10 goes to Bet Analysis,
                    // 11 to Sports News, 12 to Promotion and 6 to Brand News; any other type is
                    // dropped. notifyDataSetChanged runs once per item.
                    data.map { model ->
                        when (model.postType) {
                            10 -> betAnalysisList.add(model)
                            11 -> sportsNewsList.add(model)
                            12 -> promotionList.add(model)
                            6 -> brandNewsList.add(model)
                            else -> {}
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // Attached only after the first successful load; each later success replaces
                    // the listener set before.
                    binding.tabLayout.setOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // A tab with null text yields the string "null", which matches no
                            // label, so the adapter list is left unchanged.
                            filterNews(tab?.text.toString())
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                    // Applies the currently selected tab directly, because the listener does not
                    // fire for a tab that is already selected. The first added tab is selected
                    // automatically, so the initial view is Bet Analysis.
                    filterNews(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text.toString())
                }
                // A retry reloads site info, which flows through the siteInfo observer below and
                // back into loadNewsRecord.
                Status.ERROR -> {
                    showLoading(false)
                    binding.stateView.showRetry()
                    binding.stateView.setOnRetryClickListener {
                        showLoading(true)
                        viewModel.loadSiteInfo()
                    }
                }
                else -> {}
            }
        }
        // Reached only via loadSiteInfo retries; on success it repeats the JSON-to-loadNewsRecord
        // step of the event-bus observer.
        viewModel.siteInfo.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> {
                    LoadingManage.show(activity)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    val data = it.payload as SiteInfoV2Rsp? ?: return@observe
                    if (data.NEWS_DORTEREN_JSON.isNotNullOrEmpty()) {
                        mJson = data.NEWS_DORTEREN_JSON
                        viewModel.loadNewsRecord(
                            BaseEnv.getFastDomain(),
                            data.NEWS_DORTEREN_JSON,
                            if (data.b_n_c_s.isNotNullOrEmpty()) data.b_n_c_s else ""
                        )
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(requireContext()).show(it.errorText)
                    binding.stateView.showRetry()
                    binding.stateView.setOnRetryClickListener {
                        showLoading(true)
                        viewModel.loadSiteInfo()
                    }
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterNews(type: String) {
        // An unknown type leaves the adapter's current list in place, but the visibility and empty
        // state below are still refreshed.
        if (type == tabArray[0]) {
            adapter.setList(betAnalysisList)
        } else if (type == tabArray[1]) {
            adapter.setList(brandNewsList)
        } else if (type == tabArray[2]) {
            adapter.setList(sportsNewsList)
        } else if (type == tabArray[3]) {
            adapter.setList(promotionList)
        }
        // An empty list hides the RecyclerView and shows the empty state instead.
        binding.rvNews.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
        if (adapter.data.isEmpty()) binding.contentStateView.showEmpty()
        else binding.contentStateView.showContent()
        adapter.notifyDataSetChanged()
    }

    fun setupViews() {
        betAnalysisTab = binding.tabLayout.newTab().setText(tabArray[0])
        brandNewsTab = binding.tabLayout.newTab().setText(tabArray[1])
        sportsNewsTab = binding.tabLayout.newTab().setText(tabArray[2])
        promotionsTab = binding.tabLayout.newTab().setText(tabArray[3])
        binding.tabLayout.addTab(betAnalysisTab)
        binding.tabLayout.addTab(brandNewsTab)
        binding.tabLayout.addTab(sportsNewsTab)
        binding.tabLayout.addTab(promotionsTab)
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        val tabCount = binding.tabLayout.tabCount
        // Relies on TabLayout's internal hierarchy: child 0 is the tab strip, and child 1 of each
        // tab view is its TextView. A different structure throws ClassCastException.
        for (i in 0 until tabCount) {
            val vg = binding.tabLayout.getChildAt(0) as LinearLayout
            val tabView = vg.getChildAt(i) as LinearLayout
            val tabViewChild = tabView.getChildAt(1) as TextView
            TypefaceUtil.setDinAlternateBold(context, tabViewChild)
        }
        // 获取 TabLayout 的子 View
        val linearLayout = binding.tabLayout.getChildAt(0)
        // Draws a divider between tabs only, not at the ends.
        if (linearLayout is LinearLayout) {
            // 设置分割条
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.parseColor("#CCCCCC"))
            gradientDrawable.setSize(1, 10) // 分割条宽度和高度
            // Value is in pixels and trims the divider at top and bottom.
            linearLayout.dividerPadding = 10
            linearLayout.dividerDrawable = resources.getDrawable(R.drawable.custom_tab_separator)
        }
        // Clicking an item opens the details page, with the item's id in the query string.
        adapter = NewsListAdapter().withOnClick {
            EntryUtil.openWebPage(
                "detailsPage?os=0&isShowAppTitle=true&id=${it.id}&version=3.5.2",
                "Details"
            )
        }
        binding.rvNews.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvNews.adapter = adapter
    }

    /**
     * A type matching no label selects nothing.
     */
    fun selectTabByType(type: String) {
        when (type) {
            tabArray[0] -> binding.tabLayout.selectTab(betAnalysisTab)
            tabArray[1] -> binding.tabLayout.selectTab(brandNewsTab)
            tabArray[2] -> binding.tabLayout.selectTab(sportsNewsTab)
            tabArray[3] -> binding.tabLayout.selectTab(promotionsTab)
        }
    }

    /**
     * setupViews must come first, since observers may deliver sticky or cached values immediately
     * and call into the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeLiveData()
    }
}
