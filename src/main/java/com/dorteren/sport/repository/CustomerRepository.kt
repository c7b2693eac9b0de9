/*
 * Gives callers one object for account, login, registration, verification, profile and captcha
 * requests. Each method makes exactly one call on CustomBussiness, UserAuthBusiness,
 * OthersBussiness, SmsCodeBussiness, SecurityBussiness or a newly built CaptchaBusiness, and
 * returns the RxJava Single it gets back. Arguments are passed on unchanged, apart from the
 * reordering and the added constant in sendCodeByPhone. The class keeps no state, so its methods
 * share nothing and need no particular call order. Nothing here subscribes, maps or catches
 * errors, so values and failures reach the subscriber exactly as the business layer emits them.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.bgresponse.AvatarRequestRsp
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import com.tortador.sdklib.net.bgresponse.BzjStatusRsponse
import com.tortador.sdklib.net.bgresponse.CaptchaCheckItRsp
import com.tortador.sdklib.net.bgresponse.CaptchaDataResp
import com.tortador.sdklib.net.bgresponse.CaptchaGetItRsp
import com.tortador.sdklib.net.bgresponse.CheckLoginNameRsp
import com.tortador.sdklib.net.bgresponse.CompleteRegisterParam
import com.tortador.sdklib.net.bgresponse.CoolDownPeriodRsp
import com.tortador.sdklib.net.bgresponse.GetLoginSwitchRsp
import com.tortador.sdklib.net.bgresponse.LoginByPhoneRsp
import com.tortador.sdklib.net.bgresponse.MaintenanceStatus
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp
import com.tortador.sdklib.net.bgresponse.UpdateEmailBindRsp
import com.tortador.sdklib.net.bgresponse.UpdatePhoneBindRsp
import com.tortador.sdklib.net.bgresponse.UpdateUserInfoModel
import com.tortador.sdklib.net.bgresponse.UserAddressRsponse
import com.tortador.sdklib.net.bgresponse.UserInfoModel
import com.tortador.sdklib.net.bgresponse.ValidateCaptchaResp
import com.tortador.sdklib.net.bgresponse.ValidateCustomerRsp
import com.tortador.sdklib.net.bgresponse.VerifySmsCodeRsp
import com.tortador.sdklib.net.businese.CaptchaBusiness
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.net.businese.OthersBussiness
import com.tortador.sdklib.net.businese.SecurityBussiness
import com.tortador.sdklib.net.businese.SmsCodeBussiness
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.net.response.BindThirdAccountInfoRsp
import com.tortador.sdklib.net.response.FastJoinRsp
import com.tortador.sdklib.net.response.GetUserInfoByLoginNameRsp
import com.tortador.sdklib.net.response.LogOutRsp
import com.tortador.sdklib.net.response.ModifyUserInfoModel
import com.tortador.sdklib.net.response.QuerySubMsgListRsp
import com.tortador.sdklib.net.response.SendCodeByPhoneRsp
import com.tortador.sdklib.net.response.SubscribeNotificationCategoryItem

import io.reactivex.rxjava3.core.Single

/**
 * Has no fields and no constructor parameters, so every instance behaves the same and one can be
 * shared or recreated freely.
 */
class CustomerRepository {

    fun getCoolDownPeriod(): Single<CoolDownPeriodRsp> {
        return CustomBussiness.getCoolDownPeriod()
    }

    /**
     * Goes through UserAuthBusiness, not CustomBussiness like most methods here.
     */
    fun verifyCaptchaTicket(captchaId: String, mobileNo: String, ticket: String): Single<Boolean> {
        // The Boolean from sendRegisterSmsCode is returned as it arrives; this method adds no
        // check of its own on the ticket or the mobile number.
        return UserAuthBusiness.sendRegisterSmsCode(captchaId, mobileNo, ticket)
    }


    fun logOut(): Single<LogOutRsp> {
        return CustomBussiness.logOut()
    }


    fun getMaintenanceStatus(): Single<MaintenanceStatus> {
        // This is the only call into OthersBussiness.
        return OthersBussiness.getMaintenanceStatus()
    }

    fun checkLoginName(loginName: String): Single<CheckLoginNameRsp> {
        return CustomBussiness.checkLoginNameAvailable(loginName)
    }

    fun queryPendingDepositNum(): Single<Int> {
        return CustomBussiness.getMessageCount()
    }

    fun activeBzj(): Single<Boolean> {
        return CustomBussiness.isAccountRestricted()
    }


