/*
 * Exposes account-security requests to the UI through LiveData: password changes, OTP and SMS code
 * sending and checking, and credential updates. Each public method first posts a loading state,
 * then calls one SecurityRepository method. It then posts either the success value or the error
 * converted by toResponseData into its result field. Every subscription is added to the inherited
 * disposables. Several methods share a result field, so observers of that field see whichever call
 * finished last and cannot tell which method produced it.
 */
package com.dorteren.sport.main.deposit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.repository.SecurityRepository
import com.dorteren.sport.utils.LogHelper
import com.tortador.sdklib.net.bgresponse.ForgetPwdOtpRsp
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp
import com.tortador.sdklib.net.bgresponse.VerifySmsCodeRsp
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

/**
 * The only state held is the result fields below, and every request goes through the supplied
 * repository.
 */
class SecurityViewModel(private val repository: SecurityRepository) : BaseViewModel() {

    /**
     * Each field moves from loading to success or error for one request. postValue lets it be set
     * from any thread, but if values are posted faster than the main thread delivers them,
     * observers receive only the latest.
     */
    val oldPwdResult = MutableLiveData<ResponseData<Boolean>>()
    val modifyPwdResult = MutableLiveData<ResponseData<ModifyPwdRsp>>()
    val modifyPwdSendResult = MutableLiveData<ResponseData<Boolean>>()
    /**
     * Written by both sendCodeByLogin and sendCodeByPhone.
     */
    val sendCodeResult = MutableLiveData<ResponseData<SendCodeByLoginRsp>>()
    /**
     * Written by checkOtp, validateOtpCode and validForgetPwd. If two of these are in flight, the
     * one that finishes last decides what observers see.
     */
    val otpResult = MutableLiveData<ResponseData<Boolean>>()
    val updateAuthResult = MutableLiveData<ResponseData<Boolean>>()
    val forgetPwdOtpResult = MutableLiveData<ResponseData<ForgetPwdOtpRsp>>()
    /**
     * Shared by verifySmsCode and verifySmsCodeWithMobile.
     */
    val verifySmsResult = MutableLiveData<ResponseData<VerifySmsCodeRsp>>()

    /**
     * The argument order changes here: type moves to the first position in the repository call,
     * while the passwords and smsCode keep their relative order.
     */
    fun modifyPwd(oldpassword: String, newpassword: String, smsCode: String, type: Int) {
        // Loading is posted before the request is built, so observers get a progress state even
        // when the request fails at once.
        modifyPwdResult.postValue(ResponseData.loading())
        repository.modifyPassword(type, oldpassword, newpassword, smsCode).applyOn()
            .subscribe({
                modifyPwdResult.postValue(ResponseData.success(it))
            }, {
                // Failures are not rethrown; toResponseData turns the Throwable into the same
                // ResponseData type, so observers handle success and error on one field.
                modifyPwdResult.postValue(it.toResponseData())
            }).disposedBy(disposables)
    }

    fun modifyPwdSend(type: Int) {
        modifyPwdSendResult.postValue(ResponseData.loading())
        repository.sendModifyPwdOtp(type).applyOn().subscribe({
            LogHelper.logDebug("Response $it")
            modifyPwdSendResult.postValue(ResponseData.success(it))
        }, {
            modifyPwdSendResult.postValue(it.toResponseData())
        }).disposedBy(disposables)
    }

    /**
     * Arguments reach checkOldPassword in the order received, unlike modifyPwd.
     */
    fun checkOldPwd(oldpassword: String, type: Int) {
        oldPwdResult.postValue(ResponseData.loading())
        repository.checkOldPassword(oldpassword, type).applyOn()
            .subscribe({
                oldPwdResult.postValue(ResponseData.success(it))
            }, {
                oldPwdResult.postValue(it.toResponseData())
            }).disposedBy(disposables)

    }

    fun sendCodeByLogin(type: Int) {
        sendCodeResult.postValue(ResponseData.loading())
        repository.sendLoginCode(type).applyOn().subscribe({
            LogHelper.logDebug("Response $it")
            sendCodeResult.postValue(ResponseData.success(it))
        }, {
            sendCodeResult.postValue(it.toResponseData())
        }).disposedBy(disposables)
    }

