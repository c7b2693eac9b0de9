/*
 * Shows or hides the first-deposit bonus image on the home page and opens the deposit screen when
 * it is tapped. Visibility is decided once in `createView` and again on every non-null user-info
 * update from `CustomManager`. Since `updateBonusVisibility` touches `mBinding`, an update
 * arriving before `createView` would fail.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.databinding.ViewHomeDepositBonusBinding
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.utils.EntryUtil
import com.tortador.sdklib.CustomManager

class HomeDepositBonusController(lifecycleOwner: LifecycleOwner) : BaseController() {

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bindViewModel(baseViewModel: BaseViewModel?) {
        val viewModel = baseViewModel as CutomerViewModel
        // Null emissions are ignored and leave the image as it was.
        CustomManager.userInfoLive.observe(lifecycleOwner) {
            if (it != null) {
                updateBonusVisibility()
            }
        }
    }

    private lateinit var mBinding: ViewHomeDepositBonusBinding
    override fun createView(context: Context?): View {
        this.context = context
        mBinding = ViewHomeDepositBonusBinding.inflate(LayoutInflater.from(context))
        // Sets the initial state before any user-info update arrives.
        updateBonusVisibility()
        return mBinding.root
    }

    // The bonus entry is shown only to logged-in users who have not deposited yet
    fun updateBonusVisibility() {
        if (CustomManager.isLoggedIn()) {
            // Relies on `userInfo` being non-null whenever `isLoggedIn` returns true; otherwise
            // the `!!` throws.
            if (CustomManager.userInfo!!.firstDepositDate.isNullOrEmpty()) {
                mBinding.ivBonus.visibility = View.VISIBLE
                // Each qualifying call sets a fresh listener, replacing the previous one.
                mBinding.ivBonus.setOnClickListener {
                    EntryUtil.openDeposit()
                }
                return
            }
        }
        // Reached when the user is logged out or already has a first deposit date.
        mBinding.ivBonus.visibility = View.GONE
    }


    override fun release() {
        // 释放
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // 可见性变化时处理
    }
}