    fun queryNotificationCategories(): Single<Array<QuerySubMsgListRsp>> {
        return CustomBussiness.getSubMsgList()
    }

    fun countUnread(): Single<Int> {
        return CustomBussiness.queryUserLoginStatus()
    }

    fun getBalanceV2(): Single<BalanceInfoRsp> {
        return CustomBussiness.getBalance()
    }

    /**
     * All four parameters are Strings passed by position, so swapping two of them here or at a
     * call site still compiles. Keep the order email, smsCode, messageId, validateId in line with
     * updateEmailBind.
     */
    fun updateEmailBind(email: String, smsCode: String, messageId: String, validateId: String): Single<UpdateEmailBindRsp> {
        return CustomBussiness.updateEmailBind(email, smsCode, messageId, validateId)
    }

    fun updatePhoneBind(smsCode: String, messageId: String, validateId: String): Single<UpdatePhoneBindRsp> {
        // Takes the same smsCode, messageId and validateId trio as updateEmailBind, in the same
        // order, but no contact value.
        return CustomBussiness.updatePhoneBind(smsCode, messageId, validateId)
    }

    fun recordBehavior(event: Int): Single<Boolean> {
        return CustomBussiness.reportEvent(event)
    }

    fun subscribeNotificationCategory(categories: List<SubscribeNotificationCategoryItem>): Single<Boolean> {
        // The list is handed over as is; an empty list is forwarded too, with no local check.
        return CustomBussiness.updateNotificationSubscribe(categories)
    }


    fun updateCustomerGender(gender: String): Single<Boolean> {
        return CustomBussiness.updateGender(gender)
    }

    fun getUserInfoByLoginName(): Single<GetUserInfoByLoginNameRsp> {
        return CustomBussiness.getUserInfoFull()
    }

    /**
     * Same response type as getUserInfoByLoginName, but it calls getUserInfoWithStatus instead of
     * getUserInfoFull.
     */
    fun getCurrentUserLoginName(): Single<GetUserInfoByLoginNameRsp> {
        return CustomBussiness.getUserInfoWithStatus()
    }

    fun preLoadInfo(userInfoModel: UserInfoModel): Single<Boolean> {
        return CustomBussiness.updateBasicInfo(userInfoModel)
    }

    fun rewardBzj(): Single<Boolean> {
        return CustomBussiness.checkFlagStatus()
    }

    fun queryBzjStatus(): Single<BzjStatusRsponse> {
        return CustomBussiness.getBzjStatus()
    }

    fun queryAvatarRequest(): Single<AvatarRequestRsp> {
        return CustomBussiness.getAvatar()
    }


    fun getCaptcha(): Single<CaptchaGetItRsp> {
        // A new CaptchaBusiness is built on every call, as in validateCaptcha, getCaptchaData and
        // checkCaptchaPoint. Instance fields set during one call are therefore not seen by the
        // next one.
        return CaptchaBusiness().getCaptchaPuzzle()
    }

    fun improveUserProfile(modifyUserInfo: UpdateUserInfoModel): Single<Boolean> {
        return CustomBussiness.updateUserInfo(modifyUserInfo)
    }

    fun updateCustomerBirthday(date: String): Single<Boolean> {
        return CustomBussiness.updateBirthday(date)
    }

    fun modifyUserInfo(modifyUserInfoModel: ModifyUserInfoModel): Single<String> {

        return CustomBussiness.updateAvatar(modifyUserInfoModel)
    }

    fun modifyPwd(pwd: String,smsCode : String,type:Int,customerName: String): Single<ModifyPwdRsp> {
        // customerName is passed by name, so it binds to that parameter of
        // UserAuthBusiness.modifyPwd wherever it sits in that signature. pwd, smsCode and type are
        // passed by position.
        return UserAuthBusiness.modifyPwd(pwd,smsCode,type, customerName = customerName)
    }

    fun uploadImgFile(imgdata: String): Single<String> {
        return CustomBussiness.queryWithParams(imgdata)
    }

    fun registSendSmsCode(mobileNo: String, loginName: String, ticket: String): Single<Boolean> {
        return CustomBussiness.verifyPhoneTicket(mobileNo, loginName, ticket)
    }

    fun register(userInfo: CompleteRegisterParam): Single<LoginByPhoneRsp> {
        return CustomBussiness.completeRegister(userInfo)
    }

