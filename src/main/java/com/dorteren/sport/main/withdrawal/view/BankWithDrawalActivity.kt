/*
 * Shows the bank withdrawal screen and wires two clicks: the title bar's left view finishes the
 * activity, and the next button opens WithDrawalSubmitActivity through IntentLauncher.
 */
package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityBankWithDrawalBinding
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.IntentLauncher

class BankWithDrawalActivity : BaseActivity() {

    /**
     * The layout is inflated on first read, in onCreate's setContentView, and later reads reuse
     * that same view tree; NONE means there is no locking, so reads belong on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankWithDrawalBinding.inflate(layoutInflater)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openSubmit(view: View) {
        IntentLauncher.with(this).launch(WithDrawalSubmitActivity::class.java)
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener { onBackClick(it) }
        binding.btnNext.setOnClickListener { openSubmit(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
}
