/*
 * Logs a user in by posting the login name and the RSATool-encrypted password to
 * loginByPhoneAltUrl, decoding the reply as LoginModel.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.response.LoginModel;

import io.reactivex.rxjava3.core.Single;

import ivi.net.base.netlibrary.tools.RSATool;

import java.util.HashMap;
import java.util.Map;

public class LoginBusiness extends BaseBusiness {

    public static Single<LoginModel> login(String username, String password, Boolean otpToggle) {
        String psw = RSATool.encrypt(password);
        // A new HashMap is used instead of createBaseParams, so none of the base parameters are
        // sent with this request.
        Map<String, Object> params = new HashMap<>();
        params.put("loginType", "0");
        params.put("password", psw);
        params.put("loginName", username);
        // otpToggle true sends smsCode 0 and false sends 1. A null otpToggle throws on unboxing.
        params.put("smsCode", otpToggle ? 0 : 1);
        return requestApi(HttpApi.loginByPhoneAltUrl, params, LoginModel.class);
    }
}
