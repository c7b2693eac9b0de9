/*
 * Exposes password, login-code and account-security requests as RxJava Single sources, each
 * forwarding its arguments unchanged to one business object. Nothing is subscribed or cached here,
 * so each request is left to the caller to run. The forgot-password steps pair sendForgetPwdOtp
 * with verifyForgetPwdOtp.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.bgresponse.ForgetPwdOtpRsp
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp
import com.tortador.sdklib.net.bgresponse.VerifySmsCodeRsp
import com.tortador.sdklib.net.businese.CustomBussiness
import com.tortador.sdklib.net.businese.SecurityBussiness
import com.tortador.sdklib.net.businese.SmsCodeBussiness
import com.tortador.sdklib.net.businese.UserAuthBusiness

import io.reactivex.rxjava3.core.Single

class SecurityRepository {

    /**
     * Forgot-password flow: request an OTP for a mobile number here, then confirm it with
     * verifyForgetPwdOtp using the code and the login name.
     */
    fun sendForgetPwdOtp(mobileNo: String): Single<ForgetPwdOtpRsp> {
        return SecurityBussiness.requestForgetPwdOtp(mobileNo)
    }
    /**
     * Parameter order differs between methods: type comes first here but last in checkOldPassword,
     * so positional callers must follow each signature.
     */
    fun  modifyPassword( type: Int,   oldpassword: String, newpassword: String, smsCode:String): Single<ModifyPwdRsp> {
        return SecurityBussiness.modifyPassword(type,oldpassword, newpassword, smsCode)
    }

    /**
     * Returns the Boolean result of checkCurrentLoginName for the given type, not a response
     * object.
     */
    fun  sendModifyPwdOtp(type: Int,): Single<Boolean> {
        return SecurityBussiness.checkCurrentLoginName( type)
    }

    fun  checkOldPassword( oldpassword: String,type:Int): Single<Boolean> {
        return SecurityBussiness.checkPassword(oldpassword,type)
    }



    /**
     * sendLoginCode and sendPhoneCode both yield SendCodeByLoginRsp; only sendPhoneCode takes an
     * explicit phone number, and it goes through SmsCodeBussiness.
     */
    fun sendLoginCode( use: Int): Single<SendCodeByLoginRsp> {

        return CustomBussiness.sendLoginCode(use)
    }
    fun sendPhoneCode( use: Int,phone:String): Single<SendCodeByLoginRsp> {

        return SmsCodeBussiness.sendCodeByLogin(use,phone)
    }
    /**
     * customerName defaults to an empty string, which is forwarded as is.
     */
    fun verifyCaptcha(captcha:String, type:Int,customerName: String=""):Single<Boolean>{
        return UserAuthBusiness.checkSmsCode(captcha, type,customerName)
    }


    /**
     * All four fields default to empty strings and are always forwarded together, so callers pass
     * named arguments for just the fields they set.
     */
    fun updateSecurityCredentials(pwd: String = "",
                                  withdrawPwd: String="",
                                  phone: String="",
                                  email: String = "",
                                  ):Single<Boolean>{
        return UserAuthBusiness.updateAccountInfo(pwd, withdrawPwd, phone, email)
    }


    /**
     * 验证 信息验证码
     */
    fun verifyForgetPwdOtp(otpCode: String, loginName: String): Single<Boolean> {
        return SmsCodeBussiness.verifyDefaultCaptcha(otpCode, loginName)
    }


    /**
     * Both verify calls need the messageId together with the code; the WithMobile variant also
     * forwards the mobile number.
     */
    fun verifySmsCode(messageId: String, smsCode: String, use: Int): Single<VerifySmsCodeRsp> {
        return CustomBussiness.verifySmsCode(messageId,smsCode,use)
    }

    fun verifySmsCodeWithMobile(messageId: String, smsCode: String, use: Int,mobile:String): Single<VerifySmsCodeRsp> {
        return CustomBussiness.verifySmsCodeWithMobile(messageId,smsCode,use,mobile)
    }

    /**
     * Unlike verifySmsCode, this takes no messageId and yields a plain Boolean.
     */
    fun validateOtpCode(captcha: String, type: Int): Single<Boolean> {

        return SecurityBussiness.verifySmsCode(captcha, type)
    }


}
