/*
 * Runs a login screen with two modes, switched through the view model's loginTypeLiveData: phone
 * or email with a six-digit code, or account name with a password and an optional six-digit
 * captcha field. Text watchers and focus listeners on the three input widgets re-run validators.
 * Each validator returns an error string, empty when valid, and also enables or disables the
 * submit and send-code buttons. Requests go to CutomerViewModel, and its LiveData results come
 * back through handlers that toggle loading, show toasts, open a slider captcha sheet or finish
 * the activity. The fields sign, captchaToken, secretKey, pointStr and encryptedSign carry state
 * from the captcha fetch, through the slide check, to the send-code or login request.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.databinding.FragmentLoginByPhoneBinding
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragment
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragmentV2
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.validatePhoneNumber
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.widget.input.CustomCountEditText2
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.dialog.ConfirmDialog
import com.tortador.sdklib.enum_.LoginType
import com.tortador.sdklib.net.bgresponse.CaptchaCheckItRsp
import com.tortador.sdklib.net.bgresponse.CaptchaGetItRsp
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.bgresponse.PhoneBindData
import com.tortador.sdklib.net.bgresponse.PhoneBindSwitch
import com.tortador.sdklib.net.bgresponse.SiteInfoRsp
import com.tortador.sdklib.utils.ActivityStackManager
import com.tortador.sdklib.utils.BaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.AESUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.SoftKeyboardUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.hide
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone

/**
 * The layout id passed to BaseFragment is the layout bound through FragmentLoginByPhoneBinding
 * below, so every view is reached through binding.
 */
class LoginFragment : BaseFragment(R.layout.fragment_login_by_phone) {

    lateinit var captchaDialog: CaptchaFragment
    /**
     * Slider captcha sheet. It is kept so a new captcha fetch can reload images into the visible
     * sheet instead of opening a second one, and so check results can dismiss it or reset its drag
     * view.
     */
    var captchaSheet: CaptchaFragmentV2? = null
    /**
     * Holds the relogin confirm dialog so onDestroy can dismiss it.
     */
    var dialog: BaseDialog? = null

    private val binding by viewBinding(FragmentLoginByPhoneBinding::bind)

    /**
     * Scoped to this fragment through ViewModelProvider, with a factory that constructs
     * CutomerViewModel directly. It is lazy, so it is created on first access from initView.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { CutomerViewModel() }).get(CutomerViewModel::class.java)
    }

    var logTag = "JoinFastFragment"
    /**
     * Set only by handleRegisterCheckResult after the focus-loss lookup. It is sent as isLogin on
     * a phone-mode submit and picks the button label after a login error. It stays false until a
     * check returns true.
     */
    var accountRegistered = false

    /**
     * Sent as captchaId together with encryptedSign as the ticket, both in sendCodeForLogin and in
     * loginByAccount.
     */
    var sign = ""
    /**
     * AES result of captchaToken + "---" + pointStr under secretKey, rebuilt in
     * handleCaptchaCheckResult after each verified slide.
     */
    var encryptedSign: String = ""
    /**
     * Token from the latest successful captcha fetch, or an empty string when the response has no
     * repData or token.
     */
    var captchaToken: String = ""
    var secretKey: String = ""
    /**
     * Slide result reported by the captcha sheet's success listener. It is stored before
     * checkCaptcha so that the later check result can build encryptedSign from it.
     */
    var pointStr: String = ""
    /**
     * Counts automatic retryGetCaptcha calls after captcha fetch or check errors. It stops
     * retrying once it reaches 6 and goes back to 0 on each successful captcha fetch.
     */
    var retryCount: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * Whether the site info has the OTP switch enabled.
     */
    private fun isOtpEnabled(): Boolean {
        // Reads the cached site info on every call, so a missing site info counts as disabled.
        val siteInfo = Constant.loadSiteInfo()
        return siteInfo?.isOtpSwitch == true
    }

    private fun showReloginDialog(credentialKeyErrorText: String) {
        // The dialog is shown on the activity at the top of ActivityStackManager's stack rather
        // than through this fragment. It is kept in the field so onDestroy can dismiss it.
        val activity: Activity = ActivityStackManager.getInstance().currentActivity()
        dialog = ConfirmDialog(
            activity
        ).setMessage(credentialKeyErrorText).setConfirmText(
            R.string.relogin
        ).setCanceledOnTouchOutside(true)
        dialog?.show()
    }

    private fun updateSendCodeState() {
        // Only acts while the captcha field is visible. Its send button is enabled when no
        // countdown is running and the account input passes validateLoginInput. This runs after
        // account text edits and when the captcha countdown stops.
        if (binding.captchaInput.visibility == View.VISIBLE) {
            val isCountingDown = binding.captchaInput.getCountdownView().isCountingDown()// countdown 是否在计时
            binding.captchaInput.getCountdownView().setEnabled(!isCountingDown && validateLoginInput().isEmpty())
        }
    }

