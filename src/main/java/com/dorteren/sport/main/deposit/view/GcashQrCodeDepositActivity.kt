/*
 * Shows four preset deposit amounts in a grid, copies the tapped amount into the amount field, and
 * watches the deposit view model's create result. onCreate sets the content view, then initView
 * fills the item list and builds the adapter, and only then is the observer attached. clearChecked
 * depends on that order because it dereferences the adapter. Only one tile is checked at a time: a
 * tap unchecks every item, checks the tapped one and copies its content into the amount field.
 * Create results turn the loading view on or off, and errors are shown in a top toast.
 */
package com.dorteren.sport.main.deposit.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.common.adapter.MyGridCommonAdapter
import com.dorteren.sport.databinding.ActivityGcashQrCodeDepositBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.DepositViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.bgresponse.DepositCreateRsp
import com.tortador.sdklib.net.response.CommonGridObj
import org.hl.libary.utils.ext.or

class GcashQrCodeDepositActivity : BaseActivity() {
    /**
     * Lazy without locking, so the first read must happen on the main thread. This holds because
     * only lifecycle and click code touch it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGcashQrCodeDepositBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                Injection.provideDepositViewModel()
            }
        )[DepositViewModel::class.java]
    }

    /**
     * Null until initView runs. clearChecked and the click callback use it with !!, so calling
     * either earlier would throw.
     */
    private var adapter: MyGridCommonAdapter? = null
    private val items = mutableListOf<CommonGridObj>()

    private fun handleDepositState(res: ResponseData<DepositCreateRsp>) {
        when (res.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(this).show(res.errorText.or("Unexpected error"))
            }

            Status.SUCCESS -> {
                showLoading(false)
                val response = res.payload
            }

            else -> {}
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearChecked() {
        for (item in items) {
            item.isChecked = false
        }
        adapter!!.notifyDataSetChanged()
    }

    fun observeCreateResult() {
        viewModel.getCreateResult().observe(this) { res ->
            handleDepositState(res)
        }
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener(this::onBackClick)
        // The first tile starts checked, so 3000 is the selected amount until a tap changes it.
        items.add(CommonGridObj("0", "3000", true))
        items.add(CommonGridObj("0", "5000", false))
        items.add(CommonGridObj("0", "6000", false))
        items.add(CommonGridObj("0", "7000", false))

        adapter = MyGridCommonAdapter(
            this,
            items,
            object : MyGridCommonAdapter.ItemClickCallBack {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(index: Int, id: Int) {
                    clearChecked()
                    items[index].isChecked = true
                    adapter!!.notifyDataSetChanged()
                    binding.etAmount.editText.setText(items[index].content.toString())
                }
            }
        )
        binding.grMoney.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeCreateResult()
    }
}