    fun registerWithDetails(
        pwd:String,
        mobileNo:String = "",
        loginName:String = "",
        smsCode:String = "",
        googleToken:String = "",
        faceBookToken:String= "",
        captchaId: String = "",
        ticket: String = "",
        nickName: String = "",
    ): Single<LoginByPhoneRsp> {
        // Only pwd is required. For example, a call that names just pwd and googleToken sends
        // registerV2 seven empty strings for the other parameters, in the declared order.
        return UserAuthBusiness.registerV2(pwd, mobileNo, loginName, smsCode, googleToken, faceBookToken, captchaId, ticket, nickName)
    }
    /**
     * Same model as modifyUserInfo, with an explicit url added, and routed to updateAvatarUrl
     * instead of updateAvatar.
     */
    fun modifyUserAvatar(modifyUserInfoModel: ModifyUserInfoModel, url: String): Single<String> {

        return CustomBussiness.updateAvatarUrl(modifyUserInfoModel, url)
    }

    fun removeUserAvatar(avatar: String): Single<String> {
        return CustomBussiness.updateHeadShot(avatar)
    }

    fun queryUserAddress(): Single<UserAddressRsponse> {
        return CustomBussiness.getUserAddress()
    }

    fun getLoginSwitch(): Single<GetLoginSwitchRsp> {
        return CustomBussiness.getRegisterSwitch()
    }

    fun loginByPhoneAndName(
        mobileNo: String, smsCode: String, loginType: String,
        loginName : String,password : String,ticket : String
    ): Single<LoginByPhoneRsp> {
        // All six parameters are required Strings with no defaults and are passed by position. A
        // call site must give every one of them in the order mobileNo, smsCode, loginType,
        // loginName, password, ticket.
        return CustomBussiness.loginByPhone(mobileNo, smsCode, loginType, loginName,
        password, ticket
        )
    }

    /**
     * pwd may be null here and is passed on as null. loginByPwd takes the same route with a
     * non-null password.
     */
    fun loginByPwdOrNull(loginName : String, pwd : String?): Single<LoginByPhoneRsp> {
        return CustomBussiness.loginByPassword(loginName,pwd)
    }

    fun loginByPwd(loginName : String, loginPwd : String): Single<LoginByPhoneRsp> {
        return CustomBussiness.loginByPassword(loginName, loginPwd)
    }

    fun loginWithSmsCode(mobileNo : String, smsCode : String): Single<Boolean> {
        return UserAuthBusiness.validateRegisterSmsCode(mobileNo,smsCode)
    }

    fun loginWithChannel(
        loginName : String = "",
        pwd : String = "",
        mobileNo : String = "",
        smsCode : String = "",
        captcha : String = "",
        channel : String = "",
        captchaId : String = "",
        ticket : String = ""
    ): Single<LoginByPhoneRsp> {
        // There are eight String parameters that no type tells apart, so positional calls must
        // match this order exactly. For example, loginWithChannel(loginName = "a", pwd = "b")
        // forwards the two given values followed by six empty strings.
        return UserAuthBusiness.visitorRegisterAndLogin(loginName,pwd,mobileNo,smsCode,captcha,channel,captchaId,ticket)
    }
    /**
     * Same parameters, defaults and order as loginWithChannel, but sent to loginOrRegister.
     */
    fun   loginWithTicket(
        loginName : String = "",
        pwd : String = "",
        mobileNo : String = "",
        smsCode : String = "",
        captcha : String = "",
        channel : String = "",
        captchaId : String = "",
        ticket : String = ""
    ): Single<LoginByPhoneRsp>  {
        return UserAuthBusiness.loginOrRegister(loginName,pwd,mobileNo,smsCode,captcha,channel,captchaId,ticket)
    }

    fun fastJoin(
        mobileNo: String,
        loginName: String,
        pwd: String,
        smsCode: String
    ): Single<FastJoinRsp> {
        // The order here is mobileNo, loginName, pwd, smsCode, unlike registerWithDetails, which
        // takes pwd first. Positional callers that copy one signature into the other would shift
        // every value.
        return CustomBussiness.fastJoin( mobileNo,
            loginName,
            pwd,
            smsCode)
    }

    fun loginByPhone(messageId: String, smsCode: String): Single<LoginByPhoneRsp> {
        return CustomBussiness.loginByMessageId(messageId, smsCode)
    }

    fun sendCodeByPhone(mobileNo: String, use: Int): Single<SendCodeByPhoneRsp> {
        // The arguments are reordered on the way through: use goes first, then the fixed 1, then
        // mobileNo.
        return SmsCodeBussiness.sendCodeByPhone(use, 1, mobileNo)
    }

