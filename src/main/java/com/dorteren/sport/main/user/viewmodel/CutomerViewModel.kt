/*
 * Exposes the account, login, registration, captcha, profile and notification requests to screens
 * as observable LiveData results. Each public method follows the same shape: it usually posts a
 * loading state, runs one call from the repository or from an SDK business object through applyOn,
 * and posts either ResponseData.success with the payload or the error converted by map(). Every
 * subscription is added to the inherited disposables container. Several methods write to the same
 * LiveData, so an observer sees whichever of them ran last. The maintenance check is the
 * exception: it reports through LiveEventBus instead of a field.
 */
package com.dorteren.sport.main.user.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.repository.CustomerRepository
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.utils.AppflyerEventManager
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.FacebookAppEventManager
import com.dorteren.sport.utils.LogHelper
import com.tortador.sdklib.BizConstant
import com.tortador.sdklib.enum_.LoginType
import com.tortador.sdklib.enum_.RegisterType
import com.tortador.sdklib.net.bgresponse.AvatarRequestRsp
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.BzjStatusRsponse
import com.tortador.sdklib.net.bgresponse.CaptchaCheckItRsp
import com.tortador.sdklib.net.bgresponse.CaptchaDataResp
import com.tortador.sdklib.net.bgresponse.CaptchaGetItRsp
import com.tortador.sdklib.net.bgresponse.CheckLoginNameRsp
import com.tortador.sdklib.net.bgresponse.CompleteRegisterParam
import com.tortador.sdklib.net.bgresponse.CoolDownPeriodRsp
import com.tortador.sdklib.net.bgresponse.EmptyRsp
import com.tortador.sdklib.net.bgresponse.GetLoginSwitchRsp
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.bgresponse.MaintenanceStatus
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp
import com.tortador.sdklib.net.bgresponse.UpdateEmailBindRsp
import com.tortador.sdklib.net.bgresponse.UpdatePhoneBindRsp
import com.tortador.sdklib.net.bgresponse.UpdateUserInfoModel
import com.tortador.sdklib.net.bgresponse.UserAddressRsponse
import com.tortador.sdklib.net.bgresponse.ValidateCaptchaResp
import com.tortador.sdklib.net.bgresponse.VerifySmsCodeRsp
import com.tortador.sdklib.net.businese.SecurityBussiness
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.net.response.BindThirdAccountInfoRsp
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.tortador.sdklib.net.response.ModifyUserInfoModel
import com.tortador.sdklib.net.response.QuerySubMsgListRsp
import com.tortador.sdklib.net.response.SendCodeByPhoneRsp
import com.tortador.sdklib.net.response.SubscribeNotificationCategoryItem
import com.jeremyliao.liveeventbus.LiveEventBus
import org.hl.libary.manager.ActivityManager
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.Negative
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * The repository can be swapped through the constructor, but logout and sendOtpCode call SDK
 * business objects directly, so a replacement repository does not cover those two requests.
 */
class CutomerViewModel(private val repository: CustomerRepository = CustomerRepository()) : BaseViewModel() {

    /**
     * Written by loginByAccount, visitorLogin, loginByPhone and loginByPhoneFull alike, so an
     * observer cannot tell from the value alone which of the four flows produced it.
     */
    val loginResult = MutableLiveData<ResponseData<LoginByPhoneRsp>>()
    val registerFlag = MutableLiveData<ResponseData<Boolean>>()
    val sendCodeByPhoneResult = MutableLiveData<ResponseData<SendCodeByPhoneRsp>>()
    val sendCodeByLoginResult = MutableLiveData<ResponseData<SendCodeByLoginRsp>>()
    /**
     * Filled by sendCodeForLogin; the Boolean is passed through from verifyCaptchaTicket
     * unchanged.
     */
    val sendCodeForLoginResult = MutableLiveData<ResponseData<Boolean>>()
    val sendCodeForResetResult = MutableLiveData<ResponseData<Boolean>>()
    /**
     * Shared by loadUserInfoByLoginName and getCurrentUserLoginName, which post the same kind of
     * payload from two different repository calls.
     */
    val userInfoByLoginNameResult = MutableLiveData<ResponseData<GetUserInfoByLoginNameRsp>>()
    val checkLoginNameResult = MutableLiveData<ResponseData<CheckLoginNameRsp>>()
    val loginSwitchResult = MutableLiveData<ResponseData<GetLoginSwitchRsp>>()
    val checkPhoneOrEmailResult = MutableLiveData<ResponseData<Boolean>>()
    /**
     * Starts at BY_PHONE so the toggle in setLoginType always has a current value to flip from.
     */
    val loginType = MutableLiveData(LoginType.BY_PHONE)
    val registerType = MutableLiveData(RegisterType.BY_PHONE)
    /**
     * The posted response carries localType and localUnionId, which checkBind fills in before
     * posting.
     */
    val checkBindResult = MutableLiveData<ResponseData<LoginByPhoneRsp>>()
    /**
     * Fed by both sendCodeForRegister overloads, the one-argument form through verifyMobileNo and
     * the three-argument form through registSendSmsCode.
     */
    val sendCodeForRegisterResult = MutableLiveData<ResponseData<Boolean>>()
    /**
     * Filled only by registerAccount, whose response may carry localType and localUnionId when a
     * Google or Facebook token was supplied.
     */
    val registerByPhoneResult = MutableLiveData<ResponseData<LoginByPhoneRsp>>()
    /**
     * Filled by registerByInfo; loginByPhone itself posts to loginResult.
     */
    val loginByPhoneResult = MutableLiveData<ResponseData<LoginByPhoneRsp>>()
    /**
     * On success this holds the avatar string that modifyUserInfo sent, not a value read from the
     * server response.
     */
    val avatarUpdateResult = MutableLiveData<ResponseData<String>>()
    val verifySmsResult = MutableLiveData<ResponseData<VerifySmsCodeRsp>>()
    val verifyRegisterSmsResult = MutableLiveData<ResponseData<Boolean>>()
    val updateEmailBindResult = MutableLiveData<ResponseData<UpdateEmailBindRsp>>()
    val updatePhoneBindResult = MutableLiveData<ResponseData<UpdatePhoneBindRsp>>()
    /**
     * Shared by updateUserInfo and improveUserInfo, and also exposed as improveInfoResult.
     */
    val improveUserInfoResult = MutableLiveData<ResponseData<Boolean>>()
    val updateUserAuthResult = MutableLiveData<ResponseData<Boolean>>()
    val modifyPwdResult = MutableLiveData<ResponseData<ModifyPwdRsp>>()
    val oldPwdValidResult = MutableLiveData<ResponseData<Boolean>>()
    val logoutResult = MutableLiveData<ResponseData<EmptyRsp>>()
    val sendOtpResult = MutableLiveData<ResponseData<Boolean>>()
    val bzjStatusResult = MutableLiveData<ResponseData<BzjStatusRsponse>>()
    val activeBzjResult = MutableLiveData<ResponseData<Boolean>>()
    val rewardBzjResult = MutableLiveData<ResponseData<Boolean>>()
    /**
     * Holds the count returned by queryPendingDepositNum.
     */
    val pendingDeductResult = MutableLiveData<ResponseData<Int>>()
    val captchaDataResult = MutableLiveData<ResponseData<CaptchaDataResp>>()
    val validateCaptchaResult = MutableLiveData<ResponseData<ValidateCaptchaResp>>()

