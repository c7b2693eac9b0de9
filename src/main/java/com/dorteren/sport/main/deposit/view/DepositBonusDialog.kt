/*
 * Builds and shows the bonus offer in one step: the constructor inflates the layout, wires both
 * buttons and shows the dialog.
 */
package com.dorteren.sport.main.deposit.view

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.dorteren.sport.databinding.DialogDepositBonusBinding
import com.dorteren.sport.utils.EntryUtil
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp

/**
 * The first-deposit bonus offer shown when a user leaves the deposit page without having made a
 * first deposit: Continue goes back to deposit, Exit closes the offer. It shows itself when made.
 */
class DepositBonusDialog(activity: Activity, userInfo: GetUserInfoByLoginNameRsp) : Dialog(activity) {

    private val binding = DialogDepositBonusBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        // Set after setContentView so the window spans the full screen width.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.rvContinue.setOnClickListener {
            // Dismissed before deposit opens, so the offer does not stay on top of the next page.
            dismiss()
            EntryUtil.openDeposit()
        }
        binding.rvExit.setOnClickListener { dismiss() }
        // A finishing activity is skipped, since showing a dialog over it can fail.
        if (!activity.isFinishing) {
            show()
        }
    }
}
