/*
 * Builds request parameter maps for login, registration, SMS and OTP code, password, profile and
 * bind endpoints, and hands each map to requestApi with an HttpApi URL and a response class,
 * returning the resulting Single. Every method starts from a fresh createBaseParams map, adds its
 * own keys, and passes login names, phone numbers, emails, passwords and third-party ids through
 * RSATool.encrypt, while codes, tickets and profile text go unchanged. The login, visitor,
 * registration and bind calls also attach a channel reference, an appsFlyerId and an advertisingId
 * read from SPUtils preferences. Those four calls share one piece of state: after reading a
 * non-empty stored advertisingId, each one blanks it, so whichever runs first sends the id and
 * later calls send an empty value until something stores a new one.
 */
package com.tortador.sdklib.net.businese

import android.util.Log

import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.HttpApi
import com.tortador.sdklib.net.bgresponse.ConstantRsp
import com.tortador.sdklib.net.bgresponse.EmptyRsp
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp
import com.tortador.sdklib.net.bgresponse.UpdateUserInfoModel

import io.reactivex.rxjava3.core.Single

import ivi.net.base.netlibrary.tools.RSATool

import java.util.Locale

import org.hl.libary.LibGlobals
import org.hl.libary.manager.ActivityManager
import org.hl.libary.utils.LogUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * A stateless singleton: it keeps no fields, and the only state its methods read or change is in
 * SPUtils preferences and CustomManager.loginName.
 */
object UserAuthBusiness : BaseBusiness() {

    /**
     * The keys sent depend on which arguments are non-empty: loginName picks a loginType and fills
     * loginName and mobileNo, pwd adds password, and mobileNo picks a style and adds smsCode.
     */
    fun loginOrRegister(
        loginName: String = "",
        pwd: String = "",
        mobileNo: String = "",
        smsCode: String = "",
        captcha: String = "",
        channel: String = "",
        captchaId: String,
        ticket: String
    ): Single<LoginByPhoneRsp> {
        val params = createBaseParams()
        Log.d(
            "JoinFastFragment",
            "loginName $loginName pwd *** mobileNo $mobileNo smsCode ***"
        )
        var parsedLoginName = loginName
        if (loginName.isNotNullOrEmpty()) {
            // Branch order matters: isNumber is tested first, so an all-digit name always gets
            // loginType 2 here, and the later isPHPhone branch only sees strings that isNumber and
            // isEmail both reject; anything no check accepts falls to loginType 0.
            if (RegexUtils.isNumber(loginName)) {
                params["loginType"] = 2
                // an 11-digit number drops its leading digit
                if (loginName.length == 11) {
                    parsedLoginName = loginName.substring(1)
                }
                Log.d("JoinFastFragment", "手机号登录或者注册 -----》手机号 $parsedLoginName")
                // This mobileNo value is replaced at the mobileNo step further down whenever the
                // mobileNo argument is non-empty.
                params["mobileNo"] = RSATool.encrypt(parsedLoginName)
            } else if (RegexUtils.isEmail(loginName)) {
                params["loginType"] = 4
                Log.d("JoinFastFragment", "邮箱登录或者注册 -----》邮箱 $loginName")
                params["mobileNo"] = RSATool.encrypt(loginName)
            } else if (RegexUtils.isPHPhone(loginName)) {
                params["loginType"] = 2
                Log.d("JoinFastFragment", "手机号登录或者注册 -----》11111 手机号 $loginName")
                params["mobileNo"] = RSATool.encrypt(loginName)
            } else {
                params["loginType"] = 0
                Log.d("JoinFastFragment", "账号登录 -----》账号 $loginName")
                params["mobileNo"] = RSATool.encrypt(loginName)
            }
            // parsedLoginName equals loginName except in the numeric branch, so for "09171234567"
            // both loginName and mobileNo carry the encrypted "9171234567", while an email is sent
            // whole.
            params["loginName"] = RSATool.encrypt(parsedLoginName)
        }
        if (pwd.isNotEmpty()) {
            Log.d("JoinFastFragment", "密码登录 ----》密码 ----》***")
            params["password"] = RSATool.encrypt(pwd)
        }
        // The mobileNo argument wins over a mobileNo derived from loginName, and smsCode is only
        // sent alongside it, unencrypted; isPHPhone chooses style 2, and any other value gets
        // style 4.
        if (mobileNo.isNotEmpty()) {
            if (RegexUtils.isPHPhone(mobileNo)) {
                Log.d("JoinFastFragment", "手机号或者邮箱 ----》手机号------- 手机验证码登录 $mobileNo")
                params["style"] = 2
            } else {
                Log.d("JoinFastFragment", "手机号或者邮箱 ----》手机号------- 邮箱验证码登录 $mobileNo")
                params["style"] = 4
            }
            params["mobileNo"] = RSATool.encrypt(mobileNo)
            params["smsCode"] = smsCode
        }
        // captcha is always present, even as an empty string.
        params["captcha"] = captcha
        // An explicit channel takes precedence; otherwise the saved "channel" preference is used,
        // and if both are empty no reference key is sent at all.
        if (channel.isNotNullOrEmpty()) {
            params["reference"] = channel
        } else {
            // Any exception while reading the saved channel is swallowed, so the request still
            // goes out, just without a reference.
            try {
                if (LibGlobals.context == null) {
                    ActivityManager.getInstance().getApplication()
                }
                val savedChannel =
                    SPUtils.getString("channel", "", LibGlobals.context)
                if (savedChannel.isNotNullOrEmpty()) {
                    params["reference"] = savedChannel
                }
            } catch (e: Exception) {
            }
        }

        // A failure here is logged with the endpoint URL and the login proceeds without
        // appsFlyerId.
        try {
            if (LibGlobals.context == null) {
                ActivityManager.getInstance().getApplication()
            }
            val appFlyerId = SPUtils.getString("appsFlyerID", "", LibGlobals.context)
            if (appFlyerId.isNotNullOrEmpty()) {
                params["appsFlyerId"] = appFlyerId
            }
        } catch (e: Exception) {
            LogUtil.d("GetAppFlyerID Error", HttpApi.loginAndRegisterV2Url + " " + e.message)
        }

        if (ticket.isNotNullOrEmpty()) {
            params["ticket"] = ticket
        }
        // advertisingId is always sent, as an empty string when nothing is stored; unlike the two
        // reads above it is outside any try, so an exception here escapes the method.
        val adId = SPUtils.getString("advertisingId", "", LibGlobals.context)
        params["advertisingId"] = adId
        if (adId.isNotNullOrEmpty()) {
            // Blanking the stored id makes it single-use: with "abc" stored, this call sends "abc"
            // and the next login, visitor, register or bind call sends "".
            SPUtils.putString("advertisingId", "", LibGlobals.context)
        }
        // The reply is deserialized as LoginByPhoneRsp, which all four account-creating calls
        // share.
        return requestApi(HttpApi.loginAndRegisterV2Url, params, LoginByPhoneRsp::class.java)
    }

