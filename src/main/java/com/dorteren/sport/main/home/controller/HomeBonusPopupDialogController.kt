/*
 * Keeps the bonus popup data from the view model's split-flag results and shows a BonusDialog
 * built from it on request. bindViewModel must be called, and a successful payload must arrive,
 * before showBonusDialog has data to pass.
 */
package com.dorteren.sport.main.home.controller

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.main.home.view.BonusDialog
import com.dorteren.sport.main.home.viewmodel.BgoHomeViewModel
import com.dorteren.sport.repository.Status
import com.tortador.sdklib.net.response.Need20PSplitFlagData

class HomeBonusPopupDialogController (lifecycleOwner: LifecycleOwner?) : BaseController() {

    /*通过splitflag这个接口来获取弹窗信息*/
    private lateinit var data: Need20PSplitFlagData

    init {
        this.lifecycleOwner = lifecycleOwner
    }
    override fun bindViewModel(viewModel: BaseViewModel?) {
        val bhVM = viewModel as BgoHomeViewModel
        // Only a SUCCESS with a non-null payload replaces data; loading states, errors and empty
        // payloads keep the previous value.
        bhVM.splitFlag.observe(lifecycleOwner) { resource ->
            val statusType = resource.statusType
            when (statusType) {
                Status.SUCCESS -> {
                    data = resource.payload ?: return@observe
                }

                else -> {}
            }
        }
    }

    override fun createView(context: Context): View {
        this.context = context
        // The returned view is an empty placeholder, since this controller contributes only the
        // dialog.
        return View(this.context)
    }

    override fun onVisibilityChanged(isVisiable: Boolean) {
        TODO("Not yet implemented")
    }

    override fun release() {

    }

    fun showBonusDialog(activity: AppCompatActivity) {
        // Reading data before any successful payload throws, and that exception is caught and
        // printed here like any other failure from building the dialog.
        try {
            BonusDialog(activity, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
