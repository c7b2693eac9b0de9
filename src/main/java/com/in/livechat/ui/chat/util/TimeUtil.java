/*
 * Stores the gap between the server clock and the device clock in CacheManager, and adds it back
 * to the device clock whenever a corrected time is asked for. Until setServerTime runs, or if the
 * stored text doesn't parse, the gap is 0 and device time is used unchanged.
 */
package com.in.livechat.ui.chat.util;

import com.in.cache.CacheManager;
import com.in.livechat.ui.common.ChatCons;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 服务器时间：保存服务器时间与本机时间的差值，getCurrentTime 返回校正后的时间
 */
public class TimeUtil {

    // 记录服务器时间与本机时间的差值
    public static void setServerTime(long serverTime) {
        // Example: if the server sends 1,000,500 ms while the device reads 1,000,000 ms, 500 is
        // stored, and getCurrentTime adds 500 from then on.
        long difference = serverTime - System.currentTimeMillis();
        CacheManager.getInstance().putString(ChatCons.CHAT_SYSTEM_TIME_DIFFERENCE, String.valueOf(difference));
    }

    /**
     * 已保存的时间差，未保存时为 0
     */
    public static long getSavedTime() {
        String value = CacheManager.getInstance().getString(ChatCons.CHAT_SYSTEM_TIME_DIFFERENCE);
        if (value == null || value.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 校正后的当前时间（毫秒）
    public static long getCurrentTime() {
        return System.currentTimeMillis() + getSavedTime();
    }

    // yyyy-MM-dd HH:mm:ss
    public static String formatTime(long time) {
        // A new formatter is built on every call, so no SimpleDateFormat, which isn't thread-safe,
        // is shared between threads; the output uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public static String formatCurrentTime() {
        return formatTime(getCurrentTime());
    }

    // 语音时长，秒
    public static String formatDuration(int seconds) {
        return seconds + "\"";
    }
}
