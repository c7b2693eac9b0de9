/*
 * Shows a fixed screen with three exits: back closes it, the record link opens
 * RecordCenterActivity and closes this screen, and the finish button opens home.
 */
package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityWithDrawalSubmitBinding
import com.dorteren.sport.main.user.view.RecordCenterActivity
import com.dorteren.sport.utils.EntryUtil
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.IntentLauncher

class WithDrawalSubmitActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWithDrawalSubmitBinding.inflate(layoutInflater) }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            finish()
        }
        binding.recordText.setOnClickListener {
            // Passes the single string "1" and finishes, so going back from the records skips this
            // screen.
            IntentLauncher.with(this).launchWithOneStrParam("1", RecordCenterActivity::class.java)
            finish()
        }
        binding.finishButton.setOnClickListener {
            // Unlike the record link, this leaves the screen unfinished.
            EntryUtil.openHome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
}
