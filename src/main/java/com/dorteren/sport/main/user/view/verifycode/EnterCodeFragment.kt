/*
 * Screen that takes a six-digit SMS code for the phone number passed in, gets that code only after
 * a slider puzzle is solved, and then logs in. onViewCreated reads the extras, sets up the views
 * and subscribes to view model results. Fetching a puzzle opens or refreshes CaptchaFragmentV2. A
 * solved puzzle is checked, and a passing check sends the code with a ticket built from the stored
 * token, point and secret key. Submitting logs in, and the user info that arrives afterwards
 * decides which screen opens next.
 */
package com.dorteren.sport.main.user.view.verifycode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.base.FragmentWrapperActivity
import com.dorteren.sport.databinding.FragmentEnterCodeBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.fragmentViewBinding
import com.dorteren.sport.main.user.view.loginandregister.RegisterSuccessFragment
import com.dorteren.sport.main.user.view.loginandregister.ThirdPartRegisterSuccessFragment
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragmentV2
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.EntryUtil
import com.lib.zoho.ZohoManager
import com.dorteren.sport.utils.validatePhoneNumber
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToastV2
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.dialog.ConfirmDialog
import com.tortador.sdklib.net.bgresponse.CaptchaCheckItRsp
import com.tortador.sdklib.net.bgresponse.CaptchaGetItRsp
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.bgresponse.PhoneBindData
import com.tortador.sdklib.net.bgresponse.PhoneBindSwitch
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.tortador.sdklib.utils.ActivityStackManager
import com.tortador.sdklib.utils.BaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.AESUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Hosted by FragmentWrapperActivity. Its state fields are filled from the launch extras before the
 * views are set up.
 */
class EnterCodeFragment : BaseFragment(R.layout.fragment_enter_code) {

    private val binding by fragmentViewBinding(FragmentEnterCodeBinding::bind)

