/*
 * Runs the verification-code step shared by several account-security flows, with the flow chosen
 * by the SecurityFlowEnum passed in the arguments. onViewCreated copies the arguments into fields,
 * wires the views, and either starts the resend countdown locally or asks the view model for a
 * code, then subscribes to the SecurityViewModel results. Submitting sends the typed pin to
 * checkOtp or verifySmsCode, depending on the flow. The matching observer then opens the next
 * screen; phone flows first call updateUserAuth and move on when that result arrives. The handlers
 * and observers share the fields flowType, phone, oldPhoneValid, messageId and loginName, and
 * later send results overwrite messageId and loginName.
 */
package com.dorteren.sport.main.user.view.verifycode

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.databinding.FragmentVerifyCodeBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.deposit.viewmodel.SecurityViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.lib.zoho.ZohoManager
import com.dorteren.sport.utils.prependZeroAndMask
import com.blankj.utilcode.util.ScreenUtils
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class VerifyCodeFragment : BaseFragment(R.layout.fragment_verify_code) {
    companion object {
        /**
         * A null context returns without doing anything. Every caller param is forwarded as an
         * extra, alongside "target_fragment" holding this class's canonical name, for
         * FragmentWrapperActivity to read.
         */
        fun start(context: Context?, vararg params: Pair<String, Any?>) {
            context ?: return
            if (context is Activity) {
                // An Activity context starts the wrapper for a result with request code 0. Any
                // other context falls back to a plain startActivity, which has no result.
                context.startActivityForResult<FragmentWrapperActivity>(
                    0,
                    *params,
                    "target_fragment" to VerifyCodeFragment::class.java.canonicalName
                )
            } else {
                context.startActivity<FragmentWrapperActivity>(
                    *params,
                    "target_fragment" to VerifyCodeFragment::class.java.canonicalName
                )
            }
        }
    }


    private val binding: FragmentVerifyCodeBinding by fragmentViewBinding(
        FragmentVerifyCodeBinding::bind
    )
    /**
     * Built lazily on first access through a factory that calls
     * Injection.provideSecurityViewModel. Scoping it to this fragment means all observers below
     * watch the same instance that the click handlers call.
     */
    private val viewModel: SecurityViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            Injection.provideSecurityViewModel()
        }).get(SecurityViewModel::class.java)
    }
    /**
     * This stays REGISTER_BY_PHONE when the "type" argument is absent. The submit, resend and
     * progress whens handle that value only in their empty else branches.
     */
    private var flowType: SecurityFlowEnum = SecurityFlowEnum.REGISTER_BY_PHONE
    private var phone: String = ""
    /**
     * True on the second pass of PHONE_MODIFY, after the old number has been verified. It switches
     * the resend target, the hint number, the progress step and the verifySmsResult branch.
     */
    private var oldPhoneValid: Boolean = false

    /**
     * Passed to verifySmsCode with the pin. It starts from the arguments and is replaced by every
     * successful sendCodeResult, so a resend makes the newest message id the one that is checked.
     */
    private var messageId: String = ""

    /**
     * Sent with checkOtp in PWD_FORGET and forwarded to the set-password screen. A successful
     * forgetPwdOtpResult overwrites it, with an empty string when the payload is null.
     */
    private var loginName: String = "" // 忘记密码用

    /**
     * Read fresh from the pin view on every access, so submit and the observers see whatever is
     * typed at that moment.
     */
    private val pinCode
        get() = binding.pinCodeView.text.toString()

    private fun initView() {
        initTitleBarEvent(binding.titleBar)
        // titleBar
        binding.titleBar.run {
            A(flowType.titleRes)
        }
        // submit
        binding.submitButton.setOnSubmitListener {
            // The second number in each call differs per flow and is passed through unchanged: 3
            // for password modify, 1 for forgot password, 4 for both wallet flows, and 5 with
            // messageId for the phone flows.
            when (flowType) {
                SecurityFlowEnum.PWD_MODIFY -> {
                    viewModel.checkOtp(pinCode, 3)
                }
                SecurityFlowEnum.PHONE_MODIFY -> {
                    viewModel.verifySmsCode(messageId, pinCode, 5)
                }
                SecurityFlowEnum.PHONE_SET -> {
                    viewModel.verifySmsCode(messageId, pinCode, 5)
                }
                SecurityFlowEnum.PWD_FORGET -> {
                    viewModel.checkOtp(pinCode, 1, loginName)
                }
                SecurityFlowEnum.PWD_WALLET_MODIFY, SecurityFlowEnum.PWD_WALLET_SET -> {
                    viewModel.checkOtp(pinCode, 4)
                }
                else -> {

                }
            }
        }
        // editText
        binding.pinCodeView.doAfterTextChanged {
            // Re-checks the button after every edit, including the clear done on resend, so submit
            // is disabled as soon as the pin is wiped.
            updateSubmitEnabled()
        }
        // 重新发送
        binding.sendCodeCountdown.onSafeClick {
            // Taps are ignored while the countdown runs. A resend also clears the typed pin, so a
            // stale code is not submitted against the new one.
            if (!binding.sendCodeCountdown.isRunning) {
                resendCode()
                binding.pinCodeView.text?.clear()
            }
        }
        // question
        binding.questionText.onSafeClick {
            ZohoManager.getInstance().openChat(requireContext())
        }

        // progress view
        when (flowType) {
            SecurityFlowEnum.PHONE_MODIFY -> {
                binding.phoneProgressView.show()
                // PHONE_MODIFY is the only flow that shows the progress view. It shows step 1
                // while the old number is being verified and step 3 once oldPhoneValid is set.
                binding.phoneProgressView.progress = if (oldPhoneValid) 3 else 1
            }
            else -> {

            }
        }

        // Six cells fill the screen width minus two 16dp side margins and five 8dp gaps. For
        // example, at 1080px and 3x density: 1080 - 96 - 120 = 864, and 864 / 6 = 144px per cell.
        binding.pinCodeView.setItemWidth(
            (ScreenUtils.getScreenWidth()
                    - Dip2PixleUtil.dp2px(activity, 16f) * 2
                    - Dip2PixleUtil.dp2px(activity, 8f) * 5) / 6
        )
        binding.pinCodeView.itemSpacing = Dip2PixleUtil.dp2px(activity, 8f)
        // Runs with perform false, so flows that expect a code to be already sent only start the
        // countdown and the hint. The remaining flows request a code right away.
        resendCode(false)
        updateSubmitEnabled()
    }

    /**
     * Only keys that are present replace the defaults. getBoolean still yields false for a missing
     * "old_phone_valid" whenever arguments is non-null.
     */
    private fun readArguments() {
        (arguments?.getSerializable("type") as SecurityFlowEnum?)?.let {
            flowType = it
        }
        arguments?.getString("phone")?.let {
            phone = it
        }
        arguments?.getBoolean("old_phone_valid")?.let {
            oldPhoneValid = it
        }
        arguments?.getString("messageId")?.let {
            messageId = it
        }
        arguments?.getString("loginName")?.let {
            loginName = it
        }
    }

    /**
     * <b>重新发送验证码</b>
     */
    private fun resendCode(perform: Boolean = true) {
        // With perform true, the flow's send request runs and the countdown restarts only from the
        // matching observer. PHONE_MODIFY before the old number is verified, and the three
        // password-modify flows, send a request whatever perform is.
        when (flowType) {
            SecurityFlowEnum.PHONE_SET -> {
                if (perform) {
                    viewModel.sendCodeByPhone(5, phone)
                } else {
                    // 打开页面的时候才走这个
                    binding.sendCodeCountdown.startCountdownWithText(getString(R.string.str_resent))
                    updateHintText()
                }
            }
            SecurityFlowEnum.PHONE_MODIFY -> {
                // Once the old number is verified, the code goes to the new phone argument. Before
                // that, sendCodeByLogin is called, which takes no phone.
                if (oldPhoneValid) {// 老手机号验证成功
                    if (perform) {
                        viewModel.sendCodeByPhone(5, phone)
                    } else {
                        // 打开页面的时候才走这个
                        binding.sendCodeCountdown.startCountdownWithText(getString(R.string.str_resent))
                        updateHintText()
                    }
                } else {
                    // 关联手机号
                    viewModel.sendCodeByLogin(5)
                }

            }
            SecurityFlowEnum.PWD_FORGET -> {
                if (perform) {
                    viewModel.forgetLoginPwd(phone)
                } else {
                    // 打开页面的时候才走这个
                    binding.sendCodeCountdown.startCountdownWithText(getString(R.string.str_resent))
                    updateHintText()
                }
            }
            // 3, 4 and 2 are passed through as given. Results come back through
            // modifyPwdSendResult.
            SecurityFlowEnum.PWD_MODIFY -> {
                viewModel.modifyPwdSend(3)
            }
            SecurityFlowEnum.PWD_WALLET_MODIFY -> {
                viewModel.modifyPwdSend(4)
            }
            SecurityFlowEnum.PWD_WALLET_SET -> {
                viewModel.modifyPwdSend(2)
            }
            else -> {

            }
        }
    }

    private fun updateHintText() {
        // PHONE_MODIFY shows the new phone after the old one is verified, and CustomManager's
        // mobile number before that. PWD_FORGET always uses the phone argument. Other flows prefer
        // CustomManager's number and fall back to the argument when it is null or empty.
        binding.register2Text.text = when (flowType) {
            SecurityFlowEnum.PHONE_MODIFY -> {
                getString(
                    R.string.str_pls_enter_verification_code_send_to_your_phone,
                    if (oldPhoneValid) prependZeroAndMask(phone)
                    else prependZeroAndMask(CustomManager.getMobileNo())
                )
            }
            SecurityFlowEnum.PWD_FORGET -> {
                getString(
                    R.string.str_pls_enter_verification_code_send_to_your_phone,
                    prependZeroAndMask(phone)
                )
            }
            else -> {
                getString(
                    R.string.str_pls_enter_verification_code_send_to_your_phone,
                    prependZeroAndMask(
                        if (CustomManager.getMobileNo().isNotNullOrEmpty()) CustomManager.getMobileNo() else phone
                    )
                )
            }
        }
    }

    private fun updateSubmitEnabled() {
        // Enabled only when RegexUtils.isNumber accepts the pin with 6. This is re-evaluated on
        // open and on every text change.
        binding.submitButton.isEnabled = RegexUtils.isNumber(pinCode, 6)
    }

    private fun observeViewModel() {
        // Observers are attached to viewLifecycleOwner, so they stop when the view is destroyed.
        // LiveData also hands them the latest value on attach, which covers requests fired earlier
        // by initView.
        viewModel.forgetPwdOtpResult.observe(viewLifecycleOwner, Observer { response ->
            when (response.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    binding.submitButton.stopLoading()
                    updateHintText()
                    // The login name returned here replaces the argument value. The later checkOtp
                    // and set-password call then use the server's value.
                    loginName = response.payload?.loginName ?: ""
                    binding.sendCodeCountdown.startCountdownWithText(
                        getString(
                            R.string.str_resent
                        )
                    )

                }
                Status.ERROR -> {
                    showLoading(false)
                    updateHintText()
                    // Stopping the countdown and re-enabling the view lets the user tap resend
                    // again right after a failed send.
                    binding.sendCodeCountdown.finishCountdown()
                    binding.sendCodeCountdown.isEnabled = true

                }
                else -> {
                }
            }
        })
        viewModel.otpResult.observe(viewLifecycleOwner, Observer { response ->
            when (response.statusType) {
                Status.SUCCESS -> {
                    binding.submitButton.stopLoading()
                    // A false or null payload only stops the button loading; the user stays here.
                    // PHONE_MODIFY ignores a true payload, since that flow continues through
                    // verifySmsResult instead.
                    if (response.payload == true) {// success
                        when (flowType) {
                            SecurityFlowEnum.PHONE_MODIFY -> {
                            }
                            else -> EntryUtil.openSetPwdFragment(
                                "type" to flowType,
                                "loginName" to loginName,
                                "smsCode" to pinCode,
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    TopToast(context).show(response.errorText)
                    binding.submitButton.stopLoading()
                }
                else -> {
                }
            }
        })
        viewModel.modifyPwdSendResult.observe(viewLifecycleOwner, Observer { response ->
            when (response.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    TopToast(requireContext()).showError(R.string.str_send_code_success)
                    showLoading(false)
                    binding.submitButton.stopLoading()
                    updateHintText()
                    // A true payload restarts the resend countdown. Anything else ends it, so
                    // resend is available at once.
                    if (response.payload == true) {// 重新发送倒计时
                        binding.sendCodeCountdown.startCountdownWithText(
                            getString(
                                R.string.str_resent
                            )
                        )
                    } else {
                        binding.sendCodeCountdown.finishCountdown()
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    updateHintText()
                    TopToast(context).show(response.errorText)
                    binding.submitButton.stopLoading()
                    binding.sendCodeCountdown.isEnabled = true
                }
                else -> {
                }
            }
        })
        viewModel.sendCodeResult.observe(viewLifecycleOwner, Observer { response ->
            when (response.statusType) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    val result = response.payload
                    showLoading(false)
                    TopToast(requireContext()).showError(R.string.str_send_code_success)
                    binding.submitButton.stopLoading()
                    binding.sendCodeCountdown.startCountdownWithText(getString(R.string.str_resent))
                    updateHintText()
                    // Kept for the next verifySmsCode call. It is skipped when the payload is
                    // null, which leaves the earlier id in place.
                    result?.let { messageId = it.messageId }
                }
                Status.ERROR -> {
                    showLoading(false)
                    updateHintText()
                    TopToast(context).show(response.errorText)
                    binding.submitButton.stopLoading()
                    binding.sendCodeCountdown.isEnabled = true
                }
                else -> {
                }
            }
        })
        viewModel.verifySmsResult.observe(viewLifecycleOwner, Observer { response ->
            when (response.statusType) {
                Status.SUCCESS -> {
                    when (flowType) {
                        SecurityFlowEnum.PHONE_MODIFY -> {
                            // When the new number has been verified, the account is updated before
                            // moving on. The button keeps loading until updateAuthResult arrives.
                            if (oldPhoneValid) {
                                viewModel.updateUserAuth(phone = phone)// 更新手机号
                            } else {
                                binding.submitButton.stopLoading()
                                // The first pass of PHONE_MODIFY opens the verify-phone screen
                                // again with old_phone_valid true, which is the second pass
                                // handled above.
                                EntryUtil.openVerifyPhone(
                                    "type" to flowType,
                                    "old_phone_valid" to true
                                )
                            }
                        }
                        SecurityFlowEnum.PHONE_SET -> {
                            viewModel.updateUserAuth(phone = phone)// 更新手机号
                        }

                        else -> {

                        }
                    }
                }
                Status.ERROR -> {
                    TopToast(context).show(response.errorText)
                    binding.submitButton.stopLoading()
                }
                else -> {
                }
            }
        })
        viewModel.updateAuthResult.observe(viewLifecycleOwner, Observer { response ->
            when (response.statusType) {
                Status.SUCCESS -> {
                    binding.submitButton.stopLoading()
                    // Reached after updateUserAuth succeeds in PHONE_SET or in the second pass of
                    // PHONE_MODIFY. It passes the flow type and the verified phone on.
                    EntryUtil.openSetPwdFragment(
                        "type" to flowType,
                        "phone" to phone
                    )
                }
                Status.ERROR -> {
                    binding.submitButton.stopLoading()
                    TopToast(context).show(response.errorText)
                }
                else -> {
                }
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments has to run first, because initView reads flowType, phone and
        // oldPhoneValid, both for layout and for the initial resendCode.
        readArguments()
        initView()
        observeViewModel()
    }

}
