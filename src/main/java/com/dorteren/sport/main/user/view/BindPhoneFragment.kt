/*
 * Runs the phone-binding screen: the user enters a phone number, requests an SMS code, types the
 * code and submits. The send button calls sendCodeByPhone, and a successful send stores messageId.
 * Submit passes that messageId and the code to verifySmsCodeWithMobile. A successful verify calls
 * updateUserAuth, and a successful bind refreshes user info, posts true on "isBindPhone" and opens
 * home. validatePhone and validateOtp return an error string, and updateSubmitEnabled combines
 * them on every text change and focus loss. The companion starts the screen inside
 * FragmentWrapperActivity.
 */
package com.dorteren.sport.main.user.view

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
import com.dorteren.sport.databinding.FragmentBindPhoneBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.extension.hide
import com.dorteren.sport.main.deposit.viewmodel.SecurityViewModel
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragmentV2
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.lib.zoho.ZohoManager
import com.blankj.utilcode.util.KeyboardUtils
import com.hl.ui.dialog.TopToastV2
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.CoolDownPeriodRsp
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp
import com.tortador.sdklib.utils.getResColor
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.visibleOrGone
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.textColor

class BindPhoneFragment : BaseFragment(R.layout.fragment_bind_phone) {
    private val binding by fragmentViewBinding(FragmentBindPhoneBinding::bind)

