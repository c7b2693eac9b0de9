/*
 * Adds a GCASH e-wallet as a bank card through a chain of view-model calls, each started by the
 * result of the one before. A 9-digit phone number gets an SMS code through the countdown button,
 * and submit checks the 6-digit code. A verified code opens a bottom password popup, a verified
 * wallet password starts card creation, and a successful bind closes the screen. The typed
 * password is kept in a field between its check and the creation call. Users without a wallet
 * password get a set-password prompt instead of the OTP check, both on start and on resume.
 */
package com.dorteren.sport.main.fund.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityGcashCardAddBinding
import com.dorteren.sport.di.Injection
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
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.onSafeClick

class GcashCardAddActivity : BaseActivity() {
    /**
     * Created on first use through the factory, so ViewModelProvider returns the same instance to
     * this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideGcashViewModel() })
            .get(GcashViewModel::class.java)
    }
    /**
     * Assigned in onConfirmPwdClick before verifyEpwd is called, then read in
     * onCreateBankCardResult when that check succeeds.
     */
    var password: String? = null

    /**
     * Unsynchronized lazy, first accessed by setContentView in onCreate; all later uses run on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityGcashCardAddBinding.inflate(layoutInflater) }
    /**
     * Kept so showPwdDialog can skip opening a second popup while one is showing, and so close and
     * success can dismiss it.
     */
    var pwdDialog: PopupWindow? = null
    /**
     * Kept so showSetPwdTip does not stack a second prompt when it is called from onCreate,
     * onResume and onSubmitClick.
     */
    var setPwdDialog: PopupWindow? = null

    /**
     * Each result stream feeds the next step: send-code result, OTP check result that opens the
     * popup, password check result that starts creation, and creation result that ends the screen.
     * The activity is the lifecycle owner, so the observers are removed on destroy.
     */
    fun observeViewModel() {
        viewModel.getLoginByPhoneResult().observe(this) { onSendCodeResult(it) }
        viewModel.getOtpResult().observe(this) { onVerifyPwdResult(it) }
        viewModel.getVerifyPwdResult().observe(this) { onCreateBankCardResult(it) }
        viewModel.getCreateGcashResult().observe(this) { onBindResult(it) }
    }

    /**
     * Handles the wallet-password check. A true payload calls createGcash and keeps the loader up
     * until onBindResult handles it, a false payload hides the loader, and a null payload returns
     * with no change.
     */
    private fun onCreateBankCardResult(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }

            Status.SUCCESS -> {
                val payload = data.payload ?: return
                if (!payload) {
                    showLoading(false)
                    return
                }
                // Wallet password accepted: bind the phone number as a GCASH card
                viewModel.createGcash(
                    CreateBankCard(
                        "GCASH",
                        "9${binding.etNewPhone.text}",
                        password!!,
                        "GCASH_A",
                        false,
                        ""
                    )
                )

            }

