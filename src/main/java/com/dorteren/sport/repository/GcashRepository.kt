/*
 * Forwards e-wallet card listing and creation, captcha and SMS code checks, and password checks to
 * four SDK business objects, returning each RxJava Single unchanged. The class holds no state.
 * verifySmsCode is the one method that adds a value of its own, the current
 * CustomManager.loginName.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BankCardListRsp
import com.tortador.sdklib.net.businese.GcashCardBussiness
import com.tortador.sdklib.net.businese.SecurityBussiness
import com.tortador.sdklib.net.businese.SmsCodeBussiness
import com.tortador.sdklib.net.businese.UserAuthBusiness
import com.tortador.sdklib.net.response.CreateBankCard

import io.reactivex.rxjava3.core.Single

class GcashRepository {
    fun getPayMaya(): Single<BankCardListRsp> = GcashCardBussiness.getPayMayaCards()

    fun getMyGcashList(): Single<BankCardListRsp> = GcashCardBussiness.getGcashCards()

    fun checkOTPv2(
        captcha: String,
        customerId: String,
        customerName: String
    ): Single<Boolean> =
        UserAuthBusiness.checkCaptchaCustomer(captcha, customerId, customerName)

    /**
     * SmsCodeBussiness.sendCodeToMobile takes use first and mobileNo second, so the arguments are
     * reversed from this method's own order.
     */
    fun sendVerificationCode(mobileNo: String, use: Int): Single<Boolean> =
        SmsCodeBussiness.sendCodeToMobile(use, mobileNo)

    fun verifySmsCode(smsCode: String, use: Int): Single<Boolean> {
        // loginName is read when this method runs, so the code is checked against whoever is
        // logged in at that moment, not against a user passed by the caller.
        return SmsCodeBussiness.verifyCaptcha(smsCode, CustomManager.loginName, use)
    }

    fun verifyEpwd(password: String, use: Int): Single<Boolean> {
        return SecurityBussiness.checkPassword(password, use)
    }

    fun createGash(bankcard: CreateBankCard): Single<Boolean> =
        GcashCardBussiness.addGcashCard(bankcard)

    fun createPayMay(bankcard: CreateBankCard): Single<Boolean> =
        GcashCardBussiness.addPayMayaCard(bankcard)

    /**
     * Yields the Int from getCardState for the given account id, unlike the create methods, which
     * yield Boolean.
     */
    fun delGcashCard(bankAccountId: String): Single<Int> =
        GcashCardBussiness.getCardState(bankAccountId)
}
