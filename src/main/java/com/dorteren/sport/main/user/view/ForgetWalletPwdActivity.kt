/*
 * Resets the wallet password with an SMS code. Tapping the countdown requests a code through
 * modifyPwdSend. Submit sends the new password and code through modifyPwd. A successful modifyPwd
 * result shows a toast and closes the screen. A successful otpResult also issues the same
 * modifyPwd call as submit.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityForgetWalletPwdBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.getViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp
import org.hl.libary.utils.ext.or

class ForgetWalletPwdActivity : BaseActivity() {
    private val viewModel by lazy { getViewModel { Injection.provideSecurityViewModel() } }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityForgetWalletPwdBinding.inflate(layoutInflater) }


    /**
     * The Boolean payload is only checked for null, never for its value, so a false payload still
     * shows the success toast.
     */
    private fun onSendCodeResult(it: ResponseData<Boolean>) {
        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                it.payload ?: return
                TopToast(this).showSuccess(getString(R.string.send_code_successful))
            }
            Status.ERROR -> {
                showLoading(false)
                binding.etOtpCode.resetCountdown()
                TopToast(this).showError(it.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }
    /**
     * A success here repeats the submit request with the same fields. Loading stays shown until
     * onSetWalletResult handles that request.
     */
    private fun onResetPwdResult(it: ResponseData<Boolean>) {

        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                it.payload ?: return
                viewModel.modifyPwd(
                    "", binding.etNewPwd.text,
                    binding.etOtpCode.text, 6
                )
            }
            Status.ERROR -> {
                showLoading(false)
                binding.etOtpCode.resetCountdown()
                TopToast(this).showError(it.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }
    /**
     * Unlike the other handlers, an error here leaves the countdown running.
     */
    private fun onSetWalletResult(it: ResponseData<ModifyPwdRsp>) {

        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                it.payload ?: return
                TopToast(this).showSuccess("Set Wallet Succesful")
                finish()
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(it.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }
    fun observeViewModel() {
        viewModel.modifyPwdSendResult.observe(this, { onSendCodeResult(it) })
        viewModel.otpResult.observe(this, { onResetPwdResult(it) })
        viewModel.modifyPwdResult.observe(this, { onSetWalletResult(it) })

    }

    private fun onBackClick(view: View) {
        finish()
    }
    /**
     * Sends the current field values as they are, without checking that a code was requested
     * first.
     */
    private fun onSubmitClick(view: View) {
        viewModel.modifyPwd("", binding.etNewPwd.text,
            binding.etOtpCode.text, 6)

    }

    /**
     * Starting the countdown first blocks repeated taps until it ends or an error resets it.
     */
    private fun onCountClick(view: View) {
        if (canSend() && !binding.etOtpCode.isCounting()) {
            binding.etOtpCode.startCountdown()
            viewModel.modifyPwdSend(4)
        }
    }

    fun initView() {

        binding.etPhone.editText.setText(CustomManager.getMobileNo())
        binding.titleBar.leftView.setOnClickListener {
            onBackClick(it)
        }
        binding.btnAccountSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        binding.etOtpCode.countView.setOnClickListener {
            onCountClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }

    /**
     * Always true, so sending is limited only by the countdown.
     */
    fun canSend(): Boolean {
        return true
    }
}