            // The loader is hidden, updateCodeButton is called on the phone field, and the server
            // text is shown. All four result handlers end their error branch with these same three
            // steps.
            Status.ERROR -> {
                showLoading(false)
                binding.etNewPhone.updateCodeButton()
                TopToast(this).showError(data.errorText)
            }
            else -> {}
        }
    }

    /**
     * Last step of the chain. On success the popup opened by showPwdDialog is dismissed,
     * loadingLive receives true for its observers, and the activity finishes.
     */
    private fun onBindResult(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }

            Status.SUCCESS -> {
                TopToast(this).showSuccess("bind Gcash successfully")
                pwdDialog!!.dismiss()
                CustomManager.loadingLive.postValue(true)
                finish()
            }

            Status.ERROR -> {
                showLoading(false)
                binding.etNewPhone.updateCodeButton()
                TopToast(this).showError(data.errorText)
            }
            else -> {}
        }
    }

    /**
     * Result of the code request started by the countdown button.
     */
    private fun onSendCodeResult(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }

            Status.SUCCESS -> {
                showLoading(false)
                // The payload is only checked for null, so any non-null value, true or false,
                // shows the success toast.
                val payload = data.payload ?: return
                TopToast(this).showSuccess(getString(R.string.send_code_successful))
            }

            Status.ERROR -> {
                showLoading(false)
                binding.etNewPhone.updateCodeButton()
                TopToast(this).showError(data.errorText)
            }
            else -> {}
        }
    }

    /**
     * Result of the checkOtp call made in onSubmitClick.
     */
    private fun onVerifyPwdResult(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> {
                showLoading(true)
            }

            Status.SUCCESS -> {
                showLoading(false)
                // A null or false payload stops here, so the password dialog only opens for a
                // verified OTP.
                val payload = data.payload ?: return
                if (!payload) return
                showPwdDialog()
            }

            Status.ERROR -> {
                showLoading(false)
                binding.etNewPhone.updateCodeButton()
                TopToast(this).showError(data.errorText)
            }
            else -> {}
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The OTP check runs only when withdrewPwd is set, because the later steps need the wallet
     * password. Without it the set-password prompt is shown instead.
     */
    private fun onSubmitClick(view: View) {
        if (CustomManager.userInfo!!.withdrewPwd) {
            viewModel.checkOtp(
                binding.etOtpCode.text,
                CustomManager.userInfo!!.customerId,
                CustomManager.userInfo!!.loginName
            )
        } else {
            showSetPwdTip()
        }
    }

    private fun onHelpClick(view: View) {
        ZohoManager.getInstance().openChat(this)
    }


    private fun showSetPwdTipDelayed() {
        showSetPwdTip()
    }

    private fun dismissPwdDialog(view: View) {
        pwdDialog!!.dismiss()
    }

    private fun onForgotPwdClick(view: View) {
        EntryUtil.openForgetWithdrawPwd("Forgot Wallet Password")
    }


    /**
     * The text is stored before verifyEpwd so onCreateBankCardResult can send the same password
     * with the new card.
     */
    private fun onConfirmPwdClick(etPwd: CustomCountEditText2, view: View) {
        password = etPwd.text
        viewModel.verifyEpwd(etPwd.text)
    }

    /**
     * Enabled only when both validators return an empty string, and the button delegate is styled
     * with theme_color or theme_color2 to match.
     */
    private fun updateSubmitButton() {
        val ok = validatePhone().isEmpty() && validatePwd().isEmpty()
        binding.btnAccountSubmit.isEnabled = ok
        if (ok) {
            binding.btnAccountSubmit.delegate.apply {
                q(resources.getColor(R.color.theme_color))
            }
        } else {
            binding.btnAccountSubmit.delegate.q(
                ColorUtils.getColor(R.color.theme_color2))
        }
    }

    /**
     * An empty string means valid, and any other value means invalid. An empty field fails without
     * a message, while a non-empty wrong value shows the inline error. For example, "12345" fails
     * with the error and "123456" passes.
     */
    private fun validatePwd(): String {
        return if (RegexUtils.isNumber(binding.etOtpCode.text.trim(), 6)) {
            ""
        } else {
            if (!binding.etOtpCode.text.isNullOrEmpty()) {
                binding.etOtpCode.notifyError("please enter 6 digits numbers")
            }
            "invalid value"
        }
    }

    /**
     * Same contract as validatePwd with a length of 9, so "171234567" passes and "17123456" shows
     * the phone error.
     */
    private fun validatePhone(): String {
        return if (RegexUtils.isNumber(binding.etNewPhone.text.trim(), 9)) {
            ""
        } else {
            if (!binding.etNewPhone.text.isNullOrEmpty()) {
                binding.etNewPhone.notifyError("the cellphone number is incorrect")
            }
            "invalid value"
        }
    }

    fun initView() {
        TypefaceUtil.setDinAlternateBold(this, binding.btnAccountSubmit)
        binding.titleBar.leftView
            .setOnClickListener { onBackClick(it) }

        // A code is sent only for a valid number while no countdown runs, so taps during the
        // countdown do nothing.
        binding.etNewPhone.countdown.onSafeClick {
            if (validatePhone().isEmpty() && !binding.etNewPhone.isCountingDown()) {
                binding.etNewPhone.startCountdown()
                // The 9-digit input is sent with a leading 9, so 171234567 becomes 9171234567.
                // createGcash sends the account number in the same form.
                viewModel.loginByPhone("9${binding.etNewPhone.text}")
            }
        }

        binding.btnAccountSubmit.setOnClickListener { onSubmitClick(it) }

        binding.etNewPhone.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after each edit. The code button is enabled only for a valid number while not
            // counting, and the submit state is recomputed.
            override fun afterTextChanged(s: Editable?) {
                binding.etNewPhone.countdown.isEnabled =
                    validatePhone().isEmpty() && !binding.etNewPhone.countdown.isCounting()
                updateSubmitButton()
            }
        })

        binding.etOtpCode.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Edits to the code refresh the submit state, because it depends on both fields.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        binding.tvGoKefu.setOnClickListener {
            onHelpClick(it)
        }
    }

    fun validatePhoneInput(): Boolean {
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
        observeViewModel()
        // For users without a wallet password, the prompt is posted on the main looper to show 700
        // ms after creation.
        if (!CustomManager.userInfo!!.withdrewPwd) {
            Handler(Looper.myLooper()!!).postDelayed({
                showSetPwdTipDelayed()
            }, 700)
        }
    }

    /**
     * Clears the shared loadingLive value that onBindResult sets to true.
     */
    override fun onDestroy() {
        super.onDestroy()
        CustomManager.loadingLive.postValue(null)
    }

    override fun onResume() {
        super.onResume()
        // While no wallet password is set, each resume reloads user info behind a loader. If the
        // password is still unset, the prompt shows again, for example after returning from the
        // set-password screen without finishing.
        if (!CustomManager.userInfo!!.withdrewPwd) {
            LoadingManage.show(this)
            CustomManager.fetchUserInfo {
                LoadingManage.dismiss()

                // The callback checks the fresh userInfo, so the prompt is skipped once the
                // password has been set.
                binding.titleBar?.let {
                    CustomManager.userInfo?.let {
                        if (!it.withdrewPwd) {
                            showSetPwdTip()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early if the popup is already showing. Otherwise it inflates a fresh layout and
     * opens it dimmed at the bottom, anchored to the title bar, replacing the stored reference.
     */
    fun showPwdDialog() {
        if (pwdDialog != null) {
            if (pwdDialog!!.isShowing) {
                return
            }
        }
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_fund_wallet_pwd, null)
        pwdDialog = PopuWindowUtils.showBottomDimmed(
            this,
            view,
            binding.titleBar
        )

        val etPwd = view.findViewById<CustomCountEditText2>(R.id.et_pwd)
        val rvOk = view.findViewById<RadiusTextView>(R.id.rv_ok)
        val viewById = view.findViewById<TextView>(R.id.verify_your)
        TypefaceUtil.setHelveticaNeue(this, viewById)
        FontUtil.boldFont(viewById)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismissPwdDialog(it)
        }

        // Opens the forgotten-password screen and leaves the popup open.
        view.findViewById<TextView>(R.id.tv_forget_pwd).setOnClickListener {
            onForgotPwdClick(it)
        }

        etPwd.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The wallet password is 6 digits
                if (RegexUtils.isNumber(etPwd.text.trim(), 6)) {
                    rvOk.isEnabled = true
                    rvOk.delegate.q(
                        resources.getColor(R.color.theme_color))
                } else {
                    rvOk.isEnabled = false
                    rvOk.delegate.q(
                        resources.getColor(R.color.theme_color2))
                }
            }
        })

        // The click passes the input field to onConfirmPwdClick, which reads its current text.
        rvOk.setOnClickListener { view: View ->
            onConfirmPwdClick(
                etPwd,
                view
            )
        }
    }

    /**
     * The confirm callback opens the set-password screen with the localized title. Closing the
     * prompt by other means leaves the user on this screen.
     */
    fun showSetPwdTip() {
        if (setPwdDialog != null && setPwdDialog!!.isShowing) return
        setPwdDialog = UIUtils.showConfirmPopup(
            this,
            "Set E-wallet password",
            "Your E-wallet password not yet set.\n Please set it first ",
            "Go to set up",
            binding.titleBar, object : CommonEmptyCallBack {
                override fun onCallBack() {
                    EntryUtil.openSetWithdrawPwd(this@GcashCardAddActivity.getString(R.string.str_set_wallet_password))
                }
            })
    }
}
