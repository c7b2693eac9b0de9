/*
 * Collects a new password, either a login password or a numeric wallet password, for the flow
 * passed in the arguments, submits it, and then swaps the input panel for a result panel.
 * onViewCreated reads the arguments into fields, initView sets up the inputs and title bar for the
 * chosen SecurityFlowEnum, and bindObservers sends the view model's LiveData results to handler
 * methods. Text watchers re-run the validators on each edit to enable or disable submit. The
 * submit click picks a view-model call by flow, and the success handlers call showStatus. The
 * title bar buttons, the back key and the status button all go through exitFlow, which reads
 * statusShown and pwdModified as set along the way.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.databinding.FragmentSetPwd2Binding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.extension.hide
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.hjq.bar.OnTitleBarListener
import com.hl.ui.dialog.TopToast
import com.hl.ui.widget.input.CustomCountEditText3
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.utils.ActivityStackManager
import com.tortador.sdklib.utils.getResColor
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.SoftKeyboardUtils
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.or
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone
import org.jetbrains.anko.append
import org.jetbrains.anko.buildSpanned
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor

/**
 * Implements IKeyDownHandler so the hosting FragmentWrapperActivity can pass key presses to
 * onKeyDown.
 */
class SetPwdFragment2 : BaseFragment(R.layout.fragment_set_pwd2), FragmentWrapperActivity.IKeyDownHandler {

    private val binding by fragmentViewBinding(FragmentSetPwd2Binding::bind)
    /**
     * Built lazily through a factory that gets the customer view model from Injection and scopes
     * it to this fragment; the first access happens in bindObservers.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideCustomerViewModel() })
            .get(CutomerViewModel::class.java)
    }
    /**
     * Set only by showStatus in the PWD_MODIFY flow; it makes exitFlow open home and the login
     * entry instead of closing the wrapper activities.
     */
    private var pwdModified = false
    /**
     * True for login passwords (16-character limit, PWD input type, rule panel shown) and false
     * for wallet flows (6-character limit, numeric input). initView chooses it, and
     * setupInputParams and the validators read it.
     */
    private var passwordMode = true
    /**
     * Stays REGISTER_BY_PHONE when no "type" argument is supplied.
     */
    private var securityFlow: SecurityFlowEnum = SecurityFlowEnum.REGISTER_BY_PHONE
    private var phone: String = ""
    private var email: String = ""
    /**
     * When true, the extra old-password field etZero is shown and validated, and the old password
     * is checked through validateOldPwd before the new one is saved.
     */
    private var needOldPwd = false
    private var loginName: String = ""
    private var smsCode: String = ""

    /**
     * False while the input panel is shown; once showStatus runs it stays true, so exitFlow
     * navigates onward instead of finishing the activity.
     */
    private var statusShown = false

    companion object {

        /**
         * 更新手机号成功后发送的事件
         */
        const val phoneSetKey = "akonne_PHONE_SET"

        /**
         * Opens the wrapper activity with target_fragment naming this class, plus caller params
         * such as "type", "phone" or "needOldPwd" for readArguments. An Activity context launches
         * for result with request code 0, any other context uses a plain start, and a null context
         * does nothing.
         */
        fun start(context: Context?, vararg params: Pair<String, Any>) {
            if (context == null) return
            if (context is Activity) {
                context.startActivityForResult<FragmentWrapperActivity>(
                    0,
                    *params,
                    "target_fragment" to SetPwdFragment2::class.java.canonicalName
                )
            } else {
                context.startActivity<FragmentWrapperActivity>(
                    *params,
                    "target_fragment" to SetPwdFragment2::class.java.canonicalName
                )
            }
        }
    }

