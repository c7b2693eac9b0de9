package org.hl.libary.utils;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 网络错误的特殊处理
 */
public class NetWorkUtils {

    /** BgoHomeFragmentV3 订阅的事件：消息含 1020 / GW_0005 时打开地区限制页，其余提示并可重试 */
    public static final String EVENT_AREA_LIMIT = "AREALIMIT";

    /**
     * 把错误信息（null 当作空串）发给 "AREALIMIT" 的订阅者，由首页判断是否地区限制
     */
    public static void dealSpecialNetError(String errMsg) {
        LiveEventBus.get(EVENT_AREA_LIMIT, String.class).post(errMsg == null ? "" : errMsg);
    }
}
