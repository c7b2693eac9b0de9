/*
 * Input checks for login and registration forms, each a single full-string regex match through
 * matches, plus one helper that strips HTML. Every validator returns false for null.
 */
package org.hl.libary.utils;

import java.util.regex.Pattern;

/**
 * 登录注册等输入的正则校验
 */
public class RegexUtils {

    private static boolean matches(String regex, CharSequence input) {
        // Pattern.matches must consume the whole input, so the ^ and $ anchors in the patterns add
        // nothing.
        return input != null && Pattern.matches(regex, input);
    }

    /** 菲律宾手机号：9 开头 10 位，可带 0 / 63 / +63 前缀 */
    public static boolean isPHPhone(String str) {
        // E.g. "+639171234567", "639171234567", "09171234567" and "9171234567" all match.
        return matches("^(\\+?63|0)?9\\d{9}$", str);
    }

    /** 菲律宾手机号，完整 11 位 09 开头，如 09171234567 */
    public static boolean isPHPhone2(String str) {
        return matches("^09\\d{9}$", str);
    }

    public static boolean isEmail(CharSequence str) {
        return matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", str);
    }

    /** 纯数字 */
    public static boolean isNumber(String str) {
        return matches("^[0-9]+$", str);
    }

    /** 恰好 length 位数字，如 6 位验证码 */
    public static boolean isNumber(String str, int length) {
        // length is spliced into the pattern; 0 matches only the empty string.
        return matches("^[0-9]{" + length + "}$", str);
    }

    /** 以数字开头（按手机号处理的输入） */
    public static boolean startsWithDigit(String str) {
        return matches("^[0-9].*$", str);
    }

    /** 注册用户名：字母开头，6-16 位字母或数字 */
    public static boolean isLoginNameWhenRegister(String str) {
        // One letter followed by 5 to 15 more letters or digits, so 6 to 16 characters in total.
        return matches("^[a-zA-Z][a-zA-Z0-9]{5,15}$", str);
    }

    /** 登录密码：6-20 位非空白字符 */
    public static boolean isPwdWhenLogin(String str) {
        return matches("^\\S{6,20}$", str);
    }

    /** 注册密码：8-20 位，同时包含字母和数字 */
    public static boolean isPwdWhenRegister(String str) {
        // The lookaheads require a digit and a letter anywhere; e.g. "abc12345" passes and
        // "abcdefgh" fails.
        return matches("^(?=.*[0-9])(?=.*[a-zA-Z])\\S{8,20}$", str);
    }

    /** 旧密码只校验登录密码的长度规则 */
    public static boolean isOldPwd(String str) {
        return isPwdWhenLogin(str);
    }

    public static boolean hasCharacter(String str) {
        return matches("^.*[a-zA-Z].*$", str);
    }

    public static boolean hasNumber(String str) {
        return matches("^.*[0-9].*$", str);
    }

    /** 名字：字母开头，字母、空格、点、横线，最长 50 */
    public static boolean isFirstName(String str) {
        // The 49 characters after the first letter may also include an apostrophe.
        return matches("^[a-zA-Z][a-zA-Z .'-]{0,49}$", str);
    }

    /** 姓名：字母、空格、点、横线，1-50 位 */
    public static boolean isName(String str) {
        // An apostrophe is also allowed.
        return matches("^[a-zA-Z .'-]{1,50}$", str);
    }

    /** 证件号：6-20 位字母、数字或横线 */
    public static boolean isPHId(String str) {
        return matches("^[a-zA-Z0-9-]{6,20}$", str);
    }

    /** 去掉 html 标签和 &nbsp; */
    public static String removeHtmlTags(String str) {
        if (str == null) {
            return "";
        }
        // Tags are removed first, then each &nbsp; becomes a space, then the result is trimmed;
        // e.g. "<p>a&nbsp;b</p>" gives "a b".
        return str.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }
}