    /**
     * captchaId and ticket are sent as given and only the number is encrypted;
     * Boolean::class.javaObjectType yields the boxed java.lang.Boolean class, matching the
     * Single<Boolean> type, where the primitive boolean class would not.
     */
    fun sendRegisterSmsCode(
        captchaId: String,
        mobileNo: String,
        ticket: String
    ): Single<Boolean> {
        val params = createBaseParams()
        params["captchaId"] = captchaId
        params["mobileNo"] = RSATool.encrypt(mobileNo)
        params["ticket"] = ticket
        return requestApi(
            HttpApi.loginAndRegisterSendSmsCodeUrl,
            params,
            Boolean::class.javaObjectType
        )
    }

    /**
     * The request carries no credential keys: only style 7, captcha and the ticket and attribution
     * keys below, built with the same channel, appsFlyerId and advertisingId rules as
     * loginOrRegister.
     */
    fun visitorRegisterAndLogin(
        loginName: String = "",
        pwd: String = "",
        mobileNo: String = "",
        smsCode: String = "",
        captcha: String = "",
        channel: String = "",
        captchaId: String,
        ticket: String
    ): Single<LoginByPhoneRsp> {
        val params = createBaseParams()
        Log.d(
            "JoinFastFragment",
            "loginName $loginName pwd *** mobileNo $mobileNo smsCode ***"
        )
        params["style"] = 7
        params["captcha"] = captcha
        if (channel.isNotNullOrEmpty()) {
            params["reference"] = channel
        } else {
            try {
                if (LibGlobals.context == null) {
                    ActivityManager.getInstance().getApplication()
                }
                val savedChannel =
                    SPUtils.getString("channel", "", LibGlobals.context)
                if (savedChannel.isNotNullOrEmpty()) {
                    params["reference"] = savedChannel
                }
            } catch (e: Exception) {
            }
        }

        try {
            if (LibGlobals.context == null) {
                ActivityManager.getInstance().getApplication()
            }
            val appFlyerId = SPUtils.getString("appsFlyerID", "", LibGlobals.context)
            if (appFlyerId.isNotNullOrEmpty()) {
                params["appsFlyerId"] = appFlyerId
            }
        } catch (e: Exception) {
            LogUtil.d("GetAppFlyerID Error", HttpApi.visitorRegisterAndLoginUrl + " " + e.message)
        }

        if (ticket.isNotNullOrEmpty()) {
            params["ticket"] = ticket
        }
        // Reading here also consumes the stored advertisingId for later calls, exactly as in
        // loginOrRegister.
        val adId = SPUtils.getString("advertisingId", "", LibGlobals.context)
        params["advertisingId"] = adId
        if (adId.isNotNullOrEmpty()) {
            SPUtils.putString("advertisingId", "", LibGlobals.context)
        }
        return requestApi(
            HttpApi.visitorRegisterAndLoginUrl,
            params,
            LoginByPhoneRsp::class.java
        )
    }

