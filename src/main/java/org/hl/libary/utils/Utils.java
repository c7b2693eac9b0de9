/*
 * Provides two display helpers: one masks a user name around fixed-width ends, the other turns a
 * count of seconds into a clock string.
 */
package org.hl.libary.utils;

import java.util.Locale;

/**
 * 展示用的小工具
 */
public class Utils {

    /**
     * 用户名脱敏：保留首尾各两位，中间换成 ***，如 player123 -> pl***23；4 位及以下只留首位
     */
    public static String dealUserName(String userName) {
        if (userName == null || userName.isEmpty()) {
            return "";
        }
        if (userName.length() <= 4) {
            return userName.charAt(0) + "***";
        }
        return userName.substring(0, 2) + "***" + userName.substring(userName.length() - 2);
    }

    /**
     * 秒数转 HH:mm:ss（不足一小时为 mm:ss）
     */
    public static String secToTime(long seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        // For 3725 s: hour 1, minute 125/60 = 2, second 5, giving 01:02:05. 59 s gives 00:59, and
        // zero or negative gives 00:00; Locale.US keeps the digits ASCII.
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }
}
