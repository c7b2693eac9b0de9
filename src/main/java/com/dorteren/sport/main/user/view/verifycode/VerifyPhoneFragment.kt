/*
 * A single screen collects a phone number, or an email address for the email flows, and sends the
 * user on according to the security flow given in the arguments. onViewCreated reads the arguments
 * first, then sets up the view for that flow, then subscribes to three view-model results.
 * initView needs securityFlow and oldPhoneValid to be set before it runs. Submitting starts one of
 * three view-model requests, and the matching observer stops the button's loading state and opens
 * the next screen with the entered value. Some flows never stay here: initView opens another
 * screen at once and finishes the host activity.
 */
package com.dorteren.sport.main.user.view.verifycode

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.databinding.FragmentVerifyPhoneBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.extension.hide
import com.dorteren.sport.main.deposit.viewmodel.SecurityViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.hl.ui.dialog.TopToast
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.ForgetPwdOtpRsp
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.show
import org.jetbrains.anko.internals.AnkoInternals

class VerifyPhoneFragment : BaseFragment(R.layout.fragment_verify_phone) {

    private val binding: FragmentVerifyPhoneBinding by fragmentViewBinding(FragmentVerifyPhoneBinding::bind)

    /**
     * Created lazily on first use, so the observers and submit handlers all share one
     * SecurityViewModel taken from the provider, built through Injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideSecurityViewModel() })
            .get(SecurityViewModel::class.java)
    }

    /**
     * Kept when no "type" argument is given; REGISTER_BY_PHONE matches no branch in initView or
     * the submit handler, so submitting then sends no request.
     */
    private var securityFlow: SecurityFlowEnum = SecurityFlowEnum.REGISTER_BY_PHONE
    /**
     * Read from "old_phone_valid" and false when that key is absent; for the modify and password
     * flows it decides whether this screen stays open.
     */
    private var oldPhoneValid: Boolean = false

