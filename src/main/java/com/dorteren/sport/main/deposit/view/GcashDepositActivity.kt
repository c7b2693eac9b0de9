/*
 * Collects a GCash deposit amount and submits it through DepositViewModel.createOnlineOrder. It
 * uses the same flow as the easy-online screen but different fixed arguments. onCreate inflates
 * the binding, wires the back and next buttons, then subscribes to getOnlineOrderResult with this
 * activity as lifecycle owner. Loading emissions show the progress indicator, and errors and
 * successes hide it before showing a TopToast.
 */
package com.dorteren.sport.main.deposit.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityGcashDepositBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import org.hl.libary.utils.ext.or

class GcashDepositActivity : BaseActivity() {
    private val binding: ActivityGcashDepositBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGcashDepositBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily on first use, which is inside observeViewModel during onCreate. The provider
     * and factory keep one DepositViewModel per activity scope.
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

    /**
     * Observe GCash create-order state from viewModel.
     */
    fun observeViewModel() {
        viewModel.getOnlineOrderResult().observe(this) { resource ->
            when (resource.statusType) {
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    // Falls back to a fixed message when the resource carries no error text.
                    TopToast(this).show(resource.errorText or "Unexpected error")
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    // A null payload returns from the observer lambda, so no success toast
                    // appears.
                    resource.payload ?: return@observe
                    TopToast(this).show("success ")
                }
            }
        }
    }

    /**
     * Initialize GCash page actions.
     */
    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            finish()
        }
        binding.btnNext.setOnClickListener {
            // Blocks submission only when the field is empty. Other text reaches the view model as
            // typed.
            if (binding.etAmount.text.isNullOrEmpty()) {
                TopToast(this).show("Please input money")
            } else {
                val amount = binding.etAmount.text.toString()
                // Same view-model call as EasyOnlineActivity, differing only in the fixed second
                // and third arguments.
                viewModel.createOnlineOrder(amount, 1, "")
            }
        }
    }
}
