/*
 * Runs a login screen that accepts a phone number, email or account name. It validates input
 * locally, checks whether a phone is blocked, runs a slider captcha, and then either opens a
 * code-entry screen or calls the login API through CutomerViewModel. initView wires listeners and
 * restores the last login mode, and initObserver turns each LiveData result from the view model
 * into UI changes and the next request, so control moves as a chain of request, observed result
 * and next request. The fields deviceToken and secretKey are filled when a captcha is fetched, and
 * pointStr is filled by the slider callback; all three must be set before the captcha check result
 * builds verifyKey. The visitorLogin and loginMode flags, set by button taps and by the
 * registration check, decide which branch each observer takes.
 */
package com.dorteren.sport.main.user.view.loginandregister

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.databinding.FragmentLoginByPhoneV2Binding
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.user.view.loginandregister.captchadialog.view.CaptchaFragmentV2
import com.dorteren.sport.main.user.view.verifycode.EnterCodeFragment
import com.dorteren.sport.main.user.viewmodel.CutomerViewModel
import com.dorteren.sport.repository.Status
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.validatePhoneNumber
import com.aries.ui.view.radius.RadiusTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.hl.ui.dialog.TopToastV2
import com.hl.ui.popu.PopuWindowUtils
import com.hl.ui.widget.input.CustomCountEditText4
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.dialog.ConfirmDialog
import com.tortador.sdklib.enum_.LoginType
import com.tortador.sdklib.net.bgresponse.CoolDownPeriodRsp
import com.tortador.sdklib.net.bgresponse.PhoneBindData
import com.tortador.sdklib.net.bgresponse.PhoneBindSwitch
import com.tortador.sdklib.net.bgresponse.VisitorLoginData
import com.tortador.sdklib.net.bgresponse.VisitorLoginSwitch
import com.tortador.sdklib.utils.ActivityStackManager
import com.tortador.sdklib.utils.BaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.utils.AESUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone

/**
 * The layout id goes to the BaseFragment constructor and the binding delegate binds to that
 * layout, so all views below are reached through binding.
 */
class LoginFragmentV2 : BaseFragment(R.layout.fragment_login_by_phone_v2) {

    /**
     * Holds the relogin ConfirmDialog created by showReloginDialog so onDestroy can dismiss it;
     * only the most recent dialog is kept.
     */
    var dialog: BaseDialog? = null
    /**
     * Ticket sent with visitor login, sendCodeForLogin, loginByAccount and
     * EnterCodeFragment.start; the captcha check observer sets it by encrypting deviceToken, three
     * dashes and pointStr with secretKey.
     */
    var verifyKey: String = ""
    /**
     * Passed as captchaId or flow id to visitor login, sendCodeForLogin and loginByAccount, and as
     * an argument to EnterCodeFragment.start.
     */
    var verifyFlowId: String = ""
    /**
     * Token from the last successful captcha fetch; it is combined with pointStr to build
     * verifyKey once the slider check passes.
     */
    var deviceToken: String = ""
    /**
     * Key from the same captcha fetch, used to encrypt verifyKey. The captcha fetch observer
     * declares a local with the same name, but it assigns this field from repData first.
     */
    var secretKey: String = ""
    /**
     * Counts automatic captcha refetches after errors. Both captcha observers retry only while it
     * is below 6, so a run of failures triggers at most six retries. Every captcha fetch that
     * reaches the token step resets it to 0.
     */
    var retryCount = 0
    /**
     * The slider dialog in use. While it is visible, a new image is loaded into it through
     * reloadCaptcha; otherwise the captcha fetch observer replaces it with a new instance.
     */
    var captchaFragment: CaptchaFragmentV2? = null
    /**
     * True when the visitor button started the flow and false after a submit tap. The captcha
     * check observer tests it before the login type, and the login result observer tests it to
     * pick the visitor path.
     */
    var visitorLogin = false
    /**
     * Slider result from CaptchaFragmentV2's success listener, kept until the captcha check
     * succeeds and verifyKey is built from it.
     */
    var pointStr: String = ""
    /**
     * Set only by the registration check: true when the entered phone is registered. It picks the
     * button text after a failed login and is passed to EnterCodeFragment.
     */
    var loginMode = false
    var logTag = "JoinFastFragment"

    private val binding by viewBinding(FragmentLoginByPhoneV2Binding::bind)


    // 委托属性 + lazy 初始化 ViewModel
    private val viewModel: CutomerViewModel by lazy {
        // The provider is keyed to this fragment, so it returns the existing CutomerViewModel when
        // one is already stored; the factory lambda runs only when none exists yet.
        ViewModelProvider(this, BaseViewModelFactory { CutomerViewModel() }).get(CutomerViewModel::class.java)
    }


    /**
     * A missing site info counts as "switch off", so the OTP captcha field stays hidden until site
     * info arrives and the observer on CustomManager.siteInfoLive re-evaluates it.
     */
    private fun isOtpSwitchEnabled(): Boolean {
        val siteInfoRsp = Constant.siteInfo
        return siteInfoRsp?.isOtpSwitch == true
    }