    /**
     * Created lazily through a factory that asks Injection for the instance;
     * ViewModelProvider(this) ties it to this fragment's lifetime.
     */
    private val viewModel: SecurityViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideSecurityViewModel() })
            .get(SecurityViewModel::class.java)
    }

    /**
     * Filled from the "info" argument by readArguments and read by initView to choose the reward
     * texts, so it must be set before initView runs.
     */
    private var info = ""
    /**
     * Holds the id from the last successful send-code response and is passed to
     * verifySmsCodeWithMobile on submit; each later send with a payload overwrites it.
     */
    private var messageId = ""

    var captchaFragment: CaptchaFragmentV2? = null
    var captchaId = ""
    var captchaType = 0
    var captchaTicket = ""
    var captchaRandStr = ""
    var captchaScene = ""
    var pageTag = "BindPhoneFragment"
    var pageSource = ""

    companion object {
        fun start(context: Context?, info: String?) {
            startWithParams(context, "info" to info)
        }

        fun show(context: Context?, info: String?) = start(context, info)

        /**
         * A null context returns without starting anything. "target_fragment", set to this class's
         * canonical name, is appended after the caller's pairs.
         */
        fun startWithParams(context: Context?, vararg params: Pair<String, Any?>) {
            if (context == null) return
            val extras = arrayOf<Pair<String, Any?>>(
                *params,
                "target_fragment" to BindPhoneFragment::class.java.canonicalName
            )
            // An Activity context starts for a result with request code 0; any other context falls
            // back to a plain start.
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(context, FragmentWrapperActivity::class.java, 0, extras)
            } else {
                AnkoInternals.internalStartActivity(context, FragmentWrapperActivity::class.java, extras)
            }
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they detach with the view and are
     * registered again on each onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.sendCodeResult.observe(viewLifecycleOwner) { onSendCodeResult(it) }
        viewModel.verifySmsResult.observe(viewLifecycleOwner) { onVerifyCodeResult(it) }
        viewModel.updateAuthResult.observe(viewLifecycleOwner) { onBindResult(it) }
    }

    /**
     * LOADING and ERROR only toggle loading and show feedback; any status outside the three
     * branches is ignored.
     */
    private val onSendCodeResult: (ResponseData<SendCodeByLoginRsp>) -> Unit = {
        when (it.statusType) {

            Status.LOADING -> {
                showLoading(true)
            }

            Status.SUCCESS -> {
                showLoading(false)
                TopToastV2(requireContext()).showSuccess(R.string.str_sent_code_success)
                // Once start() runs, the phone TextWatcher keeps the send button disabled for as
                // long as isCounting() is true.
                binding.etOtpCode.sendButton().start()
                binding.etOtpCode.sendButton().textColor = getResColor(R.color.green_3f9e43)
                binding.btnSubmit.stopLoading()
                // A success with a null payload leaves the previous messageId in place.
                it.payload?.let { rsp -> messageId = rsp.messageId }
            }

            Status.ERROR -> {
                showLoading(false)
                TopToastV2(context).showError(it.errorText)
                binding.btnSubmit.stopLoading()
            }

            else -> { }
        }
    }

    /**
     * Binding is chained behind verification, so updateUserAuth runs only after the code is
     * accepted. The phone is reread from the field with "9" prepended, so digits "171234567" are
     * sent as "9171234567".
     */
    private val onVerifyCodeResult: (ResponseData<*>) -> Unit = {
        when (it.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }

            Status.SUCCESS -> {
                showLoading(false)
                viewModel.updateUserAuth(
                    phone = "9${binding.etAccountPhone.getText().trim().toString()}"
                )
            }

            Status.ERROR -> {
                showLoading(false)
                TopToastV2(context).showError(it.errorText)
                binding.btnSubmit.stopLoading()
            }

            else -> { }
        }
    }

    /**
     * This handler has no LOADING branch, so the bind request raises no loading indicator of its
     * own.
     */
    private val onBindResult: (ResponseData<*>) -> Unit = {
        when (it.statusType) {

            Status.SUCCESS -> {
                binding.btnSubmit.stopLoading()
                CustomManager.refreshUserInfo()
                TopToastV2(context).showSuccessText("Set phone successfully!")
                LiveEventBus.get<Any>("isBindPhone").post(true)
                EntryUtil.openHome()
            }

            Status.ERROR -> {
                binding.btnSubmit.stopLoading()
                // The match is case-insensitive only, so "Phone is in Blacklist" opens the
                // cool-down dialog, but any other wording falls through to a plain error toast.
                if (it.errorText.lowercase() == "phone is in blacklist") {
                    val coolTime = CoolDownPeriodRsp(true, null)
                    EntryUtil.showCoolDownDialog(coolTime)
                } else {
                    TopToastV2(context).showError(it.errorText)
                }
            }

            else -> { }
        }

    }

    private fun initView() {

        TypefaceUtil.setHelveticaNeueBold(context, binding.tvTopTicketAmount)
        TypefaceUtil.setHelveticaNeueBold(context, binding.tvTopTicketCurrency)
        TypefaceUtil.setHelveticaNeueBold(context, binding.tvBottomTicketAmount)
        TypefaceUtil.setHelveticaNeueBold(context, binding.tvBottomTicketCurrency)
        TypefaceUtil.setHelveticaNeue(context, binding.tvTopTicketDesc)
        TypefaceUtil.setHelveticaNeue(context, binding.tvBottomTicketDesc)

        FontUtil.mediumFont(binding.tvTopTicketDesc)
        FontUtil.mediumFont(binding.tvBottomTicketDesc)

        initTitleBarEvent(binding.titleBar)
        // The left view is hidden, and the right view leaves the screen and posts false on
        // "isBindPhone", so subscribers hear false on this path and true after a bind.
        binding.titleBar.leftView.hide()
        binding.titleBar.rightView.textColor = getResColor(R.color.green_3f9e43)
        binding.titleBar.rightView.textSize = 16f
        binding.titleBar.rightView.onSafeClick {
            requireActivity().finish()
            LiveEventBus.get<Any>("isBindPhone").post(false)
        }
        TypefaceUtil.setDinAlternateBold(context, binding.titleBar.rightView)
        binding.etAccountPhone.setup()
        binding.etOtpCode.setup()

        // Submit stays disabled until updateSubmitEnabled finds both fields acceptable.
        binding.btnSubmit.isEnabled = false

        // An info of "4" shows 5 and 15; any other value, including the default empty one, shows
        // 10 and 10.
        if (info == "4") {
            binding.tvTopTicketAmount.text = "5"
            binding.tvTopTicketDesc.text = "5P Received As Newbie"
            binding.tvBottomTicketAmount.text = "15"
            binding.tvBottomTicketDesc.text = "Set Phone for Extra 15P"
        } else {
            binding.tvTopTicketAmount.text = "10"
            binding.tvTopTicketDesc.text = "10P Received As Newbie"
            binding.tvBottomTicketAmount.text = "10"
            binding.tvBottomTicketDesc.text = "Set Phone for Extra 10P"
        }

        // Focus loss validates only non-empty input, so leaving an empty field shows no error.
        binding.etAccountPhone.loseFocusChangeListener = {
            if (binding.etAccountPhone.getText().trim().toString().isNotEmpty()) {
                binding.etAccountPhone.showError(validatePhone())
                updateSubmitEnabled()
            }
        }
        binding.etOtpCode.loseFocusChangeListener = {
            if (binding.etOtpCode.getText().trim().toString().isNotEmpty()) {
                binding.etOtpCode.showError(validateOtp())
                updateSubmitEnabled()
            }
        }

        // Validation prepends "09" to the typed digits, while every request prepends "9".
        binding.etAccountPhone.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = binding.etAccountPhone.getText().trim().toString()

                // The send button is enabled only when the "09"-prefixed number passes isPHPhone2
                // and the button is not counting.
                binding.etOtpCode.sendButton().isEnabled =
                    RegexUtils.isPHPhone2("09$text") && !binding.etOtpCode.sendButton().isCounting()

                updateSubmitEnabled()
            }
        })

        // When counting stops, the label becomes the resend text in white, validatePhone
        // re-derives whether the send button is enabled, and the resend label appears.
        binding.etOtpCode.sendButton().setStopListener {
            binding.etOtpCode.sendButton().text = getString(R.string.str_resent)
            binding.etOtpCode.sendButton().textColor = getResColor(R.color.white)
            validatePhone()
            binding.etOtpCode.resendLabel().visibleOrGone(true)
        }

        binding.etOtpCode.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        // A click is ignored unless the phone has no error and the OTP field is not active; 5 is
        // passed through as is.
        binding.etOtpCode.sendButton().onSafeClick {
            if (validatePhone().isEmpty() && !binding.etOtpCode.isActive()) {
                viewModel.sendCodeByPhone(5, "9${binding.etAccountPhone.getText().trim().toString()}")
            }
        }

        // The resend label opens a ZohoManager chat rather than sending a new code.
        binding.etOtpCode.resendLabel().onSafeClick {
            ZohoManager.getInstance().openChat(requireContext())
        }

        // The keyboard is hidden first. Verification uses the stored messageId, the trimmed code,
        // 5 and the "9"-prefixed phone, and its result arrives in onVerifyCodeResult.
        binding.btnSubmit.setOnSubmitListener {
            KeyboardUtils.hideSoftInput(requireActivity())
            viewModel.verifySmsCodeWithMobile(messageId, binding.etOtpCode.getText().trim().toString(), 5, "9${binding.etAccountPhone.getText().trim().toString()}")
            binding.btnSubmit.stopLoading()
        }
    }

    /**
     * With no "info" argument, info keeps its empty default.
     */
    private fun readArguments() {
        arguments?.getString("info")?.let {
            info = it
        }
    }

    /**
     * A non-empty phone is checked with the regex directly, which avoids validatePhone's changes
     * to the send button and hint. An empty phone goes through validatePhone, which sets the hint
     * and returns the rule error, so submit stays disabled.
     */
    private fun updateSubmitEnabled() {
        val phone = binding.etAccountPhone.getText().trim().toString()

        binding.btnSubmit.isEnabled = if (phone.isNotEmpty()) {
            RegexUtils.isPHPhone2("09$phone") && validateOtp().isEmpty()
        } else {
            validatePhone().isEmpty() && validateOtp().isEmpty()
        }
    }

    /**
     * Besides returning the error, this sets the send button's enabled state, and for empty input
     * it replaces the hint text.
     */
    private fun validatePhone(text: String = binding.etAccountPhone.getText()): String {
        val (error, valid) = binding.etAccountPhone.getText().trim().toString().let {
            when {
                it.isEmpty() -> {
                    binding.etAccountPhone.hintView().text = getString(R.string.str_bind_phone_hint)
                    getString(R.string.str_login_or_register_phone_rule1) to false
                }
                !RegexUtils.startsWithDigit(it) -> "" to false
                !RegexUtils.isPHPhone2("09$it") -> getString(R.string.str_login_or_register_phone_rule1) to false
                else -> "" to true
            }
        }

        // An active OTP field forces the send button off, however valid the phone is.
        if (binding.etOtpCode.isActive()) {
            binding.etOtpCode.sendButton().isEnabled = false
        } else {
            binding.etOtpCode.sendButton().isEnabled = valid
        }
        return errorIfInvalid(valid, error)
    }

    /**
     * The code passes only if RegexUtils.isNumber accepts it with 6; otherwise the
     * str_bind_otp_rule text is returned.
     */
    private fun validateOtp(text: String = binding.etOtpCode.getText()): String {
        val result =
            RegexUtils.isNumber(text, 6) to getString(R.string.str_bind_otp_rule)

        return errorIfInvalid(result.first, result.second)
    }

    // An empty string means the input is valid
    private fun errorIfInvalid(valid: Boolean, message: String = "invalid value"): String {
        // With no message given, an invalid result yields "invalid value".
        return if (valid) "" else message
    }

    /**
     * readArguments must run before initView, which reads info, and the observers are attached
     * after the views are configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
        observeViewModel()
    }
}