    /**
     * Switches the screen from input to result. statusShown tells exitFlow to navigate instead of
     * just finishing. PWD_MODIFY clears the session and sets pwdModified, so leaving goes to
     * home and then login. PWD_FORGET clears any session; other flows keep the session.
     */
    private fun showStatus() {
        statusShown = true
        if (securityFlow == SecurityFlowEnum.PWD_FORGET) {
            CustomManager.clearSession()
        } else if (securityFlow == SecurityFlowEnum.PWD_MODIFY) {
            pwdModified = true
            CustomManager.clearSession()
        }
        // The keyboard is hidden because the input panel it was serving is hidden next.
        SoftKeyboardUtils.hideSoftKeyboard(context)
        binding.clInput.hide()
        binding.clStatus.show()

        // Each branch only fills the result panel. Email flows also reveal the resend link.
        // PWD_WALLET_SET keeps the layout's default button text, and flows not listed, such as
        // REGISTER_BY_PHONE or PWD_SET, show the panel with layout defaults.
        when (securityFlow) {
            SecurityFlowEnum.PHONE_MODIFY,
            SecurityFlowEnum.PHONE_SET -> {
                binding.btnStatus.text = getString(R.string.str_back)
            }
            SecurityFlowEnum.EMAIL_MODIFY,
            SecurityFlowEnum.EMAIL_SET -> {
                binding.btnStatus.text = getString(R.string.str_back)
                binding.itStatus.text = getString(R.string.str_verify_your_email)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.text = buildSpanned {
                    append(getString(R.string.str_we_have_send_email_to))
                    appendLine()
                    append(
                        "$email.",
                        ForegroundColorSpan(getResColor(R.color.yellow_ff6533))
                    )
                }
                binding.tvStatusNote2.show()
                binding.tvStatusNote2.setText(R.string.str_verification_email_note)
                binding.ivArrow.show()
                binding.tvResend.show()
            }
            SecurityFlowEnum.PWD_MODIFY -> {
                binding.btnStatus.text = getString(R.string.str_sign_in)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(R.string.str_login_password_changed_successfully)
                binding.itStatus.text = getString(R.string.str_congratulations)
            }
            SecurityFlowEnum.PWD_FORGET -> {
                binding.btnStatus.text = getString(R.string.str_sign_in)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(R.string.str_login_password_changed_successfully)
                binding.itStatus.text = getString(R.string.str_congratulations)
            }

            //钱包密码
            SecurityFlowEnum.PWD_WALLET_MODIFY -> {
                binding.btnStatus.text = getString(R.string.str_back)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(R.string.str_wallet_password_changed_successfully)
                binding.itStatus.text = getString(R.string.str_congratulations)
            }
            SecurityFlowEnum.PWD_WALLET_SET -> {
                binding.itStatus.text = getString(R.string.str_congratulations)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(R.string.str_congratulations_wallet_pwd)
            }
            else -> {
            }
        }
    }

