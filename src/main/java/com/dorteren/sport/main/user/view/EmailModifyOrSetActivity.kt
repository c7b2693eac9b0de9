/*
 * Lets the user set or change their email through three chained requests. Tapping the countdown
 * asks sendCodeByLogin for a code and keeps the returned messageId. Submit verifies the typed code
 * against that messageId. A successful verification at once requests the email update with the ids
 * from the verify reply. When the update succeeds, the new email is stored in CustomManager and
 * the activity closes. Each step reaches the next only through its LiveData observer.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityEmailModifyOrSetBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.getViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp
import com.tortador.sdklib.net.bgresponse.UpdateEmailBindRsp
import com.tortador.sdklib.net.bgresponse.VerifySmsCodeRsp
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.or

class EmailModifyOrSetActivity : BaseActivity() {
    /**
     * One view model instance supplies the three result streams and receives all three requests.
     */
    private val viewModel by lazy { getViewModel { Injection.provideCustomerViewModel() } }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEmailModifyOrSetBinding.inflate(layoutInflater) }
    /**
     * Set only by a successful send-code reply and replaced by each later one. It stays null until
     * then, which keeps submit inert.
     */
    private var messageId: String? = null

    /**
     * On error the countdown is reset so the user can request a new code right away.
     */
    private fun onSendCodeResult(it: ResponseData<SendCodeByLoginRsp>) {
        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A success without a payload returns with loading hidden and messageId unchanged.
                val rsp = it.payload ?: return
                messageId = rsp.messageId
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
     * On success the loading indicator is left on, because the chained update request follows and
     * its result handler hides it.
     */
    private fun onVerifyCodeResult(it: ResponseData<VerifySmsCodeRsp>) {

        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                val rsp = it.payload ?: return
                // Uses the messageId and validateId from the verify reply rather than the stored
                // messageId.
                viewModel.updateEmailBind(
                    binding.etNewEmail.text, binding.etOtpCode.text,
                    rsp.messageId,                    rsp.validateId,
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
     * The success text is chosen before CustomManager.updateEmail runs, so it reflects the old
     * state. An empty old email gives "Set", anything else gives "Update". Swapping the two steps
     * would always show "Update".
     */
    private fun onUpdateEmailResult(it: ResponseData<UpdateEmailBindRsp>) {

        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                it.payload ?: return
                // Throws if CustomManager holds no user info.
                val userInfo = CustomManager.userInfo!!
                if(StringUtils.isEmpty(userInfo.email)){
                    TopToast(this).showSuccess("Set Email Succesful")
                }else{
                    TopToast(this).showSuccess("Update Email Succesful")
                }
                CustomManager.updateEmail(binding.etNewEmail.text)
                finish()
            }
            Status.ERROR -> {
                showLoading(false)
                TopToast(this).showError(it.errorText.or("Unexpected error"))
            }
            else -> {}
        }
    }
    /**
     * Observers are bound to this activity's lifecycle, so results arrive only while it is active.
     */
    fun observeViewModel() {
        viewModel.sendCodeByLoginResult.observe(this, { onSendCodeResult(it) })
        viewModel.verifySmsResult.observe(this, { onVerifyCodeResult(it) })
        viewModel.updateEmailBindResult.observe(this, { onUpdateEmailResult(it) })

    }

    private fun onBackClick(view: View) {
        finish()
    }
    private fun onSendCodeClick(view: View) {
        // Nothing happens until a code has been sent and its message id received
        if (messageId != null) {
            viewModel.verifySmsCode(messageId!!, binding.etOtpCode.text, 7)
        }

    }

    /**
     * The countdown starts before the request, so taps during the countdown are ignored. The error
     * handler resets it.
     */
    private fun onCountClick(view: View) {
        if (canSend() && !binding.etOtpCode.isCounting()) {
            binding.etOtpCode.startCountdown()
            viewModel.sendCodeByLogin(7)
        }
    }

    /**
     * The title depends on whether the stored email is empty. The phone field is prefilled from
     * CustomManager.getMobileNo().
     */
    fun initView() {
        val userInfo = CustomManager.userInfo!!
        if(StringUtils.isEmpty(userInfo.email)){
            binding.titleBar.setTitleText( getString(R.string.person_email_title_set))
        }else{
            binding.titleBar.setTitleText(getString(R.string.person_email_title_change))
        }


        binding.etPhone.editText.setText(CustomManager.getMobileNo())
        binding.titleBar.leftView.setOnClickListener {
            onBackClick(it)
        }
        binding.btnAccountSubmit.setOnClickListener {
            onSendCodeClick(it)
        }
        binding.etOtpCode.countView.setOnClickListener {
            onCountClick(it)
        }
    }

    /**
     * The content view must come from the binding before initView attaches listeners to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }

    /**
     * Always true, so only the countdown state gates sending a code.
     */
    fun canSend(): Boolean {
        return true
    }
}
