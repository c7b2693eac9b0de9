/*
 * Shows the withdrawal screen, where a horizontal list of channels picks which withdrawal page the
 * pager shows, above the user's balance. onCreate builds the views, starts observing, then asks
 * the view model for the channel switches. When they arrive, the "gcash" and "bank account" values
 * are copied into gcashValue and bankValue, and refreshTypes builds the pager pages and the list
 * entries from the same flags in the same order. That order makes list position i match pager page
 * i. Balance text is filled from the cached CustomManager.balanceInfo and then kept current from
 * CustomManager.balanceLive.
 */
package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityStoreWithDrawalBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.Pager2Adapter
import com.dorteren.sport.main.deposit.adapter.DepositTypeAdapter
import com.dorteren.sport.main.withdrawal.model.CtModel
import com.dorteren.sport.main.withdrawal.viewmodel.WithDrawalViewModel
import com.dorteren.sport.repository.Status
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.nukc.stateview.StateView
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.PayKindRsp
import com.tortador.sdklib.net.response.WithDrawalSwitchRsp
import org.hl.libary.utils.StringUtils

class WithDrawalActivity : BaseActivity() {

    /**
     * Inflated on first access without locking; setContentView in onCreate is that first access,
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStoreWithDrawalBinding.inflate(
            layoutInflater,
        )
    }
    /**
     * ViewModelProvider scopes the view model to this activity, so the factory runs only when no
     * instance exists yet.
     */
    private val viewModelDelegate: WithDrawalViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideWithDrawalViewModel() })
            .get(WithDrawalViewModel::class.java)
    }
    private var depositTypeAdapter: DepositTypeAdapter? = null

    // A value of 1 enables the matching withdrawal channel
    private var gcashValue: Int? = 0
    private var bankValue: Int? = 0
    /**
     * Store starts enabled, and the switch loop never changes it, so the In Store entry is always
     * built.
     */
    private var storeValue: Int? = 1

    private var balanceInfo: BalanceInfoRsp? = null
    /**
     * Index into typeModels of the checked entry; it starts at 0 to match refreshTypes checking
     * the first entry.
     */
    private var selectedIndex = 0;

    private var payKind: PayKindRsp? = null
    private var selectedName: String? = null

    var gcashFragment: WithDrawalGcashFragment? = null
    var bankFragment: WithDrawalBankFragment? = null
    var storeFragment: WithDrawalStoreFragment? = null

    /**
     * Entries are appended in the order gcash, bank, store. With gcash 0, bank 1 and store 1 the
     * list is [Bank Card, In Store] and the pager is [bank, store], so tapping position 1 shows
     * the store page.
     */
    private var typeModels: MutableList<CtModel> = mutableListOf()

    /**
     * Needs setupTypeList to have created the adapter, or the forced non-null access throws.
     */
    fun resetTypeSelection() {
        typeModels.forEach {
            it.checked = false
        }
        depositTypeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Pages must exist before the list is shown. Index 0 is present because the In Store entry is
     * always added.
     */
    fun refreshTypes() {
        this.setupPager()
        this.setupTypeList()
        typeModels[0].checked = true
        depositTypeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Fills the amount at once so it does not wait for the next balanceLive emission.
     */
    fun showCachedBalance() {
        if (CustomManager.balanceInfo != null) {
            balanceInfo = CustomManager.balanceInfo
            binding.moneyText.text = StringUtils.dealMoneyThousand(balanceInfo!!.balance)
        }
    }

    /**
     * If several entries are checked, the last one wins. If none is checked, or an entry's checked
     * is null, the forced unwrap throws NullPointerException.
     */
    fun getSelectedModel(): CtModel {
        var selModel: CtModel? = null
        for (model in typeModels) {
            if (model.checked!!) {
                selModel = model
            }
        }
        return selModel!!
    }

    fun observeData() {
        viewModelDelegate.switchLive.observe(this) { it ->
            when (it.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }

                Status.SUCCESS -> {
                    showLoading(false)
                    // A null payload ends the handler before the title and content are shown.
                    val kindSws = it.payload as Array<WithDrawalSwitchRsp>? ?: return@observe
                    binding.withdrawTitleText.visibility = View.VISIBLE
                    binding.stateView.showContent()
                    // Only these two dictCodes are read; a dictValueEn of 1 turns the channel on
                    // and any other value leaves it off. A repeated code overwrites the earlier
                    // one.
                    for (kindSw in kindSws) {
                        if (kindSw.dictCode == "gcash") {
                            gcashValue = kindSw.dictValueEn
                        }
                        if (kindSw.dictCode == "bank account") {
                            bankValue = kindSw.dictValueEn
                        }
                    }
                    refreshTypes()
                }

                // Retry reloads the switches, and the result comes back through this same
                // observer.
                Status.ERROR -> {
                    binding.stateView.showRetry()
                    binding.stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                        override fun onRetryClick() {
                            showLoading(true)
                            viewModelDelegate.loadSwitches()
                        }
                    })
                    showLoading(false)
                    TopToast(this).show(it.errorText)
                }

                else -> {}
            }
        }

        // Null emissions are skipped, so the last shown balance stays on screen.
        CustomManager.balanceLive.observe(
            this
        ) { t ->
            if (t == null) {
                return@observe
            }
            balanceInfo = t
            binding.moneyText.text = StringUtils.dealMoneyThousand(balanceInfo!!.balance)
        }
    }

    private fun onLeftClick(v: View) {
        finish()
    }

    /**
     * Tapping the already selected entry does nothing. Page swiping is disabled in initView, so
     * this handler is the only way to change pages.
     */
    private fun onTypeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (selectedIndex != position) {
            this.resetTypeSelection()
            typeModels[position].checked = true
            adapter.notifyDataSetChanged()
            this.selectedIndex = position
            selectedIndex = position;
            binding.depositPager.setCurrentItem(position)
        }
    }

    /**
     * Builds new fragments for every enabled channel. The offscreen limit equals the page count,
     * so every page stays alive while the user switches between them.
     */
    fun setupPager() {
        var fragmentList = mutableListOf<Fragment>()
        if (gcashValue == 1) {
            gcashFragment = WithDrawalGcashFragment()
            fragmentList.add(gcashFragment!!)
        }
        if (bankValue == 1) {
            bankFragment = WithDrawalBankFragment()
            fragmentList.add(bankFragment!!)
        }
        if (storeValue == 1) {
            storeFragment = WithDrawalStoreFragment()
            fragmentList.add(storeFragment!!)
        }
        val pagerAdapter: Pager2Adapter = Pager2Adapter(this, fragmentList)
        binding.depositPager.adapter = pagerAdapter
        binding.depositPager.setOffscreenPageLimit(fragmentList.size)
    }

    /**
     * The ids 0, 1 and 2 are fixed per channel and do not follow list position.
     */
    fun setupTypeList() {
        if (gcashValue == 1) {
            typeModels.add(
                CtModel(
                    0,
                    "Gcash",
                    R.mipmap.icon_withdraw_gcash_sel,
                    R.mipmap.icon_withdraw_gcash_defa,
                    true
                )
            )
        }

        if (bankValue == 1) {
            typeModels.add(
                CtModel(
                    1,
                    "Bank Card",
                    R.mipmap.icon_withdraw_bank_sel,
                    R.mipmap.icon_withdraw_bank_defa,
                    false
                )
            )
        }

        if (storeValue == 1) {
            typeModels.add(
                CtModel(
                    2,
                    "In Store",
                    R.mipmap.icon_withdraw_store_sel,
                    R.mipmap.icon_withdraw_store_def,
                    false
                )
            )
        }

        depositTypeAdapter = DepositTypeAdapter(typeModels)
        depositTypeAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onTypeItemClick(
                adapter,
                view,
                position
            )
        }
        binding.rcType.setAdapter(depositTypeAdapter)
    }

    fun initView() {
        binding.titleBar.getLeftView().setOnClickListener { v -> this.onLeftClick(v) }
        // Disabling user input stops swiping, so the pager never drifts from the list selection.
        binding.rcType.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        binding.depositPager.setUserInputEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeData()
        // Pay kinds are loaded into CustomManager only if they are not cached yet; otherwise the
        // cached value is kept locally.
        if (CustomManager.payKind == null) {
            CustomManager.loadDepositPayWays()
        } else {
            payKind = CustomManager.payKind
        }
        // The state view stays in loading until the switch result or an error arrives.
        binding.stateView.showLoading()
        viewModelDelegate.loadSwitches()
        showCachedBalance()
    }
}