    /**
     * Created on first use, scoped to this fragment and built by the factory from Injection. Every
     * result LiveData observed below comes from this one instance.
     */
    private val viewModel: CutomerViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { Injection.provideCustomerViewModel() }
        )[CutomerViewModel::class.java]
    }

    /**
     * Set by readArguments from the "type" extra.
     */
    private var type = ""
    private var info = ""
    private var isLogin = false
    /**
     * Set by the logout bus event. It only suppresses the login-success toast in onUserInfo.
     */
    private var logoutNotified = false

    /**
     * Both start from the extras and are sent with every login. After a passing puzzle check,
     * ticket is replaced by the encoded token and point, so a later login carries the newer
     * ticket.
     */
    var captchaId = ""
    var ticket = ""
    /**
     * loginSucceeded copies the response's login flag, and loginResponded gates onUserInfo. Both
     * stay false until a successful login response arrives.
     */
    private var loginSucceeded = false
    private var loginResponded = false

    /**
     * token and secretKey come from the latest puzzle fetch, and pointStr from the puzzle's
     * success listener. onCaptchaCheckResult combines all three into the ticket.
     */
    var token: String = ""
    var logTag: String = "EnterCodeFragment"
    var secretKey = ""
    var pointStr = ""
    /**
     * Counts puzzle reloads after errors and is reset to 0 by each successful fetch. At most six
     * reloads follow one another without a success.
     */
    var retryCount = 0
    /**
     * Kept so a visible puzzle can be refreshed in place or dismissed, instead of a second dialog
     * being stacked.
     */
    var captchaFragment: CaptchaFragmentV2? = null

    /**
     * Stays an empty response until a successful login, then is handed to the register-success
     * screens.
     */
    private var loginRsp: LoginByPhoneRsp = LoginByPhoneRsp()

    companion object {
        // Packs the extras under the keys readArguments reads back. isLogin defaults to false.
        fun start(
            context: Context?,
            info: String?,
            type: String?,
            isLogin: Boolean = false,
            captchaId: String?,
            ticket: String?
        ) {
            startWithParams(
                context,
                "info" to info,
                "type" to type,
                "isLogin" to isLogin,
                "captchaId" to captchaId,
                "ticket" to ticket
            )
        }

        // A null context starts nothing. An Activity context starts the wrapper for a result with
        // request code 0, and any other context uses a plain start.
        fun startWithParams(context: Context?, vararg params: Pair<String, Any?>) {
            if (context == null) return
            // The wrapper activity hosts the fragment named by "target_fragment"
            val extras = arrayOf<Pair<String, Any?>>(
                *params,
                "target_fragment" to EnterCodeFragment::class.java.canonicalName
            )
            if (context is Activity) {
                AnkoInternals.internalStartActivityForResult(
                    context,
                    FragmentWrapperActivity::class.java,
                    0,
                    extras
                )
            } else {
                AnkoInternals.internalStartActivity(
                    context,
                    FragmentWrapperActivity::class.java,
                    extras
                )
            }
        }
    }

    /**
     * Sets fonts, submit and resend handlers, pin box sizing, and the idle resend state, then
     * fetches the first puzzle.
     */
    @SuppressLint("ResourceType")
    private fun initView() {
        TypefaceUtil.setHelveticaNeue(context, binding.tvRegister1)
        TypefaceUtil.setHelveticaNeue(context, binding.tvRegister2)
        TypefaceUtil.setHelveticaNeueBold(context, binding.tvMobileEmail)
        TypefaceUtil.setHelveticaNeueBold(context, binding.tvResend)
        TypefaceUtil.setHelveticaNeueBold(context, binding.cdSendCode)
        FontUtil.mediumFont(binding.tvRegister1)
        FontUtil.mediumFont(binding.tvRegister2)

        this.initTitleBarEvent(binding.titleBar)

        // The login uses info as the mobile number, the pin text as the SMS code, and the current
        // captchaId and ticket values.
        binding.btnSubmit.setOnSubmitListener {
            val current = info
            Log.d(logTag, "currentPhone $current")
            viewModel.loginByAccount(
                mobileNo = current,
                smsCode = binding.pinCode.text.toString(),
                isLogin = isLogin,
                captchaId = captchaId,
                ticket = ticket
            )
        }

        // Idle state until a send succeeds: the orange resend label shows, and the countdown is
        // hidden and stopped.
        binding.tvResend.text = getString(R.string.str_resent)
        binding.tvResend.setTextColor(resources.getColor(R.color.color_button_orange))
        binding.cdSendCode.visibility = View.GONE
        binding.cdSendCode.finishCountdown()
        binding.pinCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every edit. It re-checks the button and, on API 23 and above, resets the
            // line colour, which clears the red set by a failed login.
            override fun afterTextChanged(p0: Editable?) {
                updateSubmitEnabled()
                if (Build.VERSION.SDK_INT >= 23) {
                    binding.pinCode.setLineColor(
                        getResources().getColorStateList(R.drawable.pinview_box_selector1, null)
                    )
                }
            }
        })

        // Taps are ignored while the countdown runs. Otherwise a new puzzle is fetched, and
        // solving it sends a new code.
        binding.llSendCode.onSafeClick {
            if (!binding.cdSendCode.isCounting()) {
                viewModel.reloadCaptcha()
            }
        }

        binding.tvMobileEmail.text = info
        binding.cdSendCode.setEnabled(true)
        binding.tvQuestion.visibility = View.GONE

        // When the countdown stops, the orange resend label returns and the countdown view is
        // hidden again.
        binding.cdSendCode.setStopListener {
            if (binding.cdSendCode.isCounting()) {
                binding.tvResend.text = getString(R.string.str_resend_code_in)
                binding.tvResend.setTextColor(resources.getColor(R.color.black))
            } else {
                binding.tvResend.text = getString(R.string.str_resent)
                binding.tvResend.setTextColor(resources.getColor(R.color.color_button_orange))
                binding.cdSendCode.visibility = View.GONE
            }
        }

        binding.tvQuestion.onSafeClick {
            ZohoManager.getInstance().openChat(requireContext())
        }

        // Screen width minus 16dp margins on both sides and five 8dp gaps, split over six boxes.
        // For example, 1080px at 3x density gives (1080 - 96 - 120) / 6 = 144px per box.
        binding.pinCode.setItemWidth(
            (ScreenUtils.getScreenWidth() - 2 * Dip2PixleUtil.dp2px(
                activity,
                16f
            ) - 5 * Dip2PixleUtil.dp2px(activity, 8f)) / 6
        )
        binding.pinCode.setItemSpacing(Dip2PixleUtil.dp2px(activity, 8f))

        // The button starts disabled. The puzzle fetch starts the send-code flow as soon as the
        // screen opens.
        updateSubmitEnabled()
        viewModel.reloadCaptcha()
    }

    /**
     * Enabled only when RegexUtils.isNumber accepts the pin text with 6 as its second argument,
     * matching the six boxes.
     */
    private fun updateSubmitEnabled() {
        binding.btnSubmit.isEnabled =
            RegexUtils.isNumber(binding.pinCode.text.toString(), 6)
    }

    /**
     * Missing string keys leave the field defaults. getBoolean gives false when the key is absent,
     * so isLogin is always assigned.
     */
    private fun readArguments() {
        arguments?.getString("info")?.let { info = it }
        arguments?.getString("type")?.let { type = it }
        arguments?.getBoolean("isLogin")?.let { isLogin = it }
        arguments?.getString("captchaId")?.let { captchaId = it }
        arguments?.getString("ticket")?.let { ticket = it }
    }

    /**
     * The view model observers follow the view lifecycle, while the logout bus observer is tied to
     * the fragment itself. LiveData gives its latest value to an observer added later, so results
     * of the fetch started in initView still arrive.
     */
    private fun observeViewModels() {
        viewModel.captchaCheckItResult.observe(viewLifecycleOwner) {
            onCaptchaCheckResult(it)
        }
        viewModel.captchaGetItResult.observe(viewLifecycleOwner) {
            onCaptchaGetResult(it)
        }
        viewModel.sendCodeForLoginResult.observe(viewLifecycleOwner) {
            onSendCodeResult(it)
        }
        viewModel.loginResult.observe(viewLifecycleOwner) {
            onLoginResult(it)
        }
        LiveEventBus.get("AKONNE_NOTIFY_LOGOUT", String::class.java).observe(this) {
            logoutNotified = true
        }
        CustomManager.userInfoLive.observe(viewLifecycleOwner) {
            onUserInfo(it)
        }
    }


    /**
     * A failed check shows a toast, fetches a new puzzle, resets the drag view and returns without
     * sending a code. A passing check builds the ticket, requests the SMS code and closes the
     * puzzle.
     */
    private fun onCaptchaCheckResult(data: ResponseData<CaptchaCheckItRsp>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                data.payload!!.also {
                    if (!it.success) {
                        TopToastV2(context).showError("Validation Error. Please try again.")
                        viewModel.reloadCaptcha()
                        captchaFragment?.resetDragView()
                        return
                    }
                    // Only the second value of the validatePhoneNumber pair is used, as the phone
                    // sent with the code request.
                    val (_, phone) = validatePhoneNumber(info.trim())
                    // The plaintext is token, "---", then the point. For token "t" and point "p"
                    // that is "t---p", encoded with the key from the same puzzle fetch.
                    ticket = AESUtil.encode(token + "---" + pointStr, secretKey)
                    viewModel.sendCodeForLogin(captchaId, phone, ticket)
                    captchaFragment?.dismiss()
                }
            }
            // Errors close the puzzle, then fetch a new one only while fewer than six reloads have
            // run since the last successful fetch.
            Status.ERROR -> {
                showLoading(false)
                captchaFragment!!.dismiss()
                Log.d(logTag, "发送验证码------>登录页的输入框 ERROR")
                TopToastV2(context).showError(data.errorText)
                if (retryCount < 6) {
                    viewModel.loadBlockPuzzle()
                    retryCount++
                }
            }
            else -> {}
        }
    }

    /**
     * repCode "6204" shows its message, closes a visible puzzle and stops there. Any other success
     * stores the token and key, resets the retry count and shows the images.
     */
    private fun onCaptchaGetResult(data: ResponseData<CaptchaGetItRsp>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                data.payload!!.also {
                    if (it.repCode.equals("6204")) {
                        it.repMsg?.let { message ->
                            TopToastV2(context).showError(message)
                            if (captchaFragment?.isVisible == true) captchaFragment!!.dismiss()
                        }
                        return
                    }
                    val data = it.repData
                    token = data!!.token
                    secretKey = data.secretKey
                    retryCount = 0
                    // Null images or keys become empty strings before being handed to the puzzle
                    // dialog.
                    val originalImage = data.originalImageBase64 ?: ""
                    val jigsawImage = data.jigsawImageBase64 ?: ""
                    val captchaSecretKey = data.secretKey ?: ""
                    val captchaToken = data.token ?: ""

                    // A visible dialog is refreshed in place. Otherwise a new one is built with
                    // its listeners and shown on the parent fragment manager.
                    if (captchaFragment?.isVisible == true) {
                        captchaFragment!!.reloadCaptcha(originalImage, jigsawImage, captchaSecretKey, captchaToken)
                    } else {
                        captchaFragment = CaptchaFragmentV2(originalImage, jigsawImage, captchaSecretKey, captchaToken)
                            .withErrorListener {
                                TopToastV2(context).showError(it)
                            }
                            .withSuccessListener { point, puzzleToken, key ->
                                pointStr = point
                                LoadingManage.showLoading(requireActivity())
                                viewModel.checkBlockPuzzle(point, puzzleToken, key)
                            }
                            .withRefreshListener {
                                viewModel.reloadCaptcha()
                            }
                        captchaFragment!!.show(parentFragmentManager, "")
                    }
                }
            }
            // Same bounded retry as a failed check, but no dialog is closed here.
            Status.ERROR -> {
                showLoading(false)
                TopToastV2(context).showError(data.errorText)
                if (retryCount < 6) {
                    viewModel.loadBlockPuzzle()
                    retryCount++
                }
            }
            else -> {}
        }
    }

    /**
     * Only a payload of true counts as sent. It starts the countdown, shows the waiting label and
     * reveals the help link; any other value shows an error.
     */
    private fun onSendCodeResult(data: ResponseData<Boolean>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                if (data.payload == true) {
                    TopToastV2(context).showSuccess(R.string.send_otp_successful)
                    binding.tvResend.text = getString(R.string.str_resend_code_in)
                    binding.tvResend.setTextColor(resources.getColor(R.color.black))
                    binding.cdSendCode.startCountdownWithText(getString(R.string.str_resent))
                    binding.cdSendCode.visibility = View.VISIBLE
                    binding.tvQuestion.visibility = View.VISIBLE
                } else {
                    TopToastV2(context).showError("Unexpected Error")
                }
            }
            Status.ERROR -> {
                showLoading(false)
                Log.d(logTag, "发送验证码------>登录页的输入框 ERROR")
                TopToastV2(context).showError(data.errorText)
            }
            else -> {}
        }
    }

    /**
     * Holds the last relogin dialog shown by showReloginDialog.
     */
    var dialog: BaseDialog? = null
    /**
     * A successful response stores the flags and response, notifies CustomManager and refreshes
     * user info. The next step happens in onUserInfo when that info arrives. Local settings are
     * reset, and the login type and last account are saved.
     */
    private fun onLoginResult(data: ResponseData<LoginByPhoneRsp>) {
        when (data.statusType) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                data.payload?.also {
                    loginSucceeded = it.login
                    loginResponded = true
                    loginRsp = it
                    CustomManager.onLoginSuccess(it)
                    CustomManager.refreshUserInfo()
                    SPUtils.putString("5-LikedGames", "", context)
                    SPUtils.putString(
                        "loginType",
                        viewModel.loginTypeLiveData.value.toString(),
                        requireContext()
                    )
                    SPUtils.putString("thirdPartLoginType", "", requireContext())
                    binding.btnSubmit.stopLoading()
                    // Numbers starting with 9 are saved with a leading zero, so "912" becomes
                    // "0912". Other values are saved unchanged.
                    if (info.startsWith("9")) SPUtils.putString(
                        "lastLoginAccount",
                        "0$info",
                        requireContext()
                    )
                    else SPUtils.putString(
                        "lastLoginAccount",
                        info,
                        requireContext()
                    )
                }
            }

            // A failure marks the pin boxes red, stops the button spinner and re-enables the
            // countdown view. Code GW_910024 opens the relogin dialog, and every other code shows
            // a toast.
            Status.ERROR -> {
                showLoading(false)
                binding.pinCode.setLineColor(resources.getColor(R.color.red))
                binding.btnSubmit.stopLoading()
                binding.cdSendCode.isEnabled = true
                when (data.head.errCode) {
                    "GW_910024" -> showReloginDialog(data.errorText)
                    "GW_910036", "GW_890402" -> TopToastV2(context).showError(data.errorText)
                    else -> TopToastV2(context).showError(data.errorText)
                }
            }
            else -> {}
        }
    }

    /**
     * Shown on the activity at the top of the stack as a single-button dialog with the relogin
     * label. No confirm action is attached here.
     */
    private fun showReloginDialog(message: String) {
        dialog = ConfirmDialog(ActivityStackManager.getInstance().currentActivity())
            .setMessage(message)
            .setConfirmText(R.string.relogin)
            .setSingleButton(true)
        dialog?.show()
    }

    /**
     * User info that is held or pushed before a login response arrives here is ignored.
     * It reacts only to non-null info.
     */
    private fun onUserInfo(info: GetUserInfoByLoginNameRsp?) {
        // Ignores user info until this screen has received a successful login response.
        if (!loginResponded) return
        info?.also {
            if (loginSucceeded) {
                LiveEventBus.get<Any>("isLogin").post(true)
            }

            // Saves whether the account has a login password. The same flag later chooses between
            // the set-password page and home.
            val flag: Boolean = it.loginPwdFlag
            SPUtils.putBoolean("loginPwdFlag", flag, requireContext())
            val info = CustomManager.siteInfoV2Live.value

            // Default switch with H5 false in both entries. A blank value or a JSON parse failure
            // keeps this default.
            var pbsInfo = PhoneBindSwitch(
                PhoneBindData(H5 = false),
                PhoneBindData(H5 = false)
            )
            if (info?.PHONE_BIND_SWITCH.isNotNullOrEmpty()) {
                try {
                    pbsInfo = Gson().fromJson(info!!.PHONE_BIND_SWITCH, PhoneBindSwitch::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //visible phone change tip
            if (it.mobileNo.isNullOrEmpty() && pbsInfo.AP?.APP == true) {
                // With no mobile number and AP.APP set to true, the set-phone page opens and
                // routing stops here.
                SPUtils.putString(
                    "setPhonePreviousPage",
                    "login",
                    requireContext()
                )
                EntryUtil.openSetPhone("Set Phone Number")
                return
            }
            // A response with the login flag false opens a register-success screen, chosen by
            // whether the user has a mobile number. A logged-in user without a password goes to
            // set one. Otherwise home opens, with a toast unless a logout was signalled.
            if (!loginSucceeded) {
                if (it.mobileNo.isNotNullOrEmpty()) {
                    RegisterSuccessFragment.start(activity, loginRsp)
                } else {
                    ThirdPartRegisterSuccessFragment.show(activity, loginRsp)
                }
            } else if (!it.loginPwdFlag) {
                if (loginSucceeded) {
                    SPUtils.putString(
                        "setLoginPwdPage",
                        "login",
                        requireContext()
                    )
                    EntryUtil.openSetLoginPwd(getString(R.string.str_set_login_password))
                }
            } else {
                if (!logoutNotified) {
                    TopToastV2(activity).showSuccess(R.string.str_login_successfully)
                }
                EntryUtil.openHome()
            }
        }
    }

    /**
     * The extras must be read before initView, because initView shows info and the submit handler
     * uses the extras.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
        observeViewModels()
    }
}
