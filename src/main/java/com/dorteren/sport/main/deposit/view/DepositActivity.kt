/*
 * Runs the deposit screen, with a horizontal row of channel tabs above a ViewPager2 of per-channel
 * fragments that cannot be swiped. onCreate shows a loading state and asks the view model for the
 * channel switches. When they arrive, handleDepositSwitch stores the flags, then builds the pager
 * and the tab list from those flags in the same order, so a tab position points at its fragment.
 * Tapping a tab checks it, publishes that fragment's channel code through CustomManager.avatarLive
 * and moves the pager. A separate check result can open a bottom popup that leads to
 * DepositDetailActivity for an unfinished bill, and the shared CustomManager values are reset on
 * stop and destroy.
 */
package com.dorteren.sport.main.deposit.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityStorDepositBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.Pager2Adapter
import com.dorteren.sport.main.deposit.adapter.DepositTypeAdapter
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.main.withdrawal.model.CtModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.DepositCheckRsp
import com.tortador.sdklib.net.bgresponse.PayKindRsp
import com.tortador.sdklib.net.businese.BaseBusiness
import com.tortador.sdklib.net.response.DepositTypeSwitch
import org.hl.libary.log.HlLog
import org.hl.libary.log.logformat.LogModel
import org.hl.libary.utils.ext.or

class DepositActivity : BaseActivity() {
    /**
     * Inflated on first access in onCreate; NONE skips locking because only the main thread reads
     * it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStorDepositBinding.inflate(layoutInflater)
    }

    private var typeAdapter: DepositTypeAdapter? = null
    /**
     * The factory builds the DepositViewModel from Injection, and ViewModelProvider returns the
     * same instance to this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() })
            .get(DepositViewModel::class.java)
    }
    /**
     * Backs the tab row, and its order matches the pager's fragment list; this class only appends
     * to it and never clears it.
     */
    private val typeModels = mutableListOf<CtModel>()

    // A value of 1 shows the matching deposit channel
    private var gcashEnabled: Int? = 0
    private var epayEnabled: Int? = 0
    private var bankEnabled: Int? = 0
    private var storeEnabled: Int? = 1
    /**
     * Starts from storeEnabled, so it reads 1 until handleDepositSwitch replaces it with the
     * server value.
     */
    private var paynamicsEnabled: Int? = storeEnabled

    /**
     * Set only when setupPager adds that channel; onTypeSelected reads channelCode from these
     * references.
     */
    var gcashFragment: DepositGcashFragment? = null
    var epayFragment: DepositEpayFragment? = null
    var bankFragment: DepositBankFragment? = null
    var storeFragment: DepositStoreFragment? = null
    var paynamicsFragment: DepositPaynamicsFragment? = null

    private var payKind: PayKindRsp? = null


    /**
     * Position of the checked tab; it starts at 0 because initDepositTabs checks the first entry.
     */
    private var selectedIndex = 0
    private var selectedChannel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModel()

        // Reuses the pay kinds cached in CustomManager when present, and otherwise asks it to load
        // them.
        if (CustomManager.payKind == null) {
            CustomManager.loadDepositPayWays()
        } else {
            payKind = CustomManager.payKind
        }

        // The status view stays in loading until handleDepositSwitch shows content or the retry
        // view.
        binding.status.showLoading()

