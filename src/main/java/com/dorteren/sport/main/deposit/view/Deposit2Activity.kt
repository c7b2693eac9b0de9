/*
 * Shows the deposit screen: it asks DepositViewModel for the available payment ways and waits for
 * the result. On success it builds a two-tab indicator and a ViewPager2 with two
 * OnlinePaymentFragment pages. Both pages get the same response as JSON and differ only in their
 * mode string. Tab clicks move the pager, and pager page changes move the indicator, so the two
 * stay in step. The observer is attached in onCreate before the query starts.
 */
package com.dorteren.sport.main.deposit.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityNewDepositBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.Pager2Adapter
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.main.user.view.table.RecordCenterNavAdapter
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.bgresponse.DepositNewWayRsp
import com.tortador.sdklib.net.bgresponse.PayKindRsp
import com.gartero.sdklib.util.GsonUtil
import kotlin.LazyThreadSafetyMode
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.hl.libary.utils.ext.or

class Deposit2Activity : BaseActivity() {

    /**
     * Skipping the lock suits a binding that is created and used on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewDepositBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider, with the instance built by the Injection
     * factory.
     */
    private val viewModel: DepositViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() })
            .get(DepositViewModel::class.java)
    }

    private var payKind: PayKindRsp? = null
    /**
     * Set only on a successful result that has at least one pay type, and serialised in
     * setupPager.
     */
    var depositWay: DepositNewWayRsp?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.leftView.setOnClickListener { finish() }

        observeViewModel()
        viewModel.queryNewPayWay()
    }


    fun observeViewModel() {
        viewModel.getNewWayResult().observe(this) {
            when (it.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }

                Status.SUCCESS -> {
                    showLoading(false)
                    val data = it.payload
                    // A null payload or an empty list hides the loading state but builds no tabs
                    // or pages.
                    if (data?.payTypes == null || data.payTypes.size <= 0) {
                        return@observe
                    }
                    depositWay = data
                    // The navigator and the pager are built only after depositWay is set, because
                    // setupPager serialises it.
                    setupNavigator()
                    setupPager()
                    for (index in data.payTypes.indices) {
                        val type = data.payTypes[index]
                        if (index == data.payTypes.size - 1) break
                    }
                }

                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this)
                        .show(it.errorText.or("Unexpected error"))
                }

                else -> {}
            }
        }
    }

    fun setupNavigator() {
        val commonNavigator = CommonNavigator(this)
        val navItems = mutableListOf<String>()
        // The label order must match the fragment order in setupPager: index 0 is online and index
        // 1 is counter.
        navItems.add("Online Payment")
        navItems.add("Over The Counter")
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = RecordCenterNavAdapter(this, navItems) { position ->
            binding.magicIndicator.onPageSelected(position)
            // For example, clicking the second tab moves both the indicator and the pager to
            // position 1.
            binding.viewPager.currentItem = position

        }
        binding.magicIndicator.setNavigator(commonNavigator)
    }


    fun setupPager() {
        // The whole response is serialised once and the same string goes to both fragments.
        val gson = GsonUtil.toJson(depositWay)
        val fragments = listOf(
            OnlinePaymentFragment.newInstance("online", gson),
            OnlinePaymentFragment.newInstance("counter", gson)
        )
        binding.viewPager.adapter = Pager2Adapter(this@Deposit2Activity, fragments)
        // With two pages, a limit of 2 keeps both fragments created while the other page is
        // showing.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Passes swipe results back to the indicator, so the highlighted tab follows the
                // visible page.
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }

}
