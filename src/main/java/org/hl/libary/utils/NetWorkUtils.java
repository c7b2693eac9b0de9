/*
 * Forwards selected network error messages to one LiveEventBus channel and ignores all others.
 */
package org.hl.libary.utils;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 网络错误的特殊处理
 */
public class NetWorkUtils {

    /** BgoHomeFragmentV3 订阅的事件：消息含 1020 / GW_0005 时打开地区限制页，其余提示并可重试 */
    public static final String EVENT_AREA_LIMIT = "AREALIMIT";

    /**
     * 只把特殊错误（地区限制 1020 / GW_0005、systeminfo）发给 "AREALIMIT" 的订阅者，其余错误由发起请求的页面提示
     */
    public static void dealSpecialNetError(String errMsg) {
        // Matches a substring anywhere in the message text; a null message is ignored.
        if (errMsg != null && (errMsg.contains("1020") || errMsg.contains("GW_0005") || errMsg.contains("systeminfo"))) {
            LiveEventBus.get(EVENT_AREA_LIMIT, String.class).post(errMsg);
        }
    }
}