    val captchaGetItResult = MutableLiveData<ResponseData<CaptchaGetItRsp>>()
    val captchaCheckItResult = MutableLiveData<ResponseData<CaptchaCheckItRsp>>()
    val balanceInfoResult = MutableLiveData<ResponseData<BalanceInfoRsp>>()

    val customerFlag = MutableLiveData<Boolean>()


    val userAddressResult = MutableLiveData<ResponseData<UserAddressRsponse>>()

    val bindThirdAccountResult = MutableLiveData<ResponseData<BindThirdAccountInfoRsp>>()
    val messageCountLiveData = MutableLiveData<ResponseData<Int>>()
    val phoneCheckResult = MutableLiveData<ResponseData<Boolean>>()

    val updateDateResult = MutableLiveData<ResponseData<Boolean>>()
    val recordBehaviorResult = MutableLiveData<ResponseData<Boolean>>()
    val updateOddResult = MutableLiveData<ResponseData<Boolean>>()


    //  --------------头像----------------
    val modifyAvatarResult = MutableLiveData<ResponseData<String>>()
    /**
     * Receives whatever string removeUserAvatar returns from the repository.
     */
    val removeAvatarResult = MutableLiveData<ResponseData<String>>()
    /**
     * Result of loadAvatarRequest, which takes no arguments.
     */
    val avatarRequestResult = MutableLiveData<ResponseData<AvatarRequestRsp>>()


    //  ---------------推送私信---------------------------
    val querySubMsgResult = MutableLiveData<ResponseData<Array<QuerySubMsgListRsp>>>()
    /**
     * Receives only success or error from subscribeNotification; no loading state is posted first.
     */
    val subscribeResult = MutableLiveData<ResponseData<Boolean>>()
    val coolDownResult = MutableLiveData<ResponseData<CoolDownPeriodRsp>>()


    val verifyBlockPhoneResult = MutableLiveData<ResponseData<Boolean>>()

    /**
     * 未指定类型时在手机号与账号方式间切换
     */
    fun setLoginType(type: LoginType? = null) {
        // A non-null type is posted as given. postValue hands the value to the main thread later,
        // so loginType.value read just below still shows the old value.
        type?.let {
            loginType.postValue(it)
        }
        // When this branch runs, the toggle flips from the current value: BY_PHONE becomes
        // BY_ACCOUNT, and any other value, BY_ACCOUNT included, becomes BY_PHONE. If it runs after
        // the post above in the same pass, LiveData delivers only the last posted value.
        if (Negative(type).data == null) {
            loginType.postValue(if (loginType.value == LoginType.BY_PHONE) LoginType.BY_ACCOUNT else LoginType.BY_PHONE)
        }
    }

    /**
     * 未指定类型时在手机号与账号方式间切换
     */
    fun setRegisterType(type: RegisterType? = null) {
        // Same pattern as setLoginType, applied to registerType. Without an argument the value
        // moves from BY_PHONE to BY_ACCOUNT or back to BY_PHONE.
        type?.let {
            registerType.postValue(it)
        }
        if (Negative(type).data == null) {
            registerType.postValue(if (registerType.value == RegisterType.BY_PHONE) RegisterType.BY_ACCOUNT else RegisterType.BY_PHONE)
        }
    }

