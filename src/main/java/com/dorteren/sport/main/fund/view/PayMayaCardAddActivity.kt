/*
 * Lets a user link a mobile wallet account as a withdrawal card through a chain of server steps
 * driven by LiveData results. The phone field takes the number without its leading 9 and can
 * request a one-time code, and submit unlocks once the phone has 9 digits and the code has 6.
 * Submitting first checks the code, then opens a wallet password popup, then verifies that
 * password, and only then creates the card. Each step is started from the success handler of the
 * step before it. Users without a withdraw password are prompted to set one instead, both shortly
 * after creation and after each resume.
 */
package com.dorteren.sport.main.fund.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityPaymayaCardAddBinding
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.deposit.viewmodel.GcashViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusTextView
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.popu.PopuWindowUtils
import com.hl.ui.widget.input.CustomCountEditText2
import com.hl.utils.CommonEmptyCallBack
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.lib.zoho.ZohoManager
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.CreateBankCard
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.onSafeClick

class PayMayaCardAddActivity : BaseActivity() {
    /**
     * Tip popup asking the user to set a withdraw password, kept so showSetPasswordDialog can skip
     * showing a second copy.
     */
    var setPwdPopup: PopupWindow? = null
    /**
     * Bottom popup for entering the wallet password, dismissed on successful binding or by its
     * close icon.
     */
    var pwdPopup: PopupWindow? = null
    /**
     * Password typed in the popup, later read with !! by onCreateCardResult to build the card
     * request.
     */
    var password:String? = null

