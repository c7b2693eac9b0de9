/*
 * Shows a paged list of deposit records for a date range and an optional status filter, fetched
 * through DepositViewModel. onViewCreated starts the first query with default dates, and load-more
 * continues it. A status chosen in the bottom popup or a new range from
 * CustomManager.dateFilterLive resets the page and queries again. The record observer clears the
 * shared records list on first-page responses and appends later pages, while the adapter reads
 * that same list. initViews must run before any query, since it fills the startDate and endDate
 * that every query call force-unwraps.
 */
package com.dorteren.sport.main.user.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.base.OnFragmentVisibilityChangedListener
import com.dorteren.sport.databinding.FragmentRecordDepositBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.deposit.view.DepositDetailActivity
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.main.user.model.RecordFiter
import com.dorteren.sport.main.user.view.table.DepositListAdapter
import com.dorteren.sport.main.user.view.table.RecordFilterAdapter
import com.dorteren.sport.repository.Status
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.DepositCheckRsp
import com.tortador.sdklib.net.response.DepositRecordBean
import com.tortador.sdklib.net.response.DepositRecordRsp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.hl.libary.utils.DateTimeUtil
import kotlin.jvm.JvmStatic

class RecordDepositFragment : BaseVisibilityFragment(R.layout.fragment_record_deposit),
    OnFragmentVisibilityChangedListener, OnLoadMoreListener {
    private val binding by fragmentViewBinding(FragmentRecordDepositBinding::bind)
    /**
     * Starts empty and is filled the first time the filter popup opens; entries keep their
     * isSelected state between popups.
     */
    var filters: MutableList<RecordFiter> = mutableListOf()
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() })
            .get(DepositViewModel::class.java)
    }
    /**
     * The DepositListAdapter is built on this exact list, so it is changed in place and followed
     * by notifyDataSetChanged rather than reassigned.
     */
    private var records = mutableListOf<DepositRecordBean>()
    /**
     * Compared by identity, so the same response object delivered again does not append its rows a
     * second time.
     */
    private var lastAppended: DepositRecordRsp? = null
    private var depositAdapter: DepositListAdapter? = null
    var filterAdapter: RecordFilterAdapter? = null
    private var dayRange = 7
    /**
     * An empty string queries without a status filter; otherwise it holds the chosen filter
     * entry's count as text.
     */
    private var selectedStatus = ""
    /**
     * Null until initDefaultDates runs, then a yyyy-MM-dd string; each query call force-unwraps
     * both dates.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): RecordDepositFragment {
            return RecordDepositFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindViewModelObservers()
        // Runs after initViews has set the dates and after the observers are bound, so the first
        // result is handled.
        viewModel.queryRecords(selectedStatus, startDate!!, endDate!!)
    }

    override fun onFragmentVisibilityChanged(visible: Boolean) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes the same status and dates each time; paging is left to the view model.
        viewModel.queryRecords(selectedStatus, startDate!!, endDate!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the shared date filter to null means an observer attaching later gets null,
        // which the date observer ignores.
        CustomManager.dateFilterLive.postValue(null)
    }

    fun initViews() {
        depositAdapter = DepositListAdapter(records)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = depositAdapter
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh is off, so the list restarts only through the status filter, the date
        // filter or the retry view.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // Records with status 2 go to checkDeposit, and the check observer decides what opens; all
        // others open RecordDepositDetailActivity with the record as the "record" extra.
        depositAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = records[position]
            if (item.status == 2) {
                viewModel.checkDeposit(item.businessId)
            } else {
                val intent = Intent(requireActivity(), RecordDepositDetailActivity::class.java)
                intent.putExtra("record", item)
                startActivity(intent)
            }
        }
        binding.filterView.setOnClickListener {
            showFilterPopup()
        }
        // Both date fields open the same popup, seeded with the two dates currently shown.
        binding.starDateLayout.setOnClickListener {
            showDateSelPopup()
        }
        binding.endDateLayout.setOnClickListener {
            showDateSelPopup()
        }
        initDefaultDates()
    }

    /**
     * Clears every entry so that only the tapped one is selected after the click handler marks it.
     */
    fun resetFilterSelection() {
        for (i in filters) {
            i.isSelected = false
        }
    }

    fun showDateSelPopup() {
        val dateSelPopu = RecordDateSelPopu()
        dateSelPopu.show(
            requireActivity(),
            binding.starDateText.text as String,
            binding.endDateText.text as String,
            binding.smartRefreshLayout
        )
    }

    fun initDefaultDates() {
        // The start date is derived from dayRange - 1 through DateTimeUtil, then parsed and
        // reformatted so both dates use yyyy-MM-dd.
        startDate = DateTimeUtil.formatDateTime(
            DateTimeUtil.parseDate(DateTimeUtil.getDaysBetwwen(dayRange - 1), "yyyy-MM-dd"),
            "yyyy-MM-dd"
        )
        endDate =
            DateTimeUtil.formatDateTime(DateTimeUtil.getCurrentDate(), "yyyy-MM-dd")
        binding.starDateText.text = startDate
        binding.endDateText.text = endDate
    }

    fun bindViewModelObservers() {
        viewModel.getRecordResult().observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> {
                    LoadingManage.show(requireActivity())
                }

                Status.SUCCESS -> {
                    LoadingManage.dismiss()
                    // A response with no payload returns here, after the loading dialog is
                    // dismissed.
                    val response = it.data as DepositRecordRsp? ?: return@observe
                    binding.smartRefreshLayout.finishLoadMore()
                    // A pageNo of 1 or less means a fresh query: old rows are dropped and
                    // load-more is switched back on, since an earlier empty page may have turned
                    // it off.
                    if (response.pageNo <= 1) {
                        records.clear()
                        depositAdapter!!.notifyDataSetChanged()
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                    }
                    // No rows on a first page shows the empty state; no rows on a later page means
                    // there is nothing more, so load-more is turned off.
                    if (response.data == null || response.data.isEmpty()) {
                        if (response.pageNo <= 1) {
                            binding.stateView.showEmpty()
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        binding.stateView.showContent()
                        // A later page redelivered to a recreated view is not appended again; a
                        // first page was cleared above, so it is added back.
                        if (response.pageNo <= 1 || response !== lastAppended) records.addAll(response.data)
                        lastAppended = response
                        depositAdapter!!.notifyDataSetChanged()
                    }
                }

                Status.ERROR -> {
                    binding.smartRefreshLayout.finishLoadMore()
                    LoadingManage.dismiss()
                    // A failure past page 1 only shows a toast and keeps the loaded rows; a
                    // first-page failure shows a retry view that repeats the same query.
                    if (viewModel.getRecordPage() > 1) {
                        TopToast(context).show(it.errorText)
                    } else {
                        binding.stateView.showRetry()
                        binding.stateView.setOnRetryClickListener {
                            LoadingManage.show(activity)
                            viewModel.queryRecords(selectedStatus, startDate!!, endDate!!)
                        }
                    }
                }
            }
        }
        // A non-null value always clears the list and reloads; when changeTime is false the
        // current dates are kept and only the reload happens.
        CustomManager.dateFilterLive.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.changeTime) {
                    startDate = it.starTime
                    endDate = it.endTIme
                }
                binding.starDateText.text = startDate
                binding.endDateText.text = endDate
                records.clear()
                depositAdapter!!.notifyDataSetChanged()
                // The page is reset first so the new range starts from the first page instead of
                // continuing the old paging.
                viewModel.resetRecordPage()
                viewModel.queryRecords(selectedStatus, startDate!!, endDate!!)
            }
        }

        viewModel.getCheckResult().observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> {
                    setLoadingVisible(true)
                }

                Status.SUCCESS -> {
                    setLoadingVisible(false)
                    // No payload, or a true processFlag, ends handling without opening anything;
                    // otherwise the check response is passed as "oderInfo" to
                    // DepositDetailActivity.
                    val response = it.data as DepositCheckRsp? ?: return@observe
                    if (response.processFlag) return@observe
                    val intent = Intent(requireActivity(), DepositDetailActivity::class.java)
                    intent.putExtra("oderInfo", response)
                    startActivity(intent)
                }

                Status.ERROR -> {
                    setLoadingVisible(false)
                    TopToast(requireActivity()).show(it.errorText)
                }
            }
        }
    }

    fun showFilterPopup() {
        val contentView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_record_fiter, null)
        val popupWindow = PopuWindowUtils.showBottomDimmed(
            getActivity() as AppCompatActivity?,
            contentView,
            binding.smartRefreshLayout
        )
        val close = contentView.findViewById<ImageView>(R.id.iv_close)
        close.setOnClickListener {
            popupWindow.dismiss()
        }
        val rcyc = contentView.findViewById<RecyclerView>(R.id.rcyc)
        rcyc.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The entries and the adapter are created only once, so later popups show the earlier
        // selection.
        if (filters.isEmpty()) {
            filters.add(RecordFiter(0, -1, "All", true))
            filters.add(RecordFiter(1, 0, "Completed", false))
            filters.add(RecordFiter(2, 1, "Failed", false))
            filters.add(RecordFiter(3, 2, "Pending", false))
            filters.add(RecordFiter(3, 3, "Waiting", false))
            filterAdapter = RecordFilterAdapter(filters)
        }
        rcyc.adapter = filterAdapter
        // The listener is set again on each call so that it dismisses the popup from this call.
        filterAdapter!!.setOnItemClickListener { adapter, view, position ->
            resetFilterSelection()
            filters[position].isSelected = true
            // -1 marks the "All" entry, which queries without a status filter
            if (filters[position].count == -1) {
                selectedStatus = ""
            } else {
                selectedStatus = filters[position].count.toString()
            }
            popupWindow.dismiss()
            filterAdapter!!.notifyDataSetChanged()
            // Status changes keep the current dates and restart paging from the first page.
            viewModel.resetRecordPage()
            viewModel.queryRecords(selectedStatus, startDate!!, endDate!!)
        }
    }
}
