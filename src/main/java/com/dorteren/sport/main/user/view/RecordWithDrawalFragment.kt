/*
 * Shows the user's withdrawal records in a scrolling list that grows page by page. Once the view
 * exists, the adapter is bound to a shared records list, visibility changes are watched, and the
 * view model's record LiveData is observed. The first request goes out when the fragment becomes
 * visible with nothing loaded, and each later one when the user pulls to load more. Every result
 * lands in handleRecordResult, which drives the loading dialog, the state view and the load-more
 * footer.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.base.OnFragmentVisibilityChangedListener
import com.dorteren.sport.databinding.FragmentWithDrawalBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBindingDelegate
import com.dorteren.sport.main.user.view.table.WithDrawalListAdapter
import com.dorteren.sport.main.withdrawal.viewmodel.WithDrawalViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.response.WithDrawRecordRsp
import com.tortador.sdklib.net.response.WithDrawalRecord
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.hl.libary.utils.ext.or

class RecordWithDrawalFragment : BaseVisibilityFragment(R.layout.fragment_with_drawal),
    OnFragmentVisibilityChangedListener, OnLoadMoreListener {
    private val binding: FragmentWithDrawalBinding by fragmentViewBindingDelegate(this, FragmentWithDrawalBinding::bind)

    /**
     * Created on first use through a factory that takes its instance from Injection;
     * ViewModelProvider keeps it for this fragment across configuration changes.
     */
    private val viewModel: WithDrawalViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideWithDrawalViewModel() })
            .get(WithDrawalViewModel::class.java)
    }
    /**
     * The adapter holds this same list, so new rows appear by appending here and then notifying
     * the adapter. The list lives as long as the fragment, not just its view.
     */
    private var records: MutableList<WithDrawalRecord> = mutableListOf()
    /**
     * Compared by identity, so a LiveData value delivered twice (for example to a new observer
     * after the view is recreated) is not appended a second time.
     */
    private var lastAppended: WithDrawRecordRsp? = null
    private var adapter: WithDrawalListAdapter? = null
    /**
     * Sent with every load request; the paging position is not tracked in this class.
     */
    private var pageSize = 30

    companion object {
        @JvmStatic
        fun newInstance() = RecordWithDrawalFragment()
    }

    fun observeRecords(){
        // Bound to the view lifecycle, so the observer goes away with the view. It must run after
        // initView, because results use the adapter.
        viewModel.recordLive.observe(viewLifecycleOwner){
            handleRecordResult(it)
        }
    }
    private fun handleRecordResult(data: ResponseData<WithDrawRecordRsp>) {
        when (data.status) {
            Status.LOADING -> LoadingManage.showLoading(requireActivity())
            Status.SUCCESS -> {
                LoadingManage.dismissLoading()
                data.payload?.let {
                    binding.smartRefresh.finishLoadMore()
                    // An empty page means there are no records at all when it is the first page
                    // (pageNo 0 or 1). On any later page it means the list has ended, so load-more
                    // is switched off.
                    if (it.data.isNullOrEmpty()) {
                        if (it.pageNo <= 1) {
                            binding.stateView.showEmpty()
                        } else {
                            binding.smartRefresh.setEnableLoadMore(false)
                        }
                        // Returns before touching the list, so rows already shown stay as they
                        // are.
                        return
                    }

                    binding.stateView.showContent()
                    if (it !== lastAppended) {
                        records.addAll(it.data)
                        lastAppended = it
                    }
                    // Not null, because onViewCreated calls initView before observeRecords.
                    adapter!!.notifyDataSetChanged()
                }
            }

            Status.ERROR -> {
                // Load-more is finished on errors too, so the footer does not keep spinning.
                binding.smartRefresh.finishLoadMore()
                LoadingManage.dismissLoading()
                binding.stateView.showError()
                TopToast(context).show(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }

    }


    fun initView() {
        adapter = WithDrawalListAdapter(records)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setEnableLoadMore(true)
        // Pull-to-refresh is off, so records is never cleared and only grows.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setOnLoadMoreListener(this)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Only the first page is requested from here. Once any records exist, further pages come
        // only from onLoadMore.
        if (isVisible && records.isEmpty()) {
            viewModel.loadRecords(pageSize)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addOnVisibilityChangedListener(this)
        observeRecords()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadRecords(pageSize)
    }

}
