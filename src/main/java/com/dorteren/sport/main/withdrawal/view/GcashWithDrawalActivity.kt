/*
 * Shows the GCash withdrawal screen: onCreate sets the lazily inflated binding as content, then
 * initView makes the title bar's left view finish the activity.
 */
package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityGcashWithDrawalBinding
import kotlin.LazyThreadSafetyMode

class GcashWithDrawalActivity : BaseActivity() {

    /**
     * The layout is inflated once on first access, without locking, so reads belong on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGcashWithDrawalBinding.inflate(layoutInflater)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener { onBackClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
}
