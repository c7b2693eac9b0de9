/*
 * Shows a paged list of game records for a date range and an optional platform filter.
 * onViewCreated must run first: initViews sets the adapter and the default dates, which every
 * query reads with !!, and only then does observeViewModel register its observers. Queries go to
 * DepositViewModel, and results come back through its LiveData to onRecordsResult and
 * onFilterResult. Rows are appended into the records list, which the list adapter shares. Any
 * change of date or platform clears that list, resets the view model's page and queries again.
 */
package com.dorteren.sport.main.user.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.base.OnFragmentVisibilityChangedListener
import com.dorteren.sport.databinding.FragmentRecordGameBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.main.user.model.GameFiter
import com.dorteren.sport.main.user.view.table.GameFilterAdapter
import com.dorteren.sport.main.user.view.table.RecordGameListAdapter
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.setDataWithEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.DateFilterModel
import com.tortador.sdklib.net.response.FilterRsp
import com.tortador.sdklib.net.response.RecordGameBean
import com.tortador.sdklib.net.response.RecordGameRsp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.or

class RecordGameFragment :
    BaseVisibilityFragment(R.layout.fragment_record_game),
    OnFragmentVisibilityChangedListener, OnLoadMoreListener {

    private val binding by viewBinding(FragmentRecordGameBinding::bind)

    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory(Injection::provideDepositViewModel))
            .get(DepositViewModel::class.java)
    }

    /**
     * It never changes, so every query, including load-more, asks for 30 rows.
     */
    private var pageSize = 30 // 分页大小，每次请求的记录数量
    // Set when the retry layout asks for the records again
    var reloading = false
    /**
     * The same list object is handed to RecordGameListAdapter, so it is only mutated in place and
     * followed by a notify call. It is never reassigned.
     */
    private var records = mutableListOf<RecordGameBean>()
    /**
     * Holds the last SUCCESS value that was handled. LiveData delivers its current value again to
     * a newly registered observer, for example after the view is recreated, and comparing against
     * this value by identity keeps those rows from being appended twice.
     */
    private var lastRecordResult: ResponseData<RecordGameRsp>? = null
    private var listAdapter: RecordGameListAdapter? = null
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * A filter pick leaves at most one id here. Before any pick it is empty. The "All" entry adds
     * an empty-string id.
     */
    private var selectedPlatforms = ArrayList<String>() // 用户选择的平台ID列表

    var filters = mutableListOf<GameFiter>()
    var filterAdapter: GameFilterAdapter? = null
    /**
     * initDefaultDates passes dayRange - 1, that is 6, to getDaysBetwwen when it builds the
     * default start date.
     */
    private var dayRange = 7

    /**
     * The query runs when the fragment becomes visible with no rows, either on first show or after
     * an earlier query returned nothing. The !! relies on initDefaultDates having run in
     * onViewCreated.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible && records.isEmpty()) {
            viewModel.queryGameRecords(pageSize, startTime!!, endTime!!, selectedPlatforms)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come first: the observers registered next use listAdapter and the dates
        // it sets.
        initViews()
        addOnVisibilityChangedListener(this)
        observeViewModel()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the same dates and platforms without calling resetGamePage, unlike the fresh
        // queries elsewhere.
        viewModel.queryGameRecords(pageSize, startTime!!, endTime!!, selectedPlatforms)
    }

    /**
     * 处理 RecyclerView item 点击事件
     */
    private fun onRecordClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes records directly, which is valid because the adapter was built on
        // this same list.
        val record = records[position]
        val intent = Intent(requireActivity(), GameRecordDetailActivity::class.java)
        // This putExtra call only compiles if RecordGameBean matches a Serializable or Parcelable
        // overload.
        intent.putExtra("record", record)
        startActivity(intent)
    }

    fun initViews() {
        listAdapter = RecordGameListAdapter(records)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = listAdapter

        // 设置下拉刷新和上拉加载
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // Refresh is off: new data comes only from load-more or from a fresh query after a date or
        // filter change.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)

        // 设置记录列表项点击事件
        listAdapter!!.setOnItemClickListener { adapter, view, position ->
            onRecordClicked(adapter, view, position)
        }

        // 设置筛选按钮点击事件
        binding.filterView.setOnClickListener { v: View ->
            if (filters.isEmpty()) {
                // The first tap only fetches the filters, and onFilterResult opens the popup on
                // success. Later taps reuse the cached list.
                viewModel.queryFilters()
            } else {
                showFilterPopup()
            }
        }

        // 设置日期选择按钮点击事件
        binding.starDateLayout.setOnClickListener { v: View ->
            showDatePopup()
        }

        // 设置结束日期点击事件
        binding.endDateLayout.setOnClickListener { v: View ->
            showDatePopup()
        }

        // 初始化默认日期范围
        initDefaultDates()
    }

    fun initDefaultDates() {
        // The start date is formatted as yyyy-MM-dd to match the end date, and both strings are
        // sent to the query and shown in the date labels.
        startTime = DateTimeUtil.formatDateTime(DateTimeUtil.parseDate(DateTimeUtil.getDaysBetwwen(dayRange - 1), "yyyy-MM-dd"), "yyyy-MM-dd")
        endTime = DateTimeUtil.formatDateTime(DateTimeUtil.getCurrentDate(), "yyyy-MM-dd")
        binding.starDateText.text = startTime
        binding.endDateText.text = endTime
    }

    fun observeViewModel() {
        // 观察记录列表结果
        viewModel.getGameRecordResult().observe(viewLifecycleOwner) { data ->
            onRecordsResult(this@RecordGameFragment, data)
        }

        // 观察筛选项结果
        viewModel.getFilterResult().observe(viewLifecycleOwner) { data ->
            onFilterResult(this@RecordGameFragment, data)
        }

        // 观察日期选择变化
        CustomManager.dateFilterLive.observe(viewLifecycleOwner) { bean ->
            onDateChanged(this@RecordGameFragment, bean)
        }
    }

    private fun onRecordsResult(fragment: RecordGameFragment, data: ResponseData<RecordGameRsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                // Every ERROR and SUCCESS branch below dismisses this overlay again.
                LoadingManage.show(requireActivity())
            }

            Status.ERROR -> {
                binding.smartRefreshLayout.finishLoadMore()
                LoadingManage.dismiss()
                // Keeps the rows already loaded and sets the retry layout as the adapter's empty
                // view.
                listAdapter?.let { adapter -> adapter.setDataWithEmptyView(adapter.data, R.layout.base_retry) }
                // The retry click clears the rows and starts again from a reset page with the
                // current dates and platforms.
                listAdapter?.emptyLayout?.findViewById<TextView>(R.id.tv_reload)?.onSafeClick {
                    fragment.reloading = true
                    records.clear()
                    listAdapter?.notifyDataSetChanged()
                    viewModel.resetGamePage()
                    viewModel.queryGameRecords(pageSize, startTime!!, endTime!!, selectedPlatforms)
                }
                TopToast(context).show(data.errorText.or("Unexpected error"))
            }

            Status.SUCCESS -> {
                LoadingManage.dismiss()
                // A null payload returns here, before finishLoadMore and the notify call.
                val rsp: RecordGameRsp = data.payload ?: return
                binding.smartRefreshLayout.finishLoadMore()

                if (!rsp.data.isNullOrEmpty()) {
                    binding.stateView.showContent()
                    // Rows are appended only for a new response object. A redelivered response
                    // shows the content without duplicating rows.
                    if (data !== lastRecordResult) records.addAll(rsp.data!!)
                } else if (records.isEmpty() && rsp.pageNo <= 1) {
                    binding.stateView.showEmpty()
                } else {
                    // Load-more stays off until a new date or filter query enables it again.
                    binding.smartRefreshLayout.setEnableLoadMore(false) // 无更多数据
                }
                lastRecordResult = data
                listAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fills filters for the platform popup, with a leading "All" entry.
     */
    private fun onFilterResult(fragment: RecordGameFragment, data: ResponseData<Array<FilterRsp>>) {
        when (data.statusType) {
            Status.LOADING -> {
                LoadingManage.show(requireActivity())
            }

            Status.ERROR -> {
                LoadingManage.dismiss()
                TopToast(context).show(data.errorText.or("Unexpected error"))
            }

            Status.SUCCESS -> {
                LoadingManage.dismiss()
                val rsp: Array<FilterRsp> = data.payload ?: return
                // An empty platform list is reported like an error, using the error text or the
                // fallback message.
                if (rsp.isEmpty()) {
                    TopToast(context).show(data.errorText.or("Unexpected error"))
                    return
                }

                // The popup is opened before filters are filled. That sets filterAdapter, which
                // the notify call at the end dereferences with !!, and the popup's adapter then
                // shows the new entries.
                showFilterPopup()
                val tmpList = rsp.toMutableList()
                // The synthetic first entry has an empty platform id. Picking it sends that empty
                // id as the platform.
                tmpList.add(0, FilterRsp("", "All"))

                if (filters.isNotEmpty()) {
                    filters.clear()
                }

                // Each entry's position becomes its index, and only index 0 starts selected. Three
                // platforms give four entries, indexes 0 to 3, with "All" selected.
                for (i in 0..tmpList.size - 1) {
                    val filterItem = tmpList[i]
                    if (i == 0) {
                        filters.add(GameFiter(i, filterItem.platformId, filterItem.platformName, true))
                    } else {
                        filters.add(GameFiter(i, filterItem.platformId, filterItem.platformName, false))
                    }
                }

                filterAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null bean does nothing. With changeTime false, the current dates are kept but the list is
     * still cleared and queried again. Because dateFilterLive is LiveData, a value it already
     * holds reaches this method as soon as observeViewModel registers.
     */
    private fun onDateChanged(fragment: RecordGameFragment, bean: DateFilterModel?) {
        bean?.let {
            if (bean.changeTime) {
                startTime = bean.starTime
                endTime = bean.endTIme
            }
            binding.starDateText.text = startTime
            binding.endDateText.text = endTime
            // The rows of the old range are dropped, so the new range starts from its first page.
            records.clear()
            listAdapter?.notifyDataSetChanged()
            // Re-enables the load-more that an empty later page turned off.
            binding.smartRefreshLayout.setEnableLoadMore(true)
            viewModel.resetGamePage()
            viewModel.queryGameRecords(pageSize, startTime!!, endTime!!, selectedPlatforms)
        }
    }

    /**
     * Each call inflates a new popup and a new GameFilterAdapter over the shared filters list,
     * replacing filterAdapter.
     */
    fun showFilterPopup() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_record_fiter, null)
        val popuWindow: PopupWindow?

        popuWindow = PopuWindowUtils.showBottomDimmed(activity as AppCompatActivity?, view, binding.smartRefreshLayout)

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { _: View? -> popuWindow!!.dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rcyc)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        filterAdapter = GameFilterAdapter(filters)
        recyclerView.adapter = filterAdapter

        // A pick replaces the platform selection with the chosen id, drops the loaded rows, and
        // queries from a reset page with load-more enabled.
        filterAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (selectedPlatforms.size > 0) {
                selectedPlatforms.clear()
            }
            selectedPlatforms.add(filters[position].platformId)
            if (records.isNotEmpty()) {
                records.clear()
                listAdapter?.notifyDataSetChanged()
            }
            binding.smartRefreshLayout.setEnableLoadMore(true)
            viewModel.resetGamePage()
            viewModel.queryGameRecords(pageSize, startTime!!, endTime!!, selectedPlatforms)

            // Clearing every entry before marking the clicked one leaves exactly one entry
            // selected.
            clearFilterSelection()
            filters[position].isSelected = true
            popuWindow!!.dismiss()
            filterAdapter!!.notifyDataSetChanged()
        }
    }

    fun clearFilterSelection() {
        for (filter in filters) {
            filter.isSelected = false
        }
    }

    /**
     * The dates shown in the labels are passed as the popup's initial values. This method does not
     * read the chosen dates; new dates reach this fragment only through dateFilterLive in
     * onDateChanged.
     */
    fun showDatePopup() {
        val datePopup = RecordDateSelPopu()
        datePopup.show(
            requireActivity(),
            binding.starDateText.text as String,
            binding.endDateText.text as String,
            binding.smartRefreshLayout
        )
    }

    companion object {
        /**
         * Takes no arguments: the dates and filters all start from the fragment's own defaults.
         */
        @JvmStatic
        fun newInstance(): RecordGameFragment {
            return RecordGameFragment()
        }
    }
}
