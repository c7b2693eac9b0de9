/*
 * Holds the chat SDK's shared state in static fields and sets up its helpers. init must run first:
 * it stores the Application, file provider, debug flag and config, initialises the cache, emoticon
 * and logging helpers, configures the HTTP client with no retries, sends an init request when no
 * time is saved, and starts a gateway speed check. getConfig falls back to an FChatConfig when
 * init has not stored a config.
 */
package com.in.livechat.ui.common;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Keep;

import com.in.cache.CacheManager;
import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.ui.chat.util.TimeUtil;
import com.in.livechat.ui.common.util.SpeedCheckGatewayUtil;
import com.in.livechat.ui.emotion.util.EmoticonUtil;
import com.in.livechat.ui.http.HttpTaskManage;
import com.lzy.okgo.OkGo;

@Keep
public class Chat {
    private static Application mApplication;
    private static String mFileProvider;
    private static boolean mIsDebug = false;
    private static ChatConfig config;

    public static Application getApp() {
        return mApplication;
    }

    public static ChatConfig getConfig() {
        // Until init stores a config, callers get an FChatConfig whose values are all null or
        // false.
        if (config == null) {
            config = new FChatConfig();
        }
        return config;
    }

    public static String getFileProvider() {
        return mFileProvider;
    }

    public static void init(Application application, ChatConfig config) {
        mApplication = application;
        mFileProvider = config.fileProvider();
        mIsDebug = config.isDebug();
        Chat.config = config;

        CacheManager.init(application);
        EmoticonUtil.init(mApplication);
        LogUtil.setEnabled(mIsDebug);

        //必须调用初始化
        OkGo.getInstance().setRetryCount(0).init(mApplication);

        // 尚未记录时间时先执行初始化请求
        if (TimeUtil.getSavedTime() == 0) {
            // A saved time of 0 means none has been recorded yet, so the init request runs; any
            // other value skips it.
            HttpTaskManage.initChat();
        }

        SpeedCheckGatewayUtil.startSpeedCheck();
    }

    public static boolean isDebug() {
        return mIsDebug;
    }

    /**
     * Saves the gateway list string under CHAT_DYNAMIC_GATEWAY_LIST, then restarts the speed
     * check.
     */
    public static void setDynamicOCSS(String value) {
        CacheManager.getInstance().putString(ChatCons.CHAT_DYNAMIC_GATEWAY_LIST, value);
        SpeedCheckGatewayUtil.startSpeedCheck();
    }

    public static void startChat(Activity mContext) {
        HttpTaskManage.startChat(mContext);
    }
}
