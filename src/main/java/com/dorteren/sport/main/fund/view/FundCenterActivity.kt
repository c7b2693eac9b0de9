/*
 * Acts as a menu screen that opens the Gcash, bank or PayMaya account list when the matching row
 * is tapped, each time only if isAllowed returns true. onCreate binds the layout, sets up the back
 * button through initView and registers this activity as the shared click listener, so onClick
 * picks the target by view id. When the activity is destroyed it posts "refreshUserInfo" on the
 * "H5URL" LiveEventBus channel.
 */
package com.dorteren.sport.main.fund.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityFundCenterBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.IntentLauncher

class FundCenterActivity : BaseActivity(), View.OnClickListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFundCenterBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        binding.llGcash.setOnClickListener(this)
        binding.llBank.setOnClickListener(this)
        binding.tvPaymaya.setOnClickListener(this)
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.ll_gcash -> {
                if (isAllowed()) {
                    IntentLauncher.with(this).launch(GcashCardListActivity::class.java)
                }
            }
            R.id.ll_bank -> {
                if (isAllowed()) {
                    IntentLauncher.with(this).launch(BankCardListActivity::class.java)
                }
            }
            R.id.tv_paymaya -> {
                if (isAllowed()) {
                    IntentLauncher.with(this).launch(PayMayaCardListActivity::class.java)
                }
            }
        }
    }

    override fun onDestroy() {
        // Posted before super.onDestroy, so subscribers to this channel get the message each time
        // this activity is destroyed.
        LiveEventBus.get<Any>("H5URL").post("refreshUserInfo")
        super.onDestroy()
    }

    // Opening the card lists is currently always permitted
    fun isAllowed(): Boolean {
        return true
    }
}