    /**
     * Has three outcomes. Before the result panel, only the hosting activity closes. After a
     * PWD_MODIFY success the session is already cleared, so home opens and then the login or join
     * entry. Otherwise every FragmentWrapperActivity is finished; then wallet flows reopen the
     * security center and PHONE_SET posts phoneSetKey on the event bus for its listeners.
     */
    private fun exitFlow() {
        if (statusShown) {
            if (pwdModified) {
                EntryUtil.apply {
                    openHome()
                    openLoginOrJoin()
                }
            } else {
                // This closes every wrapper instance, including the one hosting this fragment,
                // before the follow-up navigation or event.
                ActivityStackManager.getInstance().finishActivitiesByClass(FragmentWrapperActivity::class.java)
                when (securityFlow) {
                    SecurityFlowEnum.PWD_WALLET_MODIFY, SecurityFlowEnum.PWD_WALLET_SET -> EntryUtil.openSecurityCenter()
                    SecurityFlowEnum.PHONE_SET -> LiveEventBus.get<Any>(phoneSetKey).post(phoneSetKey)
                    else -> {
                    }
                }
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Results are routed by flow, not by handler name: registration goes to onLoginResult,
     * updateUserAuthResult (login password, wallet password, email resend) to onResendResult,
     * modifyPwdResult to onSendEmailResult, and the old-password check to onPasswordResult.
     * Observing with viewLifecycleOwner ties each subscription to the view's lifecycle.
     */
    private fun bindObservers() {
        with(viewModel) {
            //注册后自动登录
            registerByPhoneResult.observe(viewLifecycleOwner) {
                onLoginResult(it)
            }
            //更新密码或邮箱结果
            updateUserAuthResult.observe(viewLifecycleOwner) {
                onResendResult(it)
            }
            //修改密码
            modifyPwdResult.observe(viewLifecycleOwner) {
                onSendEmailResult(it)
            }

            //验证旧密码是否正确
            oldPwdValidResult.observe(viewLifecycleOwner) {
                onPasswordResult(it)
            }
        }
    }

    /**
     * Second step when needOldPwd is set: the submit click first calls validateOldPwd, and only a
     * SUCCESS whose payload equals true sends the new password from etSecond. The submit button
     * stays loading across both calls until onResendResult stops it. Any other payload, false or
     * null, stops loading and shows a generic error.
     */
    private fun onPasswordResult(data: ResponseData<*>) {
        when (data.statusType) {
            Status.SUCCESS -> {
                if (data.payload == true) {
                    // PWD_MODIFY passes the password as updateUserAuth's first argument, while
                    // PWD_WALLET_MODIFY passes it as withdrawPwd.
                    when (securityFlow) {
                        SecurityFlowEnum.PWD_MODIFY -> viewModel.updateUserAuth(binding.etSecond.getText().trim())
                        SecurityFlowEnum.PWD_WALLET_MODIFY -> viewModel.updateUserAuth(withdrawPwd = binding.etSecond.getText().trim())
                        else -> {
                        }
                    }
                    return
                }
                binding.btnSubmit.stopLoading()
                TopToast(context).showError("Unexpected Error")
            }
            Status.ERROR -> {
                binding.btnSubmit.stopLoading()
                TopToast(context).showError(data.message)
            }
            else -> {
            }
        }
    }

    /**
     * A successful registration returns a login response: the session is stored through
     * CustomManager, activities above MainActivity are finished, the register-success screen is
     * shown, and then this activity finishes.
     */
    private fun onLoginResult(data: ResponseData<*>) {
        when (data.statusType) {
            Status.SUCCESS -> {
                binding.btnSubmit.stopLoading()
                // A SUCCESS with a null payload has already stopped loading here and returns
                // without logging in.
                val loginRsp = data.payload as LoginByPhoneRsp? ?: return
                CustomManager.onLoginSuccess(loginRsp)
                ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity::class.java, true)
                ThirdPartRegisterSuccessFragment.show(activity, loginRsp)
                activity?.finish()
            }

            Status.ERROR -> {
                binding.btnSubmit.stopLoading()
                TopToast(context).showError(data.message.or("Unexpected error"))
            }
            else -> {
            }
        }
    }

    /**
     * Serves both the submit path of PWD_MODIFY and the wallet flows and the resend link of email
     * flows. The loading overlay is toggled only for email flows. On success every flow stops the
     * button and moves to the result panel through showStatus.
     */
    private fun onResendResult(data: ResponseData<*>) {
        when (data.statusType) {
            Status.LOADING -> {
                if (isEmailFlow()) {
                    showLoading(true)
                }
            }

            Status.SUCCESS -> {
                if (isEmailFlow()) {
                    showLoading(false)
                    TopToast(context).showSuccess(R.string.str_resend_verification_email_successful)
                }

                binding.btnSubmit.stopLoading()
                showStatus()
            }

            Status.ERROR -> {
                if (isEmailFlow()) {
                    showLoading(false)
                }

                binding.btnSubmit.stopLoading()
                TopToast(context).showError(data.message)
            }
            else -> {
            }
        }
    }

    /**
     * Only SUCCESS and ERROR are handled; loading and other states are ignored here.
     */
    private fun onSendEmailResult(data: ResponseData<*>) {
        when (data.statusType) {
            Status.SUCCESS -> {
                binding.btnSubmit.stopLoading()
                showStatus()
            }

            Status.ERROR -> {
                binding.btnSubmit.stopLoading()
                TopToast(context).showError(data.message)
            }
            else -> {
            }
        }
    }

    /**
     * Sets up the input panel per flow, then the field limits, listeners and initial button state.
     * setupInputParams must come after the when block, because the block sets passwordMode.
     */
    private fun initView() {
        binding.titleBar.rightView.hide()
        binding.titleBar.setTitle(securityFlow.titleRes)
        binding.apply {
            // REGISTER_BY_PHONE and PWD_SET hide the back arrow and show the right title action,
            // so the ways out are that action and the back key. Both call exitFlow, which finishes
            // the activity while the input panel is up.
            when (securityFlow) {
                SecurityFlowEnum.REGISTER_BY_PHONE -> {
                    passwordMode = true
                    binding.titleBar.rightView.show()
                    binding.titleBar.leftView.hide()
                    binding.tvSubTitle.hide()

                    binding.etFirst.fieldName = getString(R.string.str_enter_password)
                }
                SecurityFlowEnum.PWD_MODIFY, SecurityFlowEnum.PWD_FORGET -> {
                    passwordMode = true
                    if (needOldPwd) {
                        binding.etZero.show()
                        binding.etZero.fieldName = getString(R.string.str_enter_old_password)
                    }
                    binding.etFirst.fieldName = getString(R.string.str_enter_new_password)
                    binding.tvSubTitle.text = getString(R.string.str_set_new_password)
                }
                SecurityFlowEnum.EMAIL_MODIFY, SecurityFlowEnum.EMAIL_SET -> {
                    showStatus()
                }

                //钱包密码
                SecurityFlowEnum.PWD_WALLET_MODIFY, SecurityFlowEnum.PWD_WALLET_SET, SecurityFlowEnum.PWD_WALLET_FORGET -> {
                    passwordMode = false
                    if (securityFlow == SecurityFlowEnum.PWD_WALLET_SET) {
                        binding.etFirst.fieldName = getString(R.string.str_enter_password)
                        binding.tvSubTitle.hide()
                    } else {
                        if (needOldPwd) {
                            binding.etZero.show()
                            binding.etZero.fieldName = getString(R.string.str_enter_old_password)
                        }
                        binding.etFirst.fieldName = getString(R.string.str_enter_new_password)
                        binding.tvSubTitle.text = getString(R.string.str_set_new_wallet_password)
                    }
                }

                // PWD_SET turns the right title action into a "Skip" label, and its click still
                // goes through exitFlow.
                SecurityFlowEnum.PWD_SET -> {
                    passwordMode = true
                    binding.titleBar.rightView.show()
                    binding.titleBar.leftView.hide()
                    TypefaceUtil.setDinAlternateBold(context, binding.titleBar.rightView)
                    binding.titleBar.rightView.text = "Skip"
                    binding.titleBar.rightView.textSize = 16f
                    binding.titleBar.rightView.textColor =
                        resources.getColor(R.color.green_3f9e43)

                    binding.etFirst.fieldName = getString(R.string.str_enter_password)
                    binding.etSecond.fieldName = getString(R.string.str_confirm_password)
                    binding.tvSubTitle.hide()
                }
                else -> {
                }
            }
        }

        // Reads passwordMode to choose the length limit and input type for all three fields.
        setupInputParams()

        binding.titleBar.apply {
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View?) {
                    exitFlow()
                }

                override fun onTitleClick(titleBar: View?) {
                }

                override fun onRightClick(titleBar: View?) {
                    exitFlow()
                }

            })
        }