    companion object {
        /** Opens this fragment inside [FragmentWrapperActivity]; activities start it for a result. */
        fun start(context: Context?, vararg params: Pair<String, Any?>) {
            // A null context makes this return silently without starting anything.
            if (context == null) return
            // An Activity context starts the wrapper for a result with request code 0, and any
            // other context uses a plain start; both add a "target_fragment" extra holding this
            // class's canonical name.
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(
                    context,
                    FragmentWrapperActivity::class.java,
                    0,
                    arrayOf(*params, "target_fragment" to VerifyPhoneFragment::class.java.canonicalName)
                )
            } else {
                AnkoInternals.internalStartActivity(
                    context,
                    FragmentWrapperActivity::class.java,
                    arrayOf(*params, "target_fragment" to VerifyPhoneFragment::class.java.canonicalName)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because initView and the observers branch on securityFlow.
        readArguments()
        initView()
        observeViewModel()
    }

    private fun observeViewModel() = viewModel.run {
        // Only the email flows call updateAuthResult, so on success the trimmed field text is
        // passed on under the "email" key.
        updateAuthResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.SUCCESS -> {
                    binding.btnSubmit.stopLoading()
                    EntryUtil.openSetPwdFragment(
                        "type" to securityFlow,
                        "email" to binding.etFirst.text.trim().toString()
                    )
                }
                Status.ERROR -> {
                    TopToast(context).show(it.errorText)
                    binding.btnSubmit.stopLoading()
                }
                else -> {}
            }
        }

        sendCodeResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.SUCCESS -> {
                    binding.btnSubmit.stopLoading()
                    when (securityFlow) {
                        SecurityFlowEnum.PHONE_SET -> {
                            // The payload is cast as nullable, and a missing messageId is sent on
                            // as an empty string.
                            val payload = it.payload as SendCodeByLoginRsp?
                            EntryUtil.openVerifyCode(
                                "type" to securityFlow,
                                "messageId" to (payload?.messageId ?: ""),
                                "phone" to "9" + binding.etFirst.text.trim().toString()
                            )
                        }
                        // This branch matches PHONE_SET, but the extras also carry
                        // "old_phone_valid" as true.
                        SecurityFlowEnum.PHONE_MODIFY -> {
                            val payload = it.payload as SendCodeByLoginRsp?
                            EntryUtil.openVerifyCode(
                                "type" to securityFlow,
                                "phone" to "9" + binding.etFirst.text.trim().toString(),
                                "messageId" to (payload?.messageId ?: ""),
                                "old_phone_valid" to true
                            )
                        }
                        else -> {

                        }
                    }
                }
                Status.ERROR -> {
                    TopToast(context).show(it.errorText)
                    binding.btnSubmit.stopLoading()
                }
                else -> {}
            }
        }

        // Only the PWD_FORGET submit fills this result; the phone passed on gets the same "9"
        // prefix that was used in the request.
        forgetPwdOtpResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.SUCCESS -> {
                    binding.btnSubmit.stopLoading()
                    // A missing loginName is passed on as an empty string.
                    val payload = it.payload as ForgetPwdOtpRsp?
                    EntryUtil.openVerifyCode(
                        "type" to securityFlow,
                        "loginName" to (payload?.loginName ?: ""),
                        "phone" to "9" + binding.etFirst.text.trim().toString()
                    )
                }
                Status.ERROR -> {
                    TopToast(context).show(it.errorText)
                    binding.btnSubmit.stopLoading()
                }
                else -> {}
            }
        }
    }


    private fun initView() {
        when (securityFlow) {
            SecurityFlowEnum.PHONE_SET -> {
                binding.tvRegister2.setText(R.string.str_pls_enter_your_phone_number)
            }
            SecurityFlowEnum.PHONE_MODIFY,
            SecurityFlowEnum.PWD_SET,
            SecurityFlowEnum.PWD_WALLET_MODIFY,
            SecurityFlowEnum.PWD_WALLET_FORGET,
            SecurityFlowEnum.PWD_MODIFY -> {
                // A true flag shows the progress view at step 2 and asks for the new number,
                // keeping this screen open.
                if (oldPhoneValid) {
                    binding.viewPhoneProgress.show()
                    binding.viewPhoneProgress.progress = 2
                    binding.tvRegister2.setText(R.string.str_pls_enter_your_new_phone_number)
                } else {
                    // Without a verified old phone, continue in another screen and close this one
                    if (CustomManager.getMobileNo().isNotNullOrEmpty()) {
                        EntryUtil.openVerifyCode("type" to securityFlow)
                        activity?.finish()
                    } else {
                        EntryUtil.openSetPwdFragment("type" to securityFlow, "needOldPwd" to true)
                        activity?.finish()
                    }
                }
            }
            // Without a stored mobile number, PWD_WALLET_SET stays here with the default phone
            // layout, and the submit handler has no branch for it.
            SecurityFlowEnum.PWD_WALLET_SET -> {
                if (CustomManager.getMobileNo().isNotNullOrEmpty()) {
                    EntryUtil.openVerifyCode("type" to securityFlow)
                    activity?.finish()
                }
            }
            SecurityFlowEnum.EMAIL_SET,
            SecurityFlowEnum.EMAIL_MODIFY -> {
                // Turn the phone input into an email input
                binding.tvRegister1.hide()
                binding.tvRegister2.hide()
                binding.btnSubmit.setText(R.string.str_submit)
                // For the email flows the prefix is turned off, the content type is set to NONE,
                // the length limit is raised to 100 and the hint and field name are changed, all
                // before the initView() call in this block.
                binding.etFirst.run {
                    showPrefix = false
                    inputContentType = CustomCountEditText2.InputContentType.NONE
                    inputMaxLength = 100
                    hintText = getString(R.string.str_email_address)
                    fieldName = getString(R.string.str_email_address)
                    initView()
                }
            }
            else -> {}
        }

        // The title resource comes from the current flow, so every flow shares one layout.
        binding.titleBar.A(securityFlow.titleRes)
        initTitleBarEvent(binding.titleBar)

        // Only afterTextChanged does work: the submit state is checked again after each edit.
        binding.etFirst.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        // The widget's validator uses the same rule as the submit state, and an empty string means
        // valid.
        binding.etFirst.validator = { content ->
            validFirstField(content)
        }

        // The phone flows send the number with the "9" prefix plus the trimmed input; the email
        // flows send the trimmed text unchanged; other flows send nothing.
        binding.btnSubmit.setOnSubmitListener {
            when (securityFlow) {
                SecurityFlowEnum.EMAIL_MODIFY,
                SecurityFlowEnum.EMAIL_SET -> {
                    viewModel.updateUserAuth(
                        email = binding.etFirst.text.trim().toString()
                    )
                }
                SecurityFlowEnum.PWD_FORGET -> {
                    viewModel.forgetLoginPwd(mobileNo = "9" + binding.etFirst.text.trim().toString())
                }
                SecurityFlowEnum.PHONE_SET, SecurityFlowEnum.PHONE_MODIFY -> {
                    // The phone request passes 5 as its first argument for both PHONE_SET and
                    // PHONE_MODIFY.
                    viewModel.sendCodeByPhone(
                        5,
                        phone = "9" + binding.etFirst.text.trim().toString()
                    )
                }
                else -> {
                }
            }
        }

        // This sets the button's state for the text as it stands before any typing.
        updateSubmitEnabled()
    }

    private fun isEmailFlow(): Boolean {
        // True only for EMAIL_MODIFY and EMAIL_SET; every other flow is checked as a phone number.
        return securityFlow in listOf(
            SecurityFlowEnum.EMAIL_MODIFY,
            SecurityFlowEnum.EMAIL_SET
        )
    }

    private fun readArguments() {
        (arguments?.getSerializable("type") as SecurityFlowEnum?)?.let {
            securityFlow = it
        }
        arguments?.let {
            oldPhoneValid = it.getBoolean("old_phone_valid")
        }
    }

    /** Returns an empty string when valid, otherwise the error message. */
    private fun errorMessageOrEmpty(
        isValid: Boolean,
        message: String = "invalid value"
    ): String {
        return if (isValid) "" else message
    }

    private fun updateSubmitEnabled() {
        // The button is enabled exactly when validation returns an empty string; for example, a
        // malformed email gives the str_invalid_email text, so the button is disabled.
        binding.btnSubmit.isEnabled = validFirstField().isEmpty()
    }

    /**
     * The default argument reads the field's current text, so updateSubmitEnabled can call this
     * with no argument while the validator passes its own content.
     */
    private fun validFirstField(input: String = binding.etFirst.text): String {
        return if (isEmailFlow()) {
            errorMessageOrEmpty(
                RegexUtils.isEmail(input),
                getString(R.string.str_invalid_email)
            )
        } else {
            // Phone input is checked with RegexUtils.isNumber using the argument 9, and on failure
            // str_login_or_register_phone_rule is returned.
            errorMessageOrEmpty(
                RegexUtils.isNumber(input, 9),
                getString(R.string.str_login_or_register_phone_rule)
            )
        }
    }
}
