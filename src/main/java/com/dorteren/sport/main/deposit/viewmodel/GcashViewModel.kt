/*
 * Holds one LiveData per GcashRepository request: Gcash and PayMaya card lists, card creation and
 * deletion, verification codes, OTP and password checks. Each trigger method first posts
 * ResponseData.loading() to its own LiveData, then subscribes to the matching repository call and
 * posts either ResponseData.success with the result or the error converted by toResponseData.
 * Every subscription is handed to the inherited disposables via disposedBy. Screens observe a
 * holder through its getter and then call the trigger; the requests share no state with each
 * other.
 */
package com.dorteren.sport.main.deposit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorteren.sport.base.BaseViewModel
import com.dorteren.sport.repository.GcashRepository
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.utils.LogHelper
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.response.CreateBankCard
import org.hl.libary.utils.ext.applyOn
import org.hl.libary.utils.ext.disposedBy

class GcashViewModel(private val repository: GcashRepository) : BaseViewModel() {

    /**
     * Load user Gcash card list
     */
    private val myGcashList = MutableLiveData<ResponseData<BankCardListRsp>>()
    fun loadMyGcashList() {
        // postValue delivers on the main thread later, so if the result arrives quickly it can
        // replace this loading value and observers may see only the final state.
        myGcashList.postValue(ResponseData.loading())
        repository.getMyGcashList()
            .applyOn()
            .subscribe(
                {
                    myGcashList.postValue(ResponseData.success(it))
                },
                {
                    // Failures are not thrown; the Throwable becomes a ResponseData, so observers
                    // get errors through the same LiveData as results.
                    myGcashList.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }

    /**
     * Returns the mutable holder itself, so any caller holding it can also post values into it.
     */
    fun getMyGcashList(): MutableLiveData<ResponseData<BankCardListRsp>> = myGcashList

    /**
     * load the paymaya card list
     */
    private val payMayaList = MutableLiveData<ResponseData<BankCardListRsp>>()
    /**
     * Same loading, success, error sequence as loadMyGcashList, kept in a separate LiveData so
     * both lists can load at the same time.
     */
    fun loadPayMaya() {
        payMayaList.postValue(ResponseData.loading())
        repository.getPayMaya()
            .applyOn()
            .subscribe(
                {
                    payMayaList.postValue(ResponseData.success(it))
                },
                {
                    payMayaList.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }

    fun getPayMayaList(): MutableLiveData<ResponseData<BankCardListRsp>> = payMayaList


    private val createGcashResult = MutableLiveData<ResponseData<Boolean>>()
    fun getCreateGcashResult(): MutableLiveData<ResponseData<Boolean>> = createGcashResult

    fun createGcash(bankcard: CreateBankCard) {
        createGcashResult.postValue(ResponseData.loading())
        // The repository method is createGash as named; its Boolean reply is posted unchanged.
        repository.createGash(bankcard)
            .applyOn()
            .subscribe(
                {
                    createGcashResult.postValue(ResponseData.success(it))
                }, {
                    createGcashResult.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }

    /**
     * Unlike the other holders this one is public as well as returned by getLoginByPhoneResult;
     * both refer to the same object.
     */
    val loginResult = MutableLiveData<ResponseData<Boolean>>()
    fun getLoginByPhoneResult(): MutableLiveData<ResponseData<Boolean>> = loginResult

    fun loginByPhone(mobileNo: String) {
        loginResult.postValue(ResponseData.loading())
        // Sends a verification code to mobileNo, passing the fixed value 6 as the second argument;
        // the reply is logged before being posted.
        repository.sendVerificationCode(mobileNo, 6)
            .applyOn()
            .subscribe(
                {
                    LogHelper.logDebug("Response $it")
                    loginResult.postValue(ResponseData.success(it))
                },
                {
                    loginResult.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }

    private val otpResult = MutableLiveData<ResponseData<Boolean>>()
    fun getOtpResult(): MutableLiveData<ResponseData<Boolean>> = otpResult

    fun checkOtp(captcha: String, customerId: String, customerName: String) {
        otpResult.postValue(ResponseData.loading())
        // Arguments go to checkOTPv2 in the order captcha, customerId, customerName.
        repository.checkOTPv2(captcha, customerId, customerName)
            .applyOn()
            .subscribe(
                {
                    otpResult.postValue(ResponseData.success(it))
                },
                {
                    otpResult.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }

    private val smsCodeResult = MutableLiveData<ResponseData<Boolean>>()
    fun getSmsCodeResult(): MutableLiveData<ResponseData<Boolean>> = smsCodeResult
    fun verifySmsCode(captcha: String) {
        smsCodeResult.postValue(ResponseData.loading())
        // Uses the same fixed second argument 6 as the code request in loginByPhone.
        repository.verifySmsCode(captcha, 6)
            .applyOn()
            .subscribe(
                {
                    LogHelper.logDebug("Response $it")
                    smsCodeResult.postValue(ResponseData.success(it))
                },
                {
                    smsCodeResult.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }

    private val verifyPwdResult = MutableLiveData<ResponseData<Boolean>>()
    fun getVerifyPwdResult(): MutableLiveData<ResponseData<Boolean>> = verifyPwdResult
    fun verifyEpwd(oldPwd: String) {
        verifyPwdResult.postValue(ResponseData.loading())
        // oldPwd is checked with the fixed value 3 as the second argument.
        repository.verifyEpwd(oldPwd, 3)
            .applyOn()
            .subscribe(
                {
                    LogHelper.logDebug("Response $it")
                    verifyPwdResult.postValue(ResponseData.success(it))
                },
                {
                    verifyPwdResult.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }

    private val createPayMayResult = MutableLiveData<ResponseData<Boolean>>()
    fun getCreatePayMayResult(): MutableLiveData<ResponseData<Boolean>> = createPayMayResult
    fun createPayMay(bankcard: CreateBankCard) {
        createPayMayResult.postValue(ResponseData.loading())
        repository.createPayMay(bankcard)
            .applyOn()
            .subscribe(
                {
                    createPayMayResult.postValue(ResponseData.success(it))
                },
                {
                    createPayMayResult.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }

    private val deleteResult = MutableLiveData<ResponseData<Int>>()
    fun getDeleteResult(): MutableLiveData<ResponseData<Int>> = deleteResult
    /**
     * The Int from delGcashCard is posted as is; no list is reloaded here, so the lists change
     * only when a load method runs again.
     */
    fun deleteGcashCard(bankAccountId: String) {
        deleteResult.postValue(ResponseData.loading())
        repository.delGcashCard(bankAccountId)
            .applyOn()
            .subscribe(
                {
                    deleteResult.postValue(ResponseData.success(it))
                }, {
                    deleteResult.postValue(it.toResponseData())
                }
            ).disposedBy(disposables)
    }
}