        // Every edit to any of the three fields re-runs updateSubmitState; etFirst also refreshes
        // the password-rule panel with its current text.
        binding.etZero.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

        })

        binding.etFirst.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.passwordRule.updateRules(binding.etFirst.getText())
                updateSubmitState()
            }

        })

        binding.etSecond.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

        })

        // Submit dispatches on the flow. With needOldPwd, the old password is verified first and
        // the new one is sent from onPasswordResult. Otherwise the value in etSecond is sent
        // directly, and updateSubmitState has already required it to equal etFirst. Flows not
        // listed do nothing.
        binding.btnSubmit.setOnSubmitListener {
            when (securityFlow) {
                SecurityFlowEnum.REGISTER_BY_PHONE -> {
                    viewModel.registerAccount(binding.etSecond.getText().trim(), phone)
                }

                SecurityFlowEnum.PWD_MODIFY -> {
                    if (needOldPwd) {
                        viewModel.validateOldPwd(binding.etZero.getText().trim(), 1)
                        return@setOnSubmitListener
                    }
                    viewModel.updateUserAuth(binding.etSecond.getText().trim())
                }
                SecurityFlowEnum.PWD_FORGET -> {
                    // Forgot-password reset sends the new password together with the smsCode and
                    // loginName taken from the arguments.
                    viewModel.modifyForgetPwd(
                        binding.etSecond.getText().trim(),
                        smsCode,
                        5,
                        loginName
                    )
                }
                // Without needOldPwd, PWD_WALLET_FORGET saves the wallet password the same way as
                // set and modify do.
                SecurityFlowEnum.PWD_WALLET_SET, SecurityFlowEnum.PWD_WALLET_MODIFY, SecurityFlowEnum.PWD_WALLET_FORGET -> {
                    if (needOldPwd) {
                        viewModel.validateOldPwd(binding.etZero.getText().trim(), 3)
                        return@setOnSubmitListener
                    }
                    viewModel.updateUserAuth(withdrawPwd = binding.etSecond.getText().trim())
                }
                else -> {
                }
            }
        }

        binding.btnStatus.onSafeClick {
            exitFlow()
        }

        // Resend calls updateUserAuth with only the email, so its result arrives in
        // onResendResult.
        binding.tvResend.onSafeClick {
            viewModel.updateUserAuth(email = email)
        }

        // Email and phone flows show the result panel straight away, without presenting the
        // password fields.
        if (isEmailFlow()||securityFlow==SecurityFlowEnum.PHONE_MODIFY||securityFlow==SecurityFlowEnum.PHONE_SET) {
            showStatus()
        }

        // Sets the button's starting state from the empty fields before any text watcher fires.
        updateSubmitState()
    }


    private fun isEmailFlow(): Boolean {
        return securityFlow in listOf(SecurityFlowEnum.EMAIL_SET, SecurityFlowEnum.EMAIL_MODIFY)
    }

    /**
     * Each key overrides its default only when present, and a null arguments bundle leaves every
     * default. getBoolean returns false for a missing key, so needOldPwd stays false unless it is
     * passed.
     */
    private fun readArguments() {
        (arguments?.getSerializable("type") as SecurityFlowEnum?)?.let {
            securityFlow = it
        }

        arguments?.getString("phone")?.let {
            phone = it
        }

        arguments?.getString("email")?.let {
            email = it
        }

        arguments?.getString("loginName")?.let {
            loginName = it
        }

        arguments?.getString("smsCode")?.let {
            smsCode = it
        }

        arguments?.getBoolean("needOldPwd")?.let {
            needOldPwd = it
        }
    }

    /**
     * All three fields get the same length limit and content type, and setupViews runs after both
     * are assigned. Each validator returns an error message, or "" when the text is valid. The
     * rule panel starts from empty text and is hidden in numeric mode.
     */
    private fun setupInputParams() {
        for (et in listOf(binding.etZero, binding.etFirst, binding.etSecond)) {
            et.inputMaxLength = if (passwordMode) 16 else 6
            if (passwordMode) {
                et.inputContentType = CustomCountEditText3.InputContentType.PWD
            } else {
                et.inputContentType = CustomCountEditText3.InputContentType.PWD_NUMBER
            }
            et.setupViews()
        }

        binding.etZero.validator = { validZero(it) }
        binding.etFirst.validator = { validFirst(it) }
        binding.etSecond.validator = { validSecond(it) }

        binding.passwordRule.updateRules("")
        binding.passwordRule.visibleOrGone(passwordMode)
    }

    /**
     * Enabled only when validZero and validFirst both return "" and the two new-password fields
     * match exactly. Example: in a wallet flow without needOldPwd, etFirst "123456" and etSecond
     * "123456" enable it if the numeric check passes, while changing etSecond to "12345" disables
     * it. stopLoading resets the button after every edit.
     */
    private fun updateSubmitState() {
        binding.btnSubmit.isEnabled =
            validZero().isEmpty() && validFirst().isEmpty() && binding.etFirst.getText() == binding.etSecond.getText()

        binding.btnSubmit.stopLoading()
    }

    /**
     * Returns "" when valid, otherwise the message to show. The default argument lets
     * updateSubmitState call it with no argument, while the field validator passes the text being
     * checked.
     */
    private fun validFirst(s: String = binding.etFirst.getText()): String {
        return if (passwordMode) {
            if (RegexUtils.isPwdWhenRegister(s)) "" else getString(R.string.str_pwd_rule)
        } else {
            if (RegexUtils.isNumber(s, 6)) "" else getString(R.string.str_otp_rule)
        }
    }

    /**
     * Compares against etFirst's current text, so the confirm field's result depends on both
     * fields.
     */
    private fun validSecond(s: String = binding.etSecond.getText()): String {
        return if (binding.etFirst.getText() == s) "" else getString(R.string.str_password_does_not_match)
    }

    /**
     * The old password is checked with RegexUtils.isOldPwd rather than the registration rule. The
     * result is "" whenever needOldPwd is false, so the hidden field never blocks submit.
     */
    private fun validZero(s: String = binding.etZero.getText()): String {
        if(!needOldPwd) return ""
        return if (passwordMode) {
            if (RegexUtils.isOldPwd(s)) "" else getString(R.string.str_pwd_rule)
        } else {
            if (RegexUtils.isNumber(s, 6)) "" else getString(R.string.str_otp_rule)
        }
    }

    /**
     * Only the first back-key event (repeatCount 0) is consumed and routed to exitFlow; other keys
     * return false so the host can handle them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            exitFlow()
            return true
        }
        return false
    }

    /**
     * Order matters: arguments are read before initView branches on securityFlow and needOldPwd,
     * and the observers are bound after the view is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
        bindObservers()
    }
}
