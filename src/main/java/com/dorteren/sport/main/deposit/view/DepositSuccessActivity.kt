/*
 * Shows the deposit-success screen and connects its three clicks to navigation. The title bar's
 * left view closes the page. The record text opens RecordCenterActivity through IntentLauncher and
 * then closes this page. The finish text calls EntryUtil.openHome. onCreate must set the binding
 * root as content before initView attaches the listeners.
 */
package com.dorteren.sport.main.deposit.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityDepositSuccessBinding
import com.dorteren.sport.main.user.view.RecordCenterActivity
import com.dorteren.sport.utils.EntryUtil
import org.hl.libary.utils.IntentLauncher

class DepositSuccessActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding is meant to be touched only from the
     * UI thread. It is first inflated when onCreate reads binding.root.
     */
    private val binding: ActivityDepositSuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDepositSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    /**
     * Initialize success page actions.
     */
    fun initView() {
        binding.titleBar.leftView.setOnClickListener { onBackClick(it) }
        binding.recordText.setOnClickListener { onRecordCenterClick(it) }
        binding.finishText.setOnClickListener { onEntryClick(it) }
    }

    /**
     * Handle back click on success page.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Open the record center, then finish the current page.
     */
    private fun onRecordCenterClick(view: View) {
        IntentLauncher.with(this).launchWithOneStrParam("1", RecordCenterActivity::class.java)
        finish()
    }

    /**
     * Handle finish click.
     */
    private fun onEntryClick(view: View) {
        // Unlike the record-center path, this handler does not call finish itself.
        EntryUtil.openHome()
    }
}