    private fun updateSubmitButton() {
        // Decides the submit button's enabled state from both inputs. In account mode it may also
        // show errors: validatePwdOrOtp writes into the captcha field's error, and an
        // account-format message goes onto the account field.
        val phone = binding.accountPhoneInput.text.trim()

        val enable = if (phone.isNotEmpty()) {
            // Phone mode with text: the value must be a phone number or an email, and the code
            // field must hold six digits.
            if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                Log.d(
                    logTag, "校验手机号/邮箱登录+密码" + phone
                )
                (RegexUtils.isPHPhone2(phone) || RegexUtils.isEmail(phone)) &&
                        validatePwdOrOtp().isEmpty()//验证密码，验证码
            } else {
                Log.d(
                    logTag, "校验账号登录+密码" + phone
                )
                //输入账号
                val phoneForm = validateLoginInput()//验证登录/注册的 账号/手机号/邮箱
                // Only a non-empty message is pushed here, so a valid value does not clear an
                // earlier error from this path.
                if (phoneForm.isNotEmpty()) {
                    binding.accountPhoneInput.notifyError(phoneForm)
                }
                phoneForm.isEmpty() && validatePwdOrOtp().isEmpty()
            }
        } else {
            // Empty account field. In phone mode validateLoginInput always returns the rule5
            // message for empty text, so the button ends up disabled; the call also resets the
            // submit label and the field name.
            validateLoginInput().isEmpty() && validatePwdOrOtp().isEmpty()
        }
        binding.submitButton.setEnabled(enable)
    }

    //校验 登录/注册的 账号/手机号/邮箱
    private fun validateLoginInput(form: String = binding.accountPhoneInput.text): String {
        // Returns an empty string when the account input is valid, otherwise the message to show.
        // In phone mode it reads the trimmed field text directly, and the form argument only
        // matters in account mode. As a side effect it enables the OTP send button whenever the
        // phone-mode value is valid.
        var forminfo = ""
        var valButton = false//这里是因为登录和注册没登陆，如果校验都通过，要解开邮箱的发送验证码按钮

        if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
            val stringform = binding.accountPhoneInput.text.trim()
            if (stringform.isNotEmpty()) {
                // Text containing '@' must pass isEmail. Text without '@' that starts with a digit
                // must pass isPHPhone2. Any other text must pass isEmail. Every failure gives the
                // same rule5 message, so "abc" and "12" get the same hint.
                if (stringform.contains("@")) {
                    if (RegexUtils.isEmail(stringform)) {
                        Log.d(logTag, "是正确的邮箱 " + stringform)
                        valButton = true
                    } else {
                        Log.d(logTag, "不是正确的邮箱 " + stringform)
                        forminfo = getString(R.string.str_login_or_register_phone_rule5)
                    }
                } else {
                    if (RegexUtils.startsWithDigit(stringform)) {
                        if (RegexUtils.isPHPhone2(stringform)) {
                            Log.d(logTag, "手机号正确 " + stringform)
                            valButton = true
                        } else {
                            forminfo = getString(R.string.str_login_or_register_phone_rule5)
                            Log.d(logTag, "手机号不正确 " + stringform)
                        }

                    } else {
                        if (RegexUtils.isEmail(stringform)) {
                            Log.d(logTag, "是正确的邮箱 " + stringform)
                            valButton = true
                        } else {
                            Log.d(logTag, "不是正确的邮箱 " + stringform)
                            forminfo = getString(R.string.str_login_or_register_phone_rule5)
                        }
                    }
                }


            } else {
                // Empty input in phone mode is invalid. It also resets the submit label and the
                // field name, which undoes any Register or Login label set by
                // handleRegisterCheckResult.
                forminfo = getString(R.string.str_login_or_register_phone_rule5)
                if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                    binding.submitButton.setText(R.string.str_login_register)
                } else {
                    binding.submitButton.setText(R.string.str_login)
                }
                binding.accountPhoneInput.getFieldNameView().text =
                    getString(R.string.join_fast_edt_phone_email_hint)

            }
            // This sets the button state from validity alone; the send click handler checks
            // isCountingDown separately before fetching a captcha.
            binding.otpCodeInput.getCountdownView().setEnabled(valButton)
            return hintIfInvalid(valButton, forminfo)
        } else {
            // Account mode accepts a phone number, an email or a login name, and any failure gives
            // the rule4 message.
            valButton =
                RegexUtils.isPHPhone2(form) || RegexUtils.isEmail(form) || RegexUtils.isLoginNameWhenRegister(form)//这里是账号登录
            forminfo = getString(R.string.str_login_or_register_phone_rule4)
            Log.d(logTag, "账号登录 " + valButton)
            return hintIfInvalid(valButton, forminfo)
        }

    }

    private fun invalidTips(message: String = "invalid value"): String {
        return message
    }

    /**
     * Turns a boolean check into the convention used throughout: an empty string for valid, the
     * message for invalid.
     */
    private fun hintIfInvalid(
        valid: Boolean, message: String = "invalid value"
    ): String {
        return if (valid) "" else message
    }

    /**
     * Validates the second input. In phone mode it must pass isNumber(form, 6). Otherwise it must
     * pass isPwdWhenLogin, and the result is also written as the captcha field's error; an empty
     * message clears it when valid. The same function is the widget's validator, set in initView.
     */
    private fun validatePwdOrOtp(form: String = binding.otpCodeInput.text): String {
        if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
            return hintIfInvalid(
                RegexUtils.isNumber(form, 6), getString(R.string.str_otp_rule)
            )
        } else {
            val hintIfInvalid =
                hintIfInvalid(RegexUtils.isPwdWhenLogin(form), getString(R.string.str_pwd_rule))
            if (hintIfInvalid.isEmpty()) {
                binding.captchaInput.notifyError("")
            } else {
                binding.captchaInput.notifyError(hintIfInvalid)
            }
            return hintIfInvalid
        }

    }

    /**
     * 校验验证码
     */
    private fun validateOtp(form: String = binding.captchaInput.text): String {
        // Checks only in account mode and only non-empty input, so an empty captcha field never
        // produces a message here. Input such as "12345" gets the str_otp_rule message.
        if (viewModel.loginTypeLiveData.value != LoginType.BY_PHONE && form.isNotEmpty()) {
            return hintIfInvalid(
                RegexUtils.isNumber(form, 6), getString(R.string.str_otp_rule)
            )
        }
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the relogin dialog, if one was shown, together with the fragment.
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView wires the listeners and applies the stored login type; initObserver then
        // subscribes to the view model results.
        initView()
        initObserver()
    }

    fun initObserver() {
        // Each handler below receives a ResponseData whose statusType drives the loading overlay
        // and the toasts.
        viewModel.apply {
            sendCodeForLoginResult.observe(viewLifecycleOwner) { handleSendCodeResult(it) }
            sendOtpResult.observe(viewLifecycleOwner) { handleVerifyCodeResult(it) }
            checkPhoneOrEmailResult.observe(viewLifecycleOwner) { handleRegisterCheckResult(it) }
            loginResult.observe(viewLifecycleOwner) { handleLoginResult(it) }
        }
        // This event-bus subscription uses the fragment itself as owner, while the view model
        // observers use viewLifecycleOwner.
        LiveEventBus.get("AKONNE_NOTIFY_SET_PHONE_AND_SECURITY_CENTER", String::class.java).observe(this) {
            onPhoneSettingNotify(it)
        }
        // Every login type change re-renders both inputs, the labels and the captcha field's
        // visibility.
        viewModel.loginTypeLiveData.observe(viewLifecycleOwner) { applyLoginTypeUi(it) }

        viewModel.apply {
            captchaCheckItResult.observe(viewLifecycleOwner) { handleCaptchaCheckResult(it) }
            captchaGetItResult.observe(viewLifecycleOwner) { handleCaptchaGetResult(it) }
        }

        // Site info updates re-evaluate the captcha field's visibility using the same rule as
        // applyLoginTypeUi.
        CustomManager.siteInfoLive.observe(viewLifecycleOwner) { siteInfo ->
            onCaptchaSwitchChanged(siteInfo)
        }

        binding.viewStatus.hide()
    }

    fun initView() {
        binding.closeContainer.onSafeClick {
            // Closing clears the session and finishes the hosting activity, so leaving this screen
            // drops any partial login.
            CustomManager.clearSession()
            requireActivity().finish()
        }

        binding.submitButton.setOnSubmitListener {
            // The keyboard is hidden before the request so it does not cover the loading overlay
            // or the toasts.
            KeyboardUtils.hideSoftInput(requireActivity())
            if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                val phone = binding.accountPhoneInput.text.trim()
                val resPhone = phone.substring(1)
                // For a phone number the first character is dropped before sending, so "01234"
                // would be sent as "1234". An email address is sent whole. In both cases isLogin
                // comes from the last register check.
                if (RegexUtils.isPHPhone2(phone)) {
                    Log.d(logTag, "手机 登录校验" + resPhone)
                    val pwdOrOtp = binding.otpCodeInput.text.trim()
                    viewModel.loginByAccount(
                        mobileNo = resPhone,
                        smsCode = pwdOrOtp,
                        isLogin = accountRegistered,
                        captchaId = sign,
                        ticket = encryptedSign
                    )
                } else {
                    Log.d(logTag, "邮箱 登录校验 " + phone)
                    val pwdOrOtp = binding.otpCodeInput.text.trim()
                    viewModel.loginByAccount(
                        mobileNo = phone,
                        smsCode = pwdOrOtp,
                        isLogin = accountRegistered,
                        captchaId = sign,
                        ticket = encryptedSign
                    )
                }

            } else {
                // Account login is deferred. The captcha fetch opens the slider sheet, and only
                // after a verified slide does handleCaptchaCheckResult call loginByAccount with
                // the password and the captcha text.
                viewModel.getCaptcha()
                binding.submitButton.reset()
                binding.submitButton.setText("Login")
            }
        }
        // Sending a code also goes through the captcha: getCaptcha here, checkCaptcha on slide
        // success, then sendCodeForLogin in handleCaptchaCheckResult. The click is ignored while
        // the input is invalid or a countdown is running.
        binding.otpCodeInput.getCountdownView().onSafeClick {
            if (validateLoginInput().isEmpty()) {
                if (binding.otpCodeInput.isCountingDown()) return@onSafeClick
                viewModel.getCaptcha()
            }
        }

        binding.otpCodeInput.getCountdownView().setStopListener {
            // When the countdown ends, the button label becomes the resend text.
            binding.otpCodeInput.getCountdownView().text = getString(com.dorteren.sport.R.string.str_resent)
        }
