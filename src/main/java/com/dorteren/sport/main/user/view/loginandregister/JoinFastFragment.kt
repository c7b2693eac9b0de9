/*
 * Runs a combined sign-in and sign-up screen whose two modes come from the view model's
 * registerTypeLiveData. In BY_PHONE mode the user enters a phone number or email, requests a
 * one-time code, and the code is verified before registerAccount is called. In BY_ACCOUNT mode the
 * same two inputs carry an account name and password for a direct loginByAccount call. initView
 * wires clicks and text watchers that send requests to CutomerViewModel, and observeViewModel
 * routes each result LiveData to a handler that updates loading, button labels, countdowns and
 * toasts. The inputVal field holds the account text captured when a code is sent and is shared by
 * the send, verify and register steps, while applyRegisterType clears it and both inputs whenever
 * the mode changes.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.databinding.FragmentJoinFast2Binding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.hide
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.lib.zoho.ZohoManager
import com.hl.ui.dialog.TopToast
import com.hl.ui.widget.input.CustomCountEditText2
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.enum_.RegisterType
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.utils.getResColor
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show

class JoinFastFragment : BaseFragment(R.layout.fragment_join_fast2) {

    private val binding: FragmentJoinFast2Binding by viewBinding(FragmentJoinFast2Binding::bind)
    /**
     * Created lazily on first use through ViewModelProvider with this fragment as owner, so the
     * instance lives in the fragment's ViewModelStore and is built by the factory only once per
     * store.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCutomerViewModel() })
            .get(CutomerViewModel::class.java)
    }
    /**
     * Trimmed account text captured when a code is sent and again after verification succeeds. It
     * is empty after every mode change until the send button stores a value, and
     * handleSendCodeResult uses that emptiness to decide whether to toggle loading.
     */
    private var inputVal = ""

    /**
     * 日志tag
     */
    var logTag = "JoinFastFragment"

    companion object {

        /**
         * Takes no arguments; every piece of state the screen needs comes from the view model and
         * the inputs.
         */
        @JvmStatic
        fun newInstance(): JoinFastFragment =
            JoinFastFragment()
    }

    /**
     * 手机或者邮箱验证码校验之后
     */
    private fun handleRegisterCodeResult(it: ResponseData<*>) {
        // Handles the result of verifyRegisterSms. Only a SUCCESS with a payload of true goes on
        // to registerAccount, while a null or false payload just resets the submit button to the
        // register label.
        when (it.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }
            Status.SUCCESS -> {
                showLoading(false)
                binding.btnSubmit.reset()
                binding.btnSubmit.setText(R.string.str_register)

               // A null payload returns early. A non-null payload that is not a Boolean would
               // throw from the cast.
               val result = it.payload as Boolean? ?: return
                if (!result) return

                Log.d(logTag,"手机或者邮箱验证码校验之后去登录 go go go")
                inputVal = binding.etAccountPhone.text.trim()
                // substring(1) drops the first character, so "09171234567" becomes "9171234567".
                // It runs before the phone check, so the email branch computes it but sends the
                // whole inputVal instead. On empty text it would throw.
                val mobileNo = inputVal.substring(1)
                if (RegexUtils.isPHPhone2(inputVal)) {
                    Log.d(logTag,"手机 登录校验"+mobileNo)
                    viewModel.registerAccount(mobileNo = mobileNo, smsCode = binding.etOtpCode.text.trim())
                } else {
                    Log.d(logTag,"邮箱 登录校验 $inputVal")
                    viewModel.registerAccount(mobileNo = inputVal, smsCode = binding.etOtpCode.text.trim())
                }

            }
            Status.ERROR -> {
                showLoading(false)
                // Clears both countdowns and re-enables the send button so the user can request a
                // new code right away after a failed verification.
                binding.etAccountPhone.resetCountDown()
                if (binding.etOtpCode.isCountingDown()) {
                    binding.etOtpCode.resetCountDown()
                }
                binding.etOtpCode.getSendCodeButton().isEnabled = true
                binding.btnSubmit.reset()
                Log.d(logTag,"注册验证码校验失败 go go go")
                binding.btnSubmit.setText(getString(R.string.str_register))
                TopToast(context).showError(it.errorText)


            }
            else -> {

            }
        }
    }

    fun initView() {

        // Dims the button first to show the request is pending; each result handler calls reset()
        // to undo it.
        binding.btnSubmit.setOnSubmitListener {
            binding.btnSubmit.dim()
            // BY_PHONE mode verifies the code; inputVal is the value stored when the code was last
            // sent, not necessarily the current field text. Account mode logs in with name and password.
            if (viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE) {
               // drop(1) returns an empty string on empty text instead of throwing. Example:
               // "09171234567" gives "9171234567". The phone-or-email choice tests inputVal, but
               // mobileNo comes from the current field text.
               val mobileNo = binding.etAccountPhone.text.trim().drop(1)
                if (RegexUtils.isPHPhone2(inputVal)) {
                    Log.d(logTag,"手机 登录校验"+mobileNo)
                    viewModel.verifyRegisterSms(mobileNo, binding.etOtpCode.text.trim())
                } else {
                    Log.d(logTag,"邮箱 登录校验 $inputVal")
                    viewModel.verifyRegisterSms(inputVal, binding.etOtpCode.text.trim())
                }
            } else {
                // Account mode sends the two inputs as name and password, with captchaId and
                // ticket passed as empty strings. Its outcome arrives on loginResult.
                viewModel.loginByAccount(binding.etAccountPhone.text.trim(), binding.etOtpCode.text.trim(), captchaId = "", ticket = "")
            }
        }

        // Re-fires the send-code button's click, so the same guards in its handler apply.
        binding.tvSwitchMode.onSafeClick {
            binding.etOtpCode.getSendCodeButton().performClick()
        }

        // The action depends on the mode. Phone mode opens the cannot-receive-code help popup, and
        // account mode opens the forgot-password verification flow.
        binding.tvQuestion.onSafeClick {
            if (viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE) {
                contactCustomerService()
            } else {
                // 忘记密码
                EntryUtil.instance.openVerifyPhone(
                    "type" to SecurityFlowEnum.PWD_FORGET
                )
            }
        }

        binding.cdSendCode.onSafeClick {
            binding.etOtpCode.getSendCodeButton().performClick()
        }

        // All three guards must pass: validation, non-empty text and no running countdown. The
        // explicit non-empty test is needed because validateAccountInput returns "" for empty text
        // in BY_PHONE mode, since messageIfInvalid(false, "") still yields "".
        binding.etOtpCode.getSendCodeButton().onSafeClick {

            if (validateAccountInput().isEmpty() && binding.etAccountPhone.text.trim().isNotEmpty() && !binding.etOtpCode.isCountingDown()) {
                inputVal = binding.etAccountPhone.text.trim()
                val mobileNo = inputVal.substring(1)
                if (RegexUtils.isPHPhone2(inputVal)) {
                    Log.d(logTag,"手机 $mobileNo")
                    viewModel.sendCodeForRegister(mobileNo)
                } else {
                    Log.d(logTag,"邮箱 $inputVal")
                    viewModel.sendCodeForRegister(inputVal)
                }
                // The countdown starts as soon as the request is sent, before any result comes
                // back; an ERROR in handleSendCodeResult resets it.
                binding.etOtpCode.startCountDown()
            }
        }

        // Once the countdown ends, the button label changes to the resend text.
        binding.etOtpCode.getSendCodeButton().setStopListener {
            binding.etOtpCode.getSendCodeButton().text = getString(R.string.str_resent)
        }
        binding.etAccountPhone.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit of the account input. In phone mode the send button is enabled
            // only for a valid phone or email while no countdown is running; in every mode the
            // submit button is then re-evaluated.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.etAccountPhone.text.trim()
                if (viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE) {
                    binding.etOtpCode.getSendCodeButton().isEnabled =
                        (RegexUtils.isPHPhone2(text) || RegexUtils.isEmail(text)) && !binding.etOtpCode.getSendCodeButton().isCounting()
                }
                refreshSubmitState()

            }
        })

        // Runs when the account input loses focus, and only in phone mode with non-empty text.
        // Valid values go to checkPhoneOrEmail, and anything else shows the message from
        // validateAccountInput on the input.
        binding.etAccountPhone.loseFocusChangeListener = {
            val phone = binding.etAccountPhone.text.trim()
            Log.d(logTag,"输入框是否有焦点 $phone")
            if (phone.isNotEmpty() && viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE ) {
                  // Email is tested before phone, so a value that matches both patterns is sent
                  // whole rather than with its first character dropped.
                  if (RegexUtils.isEmail(phone)) {
                      // 邮箱
                      viewModel.checkPhoneOrEmail(phone)
                  }else if (RegexUtils.isPHPhone2(phone)) {
                      // 手机号
                      val mobileNo = phone.substring(1)
                      viewModel.checkPhoneOrEmail(mobileNo)
                  }else {
                      binding.etAccountPhone.showError(validateAccountInput())
                  }
            }
        }
        binding.etOtpCode.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Feeds the second input to the password rule view on every edit, including in
                // phone mode where applyRegisterType hides that view.
                binding.passwordRule.updateRules(binding.etOtpCode.text)
                refreshSubmitState()
            }
        })


        // Only refreshes the submit state; applyRegisterType hides vcCode on every mode change.
        binding.vcCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()

            }
        })
        // Grey notice text followed by underlined text; a click anywhere on the view opens the
        // terms page with argument 1.
        binding.tvTermsNew.text = Html.fromHtml(
            "<font color=\"#666666\">By login or sign up, you are confirming that you are above 21 years old,and agree to our </font><u >terms and conditions</u>"
        )
        binding.tvTermsNew.onSafeClick {
            EntryUtil.instance.openTerms(1)
        }
        binding.tvTermsNew.show()

        // The second input's validator delegates to validSecondField, so its rule follows the
        // current mode.
        binding.etOtpCode.setValidator { validSecondField(it) }

        // Sets the initial enabled state while both inputs are still empty.
        refreshSubmitState()

    }

    /**
     * initView runs before observeViewModel, so the listeners and validators already exist when
     * the registerType observer first calls applyRegisterType.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    fun observeViewModel() {
        // Every result stream is observed with viewLifecycleOwner, so these observers are removed
        // when the view is destroyed.
        viewModel.sendCodeForRegisterResult.observe(viewLifecycleOwner) {
            handleSendCodeResult(it)
        }
        viewModel.verifyRegisterSmsResult.observe(viewLifecycleOwner) {
            handleRegisterCodeResult(it)
        }

        viewModel.registerByPhoneResult.observe(viewLifecycleOwner) {
            handleLoginByPhoneResult(it)
        }
        viewModel.checkPhoneOrEmailResult.observe(viewLifecycleOwner) {
           handleAccountCheckResult(it)
        }
        // A local captured by the loginResult observer. It keeps the phone-setup popup for this
        // view so that a later login result does not open a second one while it is showing.
        var popupWindow: PopupWindow ?= null
        viewModel.loginResult.observe(viewLifecycleOwner) {
            when (it.statusType) {
                Status.LOADING -> {
                    showLoading(true)

                }
                Status.SUCCESS -> {
                    showLoading(false)
                    Log.d(logTag,"账号密码登录成功 ")
                    // On success, the session is passed to CustomManager and saved before the code
                    // decides whether to close the screen.
                    val layUserAccountRsp = it.payload as LoginByPhoneRsp? ?: return@observe
                    CustomManager.onLoginSuccess(layUserAccountRsp)
                    CustomManager.saveUserInfo()
                    // Only account-password logins can end in the phone prompt. A code-based login
                    // always finishes the activity.
                    if (viewModel.registerTypeLiveData.value == RegisterType.BY_ACCOUNT) {

                        Log.d(logTag,
                            "账号密码登录的方式 "+layUserAccountRsp.login + " 手机号 " +layUserAccountRsp.mobileNo)
                        if (popupWindow?.isShowing == true) return@observe
                        // An account login whose response has login true and an empty mobileNo
                        // keeps the screen open and asks the user to bind a phone number. Any
                        // other response finishes the activity with a success toast.
                        if (layUserAccountRsp.login && layUserAccountRsp.mobileNo.isEmpty()) {
                            Log.d(logTag,
                                "账号密码登录的方式 你到了真正需要填写手机号的时候了 "+ isRegistered)
                            binding.btnSubmit.reset()
                            binding.btnSubmit.setText(R.string.str_login)
                            popupWindow=  UIUtils.showTipPopup(
                                activity as Activity,
                                getString(R.string.str_phone_popu_title1),
                                getString(R.string.str_phone_popu_desc1),
                                "Let's Do it",
                                binding.btnSubmit,
                                object : CommonEmptyCallBack {
                                    override fun onCallBack() {
                                        // Accepting the popup opens the phone-setting flow and
                                        // marks the old phone as valid.
                                        EntryUtil.instance.openVerifyPhone(
                                            "type" to SecurityFlowEnum.PHONE_SET,
                                            "old_phone_valid" to true
                                        )

                                    }
                                },
                            )
                            // The close icon is rewired to onPopupCloseClick, which shows the
                            // popup title as an error toast.
                            popupWindow!!.contentView?.let { contentView ->
                                contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { view ->
                                    onPopupCloseClick(view)
                                }
                            }
                        } else {
                            Log.d(logTag,"账号密码登录的方式 哥们，你手机号不错呀  ")
                            activity?.finish()
                            TopToast(activity).showSuccess(R.string.str_login_successfully)

                        }
                    } else {
                        Log.d(logTag,"账号验证码登录的方式 "+ layUserAccountRsp.login + " 手机号 " + layUserAccountRsp.mobileNo)
                        activity?.finish()
                        TopToast(activity).showSuccess(R.string.str_login_successfully)
                    }

                }
                // Resets the submit button and restores the send-code controls. The label then
                // follows the mode: in phone mode it depends on isRegistered, and account mode
                // always gets the login label.
                Status.ERROR -> {
                    showLoading(false)
                    binding.btnSubmit.reset()
                    Log.d(logTag,"登录失败----> viewModel.userLoginLiveData")
                    if (binding.etOtpCode.isCountingDown()) binding.etOtpCode.resetCountDown()
                    binding.etOtpCode.getSendCodeButton().isEnabled = true
                    Log.d(logTag,"登录失败----> 按钮是否显示 "+binding.etOtpCode.getSendCodeButton().isEnabled)
                    if (viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE) {
                        binding.btnSubmit.setText(R.string.str_register)
                        if (isRegistered) {
                            binding.btnSubmit.setText(R.string.str_login)
                        } else {
                            binding.btnSubmit.setText(R.string.str_register)
                        }
                    } else {
                        binding.btnSubmit.setText(R.string.str_login)
                    }
                    // Both branches show the server's errorText, so the listed codes are handled
                    // the same as any other code.
                    when (it.head.errCode) {

                        "GW_890402", "GW_910024", "GW_910036"
                        -> {
                            TopToast(context)
                                .showError(it.errorText)

                        }
                        else -> {
                            TopToast(context)
                                .showError(it.errorText)
                        }
                    }

                }
                else -> {

                }
            }
        }

        // Observed with the fragment itself as owner rather than viewLifecycleOwner. Any String
        // posted on this key finishes the host activity.
        LiveEventBus.get("akonne_PHONE_SET", String::class.java).observe(this) {
            onCloseEvent(it)
        }

        // Each emitted type reconfigures both inputs and clears them through applyRegisterType.
        viewModel.registerTypeLiveData.observe(viewLifecycleOwner) { type ->
            applyRegisterType(type)
        }
        binding.viewQuickLogin.updateQuickLoginVisibility()

    }

    /**
     * Help popup for a code that did not arrive. Its button opens the support chat and its close
     * icon dismisses it.
     */
    fun contactCustomerService() {
        var popupWindow: PopupWindow? = null
        // popupWindow is a fresh local on each call, so the showing check sees null here and the
        // popup is always built.
        if (popupWindow?.isShowing == true) return
        popupWindow = UIUtils.showServicePopup(
            activity as Activity,
            getString(R.string.str_cannot_receive_code),
            getString(R.string.str_cannot_receive_code_text),
            getString(R.string.str_cannot_receive_code_btn),
            binding.btnSubmit,
            object : CommonEmptyCallBack {
                override fun onCallBack() {
                    ZohoManager.getInstance().openChat(requireContext())
                }
            },
        )
        popupWindow!!.contentView?.let { contentView ->
            contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                popupWindow!!.dismiss()
            }
        }
    }



    /**
     * Handles the result of sendCodeForRegister. Loading is toggled only when inputVal is
     * non-empty, meaning the send button has stored a target since the last mode change.
     */
    private fun handleSendCodeResult(it: ResponseData<*>) {
        when (it.statusType) {
            Status.LOADING -> {
               if (inputVal.isNotEmpty()) showLoading(true)
            }
            Status.SUCCESS -> {
                if (inputVal.isNotEmpty()) showLoading(false)
                // A null payload ends handling; a false payload only logs. On true, the toast
                // wording depends on whether the current text is an email, then the resend card
                // and the cannot-receive-code help link are shown.
                val result = it.payload as Boolean? ?: return
                if (result) {
                   Log.d(logTag,"验证码校验------>注册页的输入框 "+binding.etAccountPhone.text)
                    // Reads the current field text rather than inputVal, so an edit made after
                    // sending changes which toast appears.
                    if (RegexUtils.isEmail(binding.etAccountPhone.text)) {
                        TopToast(context).showSuccess(R.string.send_code_email_successful)
                    }else {
                        TopToast(context).showSuccess(R.string.send_code_phone_successful)
                    }
                    binding.cdSendCode.show()
                    binding.tvQuestion.show()
                    binding.tvQuestion.setText(R.string.str_cannot_receive_code)
                    refreshSubmitState()
                }else {
                   Log.d(logTag,"验证码校验------>失败 "+binding.etAccountPhone.text)

                }

            }
            // On failure, resets both countdowns, re-enables the send button and restores the
            // submit label according to isRegistered.
            Status.ERROR -> {
                showLoading(false)
                binding.etAccountPhone.resetCountDown()
                binding.etOtpCode.resetCountDown()
                binding.etOtpCode.getSendCodeButton().isEnabled = true
                binding.btnSubmit.reset()
                if (isRegistered) {
                    binding.btnSubmit.setText(R.string.str_login)
                } else {
                    binding.btnSubmit.setText(R.string.str_register)
                }
                TopToast(context)
                    .showError(it.errorText)

            }
            else -> {

            }
        }
    }


    /**
     * Set only by handleAccountCheckResult and never reset on a mode change. It stays false until
     * a check reports the account exists, and the error handlers read it to choose between the
     * login and register labels.
     */
    var isRegistered = false

    /**
     * 检测邮箱或者手机是否已经注册了
     */
    private fun handleAccountCheckResult(it: ResponseData<*>) {
        // Only a SUCCESS with a Boolean payload changes isRegistered and the button label.
        // LOADING, ERROR and a null payload leave both unchanged.
        when (it.statusType) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                val payload = it.payload as Boolean? ?: return
                if (!payload) {
                    isRegistered = false
                    Log.d(logTag,"账号是否已经注册  未注册")
                    binding.btnSubmit.setText(R.string.str_register)

                } else {
                    Log.d(logTag,"账号是否已经注册  已经注册")
                    binding.btnSubmit.setText(R.string.str_login)
                    isRegistered = true
                }
            }

            Status.ERROR -> {
                Log.d(logTag,"账号是否已经注册错误哦 ")

            }
            else -> {

            }
        }
    }

    /**
     * Shows the phone-popup title as an error; the view argument is not read.
     */
    private fun onPopupCloseClick(v: View) {
        TopToast(context).showError(getString(R.string.str_phone_popu_title1))
    }

    /**
     * 手机号登录 或者 邮箱登录 个人信息更新
     */
    private fun handleLoginByPhoneResult(it: ResponseData<*>) {
        // Handles the result of registerAccount after a verified code. LOADING shows no spinner,
        // and success stores the session, shows ThirdPartRegisterSuccessFragment, then finishes
        // the activity.
        when (it.statusType) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                binding.btnSubmit.reset()
                val layUserAccountRsp = it.payload as LoginByPhoneRsp? ?: return
                Log.d(logTag,"手机或者邮箱验证码校验之后刷新个人信息")
                CustomManager.onLoginSuccess(layUserAccountRsp)
                CustomManager.saveUserInfo()

                // The success screen is shown before finish() is called on the same activity.
                ThirdPartRegisterSuccessFragment.show(this.activity, layUserAccountRsp)
                activity?.finish()
            }
            Status.ERROR -> {
                binding.btnSubmit.reset()
                TopToast(context)
                    .showError(it.errorText)
            }
            else -> {

            }
        }
    }


    /**
     * 当前界面关闭了啥
     */
    private fun onCloseEvent(live: String) {
        // The posted string is ignored; any event on the key closes the activity.
        Log.d(logTag,"当前界面关闭了啥 ")
        activity?.finish()
    }

    /**
     * A null or unknown type skips the field setup but still runs the reset at the end.
     */
    private fun applyRegisterType(registerType: RegisterType?) {
        when (registerType) {
            RegisterType.BY_PHONE -> {
                // Phone mode takes free text of up to 50 characters in the first input, and sets
                // up the second input as an integer field of up to 6 characters, matching the
                // isNumber(value, 6) check in validSecondField.
                binding.etAccountPhone.inputContentType = CustomCountEditText2.InputContentType.NONE
                binding.etAccountPhone.inputMaxLength = 50
                binding.etAccountPhone.showPrefix = false
                binding.etAccountPhone.showSendCode = false
                binding.etAccountPhone.hintText = getString(R.string.join_fast_edt_phone_email_hint)
                binding.etAccountPhone.fieldName = getString(R.string.join_fast_edt_phone_email_hint)

                binding.etOtpCode.show()
                binding.etOtpCode.inputContentType = CustomCountEditText2.InputContentType.INTEGER
                binding.etOtpCode.inputMaxLength = 6
                binding.etOtpCode.showSendCode = true
                binding.etOtpCode.hintText = getString(R.string.join_contact_edt_vercode_lable1)
                binding.etOtpCode.fieldName = getString(R.string.join_contact_edt_vercode_lable1)

                // Phone mode hides the password rules and shows the help link.
                binding.passwordRule.hide() ; binding.tvQuestion.show()
                binding.tvRegister1.hide()
                binding.tvRegister2.hide()
                binding.cdSendCode.show()
                binding.btnSubmit.setText(R.string.str_login_register)
                binding.tvSwitchMode.hide()
            }
            RegisterType.BY_ACCOUNT -> {
                binding.etAccountPhone.inputContentType = CustomCountEditText2.InputContentType.NONE
                binding.etAccountPhone.inputMaxLength = 50
                binding.etAccountPhone.showPrefix = false
                binding.etAccountPhone.showSendCode = false
                binding.etAccountPhone.hintText = getString(R.string.str_account_name_or_phone)
                binding.etAccountPhone.fieldName = getString(R.string.str_account_name_or_phone)

                // Account mode turns the second input into a password field of up to 50 characters
                // and hides the send-code controls.
                binding.etOtpCode.inputContentType = CustomCountEditText2.InputContentType.PWD
                binding.etOtpCode.inputMaxLength = 50
                binding.etOtpCode.showSendCode = false
                binding.etOtpCode.hintText = getString(R.string.str_password)
                binding.etOtpCode.fieldName = getString(R.string.str_password)
                binding.etAccountPhone.show()
                binding.etOtpCode.show()
                binding.tvQuestion.hide()
                binding.tvRegister1.hide()
                binding.tvRegister2.hide()
                binding.passwordRule.hide()
                binding.cdSendCode.hide()
                binding.tvSwitchMode.hide()
                // tvQuestion is hidden above and shown again here, so it ends up visible with the
                // forgot-password label, the case the tvQuestion click handler sends to password
                // recovery.
                binding.tvQuestion.show()
                binding.tvQuestion.text = getString(R.string.str_forget_password)
                binding.btnSubmit.setText(R.string.str_login)
                Log.d(logTag,"RegisterType.BY_ACCOUNT ")
            }
            else -> {
            }
        }
        // Runs for every mode change. It hides vcCode and clears inputVal and both inputs, so a
        // code target from the previous mode is not reused.
        binding.vcCode.hide()
        inputVal = ""
        binding.etAccountPhone.clearInput()
        binding.etOtpCode.clearInput()
    }

    private fun refreshSubmitState() {
        val account = binding.etAccountPhone.text.trim()
        Log.d(logTag,"当前按钮是否可以1 输入框的值"+account)
        binding.btnSubmit.isEnabled = if (account.isNotEmpty()) {
                  if (viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE) {
                      // 手机或者邮箱
                      Log.d(logTag,"校验手机号/邮箱登录+密码$account")
                      (RegexUtils.isPHPhone2(account) || RegexUtils.isEmail(account)) &&
                              validSecondField().isEmpty()

                  }else {
                      Log.d(logTag,"校验账号登录+密码$account")
                      // 账号
                      account.length >= 4 && validSecondField().isEmpty()
                  }
        } else {
            // With an empty account, the result depends on validateAccountInput. In BY_PHONE mode
            // that returns "" for empty text, so only the second input decides.
            validateAccountInput().isEmpty() &&
                    validSecondField().isEmpty()
        }
        Log.d(logTag,"当前按钮是否可以2 "+binding.btnSubmit.isEnabled)
    }

    /**
     * Returns "" when valid, otherwise a rule message. The BY_PHONE branch reads the field
     * directly rather than the value parameter and, as side effects, updates the label text and
     * colour, the send button's enabled state and, for empty text, the submit label.
     */
    private fun validateAccountInput(value: String = binding.etAccountPhone.text): String {
        var result: String
        var check = true
        if (viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE) {
            val inputVal = binding.etAccountPhone.text.trim()
            if (inputVal.isNotEmpty()) {
                // Rules in order: text containing "@" must be an email, text starting with a digit
                // must be a phone number, and anything else is tested as an email.
                if (inputVal.contains("@")) {
                    if (RegexUtils.isEmail(inputVal)) {
                        // 正确的邮箱
                        check = true
                        result = ""
                        Log.d(logTag,"是正确的邮箱 $inputVal")

                    }else {
                        // 不是正确的邮箱
                        check = false
                        Log.d(logTag,"不是正确的邮箱 $inputVal")
                        binding.etAccountPhone.getLabelView()
                            .setTextColor(getResColor(R.color.yellow_ff6533))
                        binding.etAccountPhone.getLabelView().text =
                            getString(R.string.str_email_address)
                        result =  getString(R.string.str_login_or_register_phone_rule2)

                    }
                }else if (RegexUtils.startsWithDigit(inputVal)) {
                    if (RegexUtils.isPHPhone2(inputVal)) {
                        // 正确的手机号
                        check = true
                        result = ""
                        Log.d(logTag,"手机号正确 $inputVal")
                    }else {
                        // 提醒重要输入
                        check = false
                        binding.etAccountPhone.getLabelView()
                            .setTextColor(getResColor(R.color.yellow_ff6533))
                        binding.etAccountPhone.getLabelView().text =
                            getString(R.string.str_phone_number)
                        result =  getString(R.string.str_login_or_register_phone_rule1)
                        Log.d(logTag,"手机号不正确 $inputVal")
                    }
                } else {
                    if (RegexUtils.isEmail(inputVal)) {
                        // 正确的邮箱
                        check = true
                        result = ""
                        Log.d(logTag,"是正确的邮箱 $inputVal")
                    }else {
                        // 不是正确的邮箱
                        check = false
                        Log.d(logTag,"不是正确的邮箱 $inputVal")
                        binding.etAccountPhone.getLabelView().text =
                            getString(R.string.str_email_address)
                        result =  getString(R.string.str_login_or_register_phone_rule2)
                    }
                }
            } else {
                // For empty text, check is false and result is "", so messageIfInvalid returns ""
                // and the send button is disabled.
                check = false
                result = ""
                if (viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE) {
                    binding.btnSubmit.setText(R.string.str_login_register)
                } else {
                    binding.btnSubmit.setText(R.string.str_login)
                }
                binding.etAccountPhone.getLabelView().text =
                    getString(R.string.join_fast_edt_phone_email_hint)
            }
            binding.etOtpCode.getSendCodeButton().isEnabled = check
        } else {

            // Account mode accepts a phone number, an email or a login name; the rule4 message is
            // returned only when none of them match.
            check = if (RegexUtils.isPHPhone2(value) || RegexUtils.isEmail(value) || RegexUtils.isLoginNameWhenRegister(value)) {
                true
            } else {
                false
            }
            Log.d(logTag,"账号登录 $check")

            result =
                getString(R.string.str_login_or_register_phone_rule4)
        }

        return messageIfInvalid(check, result)
    }


    /**
     * Validates the second input: as a numeric code via isNumber(value, 6) in phone mode, and with
     * isPwdWhenLogin in every other mode.
     */
    private fun validSecondField(value: String = binding.etOtpCode.text): String {
        return if (viewModel.registerTypeLiveData.value == RegisterType.BY_PHONE) {
            messageIfInvalid(
                RegexUtils.isNumber(value,6),
                getString(R.string.str_otp_rule)
            )
        } else {
            messageIfInvalid(
                RegexUtils.isPwdWhenLogin(value),
                getString(R.string.str_pwd_rule)
            )
        }
    }

    /**
     * An empty string means valid. If message itself is empty, an invalid value also yields "",
     * which is how validateAccountInput handles empty text.
     */
    private fun messageIfInvalid(isValid: Boolean, message: String = "invalid value"): String {
        return if (isValid) "" else message
    }
}
