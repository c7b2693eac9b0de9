/*
 * Drives a sign-in screen with two modes, phone plus SMS code or account plus password, switched
 * through the view model's loginTypeLiveData. initView wires the inputs, validators and buttons,
 * and observeViewModel reacts to each request result. Both modes pass through a slider puzzle. A
 * block check or a direct captcha reload fetches puzzle data, which is shown in CaptchaFragmentV2.
 * A solved puzzle is checked by the server, and on success the token and drag points are
 * AES-encoded with the puzzle key. That value then either requests an SMS code or completes the
 * account login. The fields token, secretKey and pointStr carry puzzle state between these
 * asynchronous callbacks, so they must be filled before the check result arrives.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.databinding.FragmentLoginByPhone2Binding
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragment
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragmentV2
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.lib.zoho.ZohoManager
import com.dorteren.sport.utils.validatePhoneNumber
import com.blankj.utilcode.util.KeyboardUtils
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.dialog.ConfirmDialog
import com.tortador.sdklib.enum_.LoginType
import com.tortador.sdklib.net.bgresponse.CoolDownPeriodRsp
import com.tortador.sdklib.utils.ActivityStackManager
import com.tortador.sdklib.utils.BaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.AESUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone

class LoginFragment2 : BaseFragment(R.layout.fragment_login_by_phone2) {

    /**
     * Puzzle dialog shared across callbacks; it is reused while visible and rebuilt otherwise.
     */
    var captchaFragmentV2: CaptchaFragmentV2? = null
    /**
     * Held so onDestroy can dismiss the relogin dialog.
     */
    var baseDialog: BaseDialog? = null
    lateinit var captchaDialog: CaptchaFragment
    /**
     * Bound lazily to the fragment's view, so it is only valid between onViewCreated and view
     * destruction.
     */
    private val binding: FragmentLoginByPhone2Binding by viewBinding(FragmentLoginByPhone2Binding::bind)
    private val viewModel by lazy {
        // The factory supplies the view model from Injection; lazy creation defers this until
        // first use.
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCustomerViewModel() }).get(CutomerViewModel::class.java)
    }
    var sessionToken: String = ""

    /**
     * Builds the dialog on the activity that ActivityStackManager reports as current, not on
     * requireActivity, and stores it in baseDialog.
     */
    private fun showReloginDialog(errorMessage: String) {
        // 显示确认对话框
        baseDialog = ConfirmDialog(ActivityStackManager.getInstance().currentActivity())
            .setMessage(errorMessage)
            .setConfirmText(R.string.relogin)
            .setSingleButton(true)
        baseDialog?.show()
    }

    /**
     * 只有验证码的输入框，带具体校验规则
     */
    private fun updateCaptchaButton() {
        // Only a visible captcha input is updated, so a hidden one keeps whatever enabled state it
        // had.
        if (binding.captchaInput.isVisible) {
            binding.captchaInput.sendCodeView().isEnabled = !binding.captchaInput.sendCodeView().isCountingDown()
                    && validFirstField().isEmpty()
        }
    }


    /**
     * 普通的输入框，带具体校验规则
     */
    private fun updateSubmitButton() {
        // Each validator returns an empty string for valid input, so the button is enabled only
        // when all three return "". In phone mode validThirdField always returns "", so only the
        // first two fields count there.
        binding.submitButton.isEnabled = validFirstField().isEmpty()
                && validSecondField().isEmpty()
                && validThirdField().isEmpty()
    }


    /**
     * 检查第一个字符串,带具体校验规则
     */
    private fun validFirstField(inputFirstField: String = binding.accountPhoneInput.text) = if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {//根据 用户类型来
        emptyIfValid(
            isValid = RegexUtils.isNumber(inputFirstField, 9),
            errorMessage = getString(R.string.str_login_or_register_phone_rule)
        )
    } else {
        emptyIfValid(
            isValid = RegexUtils.isLoginNameWhenRegister(inputFirstField) || RegexUtils.isPHPhone(inputFirstField),
            errorMessage = getString(R.string.str_login_name_or_phone_rule)
        )
    }

    /**
     * 检查第二个字符串,带具体校验规则
     */
    private fun validSecondField(inputSecondField: String = binding.otpCodeInput.text) = if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {//根据 用户类型来
        // Phone mode checks the OTP with RegexUtils.isNumber and length 6, matching that mode's
        // inputMaxLength of 6.
        emptyIfValid(
            isValid = RegexUtils.isNumber(inputSecondField, 6),
            errorMessage = getString(R.string.str_otp_rule)
        )
    } else {
        // Account mode checks the password, and .also copies the result onto captchaInput's error
        // display. An empty string clears it when the password passes.
        emptyIfValid(isValid = RegexUtils.isPwdWhenLogin(inputSecondField), errorMessage = getString(R.string.str_pwd_rule))
        .also {
            if (it.isNotEmpty()) {
                binding.captchaInput.showError(it)
            } else {
                binding.captchaInput.showError("")
            }
        }
    }


    /**
     * 检查第三个字符串,带具体校验规则
     */
    private fun validThirdField(inputSecondField: String = binding.captchaInput.text) = if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {//根据 用户类型来
        ""
    } else {
        // An empty captcha field counts as valid, so the submit button is not blocked while the
        // captcha input is hidden. For example, "" returns "", while any non-empty text must pass
        // isNumber with 6.
        if (inputSecondField.isNotEmpty()) {
            emptyIfValid(
                isValid = RegexUtils.isNumber(inputSecondField, 6),
                errorMessage = getString(R.string.str_otp_rule)
            )
        } else {
            ""
        }
    }


    /**
     * AES output sent with the SMS request or the login; it is rebuilt on every successful puzzle
     * check.
     */
    var aesResStr: String = ""
    /**
     * Token and key from the latest puzzle fetch, used later to encode the solved points.
     */
    var token: String = ""
    var secretKey: String = ""
    /**
     * Drag-point JSON from the puzzle's success listener; it is paired with token at encoding
     * time.
     */
    var pointStr: String = ""

    /**
     * Registers every result observer against viewLifecycleOwner, so the observers stop when the
     * view is destroyed and are not duplicated when it is recreated.
     */
    private fun observeViewModel() {


        //手机验证码发送结果
        viewModel.sendCodeForResetResult.observe (viewLifecycleOwner) {data ->
            when (data.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    // Ends the submit button's loading state on both outcomes.
                    binding.submitButton.stopLoading()
                    val response = data.payload
                    // A null or false payload is treated as failure. Only true moves focus to the
                    // OTP field and starts the send-button countdown.
                    if (response == true) {
                        binding.otpCodeInput.focusInput()
                        binding.accountPhoneInput.sendCodeView()
                            .startCountDown(getString(R.string.str_send))
                        TopToast(context).showSuccess(R.string.send_otp_successful)
                    } else {
                        TopToast(context).showError("Unexpected Error")
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    binding.submitButton.stopLoading()
                    TopToast(context).showError(data.errorText)
                }
            }
        }

        //获取到 验证码了
        viewModel.captchaGetItResult.observe (viewLifecycleOwner) {data ->
            when (data.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    val response = data.payload!!
                    // For this response code, the message is shown and a visible puzzle is
                    // dismissed. Both happen inside repMsg?.let, so a null repMsg does neither.
                    if (response.repCode == "6204") {
                        response.repMsg?.let { TopToast(context).showError(it)
                            captchaFragmentV2?.let { captcha ->
                                if (captcha.isVisible) {
                                    captcha.dismiss()
                                }
                            }
                        }
                    } else {
                        // token and secretKey are stored before the dialog opens, because
                        // captchaCheckItResult later encodes with them.
                        token = response.repData!!.token
                        secretKey = response.repData.secretKey
                        val captcha = captchaFragmentV2
                        // A visible dialog gets new images in place, so a refresh or failed
                        // attempt does not stack a second dialog.
                        if (captcha != null && captcha.isVisible) {
                            captcha.reloadCaptcha(
                                response.repData.originalImageBase64?:"",
                                response.repData.jigsawImageBase64?:"",
                                response.repData.secretKey?:"",
                                response.repData.token?:""
                            )
                        }else{
                            // Built when no dialog exists or the previous one is no longer
                            // visible, such as after the dismiss in the check-error branch.
                            captchaFragmentV2 = CaptchaFragmentV2(
                                response.repData.originalImageBase64?:"",
                                response.repData.jigsawImageBase64?:"",
                                response.repData.secretKey?:"",
                                response.repData.token?:""

                            )
                                .withErrorListener {
                                    TopToast(requireContext()).showError(it)
                                }.withSuccessListener { pointJson, token, aesKey ->
                                    pointStr = pointJson
                                    LoadingManage.show(requireActivity())
                                    // Sends the solved points to the server; the verdict arrives
                                    // in captchaCheckItResult.
                                    viewModel.checkBlockPuzzle(pointJson, token, aesKey)
                                }.withRefreshListener {
                                    // The refresh button fetches a new puzzle, which comes back
                                    // through this observer and reloads the visible dialog.
                                    viewModel.reloadCaptcha()
                                }
                            captchaFragmentV2!!.show(parentFragmentManager, "")
                        }
                    }

                }
                Status.ERROR -> {
                    showLoading(false)
                    Log.d("BaseVisibilityFragment","发送验证码------>登录页的输入框 ERROR")
                    TopToast(context).showError(data.errorText)

                }
            }
        }

        //验证验证码 验证操作
        viewModel.captchaCheckItResult.observe (viewLifecycleOwner) {data ->
            when (data.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    val response = data.payload!!

                    // A failed check keeps the dialog open, fetches a new puzzle and resets the
                    // slider, so the user can try again.
                    if (response.success) {
                        val nationPhoneHead = "9" + binding.accountPhoneInput.text.trim()
                        val nationPhone = validatePhoneNumber(nationPhoneHead)

                        // Plaintext is the token and the drag points joined by "---", for example
                        // token "t1" and points "P" give "t1---P". It is encoded with the puzzle's
                        // secretKey.
                        aesResStr = AESUtil.encode("${token}---$pointStr", secretKey)


                        // The same puzzle result leads to different requests. In phone mode it
                        // requests an SMS code, using the second value of validatePhoneNumber on
                        // "9" plus the input. In account mode it logs in with the account and
                        // password, passing "0" where the phone-mode submit passes "1".
                        if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                            //手机登录 请求 验证码
                            viewModel.sendCodeForReset(nationPhone.second, aesResStr)
                        } else {
                            //直接登录
                            viewModel.loginByPhoneFull(
                                "",
                                "",
                                "0",
                                binding.accountPhoneInput.text.trim(),
                                binding.otpCodeInput.text.trim(),
                                aesResStr
                            )
                        }

                        // Closed only after the follow-up request has been started.
                        captchaFragmentV2?.dismiss()

                    } else {
                        TopToast(requireContext()).showError("Validation Error. Please try again.")
                        viewModel.reloadCaptcha()
                        captchaFragmentV2?.resetDragView()
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    // On error the dialog is closed and a new puzzle is fetched. Because the old
                    // dialog is no longer visible, the fetch result builds a fresh one.
                    captchaFragmentV2!!.dismiss()
                    Log.d("BaseVisibilityFragment","发送验证码------>登录页的输入框 ERROR")
                    TopToast(context).showError(data.errorText)
                    if (activity != null && KeyboardUtils.isSoftInputVisible(requireActivity())) {
                        KeyboardUtils.hideSoftInput(requireActivity())
                    }
                    viewModel.reloadCaptcha()
                }
            }
        }

        viewModel.sendOtpResult.observe (viewLifecycleOwner) {data ->
            when (data.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    // The captcha send button counts down on any SUCCESS, even when the payload is
                    // not true.
                    binding.captchaInput.sendCodeView()
                        .startCountDown(getString(R.string.str_send))
                    val response = data.payload
                    if (response == true) {
                        TopToast(context).showSuccess(R.string.send_code_successful)
                    } else {
                        TopToast(context).showError("Unexpected Error")
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(context).showError(data.errorText)
                }
            }
        }

        //登录验证
        viewModel.loginResult.observe (viewLifecycleOwner) {data ->
            when (data.statusType) {
                Status.SUCCESS -> {
                    binding.submitButton.stopLoading()
                    // Shadows the outer data; a null payload ends handling with the button already
                    // stopped.
                    val data = data.payload?: return@observe
                    CustomManager.onLoginSuccess(data)
                    CustomManager.refreshUserInfo()
                    TopToast(activity).showSuccess(R.string.str_login_successfully)

                    // Tells listeners on the "isLogin" channel that login succeeded, then empties
                    // the stored "5-LikedGames" value and closes the hosting activity.
                    LiveEventBus.get<Any>("isLogin").post(true)
                    SPUtils.putString("5-LikedGames", "", context)
                    requireActivity().finish()
                }
                Status.ERROR -> {
                    binding.submitButton.stopLoading()
                    // This error code opens the relogin dialog. The next one reveals the captcha
                    // input, but only in account mode. All other errors just show a toast.
                    if (data.head.errCode == "GW_910024") {//показать диалог relogin
                        showReloginDialog(data.errorText)
                    } else if (data.head.errCode == "GW_910036") {
                        // 显示 etCaptcha
                        if (viewModel.loginTypeLiveData.value == LoginType.BY_ACCOUNT) {
                            if (!binding.captchaInput.isVisible) {
                                binding.captchaInput.show()
                            }
                        }
                        TopToast(context).showError(data.errorText)
                    } else {
                        TopToast(context).showError(data.errorText)
                    }
                }
                else -> {}
            }
        }

        // 登录方式切换
        viewModel.loginTypeLiveData.observe (viewLifecycleOwner) {data ->
            if (data == LoginType.BY_PHONE) {

                // Phone mode uses a 9-digit integer field with a prefix and a send-code button,
                // and a 6-digit integer OTP field.
                binding.accountPhoneInput.run {
                    inputContentType = CustomCountEditText2.InputContentType.INTEGER
                    inputMaxLength = 9
                    showPrefix = true
                    showSendCode = true
                    hintText = "XXXXXXXXX"
                    fieldName = getString(R.string.str_phone_number)

                }

                binding.otpCodeInput.run {
                    inputContentType = CustomCountEditText2.InputContentType.INTEGER
                    inputMaxLength = 6
                    hintText = getString(R.string.join_contact_edt_vercode_lable)
                    fieldName = getString(R.string.join_contact_edt_vercode_lable)
                }

                binding.switchModeText.setText("Login via account and password")
                binding.questionText.setText("No Receive Code?")
            } else {
                binding.accountPhoneInput.run {
                    inputContentType = CustomCountEditText2.InputContentType.NONE
                    inputMaxLength = 16
                    showPrefix = false
                    showSendCode = false
                    hintText = "Account Name/Phone Number"
                    fieldName = "Account Name/Phone Number"

                }

                // hintText and fieldName are each assigned twice here, so the later password
                // strings are the ones that remain.
                binding.otpCodeInput.run {
                    inputContentType = CustomCountEditText2.InputContentType.PWD
                    inputMaxLength = 16
                    hintText = getString(R.string.join_fast_edt_phone_hint)
                    fieldName = getString(R.string.str_phone_number)
                    hintText = getString(R.string.str_password)
                    fieldName = getString(R.string.str_password)
                }

                binding.switchModeText.setText("Login via SMS verification code")
                binding.questionText.setText(getString(R.string.str_forget_password))
            }
            // The captcha input shows only in account mode with the site's OTP switch on. All
            // three inputs are then cleared, so values typed for the old mode are never validated
            // under the new mode's rules.
            binding.captchaInput.visibleOrGone(data == LoginType.BY_ACCOUNT && isOtpSwitchOn())
            binding.accountPhoneInput.resetInput()
            binding.otpCodeInput.resetInput()

            binding.captchaInput.resetInput()
        }


        // Site info can arrive after the view is built, so captcha visibility is recomputed
        // whenever it changes.
        CustomManager.siteInfoLive.observe(viewLifecycleOwner) {data ->
            binding.captchaInput.visibleOrGone(viewModel.loginTypeLiveData.value == LoginType.BY_ACCOUNT && isOtpSwitchOn())
        }


        viewModel.verifyBlockPhoneResult.observe (viewLifecycleOwner) {data ->

            when (data.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    val response = data.payload ?: return@observe
                    // true shows the cool-down dialog and stops the flow. false fetches a puzzle
                    // to continue, and so does a request error, so a failed check does not block
                    // login.
                    if (response) {
                        binding.submitButton.stopLoading()
                        binding.submitButton.setText("Login")
                        EntryUtil.showCoolDownDialog(CoolDownPeriodRsp(true,null))
                    } else {
                        binding.submitButton.stopLoading()
                        binding.submitButton.setText("Login")

                        viewModel.reloadCaptcha()
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    Log.d("verifyBlockPhone",data.errorText)
                    binding.submitButton.stopLoading()
                    binding.submitButton.setText("Login")

                    viewModel.reloadCaptcha()

                }
            }
        }
    }


    private fun initView() {
        // Submit behaves differently in each mode. Phone mode logs in directly with "9" plus the
        // phone and the OTP, with no puzzle. Account mode first runs a block check for phone-like
        // input, or goes straight to the puzzle otherwise.
        binding.submitButton.setOnSubmitListener {
            //点击了 登录按钮
            if (activity != null && KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }

            if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                Log.d("BaseVisibilityFragment","手机 登录校验9${binding.accountPhoneInput.text.trim()}")

                viewModel.loginByPhoneFull(
                    "9" + binding.accountPhoneInput.text.trim(),
                    binding.otpCodeInput.text.trim(),
                    "1",
                    "",
                    "",
                    ""
                )

            }else{
                //用户的登录

                //判断 是否是手机号
                if (RegexUtils.isPHPhone2(binding.accountPhoneInput.text.trim())){

                    // substring(1) drops the first character of the trimmed input, for example
                    // "0123" becomes "123".
                    viewModel.verifyBlockPhone(binding.accountPhoneInput.text.trim().substring(1))
                }else{
                    //不是手机号，直接验证码验证
                    viewModel.reloadCaptcha()
                    // The button is reset right away because the login itself is started later,
                    // from the puzzle check result.
                    binding.submitButton.stopLoading()
                    binding.submitButton.setText("Login")
                }
            }
            }


        // In phone mode, sending a code also starts with a block check, here on "9" plus the
        // input. isCodeSending guards against double requests.
        binding.accountPhoneInput.sendCodeView().onSafeClick {
            if (validFirstField().isEmpty() && !binding.accountPhoneInput.isCodeSending()) {
                if (activity != null && KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                viewModel.verifyBlockPhone("9" + binding.accountPhoneInput.text.trim())
            }
        }

        binding.captchaInput.sendCodeView().onSafeClick {
            if (validFirstField().isEmpty() && !binding.captchaInput.isCodeSending()) {
                val numberData = validatePhoneNumber(binding.accountPhoneInput.text.trim())
                // Requests an OTP for the captcha field with type 1 and the second value of
                // validatePhoneNumber, then clears any old code.
                viewModel.sendOtpCode(1, numberData.second)
                binding.captchaInput.etEdit.text?.clear()
            }
        }


        binding.accountPhoneInput.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The phone send button needs a valid first field and no running countdown.
                // Captcha button and submit state also depend on this field, so all three are
                // refreshed.
                binding.accountPhoneInput.sendCodeView().isEnabled = validFirstField().isEmpty() && !binding.accountPhoneInput.sendCodeView().isCountingDown()
                updateSubmitButton()
                updateCaptchaButton()
            }
        })

        binding.otpCodeInput.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        binding.captchaInput.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        // Registers the validators by reference, so the input widgets run them against their own
        // current text.
        binding.accountPhoneInput.setValidator(::validFirstField)
        binding.otpCodeInput.setValidator(::validSecondField)
        binding.captchaInput.setValidator(::validThirdField)

        // Set before the login type is known; the loginTypeLiveData observer corrects it for the
        // mode once a value is delivered.
        binding.captchaInput.visibleOrGone(isOtpSwitchOn())

        // When a countdown stops, the send button is re-enabled only if the phone field is still
        // valid.
        binding.captchaInput.sendCodeView().setStopListener { updateCaptchaButton() }
        binding.accountPhoneInput.sendCodeView().setStopListener {
            binding.accountPhoneInput.sendCodeView().isEnabled = !binding.accountPhoneInput.sendCodeView().isCountingDown()
                    && validFirstField().isEmpty()
            binding.accountPhoneInput.sendCodeView().resetText(getString(R.string.str_send))
        }

        binding.switchModeText.onSafeClick {
            viewModel.switchLoginType()
        }

        // In phone mode the help link opens the ZohoManager chat. Otherwise it starts the
        // forgot-password verify flow with type PWD_FORGET.
        binding.questionText.onSafeClick {
            if (viewModel.loginTypeLiveData.value == LoginType.BY_PHONE) {
                ZohoManager.getInstance().openChat(requireContext())
            } else {
                //用户忘记密码
                EntryUtil.openVerifyPhone("type" to SecurityFlowEnum.PWD_FORGET)
            }
        }
        // Sets the initial submit state before any text has changed.
        updateSubmitButton()
    }

    private fun isOtpSwitchOn(): Boolean {
        val siteInfoRsp = Constant.loadSiteInfo()
        // Comparing with true treats a null isOtpSwitch, or missing site info, as off.
        return siteInfoRsp != null && true == siteInfoRsp.isOtpSwitch
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a relogin dialog that is still showing, so it does not outlive the fragment.
        baseDialog?.dismiss()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views, listeners and validators are set up before the observers attach, so the first
        // delivered results and mode resets find the widgets ready.
        initView()
        observeViewModel()

    }

    /**
     * Maps a check to the validator convention: "" for valid, errorMessage otherwise.
     */
    private fun emptyIfValid(
        isValid: Boolean,
        errorMessage: String = "invalid value",
    ): String {
        return if (isValid) {
            ""
        } else {
            errorMessage
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoginFragment2()
    }
}
