/*
 * Picks the OCSS gateway that answers a HEAD request fastest and caches it under CHAT_OCSS_URL,
 * where getOcssUrl reads it. The candidates are the cached dynamic gateways merged with the
 * configured addresses. startSpeedCheck probes them one after another on a background thread. A
 * newer call replaces checkThread, and the older thread then stops before its next probe and never
 * writes its result.
 */
package com.in.livechat.ui.common.util;

import android.text.TextUtils;

import com.in.cache.CacheManager;
import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.ui.common.Chat;
import com.in.livechat.ui.common.ChatCons;
import com.in.livechat.ui.http.ChatClientManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * OCSS 网关测速：依次请求配置的地址与动态网关列表，第一个有响应的地址存为当前 OCSS 地址
 */
public class SpeedCheckGatewayUtil {

    /**
     * Marks which probe thread is current; it is volatile so a running thread sees at once when a
     * newer call has replaced it.
     */
    private static volatile Thread checkThread;

    /**
     * 当前 OCSS 地址：测速选出的地址，尚未测速时取配置的第一个地址
     */
    public static String getOcssUrl() {
        String url = CacheManager.getInstance().getString(ChatCons.CHAT_OCSS_URL);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        List<String> gateways = getGateways();
        // Until a check has stored a result, this falls back to the first candidate. That is a
        // dynamic gateway when any are cached, otherwise the first configured address, and an
        // empty string when there are none.
        return gateways.isEmpty() ? "" : gateways.get(0);
    }

    public static void startSpeedCheck() {
        final List<String> gateways = getGateways();
        if (gateways.isEmpty()) {
            return;
        }
        checkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                long best = Long.MAX_VALUE;
                String bestUrl = null;
                // The list was captured when the check started, so cache changes made during the
                // run don't affect it. Example: if A answers in 120 ms, B throws and C answers in
                // 80 ms, C is stored.
                for (String gateway : gateways) {
                    if (Thread.currentThread() != checkThread) {
                        return;
                    }
                    long start = System.currentTimeMillis();
                    // Any HTTP response counts as an answer, whatever its status code; only an
                    // exception, such as a failed connection, skips the address.
                    // try-with-resources closes the response.
                    try (Response response = ChatClientManager.getHttpClient()
                            .newCall(new Request.Builder().url(gateway).head().build()).execute()) {
                        long cost = System.currentTimeMillis() - start;
                        // The strict comparison means a tie keeps the address that was probed
                        // first.
                        if (cost < best) {
                            best = cost;
                            bestUrl = gateway;
                        }
                    } catch (Exception e) {
                        LogUtil.debug("测速失败：" + gateway + " " + e);
                    }
                }
                if (bestUrl != null && Thread.currentThread() == checkThread) {
                    CacheManager.getInstance().putString(ChatCons.CHAT_OCSS_URL, bestUrl);
                }
            }
        }, "chat-speed-check");
        checkThread.start();
    }

    // 动态网关列表（逗号分隔）在前，配置的地址在后
    private static List<String> getGateways() {
        List<String> list = new ArrayList<>();
        String dynamic = CacheManager.getInstance().getString(ChatCons.CHAT_DYNAMIC_GATEWAY_LIST);
        if (!TextUtils.isEmpty(dynamic)) {
            for (String url : dynamic.split(",")) {
                // Example: a dynamic value " a, b,a" with configured [b, c] gives [a, b, c].
                // Dynamic entries are trimmed and deduplicated; configured entries are not
                // trimmed.
                if (!TextUtils.isEmpty(url.trim()) && !list.contains(url.trim())) {
                    list.add(url.trim());
                }
            }
        }
        List<String> configured = Chat.getConfig().OCSSUrl();
        if (configured != null) {
            for (String url : configured) {
                if (!TextUtils.isEmpty(url) && !list.contains(url)) {
                    list.add(url);
                }
            }
        }
        return list;
    }
}