    /**
     * Typical request shape. Post loading, run the repository call through applyOn, then post
     * success or the mapped error to the same LiveData. The subscription is tied to the shared
     * disposables.
     */
    fun loadUserInfoByLoginName() {
        userInfoByLoginNameResult.postValue(ResponseData.loading())
        applyOn(repository.getUserInfoByLoginName())
            .subscribe({
                LogHelper.logDebug("Response $it")
                userInfoByLoginNameResult.postValue(ResponseData.success(it))
            }, {
                userInfoByLoginNameResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    //  --------------------验证码---------------------------
    fun reloadCaptcha() {
        // Retrying only repeats loadBlockPuzzle, so a new puzzle arrives on captchaGetItResult
        // exactly as on a first load.
        loadBlockPuzzle()
    }

    /**
     * Fetches a new slider puzzle. Its data is what the screen later sends back to
     * checkBlockPuzzle.
     */
    fun loadBlockPuzzle() {
        captchaGetItResult.postValue(ResponseData.loading())
        applyOn(repository.getCaptcha())
            .subscribe({
                captchaGetItResult.postValue(ResponseData.success(it))
            }, {
                captchaGetItResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 校验滑块验证码
     */
    fun checkBlockPuzzle(pointStr: String, token: String, key: String) {
        // pointStr, token and key are forwarded to checkCaptchaPoint unchanged. No checks are done
        // here, so an empty string reaches the repository as it is.
        captchaCheckItResult.postValue(ResponseData.loading())
        applyOn(repository.checkCaptchaPoint(pointStr, token, key))
            .subscribe({
                captchaCheckItResult.postValue(ResponseData.success(it))
            }, {
                captchaCheckItResult.postValue(it.map())
            }).disposedBy(disposables)

    }

    /**
     *校验验证码
     */
    fun validateCaptcha(captcha: String, captchaId: String) {
        // A separate captcha check from the slider puzzle, with its own result LiveData, so the
        // two checks never overwrite each other.
        validateCaptchaResult.postValue(ResponseData.loading())
        applyOn(repository.validateCaptcha(captcha, captchaId))
            .subscribe({
                validateCaptchaResult.postValue(ResponseData.success(it))
            }, {
                validateCaptchaResult.postValue(it.map())

            }).disposedBy(disposables)
    }

    /**
     * 余额信息
     */
    fun loadBalanceInfo() {
        // Posts no loading state, so observers only see the final success or error.
        applyOn(repository.getBalanceV2())
            .subscribe({
                LogHelper.logDebug("Response $it")
                balanceInfoResult.postValue(ResponseData.success(it))
            }, {
                balanceInfoResult.postValue(it.map())

            }).disposedBy(disposables)
    }

    /**
     * 发送验证短信
     */
    fun sendCodeForRegister(mobileNo: String) {
        // One-argument overload. The three-argument overload below posts to the same
        // sendCodeForRegisterResult.
        sendCodeForRegisterResult.postValue(ResponseData.loading())
        applyOn(repository.verifyMobileNo(mobileNo))
            .subscribe({
                LogHelper.logDebug("Response $it")
                sendCodeForRegisterResult.postValue(ResponseData.success(it))
            }, {
                sendCodeForRegisterResult.postValue(it.map())
            })
            .disposedBy(disposables)
    }

//  ------------------登录注册------------------------


    /**
     * 账号登录
     */
    fun loginByAccount(
        loginName: String = "",
        pwd: String = "",
        mobileNo: String = "",
        smsCode: String = "",
        captcha: String = "",
        isLogin: Boolean? = true,
        captchaId: String,
        ticket: String
    ) {
        // captchaId and ticket have no defaults, so every caller must supply them even when the
        // other fields are left empty.
        loginResult.postValue(ResponseData.loading())
        // The channel id is read from shared preferences under "channel", defaulting to an empty
        // string. Any exception while reaching the application or the preferences also gives an
        // empty string, so the login request is still sent.
        val channelId = try {
            SPUtils.getString("channel", "", ActivityManager.getInstance().application)
        } catch (e: Exception) {
            ""
        }
        // Routed through loginWithTicket; visitorLogin sends the same eight values through
        // loginWithChannel instead.
        applyOn(
            repository.loginWithTicket(
                loginName,
                pwd,
                mobileNo,
                smsCode,
                captcha,
                channelId,
                captchaId,
                ticket
            )
        )

            .subscribe({
                LogHelper.logDebug("Response $it")
                loginResult.postValue(ResponseData.success(it))
                // isLogin decides which analytics event is sent. true records a login; false
                // treats the response as a new registration and also sends a Facebook registration
                // event labelled with phoneNumber and the returned currency.
                if (isLogin!!) {
                    if (it != null && it.customerId.isNotNullOrEmpty())
                        AppflyerEventManager.getOrCreateInstance()
                            .trackLogin(it.customerId, it.loginName)
                } else {
                    if (it != null && it.customerId.isNotNullOrEmpty()) {
                        AppflyerEventManager.getOrCreateInstance()
                            .trackRegist(it.customerId, it.loginName)
                        FacebookAppEventManager.getOrCreateInstance()
                            .trackRegistrationWithCurrency(
                                it.customerId,
                                FacebookAppEventManager.phoneNumber,
                                it.currency
                            )
                        Log.d("androidruntime", it.customerId)
                    }
                }

                // The customer id is stored whenever it is non-empty, whatever isLogin is, so the
                // login and registration paths both leave it saved.
                if (it.customerId.isNotNullOrEmpty()) {
                    BizConstant.saveCustomerId(it.customerId)
                }
            }, {
                loginResult.postValue(it.map())

            }).disposedBy(disposables)
    }


    /**
     * 注册
     */
    fun registerAccount(
        pwd: String = "",
        mobileNo: String = "",
        loginName: String = "",
        smsCode: String = "",
        googleToken: String = "",
        faceBookToken: String = "",
        captchaId: String = "",
        ticket: String = "",
        nickName: String = ""
    ) {

        // Unlike the login methods, this posts to registerByPhoneResult and does not read the
        // channel id.
        registerByPhoneResult.postValue(ResponseData.loading())

        // All nine arguments default to empty strings. Which of them the server requires depends
        // on the chosen registration route, and nothing is checked before sending.
        applyOn(
            repository.registerWithDetails(
                pwd,
                mobileNo,
                loginName,
                smsCode,
                googleToken,
                faceBookToken,
                captchaId,
                ticket,
                nickName
            )
        )

            .subscribe({
                LogHelper.logDebug("Response $it")
                registerByPhoneResult.postValue(ResponseData.success(it))
                // A Google registration marks the response with localType 2 and keeps the token as
                // localUnionId, then sends the AppsFlyer and Facebook registration events with
                // googleName.
                if (googleToken.isNotNullOrEmpty()) {
                    it.localType = 2
                    it.localUnionId = googleToken
                    AppflyerEventManager.getOrCreateInstance().trackRegist(it.customerId, it.loginName)
                    FacebookAppEventManager.getOrCreateInstance().trackRegistrationWithCurrency(
                        it.customerId,
                        FacebookAppEventManager.googleName,
                        it.currency
                    )


                }
                // A Facebook registration uses localType 1. If both tokens are non-empty, both
                // branches run, the events are sent twice and the Facebook values set here are the
                // ones left on the response.
                if (faceBookToken.isNotNullOrEmpty()) {
                    it.localType = 1
                    it.localUnionId = faceBookToken
                    AppflyerEventManager.getOrCreateInstance().trackRegist(it.customerId, it.loginName)
                    FacebookAppEventManager.getOrCreateInstance().trackRegistrationWithCurrency(
                        it.customerId,
                        FacebookAppEventManager.facebookName,
                        it.currency
                    )


                }
                // Same rule as the login flows: any non-empty customer id returned by registration
                // is saved through BizConstant.
                if (it.customerId.isNotNullOrEmpty()) {
                    BizConstant.saveCustomerId(it.customerId)
                }

            }, {
                registerByPhoneResult.postValue(it.map())
            })
            .disposedBy(disposables)
    }

    /**
     * 验证用户信息是否存在
     */
    fun checkPhoneOrEmail(mobileNo: String) {
        // The Boolean from the repository is passed through as is; the code does not read what
        // true or false means.
        checkPhoneOrEmailResult.postValue(ResponseData.loading())
        applyOn(repository.checkPhoneOrEmail(mobileNo))
            .subscribe({
                LogHelper.logDebug("Response $it")
                checkPhoneOrEmailResult.postValue(ResponseData.success(it))
            }, {
                checkPhoneOrEmailResult.postValue(it.map())
            })
            .disposedBy(disposables)
    }


    /**
     * Needs a ticket, from a captcha step elsewhere, along with the number.
     */
    fun sendCodeForReset(mobileNo: String, ticket: String) {
        sendCodeForResetResult.postValue(ResponseData.loading())
        applyOn(repository.verifyMobileTicket(mobileNo, ticket))
            .subscribe({
                LogHelper.logDebug("Response $it")
                sendCodeForResetResult.postValue(ResponseData.success(it))
            }, {
                sendCodeForResetResult.postValue(it.map())
            })
            .disposedBy(disposables)
    }


    /**
     * Calls UserAuthBusiness directly instead of the repository. Success carries an EmptyRsp, so
     * only the state matters to observers.
     */
    fun logout() {
        logoutResult.postValue(ResponseData.loading())
        applyOn(UserAuthBusiness.logout())
            .subscribe({
                logoutResult.postValue(ResponseData.success(it))
            }, {
                logoutResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * Posts loading first, then the string returned for the removed avatar.
     */
    fun removeUserAvatar(avatar: String) {
        removeAvatarResult.postValue(ResponseData.loading())
        applyOn(repository.removeUserAvatar(avatar))
            .subscribe({
                LogHelper.logDebug("Response $it")
                removeAvatarResult.postValue(ResponseData.success(it))
            }, {
                removeAvatarResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * Queries the avatar request status; the response type is AvatarRequestRsp.
     */
    fun loadAvatarRequest() {
        avatarRequestResult.postValue(ResponseData.loading())
        applyOn(repository.queryAvatarRequest())
            .subscribe({
                LogHelper.logDebug("Response $it")
                avatarRequestResult.postValue(ResponseData.success(it))
            }, {
                avatarRequestResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 验证码相关
     */
    fun sendCodeForLogin(captchaId: String, mobileNo: String, ticket: String) {
        // Sends the captcha id, number and ticket to verifyCaptchaTicket. The Boolean result goes
        // to sendCodeForLoginResult.
        sendCodeForLoginResult.postValue(ResponseData.loading())
        applyOn(repository.verifyCaptchaTicket(captchaId, mobileNo, ticket))
            .subscribe({
                LogHelper.logDebug("Response $it")
                sendCodeForLoginResult.postValue(ResponseData.success(it))
            }, {
                sendCodeForLoginResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * Checks a login name and posts the CheckLoginNameRsp as returned. Each call sends its own
     * request, so typing fast can produce several results in turn.
     */
    fun checkLoginName(loginName: String) {
        checkLoginNameResult.postValue(ResponseData.loading())
        applyOn(repository.checkLoginName(loginName))
            .subscribe({
                LogHelper.logDebug("Response $it")
                checkLoginNameResult.postValue(ResponseData.success(it))
            }, {
                checkLoginNameResult.postValue(it.map())
            })
            .disposedBy(disposables)
    }


    /**
     * 第三方登录校验绑定
     */
    fun checkBind(
        type: Int,
        unionId: String,
        externalToken: String = "",
        captchaId: String = "",
        ticket: String = "",
        accountName: String = ""
    ) {
        // Logs in with a third-party identity. The optional token, captcha id, ticket and account
        // name default to empty strings.
        checkBindResult.postValue(ResponseData.loading())
        applyOn(repository.loginByExternalToken(type, unionId, externalToken, captchaId, ticket, accountName))
            .subscribe({
                LogHelper.logDebug("Response $it")
                // type is mapped to the local marker before posting. For example, type 0 gives
                // localType 1, and type 1 or 2 gives localType 2. unionId is copied so observers
                // have it without keeping the request arguments.
                it.localType = if (type == 0) 1 else 2
                it.localUnionId = unionId
                checkBindResult.postValue(ResponseData.success(it))
            }, {
                checkBindResult.postValue(it.map())
            })
            .disposedBy(disposables)
    }


    //    注册划图发送验证码

    /**
     * 验证手机号 获取验证码
     */
    fun sendCodeForRegister(mobileNo: String, loginName: String, ticket: String) {
        // Three-argument overload, reached after the slider step, with the ticket sent to
        // registSendSmsCode.
        sendCodeForRegisterResult.postValue(ResponseData.loading())
        applyOn(repository.registSendSmsCode(mobileNo, loginName, ticket))
            .subscribe({
                LogHelper.logDebug("Response $it")
                sendCodeForRegisterResult.postValue(ResponseData.success(it))
            }, {
                sendCodeForRegisterResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 注册验证
     */
    fun verifyRegisterSms(mobileNo: String, smsCode: String) {
        // Goes through loginWithSmsCode but reports only the Boolean on verifyRegisterSmsResult,
        // so it does not touch loginResult or the saved customer id.
        verifyRegisterSmsResult.postValue(ResponseData.loading())
        applyOn(repository.loginWithSmsCode(mobileNo, smsCode))
            .subscribe({
                LogHelper.logDebug("Response $it")
                verifyRegisterSmsResult.postValue(ResponseData.success(it))
            }, {
                verifyRegisterSmsResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * 用户登录
     */
    fun loginByPhone(messageId: String, smsCode: String) {
        // Unlike loginByAccount, this neither sends analytics events nor saves the customer id; it
        // only posts to loginResult.
        loginResult.postValue(ResponseData.loading())
        applyOn(repository.loginByPhone(messageId, smsCode))
            .subscribe({
                LogHelper.logDebug("Response $it")
                loginResult.postValue(ResponseData.success(it))
            }, {
                loginResult.postValue(it.map())
            })
            .disposedBy(disposables)
    }


    /**
     * 手机登录
     */
    fun loginByPhoneSendSms(mobileNo: String, phoneFlag: Int) {
        // Requests an SMS code for a phone login. phoneFlag is passed through to sendCodeByPhone
        // without any checks.
        sendCodeByPhoneResult.postValue(ResponseData.loading())
        applyOn(repository.sendCodeByPhone(mobileNo, phoneFlag))
            .subscribe({
                LogHelper.logDebug("Response $it")
                sendCodeByPhoneResult.postValue(ResponseData.success(it))
            }, {
                sendCodeByPhoneResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * Sends a code to the current account selected by type alone; no number or name is passed
     * here.
     */
    fun sendCodeByLogin(type: Int) {
        sendCodeByLoginResult.postValue(ResponseData.loading())
        applyOn(repository.sendCodeByLoginName(type))
            .subscribe({
                LogHelper.logDebug("Response $it")
                sendCodeByLoginResult.postValue(ResponseData.success(it))
            }, {
                sendCodeByLoginResult.postValue(it.map())
            }).disposedBy(disposables)

    }

    /**
     * 校验短信验证码
     */
    fun verifyMobileCode(messageId: String, captcha: String, flag: Int) {
        // Checks an SMS code against a messageId. flag is forwarded to verifySmsCode unchanged.
        verifySmsResult.postValue(ResponseData.loading())
        applyOn(repository.verifySmsCode(messageId, captcha, flag))
            .subscribe({
                LogHelper.logDebug("Response $it")
                verifySmsResult.postValue(ResponseData.success(it))
            }, {
                verifySmsResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * 验证旧密码
     */
    fun validateOldPwd(oldPwd: String, pwdType: Int) {

        // pwdType picks which stored password the repository checks. The Boolean result is posted
        // without any interpretation here.
        oldPwdValidResult.postValue(ResponseData.loading())
        applyOn(repository.oldPwdValid(oldPwd, pwdType))
            .subscribe({
                oldPwdValidResult.postValue(ResponseData.success(it))
            }, {
                oldPwdValidResult.postValue(it.map())
            }).disposedBy(disposables)

    }

    /**
     * 发送OTP验证码
     */
    fun sendOtpCode(type: Int, loginName: String) {
        sendOtpResult.postValue(ResponseData.loading())
        // Uses SecurityBussiness.checkLoginName directly, bypassing the repository. Its Boolean
        // result is reported as the OTP send outcome.
        applyOn(SecurityBussiness.checkLoginName(type, loginName))
            .subscribe({
                sendOtpResult.postValue(ResponseData.success(it))
            }, {
                sendOtpResult.postValue(it.map())
            }).disposedBy(disposables)

    }

    /**
     * guest登录
     */
    fun visitorLogin(
        loginName: String = "",
        pwd: String = "",
        mobileNo: String = "",
        smsCode: String = "",
        captcha: String = "",
        isLogin: Boolean? = true,
        captchaId: String,
        ticket: String
    ) {

        // Same flow as loginByAccount, including the channel id fallback and customer id saving.
        // It sends no Facebook event for registrations, though.
        loginResult.postValue(ResponseData.loading())
        val channelId = try {
            SPUtils.getString("channel", "", ActivityManager.getInstance().application)
        } catch (e: Exception) {
            ""
        }
        // loginWithChannel receives the same arguments in the same order as loginWithTicket in
        // loginByAccount.
        applyOn(
            repository.loginWithChannel(
                loginName,
                pwd,
                mobileNo,
                smsCode,
                captcha,
                channelId,
                captchaId,
                ticket
            )
        )
            .subscribe({
                LogHelper.logDebug("Response $it")
                loginResult.postValue(ResponseData.success(it))
                // true sends an AppsFlyer login event, false sends an AppsFlyer registration
                // event. Either event needs a non-empty customer id.
                if (isLogin!!) {
                    if (it != null && it.customerId.isNotNullOrEmpty())
                        AppflyerEventManager.getOrCreateInstance()
                            .trackLogin(it.customerId, it.loginName)
                } else {
                    if (it != null && it.customerId.isNotNullOrEmpty()) {
                        AppflyerEventManager.getOrCreateInstance()
                            .trackRegist(it.customerId, it.loginName)
                        Log.d("androidruntime", it.customerId)
                    }
                }

                if (it.customerId.isNotNullOrEmpty()) {
                    BizConstant.saveCustomerId(it.customerId)
                }
            }, {
                loginResult.postValue(it.map())

            }).disposedBy(disposables)
    }

    /**
     * Fetches the login switch settings and posts them on loginSwitchResult.
     */
    fun checkLoginSwitch() {
        loginSwitchResult.postValue(ResponseData.loading())
        applyOn(repository.getLoginSwitch())
            .subscribe({
                LogHelper.logDebug("Response $it")
                loginSwitchResult.postValue(ResponseData.success(it))
            }, {
                loginSwitchResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * Here loginType is a plain String passed to loginByPhoneAndName, not the LoginType LiveData
     * of this class. The result lands on the shared loginResult.
     */
    fun loginByPhoneFull(
        mobileNo: String, smsCode: String, loginType: String, loginName: String,
        password: String, ticket: String,
    ) {
        loginResult.postValue(ResponseData.loading())
        applyOn(repository.loginByPhoneAndName(mobileNo, smsCode, loginType, loginName, password, ticket))
            .subscribe({
                LogHelper.logDebug("Response $it")
                loginResult.postValue(ResponseData.success(it))
            }, {
                loginResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * 注册完善信息
     */
    fun registerByInfo(
        userInfo: CompleteRegisterParam
    ) {
        // Completes registration from a CompleteRegisterParam. On success it saves any non-empty
        // customer id, just as the login flows do.
        loginByPhoneResult.postValue(ResponseData.loading())
        applyOn(repository.register(userInfo))
            .subscribe({
                LogHelper.logDebug("Response $it")
                loginByPhoneResult.postValue(ResponseData.success(it))
                if (it.customerId.isNotNullOrEmpty()) {
                    BizConstant.saveCustomerId(it.customerId)
                }

            }, {
                loginByPhoneResult.postValue(it.map())

            }).disposedBy(disposables)

    }

    /**
     * 完善原有账户信息
     */
    fun updateUserAuth(
        pwd: String = "",
        withdrawPwd: String = "",
        phone: String = "",
        email: String = "",
    ) {
        // All four fields default to empty strings, so a caller can send only the ones it changes.
        // What the server does with empty values is up to the repository call.
        updateUserAuthResult.postValue(ResponseData.loading())
        applyOn(repository.updateUserAuth(pwd, withdrawPwd, phone, email))
            .subscribe({
                LogHelper.logDebug("Response $it")
                updateUserAuthResult.postValue(ResponseData.success(it))
            }, {
                updateUserAuthResult.postValue(it.map())
            }).disposedBy(disposables)

    }

    /**
     * 重置、修改密码
     */
    fun modifyForgetPwd(pwd: String, smsCode: String, type: Int, customerName: String) {
        // type and customerName are forwarded to modifyPwd. The response is posted without being
        // logged.
        modifyPwdResult.postValue(ResponseData.loading())
        applyOn(repository.modifyPwd(pwd, smsCode, type, customerName))
            .subscribe({
                modifyPwdResult.postValue(ResponseData.success(it))

            }, {
                modifyPwdResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * （需验证码） 更新手机绑定
     */
    fun updatePhoneBind(smsCode: String, messageId: String, validateId: String) {
        // Needs the SMS code, the messageId of the sent code and a validateId from an earlier
        // check.
        updatePhoneBindResult.postValue(ResponseData.loading())
        applyOn(repository.updatePhoneBind(smsCode, messageId, validateId))
            .subscribe({
                LogHelper.logDebug("Response $it")
                updatePhoneBindResult.postValue(ResponseData.success(it))
            }, {
                updatePhoneBindResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 邮箱绑定新增
     */
    fun updateEmailBind(email: String, smsCode: String, messageId: String, validateId: String) {
        // Like updatePhoneBind, but with the new email address as an extra first argument.
        updateEmailBindResult.postValue(ResponseData.loading())
        applyOn(repository.updateEmailBind(email, smsCode, messageId, validateId))
            .subscribe({
                LogHelper.logDebug("Response $it")
                updateEmailBindResult.postValue(ResponseData.success(it))
            }, {
                updateEmailBindResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /***
     * 更新用户信息
     */
    fun modifyUserInfo(headName: String, loginName: String, customId: String) {
        // Builds the request model from the three arguments; no other fields of
        // ModifyUserInfoModel are set.
        val modifyUserInfo = ModifyUserInfoModel()
        modifyUserInfo.avatar = headName
        modifyUserInfo.loginName = loginName
        modifyUserInfo.customId = customId

        avatarUpdateResult.postValue(ResponseData.loading())
        applyOn(repository.modifyUserInfo(modifyUserInfo))
            .subscribe({
                LogHelper.logDebug("Response $it")
                // The response itself is only logged. Observers get the avatar name that was
                // requested, on the assumption that the server stored exactly that value.
                avatarUpdateResult.postValue(ResponseData.success(modifyUserInfo.avatar))
            }, {
                avatarUpdateResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * Sends the model through modifyUserInfoAuth. improveUserInfo sends it through
     * improveUserProfile; both report to improveUserInfoResult.
     */
    fun updateUserInfo(modifyUserInfo: UpdateUserInfoModel) {
        improveUserInfoResult.postValue(ResponseData.loading())
        applyOn(repository.modifyUserInfoAuth(modifyUserInfo))
            .subscribe({
                LogHelper.logDebug("Response $it")
                improveUserInfoResult.postValue(ResponseData.success(it))
            }, {
                improveUserInfoResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * Same model type and result LiveData as updateUserInfo, but a different repository call.
     */
    fun improveUserInfo(modifyUserInfo: UpdateUserInfoModel) {
        improveUserInfoResult.postValue(ResponseData.loading())
        applyOn(repository.improveUserProfile(modifyUserInfo))
            .subscribe({
                LogHelper.logDebug("Response $it")
                improveUserInfoResult.postValue(ResponseData.success(it))
            }, {
                improveUserInfoResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * 查询保证金状态
     */
    fun loadBzjStatus() {
        // Loads the deposit status as a BzjStatusRsponse.
        bzjStatusResult.postValue(ResponseData.loading())
        applyOn(repository.queryBzjStatus())
            .subscribe({
                LogHelper.logDebug("Response $it")
                bzjStatusResult.postValue(ResponseData.success(it))
            }, {
                bzjStatusResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * Activates the deposit and posts the Boolean result.
     */
    fun activateBzj() {
        activeBzjResult.postValue(ResponseData.loading())
        applyOn(repository.activeBzj())
            .subscribe({
                LogHelper.logDebug("Response $it")
                activeBzjResult.postValue(ResponseData.success(it))
            }, {
                activeBzjResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /***
     * 补发保证金
     */
    fun rewardBzj() {
        // Posts no loading state, only the final success or error on rewardBzjResult.
        applyOn(repository.rewardBzj())
            .subscribe({
                LogHelper.logDebug("Response $it")
                rewardBzjResult.postValue(ResponseData.success(it))
            }, {
                rewardBzjResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     *  用户地址
     */
    fun loadUserAddress() {
        // No loading state either, so a screen that needs a spinner must manage it itself.
        applyOn(repository.queryUserAddress())
            .subscribe({
                LogHelper.logDebug("Response $it")
                userAddressResult.postValue(ResponseData.success(it))
            }, {
                userAddressResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * Only avatar is set on the model; url travels to modifyUserAvatar as a separate argument.
     */
    fun modifyUserAvatar(headName: String, url: String) {
        val modifyUserInfo = ModifyUserInfoModel()
        modifyUserInfo.avatar = headName
        modifyAvatarResult.postValue(ResponseData.loading())
        applyOn(repository.modifyUserAvatar(modifyUserInfo, url))
            .subscribe({
                LogHelper.logDebug("Response $it")
                modifyAvatarResult.postValue(ResponseData.success(it))
            }, {
                modifyAvatarResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    fun updateCustomerGender(gender: String) {
        applyOn(repository.updateCustomerGender(gender))
            .subscribe({
                phoneCheckResult.postValue(ResponseData.success(it))
            }, {
                phoneCheckResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 更新用户生日
     */
    fun updateCustomerBirthday(date: String) {
        // The date string goes to the repository as given, so its format is the caller's
        // responsibility.
        applyOn(repository.updateCustomerBirthday(date))
            .subscribe({
                updateDateResult.postValue(ResponseData.success(it))
            }, {
                updateDateResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * Posts to the same userInfoByLoginNameResult as loadUserInfoByLoginName, so both feed one
     * observer.
     */
    fun getCurrentUserLoginName() {
        userInfoByLoginNameResult.postValue(ResponseData.loading())
        applyOn(repository.getCurrentUserLoginName())
            .subscribe({
                LogHelper.logDebug("Response $it")
                userInfoByLoginNameResult.postValue(ResponseData.success(it))
            }, {
                userInfoByLoginNameResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 记录用户行为
     */
    fun recordBehavior(triggerBehavior: Int) {
        // triggerBehavior is a numeric code passed straight through; the Boolean result is posted
        // after a loading state.
        recordBehaviorResult.postValue(ResponseData.loading())
        applyOn(repository.recordBehavior(triggerBehavior))
            .subscribe({
                recordBehaviorResult.postValue(ResponseData.success(it))
            }, {
                recordBehaviorResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * Posts loading, then the Int count from the repository.
     */
    fun queryPendingDepositNum() {
        pendingDeductResult.postValue(ResponseData.loading())
        applyOn(repository.queryPendingDepositNum())
            .subscribe({
                pendingDeductResult.postValue(ResponseData.success(it))
            }, {
                pendingDeductResult.postValue(it.map())
            }).disposedBy(disposables)
    }


    /**
     * Checks a mobile number through verifyBlockPhoneNumber and posts the Boolean result.
     */
    fun verifyBlockPhone(mobileNo: String) {
        verifyBlockPhoneResult.postValue(ResponseData.loading())
        applyOn(repository.verifyBlockPhoneNumber(mobileNo))
            .subscribe({
                verifyBlockPhoneResult.postValue(ResponseData.success(it))
            }, {
                verifyBlockPhoneResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * Sends oldType as a string and posts the Boolean outcome without a loading state.
     */
    fun updateOddType(oddType: String) {
        applyOn(repository.updateOddType(oddType))
            .subscribe({
                updateOddResult.postValue(ResponseData.success(it))
            }, {
                updateOddResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 第三方账号绑定
     */
    fun bindThirdAccount(thirdId: String, thirdNmae: String, type: Int) {
        // Links a third-party id and name under a numeric type. The response is posted without a
        // loading state.
        applyOn(repository.bindThirdAccount(thirdId, thirdNmae, type))
            .subscribe({
                bindThirdAccountResult.postValue(ResponseData.success(it))
            }, {
                bindThirdAccountResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 获取冻结天数
     */
    fun loadCoolDownPeriod() {
        // Loads the cool-down period and posts it after a loading state.
        coolDownResult.postValue(ResponseData.loading())
        applyOn(repository.getCoolDownPeriod())
            .subscribe({
                coolDownResult.postValue(ResponseData.success(it))
            }, {
                coolDownResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 订阅信息
     */
    fun subscribeNotification(category: List<SubscribeNotificationCategoryItem>) {
        // Sends the whole category list in one request, so an empty list still makes a call.
        applyOn(repository.subscribeNotificationCategory(category))
            .subscribe({
                subscribeResult.postValue(ResponseData.success(it))
            }, {
                subscribeResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    /**
     * 获取消息订阅列表
     */
    fun loadQueryNotification() {
        // Loads the subscription categories as an array; no loading state is posted first.
        applyOn(repository.queryNotificationCategories())
            .subscribe({
                querySubMsgResult.postValue(ResponseData.success(it))
            }, {
                querySubMsgResult.postValue(it.map())
            }).disposedBy(disposables)
    }

    //    维修弹窗
    fun loadMaintenanceStatus() {
        // Reports through LiveEventBus under Constant.statusMaintenanceKey instead of a field, so
        // any subscriber to that key receives it, even outside this ViewModel.
        applyOn(repository.getMaintenanceStatus())
            .subscribe({
                // A null success posts nothing, so subscribers keep whatever status they last
                // received.
                if (it != null) {
                    LiveEventBus.get<MaintenanceStatus>(Constant.statusMaintenanceKey).post(it)
                }
            }, {
                // On error a default-constructed MaintenanceStatus is posted, so subscribers still
                // get an event. What that default means depends on its constructor.
                LiveEventBus.get<MaintenanceStatus>(Constant.statusMaintenanceKey)
                    .post(MaintenanceStatus())
            })
            .disposedBy(disposables)
    }

    //  ------------------the names the login, security and notification screens call------------------
    val loginTypeLiveData get() = loginType
    /**
     * These getters return the same LiveData instances as the original fields, so observing either
     * name gives the same stream.
     */
    val registerTypeLiveData get() = registerType
    val captchaGetResult get() = captchaGetItResult
    val captchaCheckResult get() = captchaCheckItResult
    val coolDownPeriodResult get() = coolDownResult
    val improveInfoResult get() = improveUserInfoResult
    /**
     * Calls setLoginType with no argument, which flips between phone and account login.
     */
    fun switchLoginType() = setLoginType()
    fun getCaptcha() = loadBlockPuzzle()
    /**
     * retryGetCaptcha and retryCaptcha both end in loadBlockPuzzle through reloadCaptcha.
     */
    fun retryGetCaptcha() = reloadCaptcha()
    fun retryCaptcha() = reloadCaptcha()
    fun checkCaptcha(pointStr: String, token: String, key: String) = checkBlockPuzzle(pointStr, token, key)
    /**
     * Plain delegations with unchanged arguments. Results appear on the LiveData of the method
     * each one forwards to.
     */
    fun verifySmsCode(messageId: String, captcha: String, flag: Int) = verifyMobileCode(messageId, captcha, flag)
    fun sendOtp(type: Int, loginName: String) = sendOtpCode(type, loginName)
    fun loadQueryNotifications() = loadQueryNotification()
}