    /**
     * loginName is sent as an empty string, and sendType and use are sent as strings, unlike the
     * Int style and type values other methods put in the map.
     */
    fun sendLoginSmsCode(mobileNo: String, ticket: String): Single<Boolean> {
        val params = createBaseParams()
        params["loginName"] = ""
        params["mobileNo"] = RSATool.encrypt(mobileNo)
        params["sendType"] = "1"
        params["use"] = "19"
        params["ticket"] = ticket
        return requestApi(HttpApi.loginSendSmsCodeUrl, params, Boolean::class.javaObjectType)
    }

    /**
     * This endpoint takes the number under "phone" rather than "mobileNo", encrypted, with the
     * code in plain text and style and type both fixed at 2.
     */
    fun validateRegisterSmsCode(phone: String, smsCode: String): Single<Boolean> {
        val params = createBaseParams()
        params["smsCode"] = smsCode
        params["phone"] = RSATool.encrypt(phone)
        params["style"] = 2
        params["type"] = 2
        return requestApi(HttpApi.validateRegisterSmsCodeUrl, params, Boolean::class.javaObjectType)
    }

    /**
     * Sends only the encrypted number, with no ticket or captcha, to a separate SMS URL.
     */
    fun sendAltSmsCode(mobileNo: String): Single<Boolean> {
        val params = createBaseParams()
        params["mobileNo"] = RSATool.encrypt(mobileNo)
        return requestApi(
            HttpApi.loginAndRegisterSmsCodeAltUrl,
            params,
            Boolean::class.javaObjectType
        )
    }

    /**
     * The code travels under the "captcha" key; an empty customerName falls back to
     * CustomManager.loginName, so the caller's account is checked by default. The same URL is used
     * by checkCaptchaCustomer with type fixed at 4.
     */
    fun checkSmsCode(
        smsCode: String,
        smsType: Int,
        customerName: String = ""
    ): Single<Boolean> {
        val params = createBaseParams()
        params["captcha"] = smsCode
        params["type"] = smsType
        params["customerName"] =
            if (customerName.isNotNullOrEmpty()) customerName else CustomManager.loginName
        return requestApi(HttpApi.otpCaptchaUrl, params, Boolean::class.javaObjectType)
    }

    /**
     * Each non-empty argument becomes its own encrypted new* key, so callers can change one item
     * at a time; with all four empty only the base params are sent.
     */
    fun updateAccountInfo(
        pwd: String = "",
        withdrawPwd: String = "",
        phone: String = "",
        email: String = ""
    ): Single<Boolean> {
        val params = createBaseParams()
        if (pwd.isNotNullOrEmpty()) {
            params["newPassword"] = RSATool.encrypt(pwd)
        }
        if (withdrawPwd.isNotNullOrEmpty()) {
            params["newWithdrawalPwd"] = RSATool.encrypt(withdrawPwd)
        }
        if (phone.isNotNullOrEmpty()) {
            params["newPhone"] = RSATool.encrypt(phone)
        }
        if (email.isNotNullOrEmpty()) {
            params["newEmail"] = RSATool.encrypt(email)
        }
        return requestApi(HttpApi.updateUserInfoUrl, params, Boolean::class.javaObjectType)
    }

    /**
     * customerName is sent twice, under customerName and under loginName, and type is fixed at 4.
     */
    fun checkCaptchaCustomer(captcha: String,customerId:String,customerName:String): Single<Boolean> {
        val params = createBaseParams()
        params["captcha"] = captcha
        params["customerId"] = customerId
        params["customerName"] = customerName
        params["loginName"] = customerName
        params["type"] = 4
        return requestApi(HttpApi.otpCaptchaUrl, params, Boolean::class.javaObjectType)
    }

