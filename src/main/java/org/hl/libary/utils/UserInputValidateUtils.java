/*
 * Checks user input strings against rules in Validate and StringUtils, returning an empty string
 * on success and a hint message otherwise, so callers test the result for emptiness.
 */
package org.hl.libary.utils;

/**
 * 校验用户输入的帮助类，校验通过返回空串，否则返回提示文字
 */

public class UserInputValidateUtils {

    public static String loginPhoneCheck(String phone) {
        if (Validate.isMobile(phone)) {
            return "";
        }
        return "11位大陆手机号";
    }

    public static String loginPwdCheck(String pwd) {
        if (Validate.isPwd(pwd)) {
            return "";
        }
        return "8-16位数字及字母的组合";
    }

    public static String realNameCheck(String realName) {
        if (Validate.checkUserName(realName)) {
            return "";
        }
        return "请输入正确的中文或英文姓名";
    }

    public static String loginNameCheck(String name) {
        if (Validate.isName(name)) {
            return "";
        }
        return "以f开头5-11位数字和字母组合";
    }

    /**
     * Accepts either a six-digit verification code or a password, and picks which rule to apply by
     * length.
     */
    public static String loginCheckPwdOrCode(String pwdOrCode) {
        if (StringUtils.isEmpty(pwdOrCode)) {
            return "8-16位数字及字母的组合/6位数字验证码";
        }
        // Input shorter than six characters fails both forms, so it is rejected before any
        // Validate call.
        if (pwdOrCode.length() < 6) {
            return "8-16位数字及字母的组合/6位数字验证码";
        }
        // Exactly six characters is checked only as a code, so "123456" passes while "abc123" gets
        // the hint; longer input goes to the password rule.
        if (pwdOrCode.length() == 6) {
            if (Validate.isNumber(pwdOrCode)) {
                return "";
            } else {
                return "8-16位数字及字母的组合/6位数字验证码";
            }
        }else {
            if (Validate.isPwd(pwdOrCode)) {
                return "";
            } else {
                return "8-16位数字及字母的组合/6位数字验证码";
            }
        }
    }

    /**
     * Passes when the input matches either the phone rule or the login-name rule.
     */
    public static String loginCheckUserNameOrPhone(String name) {
        if (Validate.isMobile(name)||Validate.isName(name)) {
            return "";
        }
        return "以f开头5-11位数字和字母组合/11位大陆手机号";
    }

    public static String registPassword(String psw) {
        if (Validate.isPwd(psw))
            return "";
        return "8-16位数字及字母的组合";
    }

    public static String registUserName(String userName) {
        if(Validate.isMobile(userName)||Validate.isName(userName))
            return "";
        return "以f开头5-11位数字和字母组合";
    }
    public static String codeCheck(String code) {
        // The length test is a minimum, not an exact six.
        if(Validate.isNumber(code)&&!StringUtils.isEmpty(code)&&code.length()>=6)
            return "";
        return "6位数字验证码";
    }
}
