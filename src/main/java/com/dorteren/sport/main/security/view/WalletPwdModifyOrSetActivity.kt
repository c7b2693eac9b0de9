/*
 * Shows the wallet password setup or change screen from its binding layout, and the title bar's
 * left view closes the activity.
 */
package com.dorteren.sport.main.security.view

import android.os.Bundle
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivitySetOrModifyWalletPwdBinding

class WalletPwdModifyOrSetActivity : BaseActivity() {
    /**
     * The binding is inflated once, on first access in onCreate, and it is not synchronized, so
     * only the main thread may use it.
     */
    private val bindingLazy: Lazy<ActivitySetOrModifyWalletPwdBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivitySetOrModifyWalletPwdBinding.inflate(layoutInflater)
    }

    private val binding: ActivitySetOrModifyWalletPwdBinding
        get() = bindingLazy.value
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            this@WalletPwdModifyOrSetActivity.finish()
        }
    }
}
