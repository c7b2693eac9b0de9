/*
 * Collects a new login or wallet password and its confirmation, or shows a result panel, inside
 * FragmentWrapperActivity, for the flow named by the "type" argument. onViewCreated reads the
 * arguments into fields, then initView sets up the visible inputs, the input limits, the text
 * watchers and the submit dispatch, and observeViewModels subscribes to CutomerViewModel results.
 * Submit picks a view-model request by flow. A successful result swaps the input panel for the
 * status panel through showStatus, and handleBack then decides where back and close lead. The
 * fields flow, isPwdMode and needOldPwd are shared by the validators and the submit logic, so
 * readArguments must run before initView.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.databinding.FragmentSetPwdBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.extension.hide
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.hjq.bar.OnTitleBarListener
import com.hl.ui.dialog.TopToast
import com.hl.ui.widget.input.CustomCountEditText2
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
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Implements IKeyDownHandler so the host activity can pass key presses here, and onKeyDown routes
 * the back key into the same handleBack used by the title bar and the status button.
 */
class SetPwdFragment : BaseFragment(R.layout.fragment_set_pwd), FragmentWrapperActivity.IKeyDownHandler {

    /**
     * Stays REGISTER_BY_PHONE when the arguments carry no "type".
     */
    private var flow: SecurityFlowEnum = SecurityFlowEnum.REGISTER_BY_PHONE
    private var phone: String = ""
    private var email: String = ""
    private var loginName: String = ""
    private var smsCode: String = ""
    /**
     * Set in initView before setInputParams reads it: true gives 16-character password fields and
     * the rule list, false gives 6-digit numeric fields. Flows that are neither password nor
     * wallet flows, such as EMAIL_SET, keep the default true.
     */
    private var isPwdMode: Boolean = true
    /**
     * Becomes true in showStatus and is never reset, so every later back press takes the status
     * branch of handleBack.
     */
    private var showingStatus: Boolean = false
    /**
     * Set only for PWD_MODIFY, after the session has been cleared.
     */
    private var clearedSession: Boolean = false
    private var needOldPwd: Boolean = false

    /**
     * Scoped to this fragment and built by a factory that supplies the repository from Injection.
     * Being lazy, it is created on first use, which is observeViewModels or a click handler.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideLoginRegisterRepo() }
        ).get(CutomerViewModel::class.java)
    }

    private val binding: FragmentSetPwdBinding by viewBinding(FragmentSetPwdBinding::bind)

    /**
     * Sets showingStatus before the view swaps, so back and close now leave the flow instead of
     * closing the screen. PWD_FORGET clears any session; PWD_MODIFY clears the session and sets
     * clearedSession, which later sends the user home and to login. Other flows keep the session.
     */
    private fun showStatus() {
        showingStatus = true
        if (flow == SecurityFlowEnum.PWD_FORGET) {
            CustomManager.clearSession()
        } else if (flow == SecurityFlowEnum.PWD_MODIFY) {
            clearedSession = true
            CustomManager.clearSession()
        }
        SoftKeyboardUtils.hideSoftKeyboard(context)
        binding.clInput.hide()
        binding.clStatus.show()
        when (flow) {
            SecurityFlowEnum.PWD_WALLET_SET -> {
                binding.itStatus.setText(R.string.str_congratulations)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(R.string.str_congratulations_wallet_pwd)
            }
            SecurityFlowEnum.PWD_MODIFY -> {
                binding.btnStatus.setText(R.string.str_sign_in)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(R.string.str_login_password_changed_successfully)
                binding.itStatus.setText(R.string.str_congratulations)
            }
            SecurityFlowEnum.PHONE_MODIFY,
            SecurityFlowEnum.PHONE_SET -> {
                binding.btnStatus.setText(R.string.str_back)
            }
            SecurityFlowEnum.EMAIL_MODIFY,
            SecurityFlowEnum.EMAIL_SET -> {
                binding.btnStatus.setText(R.string.str_back)
                binding.itStatus.setText(R.string.str_verify_your_email)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(SpannableStringBuilder().apply {
                    append(getString(R.string.str_we_have_send_email_to))
                    appendLine()
                    append("$email.",
                        ForegroundColorSpan(
                            getResColor(
                                R.color.yellow_ff6533
                            )
                        ))
                })
                binding.tvStatusNote2.show()
                binding.tvStatusNote2.setText(R.string.str_verification_email_note)
                binding.ivArrow.show()
                binding.tvResend.show()

            }
            SecurityFlowEnum.PWD_FORGET -> {
                binding.btnStatus.setText(R.string.str_sign_in)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(R.string.str_login_password_changed_successfully)
                binding.itStatus.setText(R.string.str_congratulations)
            }
            SecurityFlowEnum.PWD_WALLET_MODIFY -> {
                binding.btnStatus.setText(R.string.str_back)
                binding.tvStatusNote1.show()
                binding.tvStatusNote1.setText(R.string.str_wallet_password_changed_successfully)
                binding.itStatus.setText(R.string.str_congratulations)
            }
            else -> {}
        }
    }