        viewModel.queryTypeSwitch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared CustomManager values when the screen is destroyed; postValue delivers
        // them on the main thread later, not at once.
        CustomManager.avatarLive.postValue("")
        CustomManager.gridLive.postValue(null)
        if (gcashFragment != null)
            gcashFragment = null
        if (epayFragment != null)
            epayFragment = null
        if (paynamicsFragment != null)
            paynamicsFragment = null
        if (bankFragment != null)
            bankFragment = null
        if (storeFragment != null)
            storeFragment = null
    }

    override fun onStop() {
        super.onStop()
        // Clears the posted channel whenever the screen stops, so it stays empty after a return
        // until a tab is tapped again.
        CustomManager.avatarLive.postValue("")
    }

    fun initView() {
        binding.titleBar.getLeftView().setOnClickListener {
            finish()
        }
        binding.rcType.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // With swiping disabled, the page changes only through onTypeSelected, which keeps the
        // pager and the checked tab in step.
        binding.vpDeposit.setUserInputEnabled(false)
    }

    fun observeViewModel() {
        // Logs the URL, params and response of every request BaseBusiness publishes while this
        // activity is started.
        BaseBusiness.logLiveData.observe(this) {
            logResponse(it)
        }
        // Both results are routed by status: loading toggles the indicator, success handles the
        // payload and error shows a toast.
        viewModel.getCheckResult().observe(this) {
            handleDepositCheck(it)
        }
        viewModel.getTypeSwitchResult().observe(this) {
            handleDepositSwitch(it)
        }
    }

    private fun logResponse(model: LogModel) {
        HlLog.i(model.url)
        HlLog.i(model.params)
        HlLog.i(model.rsponse)
    }

    private fun handleDepositCheck(data: ResponseData<DepositCheckRsp>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                val model = data.payload
                // The pending-bill popup appears only for an unprocessed order with a bank name;
                // the uppercase comparison means "gcash", "GCash" and "GCASH" all skip it.
                if (model != null && !model.processFlag && model.bankName != null) {
                    val channelName = model.bankName.uppercase()
                    if (channelName != "GCASH")
                        showPendingBillDialog(model)
                }
            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }
    }

    private fun handleDepositSwitch(data: ResponseData<DepositTypeSwitch>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A null payload returns after hiding the indicator, which leaves the status view
                // loading and builds no tabs.
                val switch = data.payload ?: return
                binding.vpDeposit.visibility = View.VISIBLE
                binding.status.showContent()
                // The GCash flag is set to 0 whatever the response says, and the store flag keeps
                // its initial 1.
                gcashEnabled = 0
                bankEnabled = switch.bankaccount
                paynamicsEnabled = switch.paynamics
                epayEnabled = switch.deskepayg
                // Must run after the flags above are set, because both builders read them.
                initDepositTabs()
            }

            Status.ERROR -> {
                // Retry runs the same query again, and a later success comes back through this
                // handler.
                binding.status.showRetry()
                binding.status.setOnRetryClickListener {
                    viewModel.queryTypeSwitch()
                }
                showLoading(false)
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }

            else -> {}
        }
    }

    fun initDepositTabs() {
        setupPager()
        setupTypeList()
        // The store flag is 1 and never reassigned, so typeModels holds at least one entry here;
        // index 0 matches the initial selectedIndex.
        typeModels[0].checked = true
        typeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Reuses the withdraw-verify layout with its texts replaced, shown as a dimmed bottom popup
     * anchored to the title bar.
     */
    fun showPendingBillDialog(model: DepositCheckRsp) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_verify, null)
        val popupWindow = PopuWindowUtils.showBottomDimmed(this, view, binding.titleBar)

        view.findViewById<TextView>(R.id.verify_your).text = "Oops! Previous bill not finish"
        view.findViewById<TextView>(R.id.verify_your_desc).text = "There is pending order with the same payment, please check your pending bill."
        view.findViewById<RadiusTextView>(R.id.rv_get_it).text = "Go to Pending Bill"

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismissPopup(popupWindow, it) }
        view.findViewById<RadiusTextView>(R.id.rv_get_it).setOnClickListener { openPendingBill(popupWindow, model, it) }

    }

    private fun openPendingBill(popupWindow: PopupWindow, model: DepositCheckRsp, v: View) {
        popupWindow.dismiss()
        val intent = Intent(this@DepositActivity, DepositDetailActivity::class.java)
        // The detail screen has to read the order under this same key.
        intent.putExtra("oderInfo", model)
        startActivity(intent)
    }

    private fun dismissPopup(popupWindow: PopupWindow, v: View) {
        popupWindow.dismiss()
    }

    /**
     * Adds fragments in the fixed order gcash, epay, paynamics, bank, store, the same order
     * setupTypeList uses, so tab n shows page n. For example, with epay 0, paynamics 1, bank 1 and
     * store 1, the pages are paynamics, bank and store at 0, 1 and 2.
     */
    fun setupPager() {
        val list = mutableListOf<Fragment>()

        if (gcashEnabled == 1) {
            gcashFragment = DepositGcashFragment()
            list.add(gcashFragment!!)
        }
        if (epayEnabled == 1) {
            epayFragment = DepositEpayFragment()
            list.add(epayFragment!!)
        }
        if (paynamicsEnabled == 1) {
            paynamicsFragment = DepositPaynamicsFragment()
            list.add(paynamicsFragment!!)
        }
        if (bankEnabled == 1) {
            bankFragment = DepositBankFragment()
            list.add(bankFragment!!)
        }
        if (storeEnabled == 1) {
            storeFragment = DepositStoreFragment()
            list.add(storeFragment!!)
        }

        val adapter = Pager2Adapter(this, list)
        binding.vpDeposit.setAdapter(adapter)
        // The offscreen limit equals the page count, so every page stays created while the user
        // switches tabs.
        binding.vpDeposit.setOffscreenPageLimit(list.size)
    }

    /**
     * Each enabled channel adds one tab with a selected and a normal icon; checked starts false,
     * and initDepositTabs checks the first tab.
     */
    fun setupTypeList() {
        if (gcashEnabled == 1) {
            val model = CtModel(
                return_id = 0,
                description = "Gcash",
                drawable = R.mipmap.icon_withdraw_gcash_sel,
                drawable_normal = R.mipmap.icon_withdraw_gcash_defa,
                checked = false
            )
            typeModels.add(model)
        }

        if (epayEnabled == 1) {
            val model = CtModel(
                return_id = 1,
                description = "Epayment",
                drawable = R.mipmap.icon_epay_sel,
                drawable_normal = R.mipmap.icon_epay_normal,
                checked = false
            )
            typeModels.add(model)
        }

        if (paynamicsEnabled == 1) {
            val model = CtModel(
                return_id = 1,
                description = "Paynamics",
                drawable = R.mipmap.icon_paynamics_sel,
                drawable_normal = R.mipmap.icon_paynamics_normal,
                checked = false
            )
            typeModels.add(model)
        }

        if (bankEnabled == 1) {
            val model = CtModel(
                return_id = 2,
                description = "Bank Card",
                drawable = R.mipmap.icon_withdraw_bank_sel,
                drawable_normal = R.mipmap.icon_withdraw_bank_defa,
                checked = false
            )
            typeModels.add(model)
        }

        if (storeEnabled == 1) {
            val model = CtModel(
                return_id = 3,
                description = "In Store",
                drawable = R.mipmap.icon_withdraw_store_sel,
                drawable_normal = R.mipmap.icon_withdraw_store_def,
                checked = false
            )
            typeModels.add(model)
        }

        typeAdapter = DepositTypeAdapter(typeModels)

        // Clicks go to onTypeSelected, which updates both the tab row and the pager.
        typeAdapter!!.setOnItemClickListener { adapter, view, position ->
            onTypeSelected(adapter, view, position)
        }

        binding.rcType.setAdapter(typeAdapter)
    }

    private fun onTypeSelected(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Tapping the first or last tab scrolls the row to that end so the tab is fully visible.
        if (position == 0) {
            binding.rcType.scrollToPosition(position)
        } else if (position == typeModels.size - 1) {
            binding.rcType.scrollToPosition(typeModels.size - 1)
        }
        // Tapping the tab that is already selected changes nothing beyond the scroll above.
        if (selectedIndex != position) {

            // This is the tapped tab.
            val model = typeModels[position]

            // Tabs are matched by their description text, so these strings must equal the ones set
            // in setupTypeList; "In Store" matches no branch and keeps the earlier
            // selectedChannel.
            if (model.description == "Gcash") {
                selectedChannel = gcashFragment!!.channelCode
            } else if (model.description == "Epayment") {
                selectedChannel = epayFragment!!.channelCode
            } else if (model.description == "Bank Card") {
                selectedChannel = bankFragment!!.channelCode
            } else if (model.description == "Paynamics") {
                selectedChannel = paynamicsFragment!!.channelCode
            }

            // Publishes the chosen channel code through CustomManager to its other observers.
            CustomManager.avatarLive.postValue(selectedChannel!!)

            // Unchecks every tab before checking the tapped one, so exactly one tab is checked
            // afterwards.
            clearTypeSelection()
            typeModels[position].checked = true
            adapter.notifyDataSetChanged()
            selectedIndex = position

            // The lists share one order, so the tab position is also the page index.
            binding.vpDeposit.setCurrentItem(selectedIndex)
        }

    }

    fun clearTypeSelection() {
        typeModels.forEach {
            it.checked = false
        }
        typeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Returns the last checked tab and throws if none is checked or a checked flag is null, so it
     * needs initDepositTabs to have run.
     */
    fun getSelectedModel(): CtModel {
        var model: CtModel? = null
        typeModels.forEach {
            if (it.checked!!)
                model = it
        }
        return model!!
    }

}