    /**
     * initView runs first and restores the saved login type into the view model. The loginType
     * observer registered afterwards in initObserver then receives that stored value once the view
     * lifecycle is active and configures the fields from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserver()
    }

    /**
     * Registers every result observer; most handlers toggle the loading indicator and start the
     * next request. The view-model observers use viewLifecycleOwner, while the two LiveEventBus
     * observers are tied to the fragment's own lifecycle. The method ends by starting the
     * quick-login banner.
     */
    fun initObserver() {

        // Result of requesting a login code after a passed captcha in phone mode. A SUCCESS whose
        // data is anything but true, including null, shows a generic error toast.
        viewModel.sendCodeForLoginResult.observe(viewLifecycleOwner) { response ->

            when(response?.status){

                Status.LOADING ->{
                    showLoading(true)

                }
                Status.SUCCESS -> {
                    showLoading(false)
                    if(true != response.data){
                        TopToastV2(context).show("Unexpected Error")
                    }
                }

                Status.ERROR ->{
                    showLoading(false)
                    Log.d(logTag, "发送验证码------>登录页的输入框 ERROR")
                    TopToastV2(context).show(response.message)
                }else->{}
            }

        }

        // Result of sending an OTP. On every SUCCESS the countdown on the captcha field's button
        // starts before data is checked, so a false result also begins the countdown.
        viewModel.sendOtpResult.observe(viewLifecycleOwner) { response ->

            when(response?.status){

                Status.LOADING ->{
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    //拿到验证码校验结果
                    binding.etCaptcha.countButton().startCountDown(getString(R.string.str_send))
                    if(true == response.data){
                        Log.d(logTag, "验证码校验------>登录页的输入框 " + binding.etAccountPhone.text)
                        TopToast(context)
                            .show(R.string.send_code_phone_successful)
                    }else{
                        TopToastV2(context).show("Unexpected Error")
                        Log.d(logTag,"验证码校验------>登录页的输入框 vc " + binding.etAccountPhone.text)
                    }

                }

                Status.ERROR ->{
                    showLoading(false)
                    Log.d(logTag, "验证码校验------>登录页的输入框 ERROR" + binding.etAccountPhone.text)
                    TopToastV2(context).show(response.message)
                }else->{}
            }

        }


        // Registration check started when the account field loses focus in phone mode. true means
        // the phone is registered, so the button reads Login and loginMode becomes true; false
        // means Register. Other statuses and null data change nothing.
        viewModel.checkPhoneOrEmailResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val checkUserRegisterState: Boolean = response.data ?: return@observe
                    //校验用户是否已注册，修改按钮文本
                    if(!checkUserRegisterState){
                        loginMode = false
                        binding.btnSubmit.setText(R.string.str_register)
                    }else{
                        binding.btnSubmit.setText(R.string.str_login)
                        loginMode = true
                    }
                }
                else -> {}
            }
        }


        // Final login response for the account, visitor and phone flows. SUCCESS stores the
        // session and routes to one of three cases: visitor data (login false), phone login, or
        // account login. ERROR restores the buttons and reacts to the server error code.
        viewModel.loginResult.observe(viewLifecycleOwner){ response ->

            when(response?.status){

                Status.LOADING ->{
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    // The session is handed to CustomManager and the user info refreshed before
                    // any screen is opened, and the 5-LikedGames preference is reset to an empty
                    // string for the new session.
                    response.data?.let {

                        //用户登录数据本地持久
                        CustomManager.onLoginSuccess(it)
                        CustomManager.refreshUserInfo()
                        SPUtils.putString("5-LikedGames","", context)

                        // 记住登录信息
                        if (!visitorLogin) {
                            // Runs only for non-visitor logins, so a visitor session does not
                            // overwrite the remembered mode and account used for prefilling.
                            // thirdPartLoginType is cleared because this login did not come from a
                            // third party.
                            SPUtils.putString("loginType", viewModel.loginType.value.toString(), requireContext())
                            SPUtils.putString("lastLoginAccount", binding.etAccountPhone.text.toString().trim(), requireContext())
                            SPUtils.putString("thirdPartLoginType", "", requireContext())
                        }


                        // 说明是游客时逻辑
                        if (!it.login) {
                            // login false marks visitor data. If the flow was not started by the
                            // visitor button, nothing more happens: the observer returns and the
                            // screen stays open.
                            if (visitorLogin) {
                                //server 远程配置
                                val siteInfoV2 = CustomManager.siteInfoV2Live.value
                                // PHONE_BIND_SWITCH is a JSON string. When it is missing or Gson
                                // throws, the default with every flag false is kept, and the safe
                                // call also covers a null parse result. Only AP.APP true opens the
                                // set-phone screen, with setPhonePreviousPage recording login as
                                // the caller; otherwise isLogin false is posted and the activity
                                // closes.
                                if (siteInfoV2?.PHONE_BIND_SWITCH.isNotNullOrEmpty()) {
                                    var phoneBindSwitch = PhoneBindSwitch(
                                        PhoneBindData(false, false, false),
                                        PhoneBindData(false, false, false)
                                    )
                                    try {
                                        phoneBindSwitch = Gson().fromJson(
                                            siteInfoV2!!.PHONE_BIND_SWITCH,
                                            PhoneBindSwitch::class.java
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    if (phoneBindSwitch?.AP?.APP == true) {
                                        SPUtils.putString("setPhonePreviousPage", "login", requireContext())
                                        EntryUtil.openSetPhone(getString(R.string.str_set_phone_number))
                                    } else {
                                        LiveEventBus.get<Any>("isLogin").post(false)
                                        requireActivity().finish()
                                    }
                                } else {
                                    LiveEventBus.get<Any>("isLogin").post(false)
                                    requireActivity().finish()
                                }
                            }
                            return@observe
                        }

                        //只有手机号登录，才需要跳转到kyc 页面
                        Log.d(logTag,"登录模块的类型  " + viewModel.loginType.value)
                        // Opens KYC when the KYC_LOGIN check is on and firstIdStatus is -1, or
                        // whenever firstIdStatus is 2 or 3, whatever the check returns. The
                        // activity is not finished on that path, so the login screen remains
                        // underneath.
                        if(viewModel.loginType.value == LoginType.BY_PHONE){

                            if((CustomManager.checkKycStatus("KYC_LOGIN") && CustomManager.userInfo!!.firstIdStatus == "-1") || CustomManager.userInfo!!.firstIdStatus == "2" || CustomManager.userInfo!!.firstIdStatus == "3"){
                                //跳转到kyc 页面
                                EntryUtil.openKycAutomation(getString(R.string.str_kyc_setting))
                            }else{
                                TopToastV2(activity).show(R.string.str_login_successfully)
                                LiveEventBus.get<Any>("isLogin").post(true)
                                requireActivity().finish() }

                        } else{

                            //只有账号方式登录的情况下，并且是无绑定手机号的用户，需要进入到服务器开关的校验流程中，决定是否去绑定手机号码页面
                            if(it.login && it.mobileNo.isEmpty() && !visitorLogin){

                                //server 远程配置
                                val siteInfoV2 = CustomManager.siteInfoV2Live.value
                                // Account logins without a mobile number read the same
                                // PHONE_BIND_SWITCH JSON with the same all-false fallback. AP.APP
                                // true opens set-phone; any other value, or a missing switch,
                                // finishes with success.
                                if (siteInfoV2?.PHONE_BIND_SWITCH.isNotNullOrEmpty()) {
                                    var phoneBindSwitch = PhoneBindSwitch(
                                        PhoneBindData(false, false, false),
                                        PhoneBindData(false, false, false)
                                    )
                                    try {
                                        phoneBindSwitch = Gson().fromJson(
                                            siteInfoV2!!.PHONE_BIND_SWITCH,
                                            PhoneBindSwitch::class.java
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    if (phoneBindSwitch?.AP?.APP == true) {
                                        SPUtils.putString("setPhonePreviousPage", "login", requireContext())
                                        EntryUtil.openSetPhone(getString(R.string.str_set_phone_number))
                                    }else{
                                        TopToastV2(activity).show(R.string.str_login_successfully)
                                        LiveEventBus.get<Any>("isLogin").post(true)
                                        requireActivity().finish()
                                    }
                                } else {
                                    TopToastV2(activity).show(R.string.str_login_successfully)
                                    LiveEventBus.get<Any>("isLogin").post(true)
                                    requireActivity().finish()
                                }
                                // Reached after set-phone was opened or finish was requested. It
                                // takes the submit button out of its loading state and shows
                                // Login.
                                binding.btnSubmit.stopLoading()
                                binding.btnSubmit.setText(R.string.str_login)
                            } else{
                                // Covers account logins that already have a mobile number, and
                                // visitor-started flows that came back with login true.
                                TopToastV2(activity).show(R.string.str_login_successfully)
                                LiveEventBus.get<Any>("isLogin").post(true)
                                requireActivity().finish()
                                return@observe
                            }
                        }
                    }
                }

                // The loading indicator and the submit button's loading state are cleared first,
                // so the button can be tapped again after any failure.
                Status.ERROR ->{
                    showLoading(false)

                    binding.btnSubmit.stopLoading()
                    // Button text after a failure: Login when the phone is known to be registered
                    // or the mode is BY_ACCOUNT, otherwise Register.
                    if (loginMode) {
                        binding.btnSubmit.setText(R.string.str_login)
                    }else{
                        //账号登录显示登录，否则显示注册
                        if (viewModel.loginType.value == LoginType.BY_ACCOUNT){
                            binding.btnSubmit.setText(R.string.str_login)
                        }else{
                            binding.btnSubmit.setText(R.string.str_register)
                        }
                    }

                    // Any running countdown on the second field's button is finished and the
                    // button re-enabled, so a new code can be requested at once.
                    if (binding.etOtpCode.isCountingDown()) {
                        binding.etOtpCode.countButton().finishCountdown()
                    }


                    binding.etOtpCode.countButton().isEnabled = true
                    // GW_910024 opens the relogin dialog. GW_910036 in account mode reveals the
                    // captcha field before showing the message. Every other code, GW_890402
                    // included, only shows the server message.
                    when (response.head.errCode) {
                        "GW_910024" -> {
                            showReloginDialog(response.message)
                        }

                        "GW_910036" -> {
                            if(viewModel.loginType.value == LoginType.BY_ACCOUNT){
                                //显示验证码输入框
                                if(binding.etCaptcha.visibility != View.VISIBLE){
                                    binding.etCaptcha.show()
                                }
                            }
                            TopToastV2(context).show(response.message)
                        }

                        "GW_890402" -> {
                            TopToastV2(context).show(response.message)
                        }

                        else -> {
                            TopToastV2(context).show(response.message)
                        }
                    }

                }
                else -> {}
            }
        }


        // Event from the set-phone screen. The user info is refreshed, and the activity closes
        // only if CustomManager then returns a non-empty mobile number; otherwise the login screen
        // stays.
        LiveEventBus.get("AKONNE_NOTIFY_SET_PHONE_AND_SECURITY_CENTER", String::class.java).observe(this) {
            Log.d(logTag, "设置手机号界面发消息来，要你当前界面关闭了撒 ")
            CustomManager.refreshUserInfo()
            Log.d(logTag, "当前用户的手机号是否有手机号呢 " + CustomManager.getMobileNo())
            if(CustomManager.getMobileNo().isNotEmpty()){
                getActivity()?.finish()
            }
        }


        // Reconfigures the two shared fields for each mode. In BY_PHONE the account field takes a
        // phone or email of up to 50 characters and the second field is hidden, because the code
        // is entered through EnterCodeFragment. In any other mode the second field becomes a
        // password of up to 16 characters.
        viewModel.loginType.observe(viewLifecycleOwner){ loginType ->

                when (loginType) {
                    LoginType.BY_PHONE -> {
                        binding.etAccountPhone.inputContentType = CustomCountEditText4.InputContentType.NONE
                        binding.etAccountPhone.inputMaxLength = 50
                        binding.etAccountPhone.showPrefix = false
                        binding.etAccountPhone.hintText = getString(R.string.join_fast_phone)
                        binding.etAccountPhone.fieldName = getString(R.string.join_fast_phone)

                        binding.etOtpCode.inputContentType = CustomCountEditText4.InputContentType.INTEGER
                        binding.etOtpCode.inputMaxLength = 6
                        binding.etOtpCode.hintText = getString(R.string.join_contact_edt_vercode_lable1)
                        binding.etOtpCode.fieldName = getString(R.string.join_contact_edt_vercode_lable1)
                        binding.tvSwitchMode.setText(getString(R.string.str_login_via_password))
                        binding.btnSubmit.setText(R.string.str_login_register)

                        binding.etOtpCode.visibility = View.GONE
                        binding.layoutPhoneTips.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.etAccountPhone.inputContentType = CustomCountEditText4.InputContentType.NONE
                        binding.etAccountPhone.inputMaxLength = 50
                        binding.etAccountPhone.showPrefix = false
                        binding.etAccountPhone.hintText = getString(R.string.str_account_name_or_phone)
                        binding.etAccountPhone.fieldName = getString(R.string.str_account_name_or_phone)

                        binding.etOtpCode.inputContentType = CustomCountEditText4.InputContentType.PWD
                        binding.etOtpCode.inputMaxLength = 16
                        binding.etOtpCode.hintText = getString(R.string.str_password)
                        binding.etOtpCode.fieldName = getString(R.string.str_password)
                        binding.tvSwitchMode.setText(getString(R.string.str_login_via_sms_verification_code1))
                        binding.btnSubmit.setText(R.string.str_login)

                        binding.etOtpCode.visibility = View.VISIBLE
                        binding.layoutPhoneTips.visibility = View.GONE
                    }
                }

                // The captcha field shows only in BY_ACCOUNT with the OTP switch on. All three
                // inputs are cleared so that text typed for one mode does not carry into the other
                // before the prefill below.
                binding.etCaptcha.visibleOrGone(loginType == LoginType.BY_ACCOUNT && isOtpSwitchEnabled())
                //切换时清除输入框内容
                binding.etAccountPhone.clearInput()
                binding.etOtpCode.clearInput()
                binding.etCaptcha.clearInput()

                //回显的是之前输入过的信息  切换登录方式的时候显示上一次登录
                val lastLoginAccount = SPUtils.getString("lastLoginAccount","",requireActivity())
                // Prefill rules keyed by the stored loginType string and loginPwdFlag. A stored
                // BY_PHONE account appears in phone mode only when the flag is false, and in
                // account mode only when it is true. A stored BY_ACCOUNT account appears only in
                // account mode. Example: stored BY_PHONE with flag true in phone mode matches the
                // first branch but skips setText, so the field stays empty from clearInput.
                if (!lastLoginAccount.equals("")) {
                    val account = SPUtils.getString("loginType", "BY_PHONE", requireActivity())
                    //手机号登录回显手机号
                    if (account.equals("BY_PHONE") && loginType == LoginType.BY_PHONE) {
                        val pwdFlag = SPUtils.getBoolean("loginPwdFlag",false,requireActivity())
                        if(!pwdFlag) binding.etAccountPhone.etEdit.setText(lastLoginAccount)
                    } else if (account.equals("BY_PHONE") && loginType == LoginType.BY_ACCOUNT) {
                        val pwdFlag = SPUtils.getBoolean("loginPwdFlag",false,requireActivity())
                        if(pwdFlag) binding.etAccountPhone.etEdit.setText(lastLoginAccount)

                    } else if (account.equals("BY_ACCOUNT") && loginType == LoginType.BY_ACCOUNT) {
                        binding.etAccountPhone.etEdit.setText(lastLoginAccount)
                    } else {
                        binding.etAccountPhone.clearInput()
                    }
                }


            }



            // 验证码校验返回结果
            viewModel.captchaCheckResult.observe(viewLifecycleOwner){ response ->
                when(response.status){
                    // Result of checking the slider position. A failed check fetches a new image
                    // and resets the slider without closing the dialog. A passed check builds
                    // verifyKey and sends one of three requests: visitor login, a login code for
                    // the phone, or account login with password and captcha text.
                    Status.LOADING -> showLoading(true)
                    Status.SUCCESS -> {
                        showLoading(false)
                        val checkCaptchaItRspData = response.data!!
                        if(!checkCaptchaItRspData.success){
                            TopToastV2(context).show("Validation Error. Please try again.")
                            viewModel.getCaptcha()
                            captchaFragment?.resetDragView()
                            return@observe
                        }

                        // The second value of validatePhoneNumber's result is what
                        // sendCodeForLogin receives; the other branches ignore it.
                        val phoneAndPassword = validatePhoneNumber(binding.etAccountPhone.text.toString().trim())

                        // Needs deviceToken and secretKey from captchaGetResult and pointStr from
                        // the slider listener, so this observer works only after a fetch followed
                        // by a slider success. For example, a token tk and points p give the
                        // plaintext tk---p.
                        verifyKey = AESUtil.encode("$deviceToken---$pointStr",secretKey)
                        //验证码校验通过，调用登录接口
                        if(visitorLogin){
                            viewModel.visitorLogin("", "", captcha = "", isLogin = false, captchaId = verifyFlowId,ticket = verifyKey)
                        }
                        //当前是手机号方式登录
                        else if(viewModel.loginType.value == LoginType.BY_PHONE){
                            viewModel.sendCodeForLogin(verifyFlowId, phoneAndPassword.second, verifyKey)
                        }
                        //当前是账号方式登录
                        else{
                            viewModel.loginByAccount(binding.etAccountPhone.text.toString().trim(), binding.etOtpCode.text.toString().trim(), captcha = binding.etCaptcha.text.toString().trim(),
                                isLogin = true, captchaId = verifyFlowId,ticket = verifyKey)
                        }

                        if(captchaFragment != null){
                            captchaFragment?.dismiss()
                        }

                    }
                    // The check is only started from the dialog's success listener, so the dialog
                    // exists here. It is closed, and a new captcha is requested automatically
                    // while retryCount is below 6.
                    Status.ERROR -> {
                        showLoading(false)
                        captchaFragment!!.dismiss()
                        Log.d(logTag, "发送验证码------>登录页的输入框 ERROR")
                        TopToastV2(context).show(response.message)
                        if (retryCount < 6){
                            viewModel.retryCaptcha()
                            retryCount ++
                        }
                    }
                    else -> {}
                }
            }


            // 获取验证码
            viewModel.captchaGetResult.observe(viewLifecycleOwner){ response ->
                when(response.status){
                    // Handles a new slider image. repCode 6204 with a message shows that message
                    // and closes a visible dialog; repCode 6204 with a null message returns
                    // without any visible change.
                    Status.LOADING -> showLoading(true)
                    Status.SUCCESS -> {
                        showLoading(false)
                        val getCaptchaItRspData = response.data!!
                        if(getCaptchaItRspData.repCode == "6204"){
                            if(getCaptchaItRspData.repMsg != null) {
                                TopToastV2(context).show(getCaptchaItRspData.repMsg)
                                if(captchaFragment != null && captchaFragment!!.isVisible) {
                                    captchaFragment?.dismiss()
                                }
                            }
                            return@observe
                        }


                        // The fields are stored before the dialog is shown so a later check can
                        // build verifyKey. The locals below default to empty strings when a value
                        // is null, and they are what the dialog receives.
                        deviceToken = getCaptchaItRspData.repData!!.token
                        secretKey = getCaptchaItRspData.repData!!.secretKey
                        retryCount = 0 //每次获取验证码都重置为0
                        var originalImageBase64 = ""
                        var jigsawImageBase64 = ""
                        var secretKey = ""
                        var token = ""

                        if (getCaptchaItRspData.repData != null && getCaptchaItRspData.repData.originalImageBase64 !=null){
                            originalImageBase64 = getCaptchaItRspData.repData.originalImageBase64
                        }

                        if (getCaptchaItRspData.repData != null && getCaptchaItRspData.repData.jigsawImageBase64 !=null){
                            jigsawImageBase64 = getCaptchaItRspData.repData.jigsawImageBase64
                        }

                        if (getCaptchaItRspData.repData != null && getCaptchaItRspData.repData.secretKey !=null){
                            secretKey = getCaptchaItRspData.repData.secretKey
                        }

                        if (getCaptchaItRspData.repData != null && getCaptchaItRspData.repData.token !=null){
                            token = getCaptchaItRspData.repData.token
                        }

                        // A visible dialog, for example after a refresh or a failed check, is
                        // reloaded in place instead of stacking a second one.
                        if(captchaFragment != null && captchaFragment!!.isVisible) {
                            captchaFragment?.reloadCaptcha(
                                originalImageBase64,
                                jigsawImageBase64,
                                secretKey,
                                token
                            )
                            return@observe
                        }

                        // The success listener stores pointStr, shows loading and asks for a
                        // check, which continues in captchaCheckResult. The refresh listener
                        // fetches a new image, which comes back into this observer.
                        captchaFragment = CaptchaFragmentV2(
                            originalImageBase64,
                            jigsawImageBase64,
                            secretKey,
                            token
                        ).withErrorListener {
                            TopToastV2(context).show(it)
                        }.withSuccessListener { pointStr: String, token: String, key: String ->
                            this@LoginFragmentV2.pointStr = pointStr
                            LoadingManage.showLoading(requireActivity())
                            viewModel.checkCaptcha(pointStr,token,key)
                        }.withRefreshListener {
                            viewModel.getCaptcha()
                        }

                        captchaFragment!!.show(parentFragmentManager,"")


                    }
                    // A failed fetch shows the message and refetches while retryCount is below 6,
                    // for at most six consecutive tries before the user must tap again.
                    Status.ERROR -> {
                        showLoading(false)
                        TopToastV2(context).show(response.message)
                        if (retryCount < 6){
                            viewModel.retryCaptcha()
                            retryCount ++
                        }
                    }
                    else -> {}
                }
            }

        // Applies the same visibility rule as the loginType observer whenever site info changes,
        // so the two stay in step.
        CustomManager.siteInfoLive.observe(viewLifecycleOwner){ response ->
            binding.etCaptcha.visibleOrGone(viewModel.loginType.value == LoginType.BY_ACCOUNT && isOtpSwitchEnabled())
        }


        // Mirrors agreement changes posted on this key, including those from this fragment's own
        // checkbox listener and terms dialog. Setting the same value again does not fire the
        // checkbox listener, so no posting loop forms.
        LiveEventBus.get(
            Constant.agreeTermsKey(),
            Boolean::class.java
        ).observe(this) { isChecked ->
            binding.cbAgree.isChecked = isChecked
        }


        // 手机号是否被限制
        viewModel.verifyBlockPhoneResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // Block check that runs before either code flow. A blocked phone shows the
                // cool-down dialog and, outside phone mode, resets the submit button.
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    val isBlocked: Boolean = response.data ?: return@observe
                    if (isBlocked) {
                        if (viewModel.loginType.value != LoginType.BY_PHONE) {
                            binding.btnSubmit.stopLoading()
                            binding.btnSubmit.setText("Login")
                        }
                        EntryUtil.showCoolDownDialog(CoolDownPeriodRsp(true, null))
                        return@observe
                    }
                    // Not blocked in phone mode opens EnterCodeFragment. substring(1) drops the
                    // first character of the trimmed input, for example 01234567890 becomes
                    // 1234567890, matching the value sent to verifyBlockPhone. In account mode the
                    // captcha starts instead.
                    if (viewModel.loginType.value == LoginType.BY_PHONE) {
                        EnterCodeFragment.start(
                            activity,
                            binding.etAccountPhone.text.toString().trim().substring(1),
                            "phone",
                            loginMode,
                            verifyFlowId,
                            verifyKey
                        )
                        return@observe
                    }
                    viewModel.getCaptcha()
                    binding.btnSubmit.stopLoading()
                    binding.btnSubmit.setText("Login")
                }
                // An ERROR is not treated as a block: the flow continues exactly as for a SUCCESS
                // that is not blocked, and the message is only logged.
                Status.ERROR -> {
                    showLoading(false)
                    Log.d("verifyBlockPhone", response.message)
                    if (viewModel.loginType.value == LoginType.BY_PHONE) {
                        EnterCodeFragment.start(
                            activity,
                            binding.etAccountPhone.text.toString().trim().substring(1),
                            "phone",
                            loginMode,
                            verifyFlowId,
                            verifyKey
                        )
                        return@observe
                    }
                    viewModel.getCaptcha()
                    binding.btnSubmit.stopLoading()
                    binding.btnSubmit.setText("Login")
                }
                else -> {}
            }
        }

        // Runs after every observer is in place.
        binding.viewQuickLogin.refreshQuickButtons()
        binding.viewQuickLogin.binding.bannerView.start()

        }

        /**
         * Wires close, submit, visitor and send buttons, text watchers, focus handlers and
         * validators, then builds the terms text. It ends by restoring the last login mode and the
         * terms checkbox from SPUtils.
         */
        fun initView() {
            //关闭
            binding.flClose.onSafeClick {
                // The pending login is cancelled in CustomManager before the activity closes.
                CustomManager.cancelLogin()
                requireActivity().finish()
            }

            //登录或者注册
            binding.btnSubmit.setOnSubmitListener {
                KeyboardUtils.hideSoftInput(requireActivity())

                // Clearing visitorLogin makes the shared captcha and login observers treat this as
                // a normal login. Without agreement, the terms dialog's agree button continues the
                // same flow later.
                visitorLogin=false
                if (!binding.cbAgree.isChecked) {//如果 不勾选，直接弹出 提示
                    showTermsDialog()

                    //stop loading
                    binding.btnSubmit.stopLoading()

                    if(viewModel.loginType.value == LoginType.BY_ACCOUNT){
                        binding.btnSubmit.setText("Login")
                    }
                    return@setOnSubmitListener
                }

                // Phone mode: input accepted by isPHPhone2 goes through the block check; anything
                // else is sent to EnterCodeFragment as an email. Account mode: phone-like input
                // also goes through the block check, which then fetches the captcha, and other
                // input goes straight to the captcha.
                if(viewModel.loginType.value == LoginType.BY_PHONE){
                    if(RegexUtils.isPHPhone2(binding.etAccountPhone.text.toString().trim())){
                        viewModel.verifyBlockPhone(binding.etAccountPhone.text.toString().trim().substring(1))
                    }else{
                        EnterCodeFragment.start(
                            activity,
                            binding.etAccountPhone.text.toString().trim(),
                            "email",
                            loginMode,
                            verifyFlowId,
                            verifyKey
                        )
                    }
                    //stop loading
                    binding.btnSubmit.stopLoading()

                }
                else{
                    if(RegexUtils.isPHPhone2(binding.etAccountPhone.text.toString().trim())){
                        viewModel.verifyBlockPhone(binding.etAccountPhone.text.toString().trim().substring(1))
                    }else{
                        //先进行验证码
                        viewModel.getCaptcha()

                        //stop loading
                        binding.btnSubmit.stopLoading()
                        binding.btnSubmit.setText("Login")
                    }
                }
            }


            //游客登录
            val siteInfoV2 = CustomManager.siteInfoV2Live.value
            // The visitor button shows only when VISITOR_LOGIN_SWITCH parses with AP.ANDROID true;
            // missing or unparsable JSON keeps the all-false default. The switch is read once from
            // siteInfoV2Live's value at this point.
            var visitorSwitch = VisitorLoginSwitch(
                VisitorLoginData(false, false, false, false),
                VisitorLoginData(false, false, false, false)
            )
            if (siteInfoV2?.VISITOR_LOGIN_SWITCH.isNotNullOrEmpty()) {
                try {
                    visitorSwitch = Gson().fromJson(
                        siteInfoV2!!.VISITOR_LOGIN_SWITCH,
                        VisitorLoginSwitch::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.btnVisitor.visibility = if (visitorSwitch?.AP?.ANDROID == true) android.view.View.VISIBLE else android.view.View.GONE

            // Sets visitorLogin so the captcha check sends a visitor login. The button's loading
            // state stops at once because progress continues in the captcha dialog.
            binding.btnVisitor.setOnSubmitListener {
                visitorLogin=true
                if (!binding.cbAgree.isChecked) {
                    showTermsDialog()
                } else{
                    //先进行验证码
                    viewModel.getCaptcha()
                }
                //stop loading
                binding.btnVisitor.stopLoading()
            }


            // A captcha, and through it a code request, starts only when the account input
            // validates and no countdown is running, so taps during the countdown do nothing.
            binding.etOtpCode.countButton().onSafeClick {
                //发送短信前 对手机号码进行一层正则判断
                if(validateLoginInput().isEmpty()){
                    if(!binding.etOtpCode.isCountingDown()){
                        //先进行验证码
                        viewModel.getCaptcha()
                    }
                }
            }

            binding.etOtpCode.countButton().setStopListener {
                binding.etOtpCode.countButton().setText(getString(R.string.str_resent))//倒计时结束，按钮显示重新发送
            }



            //TextChange
            binding.etAccountPhone.etEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                // Every edit re-evaluates the submit button. Through validateLoginInput this also
                // re-enables or disables the second field's send button.
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }
            })

            binding.etAccountPhone.getFocusChangeListener = {
                val userInput = binding.etAccountPhone.text.toString().trim()
                if(viewModel.loginType.value == LoginType.BY_ACCOUNT){
                    userInput.length
                }
            }


            //账号输入框失去焦点
            binding.etAccountPhone.loseFocusChangeListener = {
                val userInput = binding.etAccountPhone.text.toString().trim()
                Log.d(logTag, "输入框失去焦点 " + userInput)


                    if (userInput.isNotEmpty() && userInput.length > 0) {
                        //邮箱 + 手机号
                        if(viewModel.loginType.value == LoginType.BY_PHONE){

                            // On leaving the account field in phone mode, a valid phone starts the
                            // registration check without its first character, which later sets
                            // loginMode and the button text; other input shows the validation
                            // message. Account mode only refreshes the submit state.
                            if(RegexUtils.isPHPhone2(userInput)){
                                viewModel.checkPhoneOrEmail(userInput.substring(1))
                            }
                            else{
                                binding.etAccountPhone.showError(validateLoginInput())
                            }
                        }
                        else{
                            updateSubmitState()
                        }
                    }

            }


            // Leaving the password field with text in account mode shows the password rule if
            // isPwdWhenLogin rejects the value; phone mode never checks the field here.
            binding.etOtpCode.loseFocusChangeListener = {
                val pwdOtp = binding.etOtpCode.text.toString().trim()
                Log.d(logTag, "输入框失去焦点 ")
                if (pwdOtp.isNotEmpty() && pwdOtp.length > 0) {
                    if(viewModel.loginType.value == LoginType.BY_ACCOUNT){
                        if(!RegexUtils.isPwdWhenLogin((pwdOtp))){
                            binding.etOtpCode.showError(validatePwdOrOtp())
                        }
                    }
                }
            }

            //TextChange
            binding.etOtpCode.etEdit.addTextChangedListener(object : TextWatcher {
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
                    updateSubmitState()

                }
            })


            //TextChange
            binding.etCaptcha.etEdit.addTextChangedListener(object : TextWatcher {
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
                    updateSubmitState()

                }
            })

            // The captcha field is validated by validateCodeOrPassword. Its visibility here
            // follows the OTP switch alone, and the loginType observer later narrows it to account
            // mode.
            binding.etCaptcha.setValidator { validateCodeOrPassword(it) }
            binding.etCaptcha.visibleOrGone(isOtpSwitchEnabled())
            binding.etCaptcha.countButton().setStopListener {
                updateCaptchaSendState()
            }


            // After the account field's countdown ends, its button is enabled only if no count is
            // running and the input validates.
            binding.etAccountPhone.countButton().setStopListener {
                binding.etAccountPhone.countButton().isEnabled = !binding.etAccountPhone.countButton().isCounting() && validateLoginInput().isEmpty()
            }


            binding.tvSwitchMode.onSafeClick {
                //切换登录方式
                viewModel.switchLoginType()
            }

        FontUtil.mediumFont(binding.tvHeaderTitle)
        //忘记密码
        binding.tvQuestion.setOnClickListener {
            // The current account input is handed to the reset-password screen, so the user does
            // not retype it.
            EntryUtil.openResetPassword(getString(R.string.str_forgot_password), binding.etAccountPhone.text.toString().trim())
        }


        // The spans cover Terms of use (12 characters) and privacy policy (14 characters). In this
        // text Terms starts at 15 and privacy at 32, giving spans 15 to 27 and 32 to 46, the
        // latter ending at the text length 46. Rewording needs new lengths, because setSpan throws
        // for a missing word (index -1) or an end past the text.
        val termsText = "I agree to the Terms of use and privacy policy"
        val spannableString = SpannableStringBuilder()

        // 查找 "Terms" 和 "privacy" 的位置
        val termsIndex = termsText.indexOf("Terms")
        val privacyIndex = termsText.indexOf("privacy")

        // 添加整个文本
        spannableString.append(termsText)


        // 设置 "Terms of use" 为可点击
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            // Overriding without calling super skips ClickableSpan's default link color and
            // underline, and onClick is empty, so the words look like the rest of the text.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, termsIndex, termsIndex + 12, 0)

        // 设置 "privacy policy" 为可点击
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, privacyIndex, privacyIndex + 14, 0)

        // 设置文本并允许点击
        binding.tvTermsNew.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsNew.setText(spannableString, TextView.BufferType.SPANNABLE)
        binding.tvTermsNew.show()



        // 初始化提交按钮状态
        updateSubmitState()


        // Restores the mode. A stored BY_PHONE, also the default when nothing is stored, picks
        // account mode if the last phone login used a password and phone mode otherwise.
        // BY_ACCOUNT picks account mode. Any other string leaves the view model's current type.
        if (SPUtils.getString("loginType", "BY_PHONE", requireActivity()) == "BY_PHONE") {//上次是手机号登录时，根据是否用密码登录决定登录方式
            val loginPwdFlag = SPUtils.getBoolean("loginPwdFlag",false,requireActivity())
            if(loginPwdFlag){
                viewModel.setLoginType(LoginType.BY_ACCOUNT)
            }
            else{
                viewModel.setLoginType(LoginType.BY_PHONE)
            }
        } else if (SPUtils.getString("loginType", "BY_PHONE", requireActivity()) == "BY_ACCOUNT") {
            viewModel.setLoginType(LoginType.BY_ACCOUNT)
        }



        // Every change is posted for other screens and saved under the same key.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            LiveEventBus.get<Any>(Constant.agreeTermsKey()).post(isChecked)

            SPUtils.putBoolean(Constant.agreeTermsKey(), isChecked,requireContext())
        }
            // Applied after the listener is set, so a changed value is also posted and saved. It
            // defaults to checked when nothing is stored.
            binding.cbAgree.isChecked = SPUtils.getBoolean(Constant.agreeTermsKey(), true,requireActivity())
        }


    /**
     * Touches the captcha send button only while the field is visible; it is enabled when no
     * countdown is running and the account input validates.
     */
    private fun updateCaptchaSendState() {
        if (binding.etCaptcha.visibility == View.VISIBLE) {
            binding.etCaptcha.countButton().isEnabled =
                !binding.etCaptcha.countButton().isCounting() && validateLoginInput().isEmpty()
        }
    }


    /**
     * Phone mode needs a non-empty value accepted by isPHPhone2 that also passes
     * validateLoginInput; the hidden second field is not checked. Account mode shows the account
     * error and also requires the password rule. Empty input falls back to both validators, which
     * in phone mode always fails with rule9.
     */
    private fun updateSubmitState() {

        val userInput = binding.etAccountPhone.text.toString().trim()
        var enabled = false

        if (userInput.isNotEmpty()) {
            if (viewModel.loginType.value == LoginType.BY_PHONE) {
                Log.d(logTag, "校验手机号/邮箱登录+密码" + userInput)
                if (RegexUtils.isPHPhone2(userInput) && validateLoginInput().isEmpty()) {
                    enabled = true
                }
            } else {
                Log.d(logTag, "校验账号登录+密码" + userInput)
                val loginInputError = validateLoginInput()
                if (loginInputError.isNotEmpty()) {
                    binding.etAccountPhone.showError(loginInputError)
                }
                if (loginInputError.isEmpty() && validatePwdOrOtp().isEmpty()) {
                    enabled = true
                }
            }
        } else if (validateLoginInput().isEmpty() && validatePwdOrOtp().isEmpty()) {
            enabled = true
        }

        binding.btnSubmit.isEnabled = enabled
    }



    /**
     * Dismisses the last relogin dialog so it does not stay attached to a closing screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭弹窗
        dialog?.dismiss()
    }


    /**
     * @param isValid 校验是否通过
     * @param message 校验不通过时展示的文案
     * 校验通过返回空字符串，否则返回 message
     * */
    private fun resultMessage(
        isValid: Boolean,
        message: String = "invalid value"
    ): String {

        // An empty string means valid throughout this class, so every caller tests isEmpty()
        // rather than a flag.
        return if(isValid){
            ""
        }else{
            message
        }


    }


    /**
     * Returns an empty string or an error text for the account field. Phone mode always reads the
     * field itself and updates the send button and, on empty input, the submit text and field
     * label. Account mode checks the parameter, which defaults to the field text.
     */
    private fun validateLoginInput(s: String = binding.etAccountPhone.text): String {

        var wrong = false
        var message: String

        if (viewModel.loginType.value == LoginType.BY_PHONE) {
            val s = binding.etAccountPhone.text.trim().toString()
            // Despite its name, wrong holds true when the input passes. It starts true and each
            // failing branch sets it false before resultMessage reads it.
            wrong = true

            if (s.isNotEmpty() && s.length > 0) {
                if (RegexUtils.startsWithDigit(s)) {
                    // A 10-character value starting with 9 is rejected with rule8 before
                    // isPHPhone2 is asked. For example, 9123456789 gets rule8, while any other
                    // digit-led value passes only if isPHPhone2 accepts it. Input that does not
                    // start with a digit gets rule9.
                    if (!s.startsWith("9") || s.length != 10) {
                        if (RegexUtils.isPHPhone2(s)) {
                            Log.d(logTag, "手机号正确 " + s)
                            message = ""
                        } else {
                            message = getString(R.string.str_login_or_register_phone_rule9)
                            Log.d(logTag, "手机号不正确 " + s)
                            wrong = false
                        }
                    } else {
                        message = getString(R.string.str_login_or_register_phone_rule8)
                        Log.d(logTag, "手机号正确 " + s)
                        wrong = false
                    }
                } else {
                    Log.d(logTag, "不是正确的邮箱 " + s)
                    message = getString(R.string.str_login_or_register_phone_rule9)
                    wrong = false
                }
            } else {
                // Empty input fails with rule9 and also resets the submit text and restores the
                // field label.
                message = getString(R.string.str_login_or_register_phone_rule9)
                if(viewModel.loginType.value == LoginType.BY_PHONE){
                    binding.btnSubmit.setText(R.string.str_register_login)
                }else{
                    binding.btnSubmit.setText(R.string.str_login)
                }
                binding.etAccountPhone.getFieldNameView().setText(getString(R.string.join_fast_phone))
                wrong = false
            }


            // Side effect: the second field's send button follows the phone's validity on every
            // call, including the calls made by updateSubmitState.
            binding.etOtpCode.countButton().isEnabled = wrong
            return resultMessage(wrong, message)

        }
        else {
            // The same 10-character, starts-with-9 rule gives rule8 here. Any other value passes
            // if it is a phone, an email or a valid login name, and otherwise gets rule7.
            val userInput = s
            if (RegexUtils.startsWithDigit(userInput)) {
                if (userInput.startsWith("9") && userInput.length == 10) {
                    wrong = false
                    message = getString(R.string.str_login_or_register_phone_rule8)
                    Log.d(logTag, "手机号正确 " + userInput)
                } else {
                    wrong = RegexUtils.isPHPhone2(userInput) || RegexUtils.isEmail(userInput) || RegexUtils.isLoginNameWhenRegister(userInput)
                    message = getString(R.string.str_login_or_register_phone_rule7)
                    Log.d(logTag,"账号登录 $wrong")
                }
                return resultMessage(wrong, message)
            }
            else {
                wrong = RegexUtils.isPHPhone2(userInput) || RegexUtils.isEmail(userInput) || RegexUtils.isLoginNameWhenRegister(userInput)
                message = getString(R.string.str_login_or_register_phone_rule7)
                Log.d(logTag,"账号登录 $wrong")
            }
            return resultMessage(wrong, message)

        }

    }

    /**
     * Outside phone mode, a non-empty value must be a six-digit number or the OTP rule text is
     * returned. Empty input, or phone mode, always passes with an empty string.
     */
    private fun validateCodeOrPassword(s: String = binding.etCaptcha.text): String {

        var wrong = false
        var message = ""

        // 账号登录，则校验 OTP
        if(viewModel.loginType.value != LoginType.BY_PHONE && s.isNotEmpty()){
            wrong = RegexUtils.isNumber(s,6)
            message = getString(R.string.str_otp_rule)
            return resultMessage(wrong, message)
        }

        return message
    }

    /**
     * Checks the second field. In phone mode it must be a six-digit code; otherwise isPwdWhenLogin
     * decides.
     */
    private fun validatePwdOrOtp(s: String = binding.etOtpCode.text): String {

        var wrong = false
        var message: String

        if(viewModel.loginType.value == LoginType.BY_PHONE){
            wrong = RegexUtils.isNumber(s,6)
            message = getString(R.string.str_otp_rule)
            return resultMessage(wrong, message)
        }

        // In password mode the result is also shown on etCaptcha, and an empty result clears that
        // field's error.
        wrong = RegexUtils.isPwdWhenLogin(s)
        message = getString(R.string.str_pwd_rule)
        val result = resultMessage(wrong, message)
        if (result.isNotEmpty()) {
            binding.etCaptcha.showError(result)
        } else {
            binding.etCaptcha.showError("")
        }
        return result
    }


    /**
     * Shows the cannot-receive-code tip anchored to the submit button and wires its close icon to
     * dismiss it; the popup's own callback is empty.
     */
    fun contactCustomerService() {
        //弹出无法收到验证码的提示框
        var popupWindow: PopupWindow? = null

        //if mPopup  未曾实例化 or 弹出已被遮蔽
        if (popupWindow == null || !popupWindow.isShowing) {
            popupWindow = UIUtils.showTipsPopup(
                activity as Activity,
                getString(R.string.str_cannot_receive_code),
                getString(R.string.str_cannot_receive_code_text),
                getString(R.string.str_cannot_receive_code_btn),
                binding.btnSubmit
            ) {

            }

            // 获取关闭按钮
            val contentView = popupWindow!!.contentView
            if (contentView != null) {
                // 关闭按钮
                val closeButton = contentView.findViewById<ImageView>(R.id.iv_close)
                closeButton.setOnClickListener {
                    popupWindow!!.dismiss()
                }
            }

        }
    }


    /**
     * The dialog opens on ActivityStackManager's current activity and is stored in dialog so
     * onDestroy can dismiss it.
     */
    private fun showReloginDialog(msg: String) {
        val act = ActivityStackManager.getInstance().currentActivity()
        dialog = ConfirmDialog(act).setMessage(msg)
                .setConfirmText(R.string.relogin)
                .setCanceledOnTouchOutside(true)
        dialog?.show()
    }

    /**
     * Shows the agreement prompt in a popup over clContent. The agree button checks the box, posts
     * agreement and repeats the pending action; close and exit only dismiss the popup.
     */
    private fun showTermsDialog() {

        val mView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_terms_notice,null)
        val close = mView.findViewById<AppCompatImageView>(R.id.iv_close)
        val message = mView.findViewById<TextView>(R.id.tv_message)
        val agree = mView.findViewById<RadiusTextView>(R.id.rv_agree)
        val exit = mView.findViewById<RadiusTextView>(R.id.rv_exit)

        TypefaceUtil.applyTypeface(requireActivity(),agree)
        TypefaceUtil.applyTypeface(requireActivity(),exit)

        // In this wording Terms starts at 25 and Privacy at 42, giving spans 25 to 37 and 42 to
        // 56, the latter ending at the text length 56.
        val termsOfUseString = "You need to agree to the Terms of use and Privacy policy"

        // 查找 "Terms" 和 "Privacy" 的位置
        val termsIndex = termsOfUseString.indexOf("Terms")
        val privacyIndex = termsOfUseString.indexOf("Privacy")


        val spannableString = SpannableStringBuilder()
        // 添加整个文本
        spannableString.append(termsOfUseString)

        // 设置 "Terms of use" 为可点击
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, termsIndex, termsIndex + 12, 0)

        // 设置 "Privacy policy" 为可点击
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, privacyIndex, privacyIndex + 14, 0)

        // 设置文本并允许点击
        message.movementMethod = LinkMovementMethod.getInstance()
        message.setText(spannableString, TextView.BufferType.SPANNABLE)
        message.show()


        val mPopupWindow = PopuWindowUtils.showPopupWindow(requireActivity(), mView, binding.clContent)

        close.setOnClickListener {
            mPopupWindow!!.dismiss()
        }

        // The replay follows visitorLogin: a visitor flow fetches the captcha, and any other flow
        // repeats the submit button's branching by login type and isPHPhone2 before the popup
        // closes.
        agree.setOnClickListener {
            binding.cbAgree.isChecked = true
            LiveEventBus.get<Any>(Constant.agreeTermsKey()).post(true)


            if (visitorLogin) {
                viewModel.getCaptcha()
            }else{
                if(viewModel.loginType.value == LoginType.BY_PHONE){
                    if(RegexUtils.isPHPhone2(binding.etAccountPhone.text.toString().trim())){
                        viewModel.verifyBlockPhone(binding.etAccountPhone.text.toString().trim().substring(1))
                    }else{
                        //跳转到 邮件登录流程
                        EnterCodeFragment.start(activity,binding.etAccountPhone.text.toString().trim(),"email",loginMode,verifyFlowId,verifyKey)
                    }
                    //stop loading
                    binding.btnSubmit.stopLoading()

                }
                else{
                    if(RegexUtils.isPHPhone2(binding.etAccountPhone.text.toString().trim())){
                        viewModel.verifyBlockPhone(binding.etAccountPhone.text.toString().trim().substring(1))
                    }else{
                        viewModel.getCaptcha()
                        //stop loading
                        binding.btnSubmit.stopLoading()
                        binding.btnSubmit.setText("Login")
                    }
                }
            }

            mPopupWindow!!.dismiss()
        }

        exit.setOnClickListener {
            mPopupWindow!!.dismiss()
        }

    }


    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

}
