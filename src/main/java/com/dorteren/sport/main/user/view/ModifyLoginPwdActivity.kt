/*
 * Runs the change-login-password screen as a chain of three view-model requests, each reported
 * through its own LiveData. Tapping the OTP countdown view starts the countdown and asks the view
 * model to send a code. Submitting first verifies the old password, and only a true result from
 * that check issues the actual modify request with the old password, the new password and the OTP.
 * A successful change clears the SDK session, closes this screen and opens login or join. All
 * three results drive one shared loading indicator and the countdown on the OTP field.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityModifyLoginPwdBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.SecurityViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.ToastUtils
import org.hl.libary.utils.ext.or

class ModifyLoginPwdActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityModifyLoginPwdBinding.inflate(layoutInflater) }
    /**
     * Built through a factory that delegates to Injection, so ViewModelProvider keeps one
     * SecurityViewModel for this activity across configuration changes.
     */
    private val viewModel: SecurityViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            Injection.provideSecurityViewModel()
        }).get(SecurityViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // The observers use this activity as lifecycle owner, so results are delivered only while
        // it is at least started.
        observeViewModel()
    }
    private fun onSendCodeResult(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }
            Status.SUCCESS -> {
                showLoading(false)
                // A SUCCESS with a null payload only hides the loader and shows no toast.
                data.payload?.let {
                    TopToast(this).showSuccess(getString(R.string.send_code_successful))
                }
            }
            Status.ERROR -> {
                showLoading(false)
                // Resetting the countdown on failure lets the user request a new code at once
                // instead of waiting for the timer.
                binding.etOtpCode.resetCountdown()
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }

    private fun onOldPwdVerifyResult(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }
            Status.SUCCESS -> {
                // The loader is left on in this branch because modifyPwd's own LOADING, SUCCESS
                // and ERROR states take over the indicator. Any payload other than true is treated
                // as a rejection.
                if (data.payload == true) {
                    ToastUtils.showToast(this,"旧密码验证成功")
                    viewModel.modifyPwd(
                        binding.etOldPwd.text,
                        binding.etNewPwd.text,
                        binding.etOtpCode.text,
                        1
                    )
                } else {
                    showLoading(false)
                    TopToast(this).showError(data.errorText.or("Unexpected error"))
                }
            }
            Status.ERROR -> {
                showLoading(false)
                binding.etOtpCode.resetCountdown()
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }

    private fun onModifyPwdResult(data: ResponseData<ModifyPwdRsp>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }
            Status.SUCCESS -> {
                showLoading(false)
                data.payload?.let {
                    TopToast(this).showSuccess("Modify Login Password Succesful")
                    // The session is cleared before finishing and routing to login, so the login
                    // screen opens without the old session.
                    CustomManager.clearSession()
                    finish()
                    EntryUtil.openLoginOrJoin()
                }
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSendCodeClick(view: View) {
        // Submit only starts the old-password check, and the password change itself is triggered
        // from onOldPwdVerifyResult.
        viewModel.checkOldPwd(binding.etOldPwd.text,1)
    }

    private fun onOtpRequestClick(view: View) {
        // A running countdown blocks repeat sends. validateInput returns true, so in practice only
        // the countdown gates this.
        if (!validateInput()||binding.etOtpCode.isCounting()){
            return
        }
        // The countdown starts before the request, and an ERROR in onSendCodeResult resets it.
        binding.etOtpCode.startCountdown()
        viewModel.modifyPwdSend(3)

    }

    // Input checks are currently disabled; always passes.
    fun validateInput(): Boolean {
        return true
    }

    fun observeViewModel() {
        viewModel.modifyPwdSendResult.observe(this){
            onSendCodeResult(it)
        }
        viewModel.oldPwdResult.observe(this){
            onOldPwdVerifyResult(it)
        }
        viewModel.modifyPwdResult.observe(this){
            onModifyPwdResult(it)
        }
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            onBackClick(it)
        }
        binding.btnAccountSubmit.setOnClickListener {
            onSendCodeClick(it)
        }
        binding.etOtpCode.countView.setOnClickListener {
            onOtpRequestClick(it)
        }


    }
}
