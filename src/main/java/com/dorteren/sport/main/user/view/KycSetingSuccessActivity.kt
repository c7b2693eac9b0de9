/*
 * Shows the KYC success screen. onCreate sets the lazily inflated binding as the content view, and
 * then initView wires two clicks: one opens the security center and closes this screen, the other
 * opens home.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityKycSetSuccessBinding
import com.dorteren.sport.utils.EntryUtil

class KycSetingSuccessActivity : BaseActivity() {

    /**
     * NONE skips locking, so binding must be read on the main thread only.
     */
    private val binding: ActivityKycSetSuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityKycSetSuccessBinding.inflate(layoutInflater)
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener(this::onConfirmClick)
        binding.tvFinish.setOnClickListener(this::onHomeClick)

    }

    private fun onConfirmClick(view: View) {
        EntryUtil.openSecurityCenter()
        finish()
    }
    private fun onHomeClick(view: View) {
        EntryUtil.openHome()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
}
