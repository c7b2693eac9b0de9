/*
 * Takes an amount typed by the user and asks DepositViewModel to create an online order, then
 * reports the outcome from getOnlineOrderResult. onCreate binds the layout, attaches the click
 * listeners and then starts observing. Each emitted resource switches the loading indicator and
 * may show a TopToast. The observer is registered with this activity as lifecycle owner.
 */
package com.dorteren.sport.main.deposit.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityEasyOnlineBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import org.hl.libary.utils.ext.or

class EasyOnlineActivity : BaseActivity() {
    private val binding: ActivityEasyOnlineBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEasyOnlineBinding.inflate(layoutInflater)
    }
    /**
     * Built by ViewModelProvider with a factory from Injection, so the same instance is returned
     * for this activity across configuration changes.
     */
    private val viewModel: DepositViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideDepositViewModel() }).get(DepositViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.getOnlineOrderResult().observe(this) { resource ->
            when (resource.statusType) {
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this).show(resource.errorText or "Unexpected error")
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    // A success without a payload ends the handler here, with loading already
                    // hidden and no toast shown.
                    resource.payload ?: return@observe

                    TopToast(this).show("success ")
                }
            }
        }
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener{
            finish()
        }
        binding.btnNext.setOnClickListener {
            // Only an empty field is rejected. Any non-empty text, spaces included, is passed on
            // unparsed as a string.
            if (binding.etAmount.text.isNullOrEmpty()){
                TopToast(this).show("Please input money")
            }else{
                val amount = binding.etAmount.text.toString()
                viewModel.createOnlineOrder(amount, 18,  "101650")
            }
        }
    }
}