    /**
     * Builds a partial update: each model field is included only when StringUtils.isEmpty rejects
     * it, so empty fields are omitted and not cleared; email is the only field encrypted.
     */
    fun updateUserInfo(updateUserInfoModel: UpdateUserInfoModel): Single<Boolean> {
        val params = createBaseParams()
        if (!StringUtils.isEmpty(updateUserInfoModel.firstName)) {
            params["firstName"] = updateUserInfoModel.firstName
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.lastName)) {
            params["lastName"] = updateUserInfoModel.lastName
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.middleName)) {
            params["middleName"] = updateUserInfoModel.middleName
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.email)) {
            params["email"] = RSATool.encrypt(updateUserInfoModel.email)
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.province)) {
            params["province"] = updateUserInfoModel.province
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.city)) {
            params["city"] = updateUserInfoModel.city
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.postalCode)) {
            params["postalCode"] = updateUserInfoModel.postalCode
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.address)) {
            params["address"] = updateUserInfoModel.address
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.occupation)) {
            params["occupation"] = updateUserInfoModel.occupation
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.sourceOfIncome)) {
            params["sourceOfIncome"] = updateUserInfoModel.sourceOfIncome
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.firstIdType)) {
            params["firstIdType"] = updateUserInfoModel.firstIdType
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.firstIdNo)) {
            params["firstIdNo"] = updateUserInfoModel.firstIdNo
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.firstIdScan)) {
            params["firstIdScan"] = updateUserInfoModel.firstIdScan
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.secondIdType)) {
            params["secondIdType"] = updateUserInfoModel.secondIdType
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.secondIdNo)) {
            params["secondIdNo"] = updateUserInfoModel.secondIdNo
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.secondIdScan)) {
            params["secondIdScan"] = updateUserInfoModel.secondIdScan
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.gender)) {
            params["gender"] = updateUserInfoModel.gender
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.birthDay)) {
            params["birthDay"] = updateUserInfoModel.birthDay
        }
        if (!StringUtils.isEmpty(updateUserInfoModel.faceId)) {
            params["faceId"] = updateUserInfoModel.faceId
        }

        // loginName always comes from CustomManager, so the update targets the current session's
        // account whatever the model holds.
        params["loginName"] = CustomManager.loginName
        return requestApi(HttpApi.updateUserInfoUrl, params, Boolean::class.javaObjectType)
    }

    /**
     * struts is fixed at 1 and the new password is encrypted; an empty customerName falls back to
     * CustomManager.loginName, as in checkSmsCode.
     */
    fun modifyPwd(
        pwd: String,
        smsCode: String,
        type: Int,
        customerName: String
    ): Single<ModifyPwdRsp> {
        val params = createBaseParams()
        params["smsCode"] = smsCode
        params["type"] = type
        params["newPassword"] = RSATool.encrypt(pwd)
        params["loginName"] =
            if (customerName.isNotNullOrEmpty()) customerName else CustomManager.loginName
        params["struts"] = 1
        return requestApi(HttpApi.userAuthModifyPwdUrl, params, ModifyPwdRsp::class.java)
    }

    /**
     * Sends nothing beyond the base params; any local session cleanup is up to the caller.
     */
    fun logout(): Single<EmptyRsp> {
        val params = createBaseParams()
        return requestApi(HttpApi.logoutV2Url, params, EmptyRsp::class.java)
    }

    /**
     * Style and type come from the last matching non-empty argument, checked in order loginName
     * (style 1), mobileNo (style 2), googleToken and faceBookToken (style 3). For example,
     * loginName "Alice" plus mobileNo gives style 2 with both account "alice" and phone; both
     * tokens give type 0 and the Facebook unionId.
     */
    fun registerV2(
        pwd: String,
        mobileNo: String = "",
        loginName: String = "",
        smsCode: String = "",
        googleToken: String = "",
        faceBookToken:String="",
        captchaId:String,
        ticket:String,
        nickName: String,
    ): Single<LoginByPhoneRsp> {
        val params = createBaseParams()
        if (pwd.isNotNullOrEmpty()) {
            params["password"] = RSATool.encrypt(pwd)
        }
        // 2 is the default and is overwritten only by the token branches.
        params["type"] = 2
        if (loginName.isNotEmpty()) {
            // The account name is lowercased with the default locale and not encrypted, so
            // "JohnDoe" is sent as "johndoe".
            params["account"] = loginName.lowercase(Locale.getDefault())
            params["style"] = 1
        }
        if (nickName.isNotEmpty()) {
            params["nickName"] = nickName
        }
        if (mobileNo.isNotEmpty()) {
            params["style"] = 2
            params["phone"] = RSATool.encrypt(mobileNo)
        }
        if (googleToken.isNotEmpty()) {
            params["style"] = 3
            params["type"] = 1// 2:普通账号 1:Google 0:facebook
            params["unionId"] = RSATool.encrypt(googleToken)
        }

        if (faceBookToken.isNotEmpty()) {
            params["style"] = 3
            params["type"] = 0// 2:普通账号 1:Google 0:facebook
            params["unionId"] = RSATool.encrypt(faceBookToken)
        }

        if (ticket.isNotNullOrEmpty()) {
            params["ticket"] = ticket
        }

        // Consumes the stored advertisingId like the other account-creating calls; here it is read
        // before the channel, which does not affect the map.
        val adId = SPUtils.getString("advertisingId", "", LibGlobals.context)
        params["advertisingId"] = adId
        if (adId.isNotNullOrEmpty()) {
            SPUtils.putString("advertisingId", "", LibGlobals.context)
        }

        // registerV2 takes no channel argument, so the reference comes only from the saved
        // preference and is left out when none is stored.
        try {
            if (LibGlobals.context == null) {
                ActivityManager.getInstance().getApplication()
            }
            var channel = SPUtils.getString("channel", "", LibGlobals.context)
            if (channel.isNotNullOrEmpty()) {
                params["reference"] = channel
            }
        } catch (e: Exception) {
        }

        // A failed appsFlyerId read is logged with registerV2Url and registration continues
        // without it.
        try {
            if (LibGlobals.context == null) {
                ActivityManager.getInstance().getApplication()
            }
            val appFlyerId = SPUtils.getString("appsFlyerID", "", LibGlobals.context)
            if (appFlyerId.isNotNullOrEmpty()) {
                params["appsFlyerId"] = appFlyerId
            }
        } catch (e: Exception) {
            try {
                LogUtil.d("GetAppFlyerID Error", HttpApi.registerV2Url + " " + e.message)
            } catch (e: Exception) {
                LogUtil.d("GetAppFlyerID Error", HttpApi.registerV2Url + " " + e.message)
            }
        }

        return requestApi(HttpApi.registerV2Url, params, LoginByPhoneRsp::class.java)
    }

    /**
     * unionId is encrypted while externalToken is sent unchanged; loginName always comes from
     * CustomManager, and a non-empty accountName is sent as nickName. No channel reference is
     * added here.
     */
    fun checkBindV2(
        type: Int,
        unionId: String,
        externalToken: String = "",
        captchaId:String = "",
        ticket:String = "",
        accountName: String
    ): Single<LoginByPhoneRsp> {
        val params = createBaseParams()
        params["unionId"] = RSATool.encrypt(unionId)
        params["type"] = type//1:google 0:facebook
        params["loginName"] = CustomManager.loginName

        if (externalToken.isNotNullOrEmpty()) {
            params["externalToken"] = externalToken
        }

        if (ticket.isNotNullOrEmpty()) {
            params["ticket"] = ticket
        }

        if (accountName.isNotNullOrEmpty()) {
            params["nickName"] = accountName
        }

        // Reading here blanks the stored advertisingId as well, so a bind can consume it before a
        // later login or registration.
        val adId = SPUtils.getString("advertisingId", "", LibGlobals.context)
        params["advertisingId"] = adId
        if (adId.isNotNullOrEmpty()) {
            SPUtils.putString("advertisingId", "", LibGlobals.context)
        }

        try {
            if (LibGlobals.context == null) {
                ActivityManager.getInstance().getApplication()
            }
            val appFlyerId = SPUtils.getString("appsFlyerID", "", LibGlobals.context)
            if (appFlyerId.isNotNullOrEmpty()) {
                params["appsFlyerId"] = appFlyerId
            }
        } catch (e: Exception) {
            try {
                LogUtil.d("GetAppFlyerID Error", HttpApi.checkBindV2Url + " " + e.message)
            } catch (e: Exception) {
                LogUtil.d("GetAppFlyerID Error", HttpApi.checkBindV2Url + " " + e.message)
            }
        }

        return requestApi(HttpApi.checkBindV2Url, params, LoginByPhoneRsp::class.java)
    }

    /**
     * Asks for several constants in one call: the key value is the comma-joined list
     * "facebook_client_id,google_client_id", and the values come back in a ConstantRsp.
     */
    fun fetchConstants(): Single<ConstantRsp> {
        val params = createBaseParams()
        val constKey = StringBuilder()
            .append("facebook_client_id")
            .append(",")
            .append("google_client_id").toString()
        params["key"] = constKey
        return requestApi(HttpApi.constantListUrl, params, ConstantRsp::class.java)
    }
}