    /**
     * Has three outcomes. If the input panel is still shown, only the host activity finishes. If
     * the status panel is shown after PWD_MODIFY cleared the session, home and the login entry
     * open. Otherwise the wrapper activities close and flow-specific follow-up runs, e.g.
     * PHONE_SET posts PHONE_SET_EVENT.
     */
    private fun handleBack() {
        if (showingStatus) {
            if (clearedSession) {
                //already logout back home and show login dialog
                EntryUtil.openHome()
                EntryUtil.openLoginOrJoin()
            } else {
                // Closes every FragmentWrapperActivity on the stack, this fragment's host
                // included, before the event is posted or the security center opens.
                ActivityStackManager.getInstance().finishActivitiesByClass(FragmentWrapperActivity::class.java)
                when (flow) {
                    SecurityFlowEnum.PHONE_SET -> {
                        // The event name is posted as its own payload, so subscribers on
                        // PHONE_SET_EVENT only learn that the phone step finished.
                        LiveEventBus.get<String>(PHONE_SET_EVENT).post(PHONE_SET_EVENT)
                    }
                    SecurityFlowEnum.PWD_WALLET_SET,
                    SecurityFlowEnum.PWD_WALLET_MODIFY -> {
                        EntryUtil.openSecurityCenter()
                    }
                    else -> {}
                }
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed.
     * Each handler stops the submit button's progress state on SUCCESS and ERROR.
     */
    private fun observeViewModels() {
        viewModel.registerByPhoneResult.observe(viewLifecycleOwner, {
            when (it.statusType) {
                Status.SUCCESS -> {
                    binding.btnSubmit.stopSubmitting()
                    // A null payload ends the SUCCESS branch after the button stops, with no login
                    // and no navigation.
                    val rsp: LoginByPhoneRsp? = (it.payload as LoginByPhoneRsp?)
                    if (rsp != null) {
                        // Stores the login first, then clears activities above MainActivity with
                        // the flag set, shows the success screen for the response and finishes the
                        // host.
                        CustomManager.onLoginSuccess(rsp)
                        ActivityStackManager.getInstance()
                            .finishActivitiesAbove(MainActivity::class.java, true)
                        ThirdPartRegisterSuccessFragment.show(activity, rsp)
                        activity?.finish()
                    }
                }
                Status.ERROR -> {
                    binding.btnSubmit.stopSubmitting()
                    // Falls back to the literal "Unexpected error" through or when the result
                    // carries no error text.
                    TopToast(context).showError(it.errorText.or("Unexpected error"))
                }
                else -> {

                }
            }
        })
        // updateUserAuth serves both password updates and the email resend from tvResend. Only
        // email flows show the loading overlay, because the resend has no submit button to show
        // progress.
        viewModel.updateUserAuthResult.observe(viewLifecycleOwner, {
            when (it.statusType) {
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
                    binding.btnSubmit.stopSubmitting()
                    // In email flows the status panel is already visible, so this call only
                    // repeats the same setup.
                    showStatus()
                }
                Status.ERROR -> {
                    if (isEmailFlow()) {
                        showLoading(false)
                    }
                    binding.btnSubmit.stopSubmitting()
                    TopToast(context).showError(it.errorText)
                }
                else -> {

                }
            }
        })
        viewModel.modifyPwdResult.observe(viewLifecycleOwner, {
            when (it.statusType) {
                Status.SUCCESS -> {
                    binding.btnSubmit.stopSubmitting()
                    showStatus()
                }
                Status.ERROR -> {
                    binding.btnSubmit.stopSubmitting()
                    TopToast(context).showError(it.errorText)
                }
                else -> {

                }
            }
        })
        // First step of the old-password chain: a true payload sends the new password from
        // etSecond through updateUserAuth, and the answer then arrives in updateUserAuthResult.
        viewModel.oldPwdValidResult.observe(viewLifecycleOwner, {
            when (it.statusType) {
                Status.SUCCESS -> {
                    if (it.payload == true) {
                        when (flow) {
                            SecurityFlowEnum.PWD_MODIFY -> {
                                viewModel.updateUserAuth(
                                    pwd = binding.etSecond.text.trim()
                                )
                            }
                            SecurityFlowEnum.PWD_WALLET_MODIFY -> {
                                viewModel.updateUserAuth(
                                    withdrawPwd = binding.etSecond.text.trim()
                                )
                            }
                            else -> {}
                        }
                    } else {
                        binding.btnSubmit.stopSubmitting()
                        TopToast(context).showError("Unexpected Error")
                    }
                }
                Status.ERROR -> {
                    binding.btnSubmit.stopSubmitting()
                    TopToast(context).showError(it.errorText)
                }
                else -> {

                }
            }
        })
    }

    /**
     * Chooses the inputs and texts per flow, then wires the listeners. It depends on flow and
     * needOldPwd from readArguments.
     */
    private fun initView() {
        // The right title action stays hidden except for REGISTER_BY_PHONE, where it replaces the
        // left one. Both call handleBack.
        binding.titleBar.rightView.hide()
        binding.titleBar.setTitle(flow.titleRes)
        when (flow) {
            SecurityFlowEnum.REGISTER_BY_PHONE,
            SecurityFlowEnum.PWD_MODIFY,
            SecurityFlowEnum.PWD_FORGET,
            SecurityFlowEnum.PWD_SET -> {
                isPwdMode = true
                if (flow == SecurityFlowEnum.REGISTER_BY_PHONE) {
                    binding.titleBar.rightView.show()
                    binding.titleBar.leftView.hide()
                    binding.tvSubTitle.hide()
                    binding.etFirst.fieldName = getString(R.string.str_enter_password)
                } else {
                    // etZero appears only when an old password is needed. Otherwise validZero
                    // returns an empty result, so the hidden field never blocks submit.
                    if (needOldPwd) {
                        binding.etZero.show()
                        binding.etZero.fieldName = getString(R.string.str_enter_old_password)
                    }
                    binding.etFirst.fieldName = getString(R.string.str_enter_new_password)
                    binding.tvSubTitle.setText(R.string.str_set_new_password)
                }
            }
            SecurityFlowEnum.PWD_WALLET_SET,
            SecurityFlowEnum.PWD_WALLET_MODIFY,
            SecurityFlowEnum.PWD_WALLET_FORGET -> {
                isPwdMode = false
                if (flow == SecurityFlowEnum.PWD_WALLET_SET) {
                    binding.etFirst.fieldName = getString(R.string.str_enter_password)
                    binding.tvSubTitle.hide()
                } else {
                    if (needOldPwd) {
                        binding.etZero.show()
                        binding.etZero.fieldName = getString(R.string.str_enter_old_password)
                    }
                    binding.etFirst.fieldName = getString(R.string.str_enter_new_password)
                    binding.tvSubTitle.setText(R.string.str_set_new_wallet_password)
                }
            }
            SecurityFlowEnum.EMAIL_SET,
            SecurityFlowEnum.EMAIL_MODIFY -> {
                // Email flows skip the input panel and go straight to the result panel.
                showStatus()
            }
            else -> {}
        }
        // Must follow the when block, because setInputParams reads the isPwdMode it sets.
        setInputParams()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                handleBack()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
                handleBack()
            }

        })
        binding.etZero.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                updateSubmitState()
            }
        })
        binding.etFirst.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The rule list is refreshed from the first field on every edit, before the submit
                // state is recomputed.
                binding.passwordRule.updateRules(binding.etFirst.text)
                updateSubmitState()
            }
        })
        binding.etSecond.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                updateSubmitState()
            }
        })
        // Sends the trimmed confirmation field. updateSubmitState only enables the button once it
        // equals the first field. Flows not listed here send no request.
        binding.btnSubmit.setOnSubmitListener {
            when (flow) {
                SecurityFlowEnum.REGISTER_BY_PHONE -> {
                    viewModel.registerAccount(
                        pwd = binding.etSecond.text.trim(),
                        mobileNo = phone
                    )
                }
                SecurityFlowEnum.PWD_WALLET_SET,
                SecurityFlowEnum.PWD_WALLET_MODIFY,
                SecurityFlowEnum.PWD_WALLET_FORGET -> {
                    if (needOldPwd) {
                        // Checks the old wallet password with code 3. The new password goes out
                        // later from the oldPwdValidResult observer.
                        viewModel.validateOldPwd(binding.etZero.text.trim(), 3)
                    } else {
                        viewModel.updateUserAuth(
                            withdrawPwd = binding.etSecond.text.trim()
                        )
                    }
                }
                SecurityFlowEnum.PWD_MODIFY -> {
                    if (needOldPwd) {
                        // Same two-step chain as the wallet flows, with code 1.
                        viewModel.validateOldPwd(binding.etZero.text.trim(), 1)
                    } else {
                        viewModel.updateUserAuth(
                            pwd = binding.etSecond.text.trim()
                        )
                    }
                }
                SecurityFlowEnum.PWD_FORGET -> {
                    // The sms code and login name come from the arguments, together with the fixed
                    // type 5.
                    viewModel.modifyForgetPwd(
                        pwd = binding.etSecond.text.trim(),
                        smsCode = smsCode,
                        type = 5,
                        customerName = loginName
                    )
                }
                else -> {}
            }
        }
        binding.btnStatus.onSafeClick {
            handleBack()
        }
        // Resends verification to the email taken from the arguments. The answer arrives in
        // updateUserAuthResult.
        binding.tvResend.onSafeClick {
            viewModel.updateUserAuth(email = email)
        }
        // Phone and email flows show only the status panel. For email flows the when block above
        // already did this.
        if (isEmailFlow() || flow == SecurityFlowEnum.PHONE_MODIFY || flow == SecurityFlowEnum.PHONE_SET) {
            showStatus()
        }
        // Sets the starting state, normally disabled because the fields start empty.
        updateSubmitState()
    }

    private fun isEmailFlow(): Boolean {
        return listOf(SecurityFlowEnum.EMAIL_SET, SecurityFlowEnum.EMAIL_MODIFY).contains(flow)
    }

    /**
     * Missing keys leave the field defaults. A "type" that is not a SecurityFlowEnum makes the
     * cast throw.
     */
    private fun readArguments() {
        arguments?.getSerializable("type")?.let {
            flow = it as SecurityFlowEnum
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
        arguments?.let {
            // getBoolean returns false when the key is missing.
            needOldPwd = it.getBoolean("needOldPwd")
        }
    }

    /**
     * Gives all three fields the same limits, then calls initView on each after setting them.
     * Example: a wallet flow gets max length 6 and PWD_NUMBER, a login flow 16 and PWD.
     */
    private fun setInputParams() {
        listOf(binding.etZero, binding.etFirst, binding.etSecond).forEach {
            it.inputMaxLength = if (isPwdMode) 16 else 6
            if (isPwdMode) {
                it.inputContentType = CustomCountEditText2.InputContentType.PWD
            } else {
                it.inputContentType = CustomCountEditText2.InputContentType.PWD_NUMBER
            }
            it.initView()
        }
        // Each validator returns an error message, or an empty string when the text is valid.
        // updateSubmitState relies on the same convention.
        binding.etZero.setValidator {
            validZero(it)
        }
        binding.etFirst.setValidator {
            validFirst(it)
        }
        binding.etSecond.setValidator {
            validSecond(it)
        }
        // Resets the rule list against empty text and hides it in wallet mode.
        binding.passwordRule.updateRules("")
        binding.passwordRule.visibleOrGone(isPwdMode)
    }

    /**
     * All three checks must pass. Example in wallet mode without an old password: etFirst "123456"
     * with etSecond "12345" keeps the button disabled, and typing the final "6" enables it. The
     * equality check uses the untrimmed text.
     */
    private fun updateSubmitState() {
        binding.btnSubmit.isEnabled =
            validZero(binding.etZero.text).isEmpty()
                    && validFirst(binding.etFirst.text).isEmpty()
                    && binding.etFirst.text == binding.etSecond.text
    }

    /**
     * Password mode checks RegexUtils.isPwdWhenRegister, wallet mode checks RegexUtils.isNumber
     * with 6, and each returns its matching rule message.
     */
    private fun validFirst(editText: String): String {
        return if (isPwdMode) {
            if (!RegexUtils.isPwdWhenRegister(editText)) {
                getString(R.string.str_pwd_rule)
            } else {
                ""
            }
        } else {
            if (!RegexUtils.isNumber(editText, 6)) {
                getString(R.string.str_otp_rule)
            } else {
                ""
            }
        }
    }

    /**
     * Compares with the current first field, so editing the first field can make an already
     * entered confirmation mismatch.
     */
    private fun validSecond(editText: String): String {
        return if (binding.etFirst.text != editText) {
            getString(R.string.str_password_does_not_match)
        } else {
            ""
        }
    }

    /**
     * Always valid when no old password is needed. Otherwise password mode uses
     * RegexUtils.isOldPwd, which differs from the check for a new password, and wallet mode uses
     * the same 6-digit check as validFirst.
     */
    private fun validZero(editText: String): String {
        return if (needOldPwd) {
            if (isPwdMode) {
                if (!RegexUtils.isOldPwd(editText)) {
                    getString(R.string.str_pwd_rule)
                } else {
                    ""
                }
            } else {
                if (!RegexUtils.isNumber(editText, 6)) {
                    getString(R.string.str_otp_rule)
                } else {
                    ""
                }
            }
        } else {
            ""
        }
    }

    /**
     * Only the first KEYCODE_BACK event is consumed by returning true, so held-key repeats return
     * false and are left to the host.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //捕获返回键事件
            if (event.repeatCount == 0) {
                handleBack()
                return true
            }
        }
        return false
    }

    /**
     * Arguments, then view setup, then observers. initView reads the fields that readArguments
     * fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
        observeViewModels()
    }

    companion object {
        /**
         * Key for the LiveEventBus channel, also posted as the payload.
         */
        const val PHONE_SET_EVENT = "akonne_PHONE_SET"

        /**
         * Does nothing for a null context. An Activity context starts the wrapper for a result
         * with request code 0, any other context starts it plainly. The caller's pairs are passed
         * together with this fragment's canonical class name under "target_fragment".
         */
        fun start(context: Context?, vararg pairs: Pair<String, Any?>) {
            if (context == null) {
                return
            }
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(
                    context,
                    FragmentWrapperActivity::class.java,
                    0,
                    arrayOf(*pairs, "target_fragment" to SetPwdFragment::class.java.canonicalName)
                )
            } else {
                AnkoInternals.internalStartActivity(
                    context,
                    FragmentWrapperActivity::class.java,
                    arrayOf(*pairs, "target_fragment" to SetPwdFragment::class.java.canonicalName)
                )
            }
        }
    }
}