// ############################验证码############################################

        binding.captchaInput.getCountdownView().onSafeClick {
            // The captcha field's own send button calls sendOtp with 1 and the second part of
            // validatePhoneNumber's result. It then clears the captcha text and hides the
            // keyboard; handleVerifyCodeResult reports the outcome.
            if (validateLoginInput().isEmpty()) {
                if (binding.captchaInput.isCountingDown()) return@onSafeClick
                val phoneNumber = validatePhoneNumber(
                    binding.accountPhoneInput.text.trim()
                ).second
                viewModel.sendOtp(1, phoneNumber)

                binding.captchaInput.etEdit.text?.clear()
                SoftKeyboardUtils.hideSoftKeyboard(requireContext())

            }
        }

        // Every edit to the account field recomputes the code button, the submit button and the
        // captcha send button.
        binding.accountPhoneInput.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val value = binding.accountPhoneInput.text.trim()
                if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                    // In phone mode the code button follows the format check directly and stays
                    // disabled while its countdown runs.
                    binding.otpCodeInput.getCountdownView().isEnabled =
                        ((RegexUtils.isPHPhone2(value) || RegexUtils.isEmail(value)) && !binding.otpCodeInput.getCountdownView().isCountingDown())
                }

                updateSubmitButton()
                updateSendCodeState()
            }
        })

        // ##################登录页回调########################
        binding.accountPhoneInput.getFocusChangeListener = {
            val phone = binding.accountPhoneInput.text.trim()
            if (viewModel.loginTypeLiveData.value == LoginType.BY_ACCOUNT && phone.isEmpty()) {
                // In account mode, focusing an empty account field shows the rule4 hint at once.
                binding.accountPhoneInput.notifyError(getString(R.string.str_login_or_register_phone_rule4))
            }
        }

        // In phone mode, leaving the field starts the registered check; handleRegisterCheckResult
        // then sets the label to Register or Login. A phone number is sent without its first
        // character, as on submit, and an email is sent whole. Invalid text shows
        // validateLoginInput's message, while account mode only recomputes the submit state.
        binding.accountPhoneInput.loseFocusChangeListener = {
            val phone = binding.accountPhoneInput.text.trim()
            Log.d(logTag, "输入框失去焦点 " + phone)
            if (phone.isNotEmpty()) {
                if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                    if (RegexUtils.isEmail(phone)) {
                        viewModel.checkPhoneOrEmail(phone)
                    } else if (RegexUtils.isPHPhone2(phone)) {
                        viewModel.checkPhoneOrEmail(phone.substring(1))
                    } else {
                        binding.accountPhoneInput.notifyError(validateLoginInput())
                    }
                } else {
                    updateSubmitButton()
                }
            }
        }

        // Code or password edits re-run the submit check, which in account mode also refreshes the
        // captcha field's error.
        binding.otpCodeInput.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        // Captcha edits also re-run the submit check.
        binding.captchaInput.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        // The widgets call these validators with their own text, using the same empty-means-valid
        // convention.
        binding.otpCodeInput.setValidator { validatePwdOrOtp(it) }
        binding.captchaInput.setValidator { validateOtp(it) }
        // The first visibility depends on site info alone; applyLoginTypeUi and
        // onCaptchaSwitchChanged narrow it to account mode.
        binding.captchaInput.visibleOrGone(isOtpEnabled())
        binding.captchaInput.getCountdownView().setStopListener {
            updateSendCodeState()
        }

        binding.accountPhoneInput.getCountdownView().setStopListener {
            // Re-enables this field's send button once its countdown has stopped and the input is
            // valid.
            binding.accountPhoneInput.getCountdownView().setEnabled(
                !binding.accountPhoneInput.getCountdownView().isCountingDown() && validateLoginInput().isEmpty()
            )
        }

        binding.switchModeText.onSafeClick {
            // The view model flips the type, and the loginTypeLiveData observer redraws the screen
            // through applyLoginTypeUi.
            viewModel.switchLoginType()
        }


        binding.questionText.onSafeClick {
            // In phone mode the question link opens the cannot-receive-code popup. In account mode
            // it opens the reset-password screen with the current account text filled in.
            if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                contactCustomerService()
            } else {
                EntryUtil.openResetPassword(
                    getString(R.string.str_forgot_password), binding.accountPhoneInput.text.trim()
                )
            }
        }

        val builder = SpannableStringBuilder()
        val spannableStringBuilder = SpannableStringBuilder()
        val text =
            "By login or register, you are confirming that you are above 21 years old, and agreed to our Terms and Conditions and Privacy Policy   "
        // Span ranges are found by indexOf in the fixed sentence. The Terms span runs from the
        // first "Terms" for the length of "Terms and Conditions", and the Privacy span does the
        // same with "Privacy Policy".
        val indexOfTerms = text.indexOf("Terms")
        val indexOfPrivacy = text.indexOf("Privacy")

        builder.append(text)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            },
            indexOfTerms,
            indexOfTerms + "Terms and Conditions".length,
            0
        )//设置协议字体样式
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            },
            indexOfPrivacy,
            indexOfPrivacy + "Privacy Policy".length,
            0
        )//设置协议字体样式
        // LinkMovementMethod is needed for the ClickableSpan ranges to receive taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsText.setText(builder, TextView.BufferType.SPANNABLE)
        binding.termsText.show()

        updateSubmitButton()
        //######################切换登录类型#######################
        val loginType = SPUtils.getString("loginType", "BY_PHONE", requireActivity())
        if (loginType == "BY_PHONE") {
            val loginPwdFlag =
                SPUtils.getBoolean("loginPwdFlag", false, requireActivity())
            if (loginPwdFlag) {
                viewModel.setLoginType(LoginType.BY_ACCOUNT)
            } else {
                viewModel.setLoginType(LoginType.BY_PHONE)
            }

        } else {
            viewModel.setLoginType(LoginType.BY_ACCOUNT)
        }
    }

    fun contactCustomerService() {
        var popupWindow: PopupWindow? = null
        if (popupWindow != null && popupWindow!!.isShowing) {
            return
        }

        // The popup is anchored at the submit button, and its callback does nothing. The close
        // icon in its content view dismisses it through dismissPopup.
        popupWindow = UIUtils.showContactPopup(
            activity as Activity,
            getString(R.string.str_cannot_receive_code),
            getString(R.string.str_cannot_receive_code_text),
            getString(R.string.str_cannot_receive_code_btn),
            binding.submitButton, object : CommonEmptyCallBack {
                override fun onCallBack() {
                }
            }
        )
        popupWindow!!.contentView?.let { contentView ->
            contentView.findViewById<ImageView>(com.dorteren.sport.R.id.iv_close)
                .setOnClickListener {
                    dismissPopup(popupWindow!!, it)
                }
        }
    }

    private fun dismissPopup(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
    }

    /**
     * Result of sendCodeForLogin. On success, a true payload starts the OTP countdown and shows
     * the email or phone toast; which one depends on isEmail applied to the field text. A false
     * payload or an error shows a text toast.
     */
    private fun handleSendCodeResult(resource: ResponseData<Boolean>) {

        when (resource.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                if (resource.payload == true) {
                    binding.otpCodeInput.startCountdown()
                    if (RegexUtils.isEmail(binding.accountPhoneInput.text)) {
                        TopToast(
                            context
                        ).showSuccess(com.dorteren.sport.R.string.send_code_email_successful)
                    } else {
                        TopToast(
                            context
                        ).showSuccess(com.dorteren.sport.R.string.send_code_phone_successful)
                    }
                } else {
                    TopToast(context).showText("Unexpected Error")
                }
            }

            Status.ERROR -> {
                showLoading(false)
                Log.d(logTag, "发送验证码------>登录页的输入框 ERROR")
                TopToast(context).showText(resource.errorText)
            }
        }


    }

    /**
     * Result of sendOtp from the captcha field's send button. On success the button text is reset
     * to the send label before the payload is checked. No countdown is started here, and statuses
     * other than these three are ignored.
     */
    private fun handleVerifyCodeResult(resource: ResponseData<Boolean>) {

        when (resource.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                binding.captchaInput.getCountdownView().resetText(getString(R.string.str_send))
                if (resource.payload == true) {
                    Log.d(logTag, "验证码校验------>登录页的输入框 " + binding.accountPhoneInput.text)
                    if (RegexUtils.isEmail(binding.accountPhoneInput.text)) {
                        TopToast(
                            context
                        ).showSuccess(com.dorteren.sport.R.string.send_code_email_successful)
                    } else {
                        TopToast(
                            context
                        ).showSuccess(com.dorteren.sport.R.string.send_code_phone_successful)
                    }
                } else {
                    TopToast(context).showText("Unexpected Error")
                    Log.d(logTag, "验证码校验------>登录页的输入框 vc " + binding.accountPhoneInput.text)
                }
            }

            Status.ERROR -> {
                showLoading(false)
                Log.d(logTag, "验证码校验------>登录页的输入框 ERROR" + binding.accountPhoneInput.text)
                TopToast(context).showText(resource.errorText)
            }

           else ->{}
        }
    }

    /**
     * Only success changes state, and a null payload leaves everything unchanged. true sets the
     * Login label and accountRegistered; false sets the Register label. Loading and error statuses
     * are ignored, so no overlay or toast appears.
     */
    private fun handleRegisterCheckResult(resource: ResponseData<Boolean>) {
        when (resource.statusType) {
            Status.SUCCESS -> {
                val checkRegistered = resource.payload ?: return
                if (checkRegistered == false) {
                    accountRegistered = false
                    binding.submitButton.setText(R.string.str_register)
                } else {
                    binding.submitButton.setText(R.string.str_login)
                    accountRegistered = true
                }
            }

            else -> return
        }
    }

    private fun handleLoginResult(resource: ResponseData<LoginByPhoneRsp>) {
        when (resource.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A null payload returns with the loading overlay already hidden and nothing else
                // changed.
                val rsp = resource.payload ?: return
                // Stores the session and refreshes the user info before the KYC check below reads
                // CustomManager.userInfo.
                CustomManager.onLoginSuccess(rsp)
                CustomManager.refreshUserInfo()

                SPUtils.putString("5-LikedGames", "", context)
                // Saves the current type for initView's restore on the next open, and clears the
                // "5-LikedGames" entry.
                SPUtils.putString("loginType", viewModel.loginTypeLiveData.value.toString(), requireContext())
                // For a response whose login flag is false, the register-success screen is shown,
                // and the checks below still run.
                if (!rsp.login) {
                    ThirdPartRegisterSuccessFragment.show(activity, rsp)
                }
                Log.d(logTag, "登录模块的类型  " + viewModel.loginTypeLiveData.value)
                if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                    // Phone mode opens KYC when withdraw KYC has passed and firstIdStatus is "-1",
                    // or when firstIdStatus is "2" or "3". Otherwise it shows the success toast
                    // and finishes.
                    if ((CustomManager.isWithdrawKycPassed && CustomManager.userInfo!!.firstIdStatus == "-1") || CustomManager.userInfo!!.firstIdStatus == "2" || CustomManager.userInfo!!.firstIdStatus == "3") {
                        EntryUtil.openKycAutomation(getString(R.string.str_kyc_setting))
                    } else {
                        TopToast(getActivity()).showSuccess(R.string.str_login_successfully)
                        requireActivity().finish()
                    }
                    return
                } else {
                    // Account mode: a logged-in response without a mobile number goes through the
                    // phone-binding switch from siteInfoV2. Every other response gets the success
                    // toast and finishes.
                    if (rsp.login && rsp.mobileNo.isEmpty()) {

                        val siteInfoV2Rsp = CustomManager.siteInfoV2Live.value
                        if (siteInfoV2Rsp?.PHONE_BIND_SWITCH.isNotNullOrEmpty()) {
                            var phoneBindSwitch = PhoneBindSwitch(
                                PhoneBindData(
                                    APP = false
                                ), PhoneBindData(
                                    APP = false
                                )
                            )
                            // If parsing PHONE_BIND_SWITCH fails, the default keeps APP false in
                            // both entries, so the user gets the success toast and the activity
                            // finishes.
                            try {
                                phoneBindSwitch = Gson().fromJson(
                                    siteInfoV2Rsp!!.PHONE_BIND_SWITCH,
                                    PhoneBindSwitch::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val app = phoneBindSwitch.AP
                            if (app?.APP == true) {
                                // The activity stays open while this popup is shown. Its button
                                // opens the set-phone screen, and onPhoneSettingNotify later
                                // finishes the activity once a mobile number exists.
                                val window = UIUtils.showActionPopup(
                                    activity as Activity,
                                    getString(R.string.str_phone_popu_title1),
                                    getString(R.string.str_phone_popu_desc1),
                                    "Let's Do it",
                                    binding.submitButton, object : CommonEmptyCallBack {
                                        override fun onCallBack() {
                                            EntryUtil.openSetPhone(
                                                getString(R.string.str_set_phone_number)
                                            )

                                        }
                                    }
                                )
                                window!!.contentView?.let { contentView ->
                                    contentView.findViewById<ImageView>(com.dorteren.sport.R.id.iv_close).setOnClickListener {
                                        onPhonePopupCloseClick(it)
                                    }
                                }
                            } else {
                                TopToast(getActivity()).showSuccess(R.string.str_login_successfully)
                                requireActivity().finish()
                            }
                        } else {
                            TopToast(getActivity()).showSuccess(R.string.str_login_successfully)
                            requireActivity().finish()
                        }
                        // Runs after each of the three binding branches; the button goes back to
                        // the Login label before returning.
                        binding.submitButton.reset()
                        binding.submitButton.setText(R.string.str_login)

                        return
                    }
                    TopToast(getActivity()).showSuccess(R.string.str_login_successfully)

                    requireActivity().finish()
                }

            }

            Status.ERROR -> {
                showLoading(false)
                binding.submitButton.reset()
                // Label after a failure: Login if the account is registered or the mode is
                // account, otherwise Register.
                if (accountRegistered == true) {
                    binding.submitButton.setText(R.string.str_login)
                } else if (viewModel.loginTypeLiveData.value == LoginType.BY_ACCOUNT) {
                    binding.submitButton.setText(R.string.str_login)
                } else {
                    binding.submitButton.setText(R.string.str_register)
                }
                // A running OTP countdown is refreshed through updateCodeButton, and the code
                // button is re-enabled either way, so the user can request a new code.
                if (binding.otpCodeInput.isCountingDown()) {
                    binding.otpCodeInput.updateCodeButton()
                }
                binding.otpCodeInput.getCountdownView().isEnabled = true
                when (resource.head.errCode) {
                    "GW_910036" -> {   //需要开启验证码
                        // This code reveals the captcha field in account mode, so the next attempt
                        // can include captcha text.
                        if (viewModel.loginTypeLiveData.value == LoginType.BY_ACCOUNT && binding.captchaInput.visibility != View.VISIBLE) {
                            binding.captchaInput.show()
                        }
                        TopToast(context).showText(resource.errorText)
                        return
                    }

                    "GW_910024" -> {
                        // This code shows the relogin dialog with the server text instead of a
                        // toast.
                        showReloginDialog(resource.errorText)

                        return
                    }

                    "GW_890402" -> {
                        TopToast(context).showText(resource.errorText)
                        return
                    }

                }
                TopToast(context).showText(resource.errorText)
            }
        }
    }