    /**
     * Obtained through a factory that calls GcashViewModelProvider and scoped to this activity.
     */
    private val viewModel: GcashViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory(GcashViewModelProvider)).get(GcashViewModel::class.java)
    }

    /**
     * Unsynchronized lazy, since it is only touched on the main thread, first by setContentView in
     * onCreate.
     */
    private val binding: ActivityPaymayaCardAddBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymayaCardAddBinding.inflate(layoutInflater)
    }

    /**
     * Handles the password verification result. A true payload builds the card request and submits
     * it, leaving the loading indicator up until onBindResult takes over. A false payload just
     * hides loading.
     */
    private fun onCreateCardResult(it: ResponseData<*>) {
        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                val isOk: Boolean = it.payload as Boolean? ?: return
                if (!isOk) {
                    showLoading(false)
                    return
                }
                // accountNo restores the leading 9 dropped from the input, e.g. 171234567 becomes
                // 9171234567.
                val gcashModel = CreateBankCard(
                    bankName = "ASIA UNITED BANK CORPORATION",
                    accountNo = "9" + binding.etNewPhone.text,
                    withdrawPassword = password!!,
                    accountType = "PAYMAYA_A",
                    defaultCard = false,
                    accountUserName = ""
                )
                viewModel.createPayMay(gcashModel)
            }
            // Every error branch in these handlers hides loading, calls updateCodeButton on the
            // phone field and shows the server's error text.
            Status.ERROR -> {
                showLoading(false)
                binding.etNewPhone.updateCodeButton()
                TopToast(this).showError(it.errorText)
            }
            else -> {}
        }

    }
    /**
     * Final step: on success it closes the password popup, posts true to CustomManager.refreshLive
     * and closes the activity.
     */
    private fun onBindResult(it: ResponseData<*>) {
        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                TopToast(this).showSuccess("bind PayMay successfully")
                // pwdPopup is non-null here because this result only follows a password entered in
                // that popup.
                pwdPopup!!.dismiss()
                CustomManager.refreshLive.postValue(true)
                finish()
            }
            Status.ERROR -> {
                showLoading(false)
                binding.etNewPhone.updateCodeButton()
                TopToast(this).showError(it.errorText)
            }
            else -> {}
        }

    }
    /**
     * Result of requesting the one-time code; success shows a toast once a non-null Boolean
     * payload arrives, whether true or false.
     */
    private fun onSendCodeResult(it: ResponseData<*>) {
        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                val isOk: Boolean = it.payload as Boolean? ?: return
                TopToast(this).showSuccess(getString(R.string.send_code_successful))
            }
            Status.ERROR -> {
                showLoading(false)
                binding.etNewPhone.updateCodeButton()
                TopToast(this).showError(it.errorText)
            }
            else -> {}
        }

    }
    /**
     * Result of checking the one-time code; only a true payload moves on to the password popup,
     * while false or null leaves the screen unchanged.
     */
    private fun onVerifyResult(it: ResponseData<*>) {
        when (it.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                val isOk: Boolean = it.payload as Boolean? ?: return
                if (!isOk) return
                showPwdDialog()
            }
            Status.ERROR -> {
                showLoading(false)
                binding.etNewPhone.updateCodeButton()
                TopToast(this).showError(it.errorText)
            }
            else -> {}
        }

    }
    private fun onBackClick(v: View) {
        finish()
    }
    /**
     * Users who already have a withdraw password verify the entered code with their customer id
     * and login name; others are sent to set a password first. Relies on CustomManager.userInfo
     * being loaded.
     */
    private fun onBindClick(v: View) {
        if (CustomManager.userInfo!!.withdrewPwd){
            viewModel.checkOtp(binding.etOtpCode.text,CustomManager.userInfo!!.customerId,CustomManager.userInfo!!.loginName)

        }else{
            showSetPasswordDialog()
        }
    }
    private fun onHelpClick(v: View) {
        ZohoManager.getInstance().openChat(this)
    }
    private fun onDelayedPrompt() {
        showSetPasswordDialog()
    }
    private fun onPwdDialogClose(v: View) {
        pwdPopup!!.dismiss()

    }
    private fun onForgotPwdClick(v: View) {
        EntryUtil.openForgetWithdrawPwd("Forgot Wallet Password")
    }
    private fun onPwdConfirmClick(etPwd: CustomCountEditText2, v: View) {
        // Must precede verifyEpwd, because the verification result triggers onCreateCardResult,
        // which reads password.
        password = etPwd.text
        viewModel.verifyEpwd(etPwd.text)
    }
    /**
     * Submit is enabled only when both validators return an empty string, e.g. a 9-digit phone and
     * a 6-digit code, and the button color is switched to match.
     */
    private fun refreshSubmitState() {
            val enabled = validatePhone().isEmpty() && validatePin().isEmpty()
            binding.btnAccountSubmit.isEnabled = enabled

            if (enabled) {
                binding.btnAccountSubmit.delegate.q(resources.getColor(R.color.theme_color))
            } else {
                binding.btnAccountSubmit.delegate.q(resources.getColor(R.color.theme_color2))
            }
    }

    /**
     * Returns an empty string when the trimmed code passes RegexUtils.isNumber with length 6,
     * otherwise 'invalid value'. The inline error is shown only once something has been typed, so
     * an empty field stays quiet.
     */
    private fun validatePin(): String {
        if (!RegexUtils.isNumber(binding.etOtpCode.text.trim(), 6)) {
            if (binding.etOtpCode.text?.isNotEmpty() == true) {
                binding.etOtpCode.notifyError("please enter 6 digits numbers")
            }
            return "invalid value"
        }
        return ""
    }
    /**
     * Same pattern for the phone, checked for 9 digits because the leading 9 is left out; e.g.
     * 17123456 has 8 digits, so it fails and shows the error.
     */
    private fun validatePhone(): String {
        if (!RegexUtils.isNumber(binding.etNewPhone.text.trim(), 9)) {
            if (binding.etNewPhone.text?.isNotEmpty() == true) {
                binding.etNewPhone.notifyError("the cellphone number is incorrect")
            }
            return "invalid value"
        }
        return ""
    }

    /**
     * Wires each step's LiveData to its handler: code verification leads to the password popup,
     * password verification to card creation, and card creation to finishing.
     */
    fun bindObservers() {
        viewModel.getLoginByPhoneResult().observe(this) {
            onSendCodeResult(it)
        }
        viewModel.getOtpResult().observe(this) {
            onVerifyResult(it)
        }
        viewModel.getVerifyPwdResult().observe(this) {
            onCreateCardResult(it)
        }
        viewModel.getCreatePayMayResult().observe(this) {
            onBindResult(it)
        }

    }

    fun initView() {
        TypefaceUtil.setDinAlternateBold(this, binding.btnAccountSubmit)
        binding.titleBar.leftView.setOnClickListener(this::onBackClick)
        binding.etNewPhone.getCountdownView().onSafeClick {
            // The code is requested only for a valid phone while no countdown is running, so
            // repeat sends are blocked until the timer ends.
            if (validatePhone().isEmpty() && !binding.etNewPhone.isCountingDown()) {
                binding.etNewPhone.startCountdown()
                // the entered number omits its leading 9
                viewModel.loginByPhone("9" + binding.etNewPhone.text)
            }
        }
        binding.btnAccountSubmit.setOnClickListener(this::onBindClick)
        binding.etNewPhone.etEdit
            .addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Re-evaluates the countdown button after every edit so it stays disabled for an
                // invalid number or during a countdown, then refreshes submit.
                override fun afterTextChanged(s: Editable?) {
                    binding.etNewPhone.getCountdownView().isEnabled =
                        (validatePhone().isEmpty() && !binding.etNewPhone.getCountdownView()
                            .isCounting())
                    refreshSubmitState()
                }
            })
        binding.etOtpCode.etEdit
            .addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    refreshSubmitState()
                }
            })
        binding.tvGoKefu.setOnClickListener(this::onHelpClick)
    }

    /**
     * Returns false and shows an error toast when the phone field is empty, true otherwise.
     */
    fun checkPhoneInput(): Boolean {
        if (StringUtils.isEmpty(binding.etNewPhone.text)) {
            TopToast(this).showError("Please input your Phone")
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        bindObservers()
        // Users without a withdraw password get the set-password prompt after a 700 ms delay on
        // the main looper.
        if (!CustomManager.userInfo!!.withdrewPwd) {
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    onDelayedPrompt()
                }, 700
            )

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared loading LiveData by posting null when the screen is destroyed.
        CustomManager.loadingLive.postValue(null)
    }

    override fun onResume() {
        super.onResume()

        // Refetches user info on each resume while no withdraw password is recorded, so a password
        // set on another screen is picked up; the prompt appears only if it is still unset.
        if (!CustomManager.userInfo!!.withdrewPwd) {
            LoadingManage.show(this)
            CustomManager.fetchUserInfo{
                LoadingManage.dismiss()
                val userInfo = CustomManager.userInfo
                if (binding.titleBar != null && userInfo != null && userInfo.withdrewPwd.not()) {
                    showSetPasswordDialog()
                }
            }
        }

    }

    /**
     * Shows the wallet password popup at most once at a time, anchored to the title bar.
     */
    fun showPwdDialog() {
        if (pwdPopup?.isShowing == true) return

        val view = LayoutInflater.from(this).inflate(R.layout.dialog_fund_wallet_pwd, null)
        pwdPopup = PopuWindowUtils.showBottomDimmed(this,view, binding.titleBar)

        val etPwd = view.findViewById<CustomCountEditText2>(R.id.et_pwd)
        val btnOk = view.findViewById<RadiusTextView>(R.id.rv_ok)
        val verifyYour = view.findViewById<TextView>(R.id.verify_your)
        TypefaceUtil.setHelveticaNeue(this, verifyYour)
        FontUtil.boldFont(verifyYour)

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this::onPwdDialogClose)
        view.findViewById<TextView>(R.id.tv_forget_pwd).setOnClickListener(this::onForgotPwdClick)

        etPwd.etEdit.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // OK is enabled only for a 6-digit password; otherwise it is disabled and recolored.
            override fun afterTextChanged(s: Editable?) {
                if (RegexUtils.isNumber(etPwd.text.trim(), 6)) {
                    btnOk.isEnabled = true
                    btnOk.delegate.q(resources.getColor(R.color.theme_color))
                } else {
                    btnOk.isEnabled = false
                    btnOk.delegate.q(ColorUtils.getColor("#85CE9A"))
                }
            }
        })

        btnOk.setOnClickListener { onPwdConfirmClick(etPwd, it) }
    }

    /**
     * Skips while a copy is visible, since the delayed prompt in onCreate and the refetch in
     * onResume can both call this; the popup's button opens the set-password screen.
     */
    fun showSetPasswordDialog() {
        if (setPwdPopup?.isShowing == true) return
        setPwdPopup = UIUtils.showTipPopup(
            this, "Set E-wallet password",
            "Your E-wallet password not yet set.\n Please set it first ",
            "Go to set up", binding.titleBar,
            object : CommonEmptyCallBack {
                override fun onCallBack() {
                    EntryUtil.openSetWithdrawPwd(getString(R.string.str_set_wallet_password))
                }
            }
        )
    }
}
