/*
 * Builds verification-code requests, both for sending a code to a phone or login name and for
 * checking a code the user typed. Every method starts from createBaseParams and ends in
 * requestApi. Phone numbers go through RSATool.encrypt first. The send methods that take no login
 * name read it from CustomManager. Several methods share a URL and differ only in which keys they
 * add and which response class the reply is parsed into.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.bgresponse.SendCodeByLoginRsp;
import com.tortador.sdklib.net.bgresponse.SendVerificationCodeRsp;
import com.tortador.sdklib.net.response.SendCodeByPhoneRsp;

import io.reactivex.rxjava3.core.Single;

import ivi.net.base.netlibrary.tools.RSATool;

import java.util.Map;

public class SmsCodeBussiness extends BaseBusiness {
    public static Single<Boolean> sendCodeToMobile(int type, String mobileNo) {
        Map<String, Object> params = createBaseParams();
        // type is put as a String here and in sendVerificationCode, which posts to this same URL.
        params.put("type", String.valueOf(type));
        params.put("mobileNo", RSATool.encrypt(mobileNo));
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.sendVerificationCodeUrl, params, Boolean.class);
    }

    /**
     * The caller supplies loginName, so this can check a code for a name other than the logged-in
     * one. The name is put under both loginName and customerName.
     */
    public static Single<Boolean> verifyCaptcha(String captcha, String loginName, int type) {
        Map<String, Object> params = createBaseParams();
        params.put("captcha", captcha);
        params.put("type", type);
        params.put("loginName", loginName);
        params.put("customerName", loginName);
        return requestApi(HttpApi.officeOtpCaptchaUrl, params, Boolean.class);
    }

    /**
     * Uses the same keys as verifyCaptcha, but type is fixed at 0 and the request goes to a
     * different URL, customerOtpCaptchaUrl.
     */
    public static Single<Boolean> verifyDefaultCaptcha(String captcha, String loginName) {
        Map<String, Object> params = createBaseParams();
        params.put("captcha", captcha);
        params.put("type", 0);
        params.put("loginName", loginName);
        params.put("customerName", loginName);
        return requestApi(HttpApi.customerOtpCaptchaUrl, params, Boolean.class);
    }


    public static Single<SendCodeByPhoneRsp> sendCodeByPhone(int use, int sendType, String mobileNo) {
        Map<String, Object> params = createBaseParams();
        params.put("use", use);//验证码使用类型
        params.put("sendType", sendType);//发送方式
        params.put("mobileNo", RSATool.encrypt(mobileNo));
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.sendPhoneCodeUrl, params, SendCodeByPhoneRsp.class);
    }

    /**
     * Posts to the same URL as sendCodeByPhone, but omits sendType and parses the reply as
     * SendCodeByLoginRsp.
     */
    public static Single<SendCodeByLoginRsp> sendCodeByLogin(int use, String mobileNo) {
        Map<String, Object> params = createBaseParams();
        params.put("use", use);//验证码使用类型
        params.put("mobileNo", RSATool.encrypt(mobileNo));
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.sendPhoneCodeUrl, params, SendCodeByLoginRsp.class);
    }

    public static Single<SendVerificationCodeRsp> sendVerificationCode(int type, String loginName) {
        Map<String, Object> params = createBaseParams();
        params.put("type", String.valueOf(type));
        params.put("loginName", loginName);

        return requestApi(HttpApi.sendVerificationCodeUrl, params, SendVerificationCodeRsp.class);
    }
}