    fun sendCodeByLoginName(use: Int): Single<SendCodeByLoginRsp> {
        return CustomBussiness.sendLoginCode(use)
    }

    fun updateOddType(oddType: String): Single<Boolean> {
        return CustomBussiness.updateOddsType(oddType)
    }

    fun loginByExternalToken(
        type: Int, unionId: String,externalToken: String = "", captchaId: String = "",ticket: String = "",
        accountName : String
    ): Single<LoginByPhoneRsp> {
        // The defaulted parameters sit before accountName, which has no default. To skip any of
        // externalToken, captchaId or ticket, a caller must pass accountName by name.
        return UserAuthBusiness.checkBindV2(type,unionId,externalToken,captchaId,ticket,accountName)
    }

    fun bindThirdAccount(thirdId: String, thirdName: String, type: Int): Single<BindThirdAccountInfoRsp> {
        return CustomBussiness.bindThirdAccount(thirdId, thirdName, type)
    }


    fun validateUserIdCardInfo(idType: String, noType: String): Single<ValidateCustomerRsp> {
        return CustomBussiness.validateCustomerById(idType, noType)
    }
    fun verifyMobileNo(mobileNo: String): Single<Boolean> {
        return UserAuthBusiness.sendAltSmsCode(mobileNo)
    }

    fun updateUserAuth(
        pwd: String = "",withdrawPwd: String = "",phone : String = "",email : String = ""
    ): Single<Boolean>{
        // Every field defaults to an empty string. For example, updateUserAuth(email = x) forwards
        // three empty strings followed by the email value.
        return UserAuthBusiness.updateAccountInfo(pwd,withdrawPwd,phone,email)
    }

    fun checkPhoneOrEmail(mobileNo: String): Single<Boolean> {
        // The Boolean from checkMobileNoExists is returned unchanged; only a mobile number is
        // passed, whatever the method name suggests.
        return CustomBussiness.checkMobileNoExists(mobileNo)
    }


    fun verifyMobileTicket(mobileNo: String,ticket: String): Single<Boolean> {
        // Unlike verifyCaptchaTicket, which also passes a captchaId, this call carries only the
        // mobile number and the ticket.
        return UserAuthBusiness.sendLoginSmsCode(mobileNo, ticket)
    }

    fun validateCaptcha(captcha: String,captchaId: String): Single<ValidateCaptchaResp> {
        return CaptchaBusiness().validateCaptcha(captcha, captchaId)
    }

    fun oldPwdValid(oldPwd: String,type:Int): Single<Boolean>{
        // This is the only call routed through SecurityBussiness; type is forwarded untouched next
        // to the old password.
        return SecurityBussiness.checkPassword(oldPwd, type)
    }
    fun modifyUserInfoAuth(modifyUserInfo: UpdateUserInfoModel): Single<Boolean>{
        // Takes the same UpdateUserInfoModel as improveUserProfile, but goes to
        // UserAuthBusiness.updateUserInfo instead of CustomBussiness.updateUserInfo.
        return UserAuthBusiness.updateUserInfo(modifyUserInfo)
    }
   fun getCaptchaData(): Single<CaptchaDataResp>{
        return CaptchaBusiness().getCaptchaData()
    }

    fun verifySmsCode(messageId: String, smsCode: String, use: Int): Single<VerifySmsCodeRsp> {
        // Here use is passed last, whereas sendCodeByPhone hands it to the business layer as the
        // first argument.
        return CustomBussiness.verifySmsCode(messageId, smsCode, use)
    }

    fun validateEmailAndPhone(phone: String, email: String): Single<ValidateCustomerRsp> {
        return CustomBussiness.validateCustomerByContact(phone, email)
    }

    fun faceRecognition(base64FaceImg: String, branchCode: String): Single<Boolean> {
        // The face image arrives already encoded as one String; nothing here checks its length or
        // format before forwarding it.
        return CustomBussiness.verifyFaceImage(base64FaceImg, branchCode)
    }

    fun verifyBlockPhoneNumber(mobileNo: String): Single<Boolean> {
        return CustomBussiness.checkPhoneNoBound(mobileNo)
    }

    fun checkCaptchaPoint(
        pointStr: String,
        token: String,
        key: String
    ): Single<CaptchaCheckItRsp> {
        // pointStr, token and key are all Strings passed by position, so their order must stay in
        // line with CaptchaBusiness.checkCaptchaPoint.
        return CaptchaBusiness().checkCaptchaPoint(pointStr, token, key)
    }


}