    fun sendCodeByPhone(event: Int, phone: String) {
        sendCodeResult.postValue(ResponseData.loading())
        repository.sendPhoneCode(event, phone).applyOn().subscribe({
            LogHelper.logDebug("Response $it")
            sendCodeResult.postValue(ResponseData.success(it))
        }, {
            sendCodeResult.postValue(it.toResponseData())
        }).disposedBy(disposables)
    }

    /**
     * customerName has a default and is forwarded unchanged, so callers that omit it still call
     * verifyCaptcha with three arguments.
     */
    fun checkOtp(captcha: String, reset: Int, customerName: String = "") {
        otpResult.postValue(ResponseData.loading())
        repository.verifyCaptcha(captcha, reset, customerName).applyOn().subscribe({
            otpResult.postValue(ResponseData.success(it))
        }, {
            otpResult.postValue(it.toResponseData())
        }).disposedBy(disposables)
    }

    /**
     * Every credential has a default, so callers can name only the ones they pass. All four are
     * forwarded to updateSecurityCredentials in declaration order.
     */
    fun updateUserAuth(
        pwd: String = "",
        withdrawPwd: String = "",
        phone: String = "",
        email: String = ""
    ) {
        updateAuthResult.postValue(ResponseData.loading())
        repository.updateSecurityCredentials(pwd, withdrawPwd, phone, email)
            .applyOn().subscribe({
                LogHelper.logDebug("Response $it")
                updateAuthResult.postValue(ResponseData.success(it))
            }, {
                updateAuthResult.postValue(it.toResponseData())
            }).disposedBy(disposables)
    }

    fun forgetLoginPwd(mobileNo: String) {
        forgetPwdOtpResult.postValue(ResponseData.loading())
        repository.sendForgetPwdOtp(mobileNo)
            .applyOn().subscribe({
                forgetPwdOtpResult.postValue(ResponseData.success(it))
            }, {
            forgetPwdOtpResult.postValue(it.toResponseData())
            }).disposedBy(disposables)
    }

    /**
     * Follows the checkOtp flow but calls validateOtpCode, which takes no customer name.
     */
    fun validateOtpCode(captcha: String, reset: Int){
        otpResult.postValue(ResponseData.loading())
        repository.validateOtpCode(captcha, reset).applyOn()
            .subscribe({
                otpResult.postValue(ResponseData.success(it))
            },{
                otpResult.postValue(it.toResponseData())
            }).disposedBy(disposables)
    }

    fun verifySmsCode(messageId: String, smsCode: String, mode: Int){
        verifySmsResult.postValue(ResponseData.loading())
        repository.verifySmsCode(messageId, smsCode, mode)
            .applyOn().subscribe({
                verifySmsResult.postValue(ResponseData.success(it))
            },{
                verifySmsResult.postValue(it.toResponseData())
            }).disposedBy(disposables)
    }

    /**
     * Adds mobileNo as the last repository argument and is otherwise the same as verifySmsCode.
     */
    fun verifySmsCodeWithMobile(messageId: String, smsCode: String, mode: Int, mobileNo: String){
        verifySmsResult.postValue(ResponseData.loading())
        repository.verifySmsCodeWithMobile(messageId, smsCode, mode, mobileNo)
            .applyOn().subscribe({
                verifySmsResult.postValue(ResponseData.success(it))
            },{
                verifySmsResult.postValue(it.toResponseData())
            }).disposedBy(disposables)
    }

    /**
     * Posts to otpResult rather than forgetPwdOtpResult, which only receives the reply from
     * forgetLoginPwd.
     */
    fun validForgetPwd(otpCode: String, loginName: String){
        otpResult.postValue(ResponseData.loading())
        repository.verifyForgetPwdOtp(otpCode, loginName).applyOn()
            .subscribe({
                otpResult.postValue(ResponseData.success(it))
            },{
                otpResult.postValue(it.toResponseData())
            }).disposedBy(disposables)
    }

}
