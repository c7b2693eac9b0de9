/*
 * Shows a static details screen whose only behaviour is closing itself from the title bar's left
 * view.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityMoreDetailsBinding
import kotlin.LazyThreadSafetyMode

class MoreDetailsActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMoreDetailsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
    private fun onBackClick(view: View) {
        // Finishing returns to whichever activity launched this one.
        finish()
    }
    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            onBackClick(it)
        }
    }
}
