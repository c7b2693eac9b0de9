/*
 * Sends account-security requests for the logged-in user: password checks, login-name checks, SMS
 * code verification, a forgot-password OTP and password changes. Methods read the login name from
 * CustomManager at call time, so the name in effect when a method runs is the one sent. Passwords
 * and phone numbers go through RSATool.encrypt before they enter the map. verifySmsCode and
 * checkCurrentLoginName only fill in the current login name, then delegate to
 * SmsCodeBussiness.verifyCaptcha and checkLoginName.
 */
package com.tortador.sdklib.net.businese;

import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.HttpApi;
import com.tortador.sdklib.net.bgresponse.ForgetPwdOtpRsp;
import com.tortador.sdklib.net.bgresponse.ModifyPwdRsp;

import io.reactivex.rxjava3.core.Single;

import ivi.net.base.netlibrary.tools.RSATool;

import java.util.Map;

import org.hl.libary.utils.StringUtils;

public class SecurityBussiness extends BaseBusiness {
    /**
     * @param password 加密前的密码
     */
    //校验当前loginName密码是否正确
    public static Single<Boolean> checkPassword(String password, int type) {
        Map<String, Object> params = createBaseParams();
        params.put("type", type);
        params.put("password", RSATool.encrypt(password));
        CustomManager customManager = CustomManager.INSTANCE;
        // The same login name goes under both customerName and loginName.
        params.put("customerName", customManager.getLoginName());
        params.put("loginName", customManager.getLoginName());
        return requestApi(HttpApi.validatePwdAltUrl, params, Boolean.class);
    }

    public static Single<Boolean> checkLoginName(int type, String info) {
        Map<String, Object> params = createBaseParams();
        params.put("type", type);
        params.put("loginName", info);
        // Posts to the same send-verification-code URL that SmsCodeBussiness.sendCodeToMobile
        // uses, but puts type as an int and sends no mobile number.
        return requestApi(HttpApi.sendVerificationCodeUrl, params, Boolean.class);
    }


    public static Single<Boolean> verifySmsCode(String code, int type) {
        return SmsCodeBussiness.verifyCaptcha(code, CustomManager.INSTANCE.getLoginName(), type);
    }


    public static Single<ForgetPwdOtpRsp> requestForgetPwdOtp(String mobileNo) {
        Map<String, Object> params = createBaseParams();
        // Type is the fixed string "3" here, while the other methods in this class put an int.
        params.put("type", "3");
        params.put("mobileNo", RSATool.encrypt(mobileNo));
        params.put("loginName", CustomManager.INSTANCE.getLoginName());
        return requestApi(HttpApi.sendCodeByForgetPwdUrl, params, ForgetPwdOtpRsp.class);
    }

    public static Single<ModifyPwdRsp> modifyPassword(int type, String oldPassword, String newPassword, String smsCode) {
        Map<String, Object> params = createBaseParams();
        params.put("type", type);
        params.put("oldPassword", RSATool.encrypt(oldPassword));
        params.put("newPassword", RSATool.encrypt(newPassword));
        // smsCode is added only when StringUtils.isEmpty reports it non-empty, so otherwise the
        // key is left out rather than sent blank.
        if (!StringUtils.isEmpty(smsCode)) {
            params.put("smsCode", smsCode);
        }
        CustomManager customManager = CustomManager.INSTANCE;
        params.put("loginName", customManager.getLoginName());

        return requestApi(HttpApi.modifyPwdAltUrl, params, ModifyPwdRsp.class);
    }

    public static Single<Boolean> checkCurrentLoginName(int type) {
        return checkLoginName(type, CustomManager.INSTANCE.getLoginName());
    }


}
