/*
 * Wraps OkGo so callers can chain getInstance(), then an optional withProgress(), then postJson or
 * postForm. The progress flag, tag and context are static, so they are shared by every caller.
 * getInstance resets them, and the post methods read them into the callback before sending.
 * downloadFile is separate and runs a GET with no caching. Every request goes through the shared
 * client from ChatClientManager.
 */
package com.in.livechat.ui.http;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.common.Chat;
import com.in.livechat.ui.common.util.UrlUtil;
import com.in.livechat.ui.http.callback.ChatRequestCallBack;
import com.in.progress.ProgressDialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description Http请求封装
 */
public class ChatRequest {

    private static Map<String, String> headerMap;
    private static ChatRequest instance = null;

    /**
     * Set to the application object on every getInstance call and handed to each callback.
     */
    private static WeakReference<Object> contextRef;
    /**
     * Reset to false by getInstance, set to true by withProgress only when a dialog is really
     * shown, and read by the post methods.
     */
    private static boolean progressShowing = false;//是否显示进度
    private static String requestTag = "";

    /**
     * 下载文件
     */
    public static boolean downloadFile(String url, FileCallback callback) {
        // A null or empty url sends nothing and returns false; true means only that the request
        // was queued.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        GetRequest request = OkGo.get(url);
        // No caching, and every download shares the tag "download", so they can be handled as one
        // group through OkGo's tag.
        request.cacheMode(CacheMode.NO_CACHE)
                .client(ChatClientManager.getHttpClient())
                .tag("download")
                .execute(callback);
        return true;
    }

    private static String buildUrl(String path) {
        // Anything starting with "http", including "https", is used as-is; a relative path is
        // joined to the base URL held by ChatInfoHelper.
        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
            return path;
        }
        String baseUrl = ChatInfoHelper.INSTANT.getOCSSUrl();
        LogUtil.debug("ChatRequest::当前使用接口域名：：" + baseUrl);
        return UrlUtil.joinUrl(baseUrl, path);
    }

    /**
     * Because the state is static, each request chain must begin here; otherwise it inherits the
     * progress flag from an earlier call.
     */
    public static ChatRequest getInstance() {
        requestTag = "";
        progressShowing = false;
        if (headerMap == null) {
            headerMap = new HashMap<>();
        }
        if (instance == null) {
            instance = new ChatRequest();
        }
        contextRef = new WeakReference<>(Chat.getApp());
        return instance;
    }

    /**
     * 是否显示进度
     */
    public ChatRequest withProgress(boolean cancel, Activity activity) {
        // The dialog is shown only on the main thread with a non-null activity. Off the main
        // thread, or with a null activity, no dialog is shown and progressShowing stays false.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if(activity != null) {
                ProgressDialogUtils.showProgressCancelable(activity, cancel);
                progressShowing = true;
            }
        } else {
            return instance;
        }
        if (instance == null) {
            instance = new ChatRequest();
        }
        return instance;
    }

    /**
     * POST JSON
     */
    public <T> void postJson(String url, Map<String, Object> map, ChatRequestCallBack<T> callback) {
        // A null callback or an empty url throws before anything is sent.
        if (callback == null) {
            throw new RuntimeException("callback must be not null");
        }
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("path must be not null");
        }
        // The callback receives the context and progress flag before the request runs, so it can
        // close the dialog when the request finishes.
        callback.setContextRef(contextRef);
        callback.setShowProgress(progressShowing);
        String httpUrl = buildUrl(url);
        // A null map is sent as the empty JSON object "{}".
        String jsonString = (map == null ? new JSONObject() : new JSONObject(map)).toString();
        // FIRST_CACHE_THEN_REQUEST delivers any cached response first and then the network
        // response, so a callback can run twice for one call.
        PostRequest request = OkGo.post(httpUrl);
        ((PostRequest) request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST))
                .upJson(jsonString)
                .client(ChatClientManager.getHttpClient())
                .execute(callback);
    }

    /**
     * POST FORM
     */
    public <T> void postForm(String url, HttpParams map, ChatRequestCallBack<T> callback) {
        if (callback == null) {
            throw new RuntimeException("callback must be not null");
        }
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("path must be not null");
        }
        callback.setContextRef(contextRef);
        callback.setShowProgress(progressShowing);
        String httpUrl = buildUrl(url);
        PostRequest request = OkGo.post(httpUrl);
        // Form parameters, including any File values, go in the request body, with the same
        // caching as postJson.
        request.params(map)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .client(ChatClientManager.getHttpClient())
                .execute(callback);
    }

}
