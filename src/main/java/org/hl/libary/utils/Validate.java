/*
 * Checks user input against fixed regular expressions. Each method returns false for null and
 * otherwise needs the whole string to match.
 */
package org.hl.libary.utils;

import java.util.regex.Pattern;

/**
 * 输入校验规则（提示文字见 UserInputValidateUtils）
 */
public class Validate {

    /** 11 位大陆手机号 */
    public static boolean isMobile(String str) {
        return str != null && Pattern.matches("^1[3-9]\\d{9}$", str);
    }

    /** 8-16 位数字及字母的组合 */
    public static boolean isPwd(String str) {
        // The two lookaheads need at least one digit and one letter anywhere, so an all-digit or
        // all-letter string of valid length fails.
        return str != null && Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{8,16}$", str);
    }

    /** 以 f 开头 5-11 位数字和字母组合 */
    public static boolean isName(String str) {
        // The leading f counts toward the length, so the total is 5 to 11 characters: f1234 passes
        // and f123 fails.
        return str != null && Pattern.matches("^f[0-9a-zA-Z]{4,10}$", str);
    }

    /** 纯数字 */
    public static boolean isNumber(String str) {
        return str != null && Pattern.matches("^[0-9]+$", str);
    }

    /** 中文或英文姓名 */
    public static boolean checkUserName(String str) {
        // Accepts either 2 to 15 Chinese characters or middle dots, or 2 to 50 Latin characters
        // that start and end with a letter and may hold spaces and dots between.
        return str != null && (Pattern.matches("^[\\u4e00-\\u9fa5·]{2,15}$", str)
                || Pattern.matches("^[a-zA-Z][a-zA-Z .]{0,48}[a-zA-Z]$", str));
    }
}
