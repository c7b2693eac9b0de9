/*
 * Formats amount strings for display. Each formatter strips commas and surrounding spaces and
 * parses the rest as a BigDecimal. It then sets a fixed scale with a rounding mode and prints the
 * value either plainly or through a DecimalFormat grouping pattern. Empty input gets a fixed zero
 * string, and a parse or rounding failure hands back the input unchanged, so callers always get
 * text. Two more helpers mask an account number and capitalise a word.
 */
package org.hl.libary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 字符串与金额格式化
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * 金额千分位，保留两位小数（四舍五入），如 1234.5 -> 1,234.50；无法解析时原样返回
     */
    public static String dealMoneyThousand(CharSequence money) {
        return dealMoneyThousand(money == null ? null : money.toString(), 2, BigDecimal.ROUND_HALF_UP);
    }

    public static String dealMoneyThousand(BigDecimal money) {
        return dealMoneyThousand(money == null ? null : money.toPlainString());
    }

    /**
     * @param scale        保留的小数位数
     * @param roundingMode BigDecimal 的舍入方式，如 1 = ROUND_DOWN 直接截掉多余位
     */
    public static String dealMoneyThousand(String money, int scale, int roundingMode) {
        if (isEmpty(money)) {
            return "0.00";
        }
        try {
            // Commas are removed first so already grouped text like 1,234.5 parses. An unknown
            // rounding int makes RoundingMode.valueOf throw, and the catch turns that into
            // returning the input.
            BigDecimal value = new BigDecimal(money.trim().replace(",", ""))
                    .setScale(scale, RoundingMode.valueOf(roundingMode));
            // The pattern gets exactly scale zeros after the point, e.g. scale 2 gives #,##0.00,
            // so the already rounded value prints with all its places and no second rounding.
            // Scale 0 leaves #,##0 with no point.
            StringBuilder pattern = new StringBuilder("#,##0");
            if (scale > 0) {
                pattern.append('.');
                for (int i = 0; i < scale; i++) {
                    pattern.append('0');
                }
            }
            return new DecimalFormat(pattern.toString()).format(value);
        } catch (Exception e) {
            return money;
        }
    }

    /**
     * 千分位，截断（不进位）到两位小数，用于余额展示，如 1234.567 -> 1,234.56
     */
    public static String dealMoneyThousandRoundDown(String money) {
        // With ROUND_DOWN, 1234.567 is cut toward zero to 1234.56 rather than rounded, then
        // grouped.
        return dealMoneyThousand(money, 2, BigDecimal.ROUND_DOWN);
    }

    /**
     * 千分位，去掉末尾无意义的 0，如 1200.50 -> 1,200.5，1200.00 -> 1,200
     */
    public static String dealMoneyThousandNoZero(String money) {
        if (isEmpty(money)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(money.trim().replace(",", ""));
            // Rounds half-up to two places first, then the optional # digits drop trailing zeros:
            // 1200.456 becomes 1200.46 and prints 1,200.46, while 1200.00 prints 1,200.
            return new DecimalFormat("#,##0.##").format(value.setScale(2, RoundingMode.HALF_UP));
        } catch (Exception e) {
            return money;
        }
    }

    /**
     * 两位小数不带千分位，如 1234.5 -> 1234.50
     */
    public static String dealMoneyWithTwoPoint(CharSequence money) {
        if (isEmpty(money)) {
            return "0.00";
        }
        try {
            // Parses the same way as the grouped formatters but prints with toPlainString, so
            // there is no grouping and no exponent form.
            return new BigDecimal(money.toString().trim().replace(",", ""))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return money.toString();
        }
    }

    /**
     * 奖池数字：取整数部分的纯数字串，供逐位展示，如 "12,345.67" -> "12345"
     */
    public static String dealMoneyCompete(String money) {
        if (isEmpty(money)) {
            return "0";
        }
        try {
            // Rounding mode DOWN drops the fraction toward zero, so 12,345.67 gives 12345 and -3.9
            // gives -3.
            return new BigDecimal(money.trim().replace(",", ""))
                    .setScale(0, RoundingMode.DOWN).toPlainString();
        } catch (Exception e) {
            return money;
        }
    }

    /**
     * 账号脱敏：保留前 4 位与后 3 位，中间换成 *，如 09171234567 -> 0917****567；7 位以下原样返回
     */
    public static String dealGcashAccount(CharSequence account) {
        if (account == null) {
            return "";
        }
        String str = account.toString();
        // From eight characters up, the first four and last three stay and each character between
        // becomes one asterisk, so a ten-character input shows three asterisks.
        if (str.length() <= 7) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, 4));
        for (int i = 4; i < str.length() - 3; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - 3)).toString();
    }

    /**
     * 首字母大写，如 "running" -> "Running"
     */
    public static String capitalizeFirstLetter(String str) {
        if (isEmpty(str)) {
            return str;
        }
        // Only the first char changes, using the default locale's upper case; the rest is kept as
        // is.
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
}
