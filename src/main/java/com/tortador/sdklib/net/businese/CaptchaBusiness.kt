/*
 * Builds the captcha calls to the server. Each method takes the map from createBaseParams, adds
 * its own fields, and passes the map, an HttpApi endpoint and a response class to requestApi,
 * which gives back a Single. There are two endpoint pairs: the plain captcha (generate and
 * validate) and the blockPuzzle slider (generate and check).
 */
package com.tortador.sdklib.net.businese

import com.tortador.sdklib.net.HttpApi
import com.tortador.sdklib.net.bgresponse.CaptchaCheckItRsp
import com.tortador.sdklib.net.bgresponse.CaptchaDataResp
import com.tortador.sdklib.net.bgresponse.CaptchaGetItRsp
import com.tortador.sdklib.net.bgresponse.ValidateCaptchaResp

import io.reactivex.rxjava3.core.Single

import org.hl.libary.utils.AESUtil
import org.hl.libary.utils.DateTimeUtil

class CaptchaBusiness : BaseBusiness() {


    /**
     * Posts the entered captcha text with its captchaId to the validate endpoint.
     */
    fun validateCaptcha(captcha: String, captchaId: String): Single<ValidateCaptchaResp> {
        return requestApi(HttpApi.validateCaptchaUrl, createBaseParams().apply {
            this["captcha"] = captcha
            this["captchaId"] = captchaId

        }, ValidateCaptchaResp::class.java)
    }

    /**
     * Sends the puzzle point, AES-encrypted with [key], together with the token.
     */
    fun checkCaptchaPoint(
        pointStr: String, token: String, key: String
    ): Single<CaptchaCheckItRsp> {
        return requestApi(HttpApi.validateHCaptchaUrl, createBaseParams().apply {
            this["captchaType"] = "blockPuzzle"
            // The point is AES-encrypted with the caller's key, so the raw pointStr is never put
            // in the map.
            this["pointJson"] = AESUtil.encode(pointStr, key)
            this["hToken"] = token

        }, CaptchaCheckItRsp::class.java)
    }

    fun getCaptchaData(): Single<CaptchaDataResp> {
        // Sends only the base params.
        return requestApi(HttpApi.generateCaptchaUrl, createBaseParams(), CaptchaDataResp::class.java)
    }


    fun getCaptchaPuzzle(): Single<CaptchaGetItRsp> {
        return requestApi(HttpApi.generateHCaptchaUrl, createBaseParams().apply {
            this["captchaType"] = "blockPuzzle"
            // The timestamp is taken when the call is made, in milliseconds.
            this["ts"] = DateTimeUtil.getCurrentDateTimeMills()
            // This fixed client id literal goes with every puzzle request.
            this["clientUid"] = "slider-7d992468-24f6-448c-8aa7-29af3b1bc42f"
        }, CaptchaGetItRsp::class.java)
    }

}
