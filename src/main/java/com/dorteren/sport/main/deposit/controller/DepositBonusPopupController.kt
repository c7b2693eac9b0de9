/*
 * Keeps the latest user-info response pushed through CustomManager.userInfoLive and passes it to a
 * DepositBonusDialog on request. bindViewModel has to run before showBonusDialog can use any data,
 * because the field is only filled from that observer; createView only records the context and
 * returns an empty View.
 */
package com.dorteren.sport.main.deposit.controller

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.main.deposit.view.DepositBonusDialog
import com.dorteren.sport.main.home.controller.BaseController
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp

class DepositBonusPopupController(lifecycleOwner: LifecycleOwner?) : BaseController() {

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    private lateinit var data: GetUserInfoByLoginNameRsp

    override fun bindViewModel(model: BaseViewModel?) {
        // Needs a non-null owner from the constructor, and observation ends with that owner's
        // lifecycle.
        CustomManager.userInfoLive.observe(lifecycleOwner!!) { onDataReceived(it) }
    }

    override fun createView(context: Context): View {
        this.context = context
        return View(context)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        TODO("Not yet implemented")
    }

    fun showBonusDialog(activity: AppCompatActivity) {
        // If no response has arrived yet, reading the lateinit data throws, and the catch only
        // prints the stack trace.
        try {
            val dialog = DepositBonusDialog(activity, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun release() {

    }

    private companion object {
        fun DepositBonusPopupController.onDataReceived(rsp: GetUserInfoByLoginNameRsp?) {
            // A null response leaves data at the last non-null value, or still unset.
            if (rsp == null) {
                return
            }
            data = rsp
        }
    }
}
