/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and load-more. Every load result
 * arrives through the view model's newsLiveData in handleResponse. LOADING shows a loader, and
 * SUCCESS appends the page to newsList and redraws the adapter. ERROR shows a toast. Both SUCCESS
 * and ERROR stop the refresh and load-more indicators. Refresh clears the list and calls resetPage
 * before loadNews, while load-more calls loadNews without resetting.
 */
package com.dorteren.sport.main.newnews.v1.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.databinding.FragmentNewNewsBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.newnews.v1.adapter.NewsListAdapter
import com.dorteren.sport.main.newnews.viewmodel.NewsPageViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NewNewsFragment : BaseFragment(R.layout.fragment_new_news) {

    /**
     * This same instance is handed to the adapter in initViews, so edits here followed by
     * notifyDataSetChanged are how rows change.
     */
    private var newsList = mutableListOf<NewsDataModel>()
    private val binding by viewBinding(FragmentNewNewsBinding::bind)

    /**
     * Built on first access, which is in observeData. The factory obtains the instance from
     * Injection.
     */
    private val viewModel: NewsPageViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            Injection.provideNewsPageViewModel()
        })[NewsPageViewModel::class.java]
    }

    lateinit var adapter: NewsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before initViews makes the first loadNews call.
        observeData()
        initViews()
    }

    fun observeData() {
        // Tied to the view lifecycle, so no callbacks arrive after the view and its binding are
        // gone.
        viewModel.newsLiveData.observe(viewLifecycleOwner, ::handleResponse)
    }

    fun initViews() {
        adapter = NewsListAdapter()
        adapter.setNewInstance(newsList)
        binding.rvNews.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvNews.adapter = adapter
        viewModel.loadNews()
        binding.refreshLayout.setOnRefreshListener(::onRefreshData)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMoreData)
    }

    private fun handleResponse(data: ResponseData<*>) {
        when (data.statusType) {
            Status.LOADING -> LoadingManage.showLoading(activity)

            Status.SUCCESS -> {
                LoadingManage.dismissLoading()
                // Unchecked cast: the payload is treated as an array of news items, possibly null.
                val list = data.payload as Array<NewsDataModel>?
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // An empty page appends nothing, but the indicators above have already been
                // stopped, so the UI does not keep spinning.
                if (list!!.isNotEmpty()) {
                    newsList.addAll(list)

                    // The click target is set again on every non-empty page; it opens the details
                    // web page for the tapped item.
                    adapter.withOnClick(::openDetails)
                    adapter.notifyDataSetChanged()
                }
            }

            Status.ERROR -> {
                LoadingManage.dismissLoading()
                // Indicators are stopped on failure too, so a failed pull or load-more does not
                // stay stuck.
                TopToast(context).show(data.errorText)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            else -> {}
        }
    }

    // Pull to refresh starts again from the first page
    private fun onRefreshData(it: RefreshLayout) {
        // Earlier rows are cleared from newsList, so page one replaces them.
        newsList.clear()
        // The adapter is notified right after the clear, so it never shows rows that are no longer
        // in newsList while the first page loads.
        adapter.notifyDataSetChanged()
        viewModel.resetPage()
        viewModel.loadNews()
    }

    private fun onLoadMoreData(it: RefreshLayout) {
        viewModel.loadNews()
    }

    private fun openDetails(it: NewsDataModel) {
        // Only the id varies per item; os=0 and isShowAppTitle=true are fixed query values. The
        // path and "Details" are passed to EntryUtil.openWebPage.
        val path = "detailsPage?os=0&isShowAppTitle=true&id=${it.id}"

        EntryUtil.openWebPage(path, "Details")
    }
}
