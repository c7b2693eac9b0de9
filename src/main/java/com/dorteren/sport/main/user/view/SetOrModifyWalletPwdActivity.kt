/*
 * Lets the user either set a first wallet password or change an existing one, and picks the mode
 * once in initView from whether the current user already has a password. In set mode the user
 * requests an OTP and submits it for validation, and only a successful validation calls modifyPwd.
 * In update mode the old password is checked first, and a true result calls modifyPwd instead.
 * Each request reports its progress through a SecurityViewModel LiveData observed in
 * observeViewModel, whose handlers toggle loading, show toasts and start the next call. A
 * successful modifyPwd marks the password as set in CustomManager and closes the screen.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivitySetOrModifyWalletPwdBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.SecurityViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp
import org.hl.libary.utils.IntentLauncher
import org.hl.libary.utils.ext.or

/**
 * Change Pwd / Set Pwd
 */
class SetOrModifyWalletPwdActivity : BaseActivity() {
    /**
     * Created on first access, which happens in observeViewModel during onCreate; the factory
     * supplies the instance from Injection, and ViewModelProvider keeps it across configuration
     * changes.
     */
    private val viewModel: SecurityViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideSecurityViewModel() })
            .get(SecurityViewModel::class.java)
    }
    /**
     * Unsynchronized lazy: every access shown happens in lifecycle, click or LiveData callbacks,
     * which all run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySetOrModifyWalletPwdBinding.inflate(layoutInflater) }

    /**
     * True when the user already has a wallet password; set in initView and read both by submit
     * and by the final success toast.
     */
    private var updateMode = false

    fun observeViewModel() {
        // These observers are bound to this activity's lifecycle, so results arrive only while it
        // is at least started, and observation stops when it is destroyed.
        viewModel.modifyPwdSendResult.observe(this, this::handleSendCodeResult)
        viewModel.otpResult.observe(this, this::handleOldPwdVerifyResult)
        viewModel.oldPwdResult.observe(this, this::handleOldPwdCheckResult)
        viewModel.modifyPwdResult.observe(this, this::handleSetPwdResult)
    }

    private fun handleSendCodeResult(data: ResponseData<*>){
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A payload that is not a Boolean ends handling silently, with no success toast.
                data.payload as? Boolean ?: return
                TopToast(this).showSuccess(getString(R.string.send_code_successful))
            }
            Status.ERROR -> {
                showLoading(false)
                // Resetting the countdown after a failed send lets the user request a new code at
                // once.
                binding.etOtpCode.resetCountdown()
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }

    /**
     * Handles the OTP validation requested in set mode; success calls modifyPwd straight away, so
     * loading stays shown until handleSetPwdResult hides it.
     */
    private fun handleOldPwdVerifyResult(data: ResponseData<*>){
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                data.payload as? Boolean ?: return
                viewModel.modifyPwd(binding.etWalletOld.text, binding.etWalletNew.text, binding.etOtpCode.text, 4)
            }
            Status.ERROR -> {
                showLoading(false)
                binding.etOtpCode.resetCountdown()
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }

    /**
     * Handles the old-password check from update mode. A SUCCESS status whose payload is not
     * exactly true counts as a failed check, so loading is hidden and the error text is shown
     * instead of going on.
     */
    private fun handleOldPwdCheckResult(data: ResponseData<*>){
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                if (data.payload != true) {
                    showLoading(false)
                    TopToast(this).showError(data.errorText.or("Unexpected error"))
                    return
                }
                viewModel.modifyPwd(binding.etWalletOld.text, binding.etWalletNew.text, binding.etOtpCode.text, 3)
            }
            Status.ERROR -> {
                showLoading(false)
                binding.etOtpCode.resetCountdown()
                TopToast(this).showError(data.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }

    private fun handleSetPwdResult(data: ResponseData<*>){
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                data.payload as? ModifyPwdRsp ?: return
                // Records that the user now has a wallet password before the toast and finish.
                CustomManager.markWithdrewPwd()
                if (updateMode) {
                    TopToast(this).showSuccess("Update Wallet Success")
                } else {
                    TopToast(this).showSuccess("Set Wallet Success")
                }
                finish()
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

    /**
     * Starts the two-step flow: update mode checks the old password, and set mode validates the
     * OTP. The modifyPwd call for step two is made from the matching result handler, not here.
     */
    private fun onSubmitClick(view: View) {
        if (updateMode) {
            viewModel.checkOldPwd(binding.etWalletOld.text, 3)
        } else {
            viewModel.validateOtpCode(binding.etOtpCode.text, 6)
        }
    }

    // No extra checks before sending the OTP for now
    fun canSendOtp(): Boolean {
        return true
    }

    private fun onSendOtpClick(view: View) {
        if (canSendOtp()) {
            // Taps are ignored while the countdown runs, so a second code request cannot be sent
            // before it ends.
            if (binding.etOtpCode.isCounting().not()) {
                binding.etOtpCode.startCountdown()
                viewModel.modifyPwdSend(6)
            }
        }
    }

    private fun onForgetPwdClick(view: View) {
        IntentLauncher
            .with(this)
            .launch(ForgetWalletPwdActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener { onBackClick(it) }
        // The !! throws if no user info is loaded, so this screen needs a logged-in user.
        updateMode = CustomManager.userInfo!!.withdrewPwd
        if (updateMode) {
            // Only the field needed for the mode's first step is shown: the old password for
            // update, the OTP for set.
            binding.etWalletOld.setVisibility(View.VISIBLE)
            binding.etOtpCode.setVisibility(View.GONE)
            binding.titleBar.setTitleText(getString(R.string.security_wallet_title_update))
        } else {
            binding.etWalletOld.setVisibility(View.GONE)
            binding.etOtpCode.setVisibility(View.VISIBLE)
            binding.titleBar.setTitleText(getString(R.string.security_wallet_title_set))
        }

        binding.btnAccountSubmit.setOnClickListener { onSubmitClick(it) }
        binding.etOtpCode.countView.setOnClickListener { onSendOtpClick(it) }
        binding.tvForgetPwd.setOnClickListener { onForgetPwdClick(it) }
    }
}