/**
 * Handles the close icon on the phone-binding popup by showing the popup title as a toast.
 */
private fun onPhonePopupCloseClick(it: View) {
    TopToast(getContext()).showText(getString(R.string.str_phone_popu_title1))
}

    /**
     * 处理AKONNE_NOTIFY_SET_PHONE_AND_SECURITY_CENTER事件
     * @param content 消息
     *
     */
    private fun onPhoneSettingNotify(content: String) {
        //这个消息来自设置手机号界面，然后你当前界面关闭了撒
        Log.d(logTag, "设置手机号界面发消息来，要你当前界面关闭了撒 ")
        CustomManager.refreshUserInfo() //这里同步一下数据
        Log.d(logTag, "当前用户的手机号是否有手机号呢 " + CustomManager.getMobileNo())
        // The activity finishes only once the refreshed user info has a mobile number; otherwise
        // the screen stays.
        if (CustomManager.getMobileNo().isNotEmpty()) {
            val thisActivity = getActivity()
            if (thisActivity != null)
                thisActivity.finish()
        }
    }

    private fun applyLoginTypeUi(loginType: LoginType?) {
        // Phone mode: the account field takes up to 50 characters of free text and the code field
        // takes up to 6 integer digits with a send button. Any other value, null included, falls
        // to the account layout: a password field of up to 50 characters with no send button.
        when (loginType) {
            LoginType.BY_PHONE -> {
                binding.accountPhoneInput.run {
                    inputContentType = CustomCountEditText2.InputContentType.NONE
                    inputMaxLength = 50
                    showPrefix = false
                    showSendCode = false
                    hintText = getString(R.string.join_fast_edt_phone_email_hint)
                    fieldName = getString(R.string.join_fast_edt_phone_email_hint)
                }
                binding.otpCodeInput.run {
                    inputContentType = CustomCountEditText2.InputContentType.INTEGER
                    inputMaxLength = 6
                    showSendCode = true
                    hintText = getString(R.string.join_contact_edt_vercode_lable1)
                    fieldName = getString(R.string.join_contact_edt_vercode_lable1)
                }
                binding.switchModeText.text = getString(R.string.str_login_via_account)
                binding.questionText.text = getString(R.string.str_cannot_receive_code)
                binding.submitButton.setText(R.string.str_login_register)
            }

            else -> {
                binding.accountPhoneInput.run {
                    inputContentType = CustomCountEditText2.InputContentType.NONE
                    inputMaxLength = 50
                    showPrefix = false
                    showSendCode = false
                    hintText = getString(R.string.str_account_name_or_phone)
                    fieldName = getString(R.string.str_account_name_or_phone)
                }
                binding.otpCodeInput.run {
                    inputContentType = CustomCountEditText2.InputContentType.PWD
                    inputMaxLength = 50
                    showSendCode = false
                    hintText = getString(R.string.join_fast_edt_phone_email_hint)
                    fieldName = getString(R.string.str_phone_number)
                    hintText = getString(R.string.str_password)
                    fieldName = getString(R.string.str_password)
                }
                binding.switchModeText.text = getString(R.string.str_login_via_sms_verification_code)
                binding.questionText.text = getString(R.string.str_forget_password)
                binding.submitButton.setText(R.string.str_login)
            }
        }
        // The captcha field is shown only for BY_ACCOUNT while the OTP switch is on, so a null
        // type hides it.
        binding.captchaInput.visibleOrGone(
            loginType == LoginType.BY_ACCOUNT && isOtpEnabled()
        )
        // Each widget's initView re-applies the properties set above, so it has to run after them.
        binding.accountPhoneInput.initView()
        binding.otpCodeInput.initView()
        binding.captchaInput.initView()
    }

    /**
     * Result of checkCaptcha after a slide. A failed check shows a toast, fetches a new captcha
     * and resets the drag view, and the sheet stays open.
     */
    private fun handleCaptchaCheckResult(resource: ResponseData<CaptchaCheckItRsp>) {

        when (resource.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // The success payload is asserted non-null.
                val verifyRsp = resource.payload!!
                if (!verifyRsp.success) {
                    TopToast(requireContext()).showText("Validation Error. Please try again.")
                    viewModel.getCaptcha()
                    captchaSheet?.resetDragView()
                    return
                }
                val phoneNumber = validatePhoneNumber(
                    binding.accountPhoneInput.text.trim()
                ).second

                // For example, captchaToken "t" and pointStr "p" are encrypted as "t---p" with
                // secretKey. Both values come from the latest fetch and slide.
                encryptedSign = AESUtil.encode(captchaToken + "---" + pointStr, secretKey)

                when (viewModel.loginTypeLiveData.value) {
                    // Phone mode sends the code request with the trimmed field value passed
                    // through validatePhoneNumber. Account mode logs in with the password, the
                    // captcha text and isLogin true.
                    LoginType.BY_PHONE -> {
                        viewModel.sendCodeForLogin(
                            sign,
                            phoneNumber,
                            encryptedSign
                        )
                    }

                    else -> {
                        viewModel.loginByAccount(
                            loginName = binding.accountPhoneInput.text.trim(),
                            pwd = binding.otpCodeInput.text.trim(),
                            captcha = binding.captchaInput.text.trim(),
                            isLogin = true,
                            captchaId = sign,
                            ticket = encryptedSign
                        )
                    }
                }
                captchaSheet?.dismiss()
            }

            Status.ERROR -> {
                showLoading(false)
                // On error the sheet is dismissed, and a new captcha is requested while retryCount
                // is below 6.
                captchaSheet!!.dismiss()
                Log.d(logTag, "发送验证码------>登录页的输入框 ERROR")
                TopToast(context).showText(resource.errorText)
                if (retryCount < 6) {
                    viewModel.retryGetCaptcha()
                    retryCount++
                }
            }
        }


    }

    private fun handleCaptchaGetResult(resource: ResponseData<CaptchaGetItRsp>) {

        when (resource.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // The success payload is asserted non-null.
                val captchaRsp = resource.payload!!

                // A "6204" response shows repMsg and closes a visible sheet. It keeps the previous
                // token and secret key and does not reset retryCount.
                if (captchaRsp.repCode == "6204") {
                    if (captchaRsp.repMsg != null) {
                        TopToast(requireActivity()).showText(captchaRsp.repMsg)
                        if (captchaSheet != null && captchaSheet!!.isVisible) {
                            captchaSheet!!.dismiss()
                        }
                    }
                    return
                }

                // Saves the token and key for handleCaptchaCheckResult's encryption, and resets
                // the retry count after a successful fetch.
                captchaToken = captchaRsp.repData?.token ?: ""
                secretKey = captchaRsp.repData?.secretKey ?: ""
                retryCount = 0

                // Each image and key defaults to an empty string when repData or the field itself
                // is null.
                val originalImageBase64 =
                    if (captchaRsp.repData != null && captchaRsp.repData!!.originalImageBase64 != null) captchaRsp.repData!!.originalImageBase64 else ""
                val jigsawImageBase64 =
                    if (captchaRsp.repData != null && captchaRsp.repData!!.jigsawImageBase64 != null) captchaRsp.repData!!.jigsawImageBase64 else ""
                // These locals shadow the fields of the same names and are only passed to the
                // sheet.
                val secretKey =
                    if (captchaRsp.repData != null && captchaRsp.repData!!.secretKey != null) captchaRsp.repData!!.secretKey else ""
                val token =
                    if (captchaRsp.repData != null && captchaRsp.repData!!.token != null) captchaRsp.repData!!.token else ""

                // A visible sheet reloads its images in place. Otherwise a new sheet is built. Its
                // success listener stores pointStr, shows loading and calls checkCaptcha, and its
                // refresh listener fetches a new captcha.
                if (captchaSheet != null && captchaSheet!!.isVisible) {
                    captchaSheet!!.reloadCaptcha(originalImageBase64, jigsawImageBase64, secretKey, token)
                } else {
                    captchaSheet = CaptchaFragmentV2(
                        originalImageBase64, jigsawImageBase64, secretKey, token
                    ).withErrorListener { desc ->
                        TopToast(requireContext()).showText(desc)
                    }.withSuccessListener { pointStr, token, key ->
                        this@LoginFragment.pointStr = pointStr
                        LoadingManage.show(requireActivity())
                        viewModel.checkCaptcha(pointStr, token, key)
                    }.withRefreshListener {
                        viewModel.getCaptcha()
                    }
                    // Shown through parentFragmentManager with an empty tag.
                    captchaSheet!!.show(parentFragmentManager, "")
                }
            }

            Status.ERROR -> {
                showLoading(false)
                TopToast(requireActivity()).showText(resource.errorText)
                // Retries share retryCount with check errors, so the two paths together stop at
                // six retries until a fetch succeeds.
                if (retryCount < 6) {
                    viewModel.retryGetCaptcha()
                    retryCount++
                }
            }
        }
    }

    private fun onCaptchaSwitchChanged(siteInfo: SiteInfoRsp?) {
        // Applies the same visibility rule as applyLoginTypeUi; the OTP switch is read from the
        // cached site info through isOtpEnabled, not from the siteInfo argument.
        val loginType = viewModel.loginTypeLiveData.value
        binding.captchaInput.visibleOrGone(
            loginType == LoginType.BY_ACCOUNT && isOtpEnabled()
        )

    }
}
