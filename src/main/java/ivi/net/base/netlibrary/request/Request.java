/*
 * Static-builder front end over OkGo for JSON POST requests and file downloads. Each with* factory
 * resets the progress flag and tag, stores the context weakly in shared static fields, and returns
 * the single shared instance. Request methods add common params, build the URL on the gateway from
 * GatewayCheckManager, and tag the call so it can be cancelled. The state is static and shared, so
 * a request should be built right after its own with* call, with showProgress in between when a
 * dialog is wanted. When a synchronous postForResult throws, it starts a gateway check.
 */
package ivi.net.base.netlibrary.request;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.valvonex.progress.ProgressDialogUtils;
import com.valvonex.utils.LogUtil;
import com.valvonex.utils.MD5;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.callback.JsonConverter;
import ivi.net.base.netlibrary.callback.RequestCallBack;
import ivi.net.base.netlibrary.gateway.GatewayCheckManager;
import ivi.net.base.netlibrary.model.ResponseModel;
import ivi.net.base.netlibrary.tools.ClientManager;
import ivi.net.base.netlibrary.tools.CommonUtils;
import ivi.net.base.netlibrary.tools.NetWorkUtils;
import ivi.net.base.netlibrary.tools.RequestStatus;
import org.hl.libary.manager.ActivityManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class Request {

    private Request() {
    }

    /**
     * Single shared instance, created lazily by any factory or showProgress.
     */
    private static Request instance;
    /**
     * A weak reference lets an Activity or Fragment be collected; postAsync passes it to the
     * callback and resolveTag reads it.
     */
    private static WeakReference<Object> contextRef;
    /**
     * Maps a path to the MD5 cache key of its most recent request; the same path with other params
     * overwrites the entry.
     */
    private static Map<String, String> cacheKeys;
    /**
     * Set by showProgress and reset by every factory; postAsync passes it to the callback.
     */
    private static boolean progressShown;
    /**
     * Every factory resets this to empty, and resolveTag returns it only when it is non-empty.
     */
    private static String currentTag = "";

    /**
     * The application context is not an Activity, so resolveTag gives these requests a
     * package-plus-time tag.
     */
    public static Request withAppContext() {
        currentTag = "";
        progressShown = false;
        if (cacheKeys == null) {
            cacheKeys = new HashMap<>();
        }
        if (instance == null) instance = new Request();
        contextRef = new WeakReference<Object>(NetLibrary.getContext());
        return instance;
    }

    /**
     * Requests get the activity's local class name as their tag, which cancelActivityRequests uses
     * to cancel them.
     */
    public static Request withActivity(Activity activity) {
        currentTag = "";
        progressShown = false;
        if (cacheKeys == null) {
            cacheKeys = new HashMap<>();
        }
        if (instance == null) instance = new Request();
        contextRef = new WeakReference<Object>(activity);
        return instance;
    }

    public static Request withContext(Context context) {
        currentTag = "";
        progressShown = false;
        if (cacheKeys == null) {
            cacheKeys = new HashMap<>();
        }
        if (instance == null) {
            instance = new Request();
        }
        contextRef = new WeakReference<Object>(context);
        return instance;
    }

    /**
     * A Fragment is not an Activity, so its requests get a package-plus-time tag instead of a
     * class-name tag.
     */
    public static Request withFragment(Fragment fragment) {
        currentTag = "";
        progressShown = false;
        if (cacheKeys == null) {
            cacheKeys = new HashMap<>();
        }
        if (instance == null) instance = new Request();
        contextRef = new WeakReference<Object>(fragment);
        return instance;
    }

    public static void cancelActivityRequests(Activity activity) {
        if (activity != null) {
            // Same tag that resolveTag derives for activity-bound requests; this overload cancels
            // only on the default client.
            String tag = activity.getLocalClassName();
            OkGo.cancelTag(ClientManager.getDefaultClient(), tag);
        }
    }

    /**
     * 针对activity取消请求
     */
    public static void cancelActivityRequests(OkHttpClient client, Activity activity) {
        if (activity != null) {
            String tag = activity.getLocalClassName();
            OkGo.cancelTag(client, tag);
        }
    }

    /**
     * 取消下载请求
     */
    public static void cancelDownloads() {
        // Every download uses the single "download" tag, so this cancels all of them at once.
        OkGo.cancelTag(ClientManager.getDownloadClient(), "download");
    }

    /**
     * 下载文件（单路）
     */
    public static boolean download(IFileCallback callback) {
        // The URL comes from the callback's own field, set in its constructor.
        return downloadToCallback(callback.getUrl(), callback);
    }

    /**
     * 下载文件（单路）
     */
    public static boolean downloadToCallback(String url, FileCallback callback) {
        // Returns false without a network or URL; true only means the download was queued, not
        // that it succeeded.
        if (!NetWorkUtils.isNetworkConnected(NetLibrary.getContext())) {
            return false;
        }
        if (TextUtils.isEmpty(url)) return false;
        OkGo.<File>get(url)
                .cacheMode(CacheMode.NO_CACHE)
                .client(ClientManager.getDownloadClient())
                .tag("download")
                .execute(callback);
        return true;
    }


    /**
     * 同步下载文件（单路）
     */
    public static File downloadSync(String url) throws Exception {
        // Saves into the download directory under a file name taken from the URL.
        return downloadSync(url, new FileConvert(CommonUtils.getDownloadDir(), CommonUtils.getFileName(url)));
    }

    public static File downloadSync(String url, FileConvert convert) throws Exception {
        if (!NetWorkUtils.isNetworkConnected(NetLibrary.getContext())) {
            // Returns null when there is no network or no URL.
            return null;
        }
        if (TextUtils.isEmpty(url)) return null;
        Response<File> response = OkGo.<File>get(url)
                .cacheMode(CacheMode.NO_CACHE)
                .client(ClientManager.getDownloadClient())
                .tag("download")
                .converter(convert)
                .adapt().execute();
        return response.body();
    }


    /**
     * 为访问接口统一添加productId，loginName等公共参数。
     */
    private Map<String, Object> addCommonParams(Map<String, Object> params) {
        // A null map is replaced; otherwise the caller's own map gets the added entries.
        if (params == null) params = new HashMap<String, Object>();
        // Values the caller supplied are kept; loginName and productCode are added only when the
        // config value is non-empty.
        if (!params.containsKey("productId")) {
            params.put("productId", NetLibrary.getConfig().getProductId());
        }
        String loginName = NetLibrary.getConfig().getLoginName();
        if (!params.containsKey("loginName") && !TextUtils.isEmpty(loginName)) {
            params.put("loginName", loginName);
        }
        String productCode = NetLibrary.getConfig().getProductCode();
        if (!params.containsKey("productCode") && !TextUtils.isEmpty(productCode)) {
            params.put("productCode", productCode);
        }
        return params;
    }

    public static String getCacheKey(String path) {
        // Returns the key that the latest postAsync or postString recorded for this path, or null.
        if (cacheKeys.containsKey(path))
            return cacheKeys.get(path);
        return null;
    }

    private String buildUrl(String tag, String path) {
        String url;
        // Paths starting with "http" (which covers "https") are used as-is and skip the gateway.
        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
            return path;
        } else {
            String gatewayUrl = GatewayCheckManager.INSTANT.getGatewayUrl(tag);
            LogUtil.debug("Request::当前使用接口域名：：" + gatewayUrl);
            // Trailing and leading slashes are trimmed so exactly one joins them, e.g. "gw/" and
            // "/user" give "gw/user".
            if (gatewayUrl.endsWith("/")) {
                gatewayUrl = gatewayUrl.substring(0, gatewayUrl.length() - 1);
            }
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            url = gatewayUrl + "/" + path;
        }
        return url;
    }

    private String resolveTag() {
        if (!TextUtils.isEmpty(currentTag)) {
            return currentTag;
        }
        String tag;
        Object ctx = contextRef.get();
        // An Activity gives its local class name, matching cancelActivityRequests; anything else
        // gets a new package-plus-millis tag on each call.
        if (ctx != null && ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            tag = activity.getLocalClassName();
        } else {
            tag = NetLibrary.getContext().getPackageName() + "_" + System.currentTimeMillis();
        }
        return tag;
    }

    public <T> ResponseModel<T> postForResultDefault(String path, Map<String, Object> params, Class<T> clazz) throws Exception {
        // A timeout of 0 is not above 1000, so the default client is used.
        return postForResult("default_type", path, params, 0, null, clazz);
    }

    public <T> ResponseModel<T> postForResultDefault(String path, Map<String, Object> params, HttpHeaders headers, Class<T> clazz) throws Exception {
        return postForResult("default_type", path, params, headers, clazz);
    }

    /**
     * The file goes to the download directory under a name derived from the URL, and download
     * reads the URL back from here.
     */
    public abstract static class IFileCallback extends FileCallback {
        public String url;

        public IFileCallback(String url) {
            super(CommonUtils.getDownloadDir(), CommonUtils.getFileName(url));
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public Request showProgress() {
        return showProgress(true);
    }

    public Request showProgress(boolean cancelable) {
        // Off the main thread no dialog is shown and progressShown stays false.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return instance;
        }
        // The dialog attaches to the top activity; without one, progressShown is not set.
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity != null) {
            ProgressDialogUtils.showProgressCancelable(activity, cancelable);
            progressShown = true;
        }
        if (instance == null) {
            instance = new Request();
        }
        return instance;
    }

    public <T> RequestStatus postWithParams(String path, RequestCallBack<T> callBack, String... kvs) {
        return postWithParams("default_type", path, callBack, kvs);
    }

    /**
     * 字符串数组kvs为形如key1,value1,key2,value2的格式, 构建Map<String, Object> 对象
     * <br>若：kvs = new String[]{"key1", "value1", "key2", "value2", "key3", "value3"};
     * <br>则：将生成 map { @code Map<String, Object> map = new HashMp<>(); }
     * <br>map.put("key1", "value1");<br>map.put("key2", "value2");<br>map.put("key3", "value3");
     */
    public <T> RequestStatus postWithParams(String tag, String path, RequestCallBack<T> callBack, String... kvs) {
        // Even indexes are keys and odd ones values; e.g. {"a","1","b"} gives {a=1}, a trailing
        // key is dropped, and a repeated key keeps its last value.
        Map<String, Object> params = new HashMap<>();
        String key = "";
        for (int i = 0; i < kvs.length; i++) {
            if (i % 2 == 0) {
                key = kvs[i];
            } else {
                params.put(key, kvs[i]);
            }
        }
        return postAsync(tag, path, params, callBack);
    }


    public <T> RequestStatus postAsync(String tag, String path, Map<String, Object> params, RequestCallBack<T> callBack) {
        return postAsync(tag, path, params, 0, null, callBack);
    }

    public <T> RequestStatus postAsync(String tag, String path, Map<String, Object> params, HttpHeaders headers, RequestCallBack<T> callBack) {
        return postAsync(tag, path, params, 0, headers, callBack);
    }

    /**
     * 异步进行请求，单参获取请求的时候请传入一个回调对象
     */
    public <T> RequestStatus postAsync(String tag, String path, Map<String, Object> params, long timeout, HttpHeaders headers, RequestCallBack<T> callback) {
        // The callback is checked before anything else; common params are added before the path
        // check.
        if (callback == null) {
            throw new RuntimeException("callback must be not null");
        }
        params = addCommonParams(params);
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null");
        }
        String url = buildUrl(tag, path);
        // The MD5 of path plus params text means identical requests share a key, so
        // FIRST_CACHE_THEN_REQUEST can serve a cached response before the network one.
        String cacheKey = new StringBuilder().append(path).append(params.toString()).toString();
        cacheKey = MD5.md5(cacheKey); //统一进行MD5处理
        LogUtil.error("::::::::===>cachekey->" + cacheKey);
        // Recorded so getCacheKey can look up this request's cache entry by path.
        cacheKeys.put(path, cacheKey);
        // Returned at once in LOADING state; the callback receives the same object below.
        RequestStatus requestStatus = new RequestStatus();
        requestStatus.setStatus(RequestStatus.Status.LOADING);

        callback.setContextRef(contextRef);
        callback.setRequestStatus(requestStatus);
        // Tells the callback whether showProgress opened a dialog for this request.
        callback.setShowLoading(progressShown);
        JSONObject jPost = new JSONObject(params);
        // Timeouts above 1000 use a client from getClientWithTimeout, e.g. 1500; 0 or 1000 use the
        // default client.
        OkGo.<ResponseModel<T>>post(url)
                .headers(headers)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey(cacheKey)
                .upJson(jPost.toString())
                // 支持自定义 OkHttpClient 参数
                .client(timeout > 1000 ? ClientManager.getClientWithTimeout(timeout) : ClientManager.getDefaultClient())
                .tag(resolveTag())
                .execute(callback);
        return requestStatus;
    }

    public <T> RequestStatus postAsyncDefault(String path, Map<String, Object> params, RequestCallBack<T> callBack) {
        return postAsync("default_type", path, params, callBack);
    }

    public <T> RequestStatus postAsyncDefault(String path, Map<String, Object> params, HttpHeaders headers, RequestCallBack<T> callBack) {
        return postAsync("default_type", path, params, headers, callBack);
    }

    /**
     * 异步进行请求，结果以字符串形式回调
     */
    public void postString(String tag, String path, Map<String, Object> params, StringCallback callback) {
        // Unlike postAsync, this serialises with Gson, sends no headers, ignores timeout and
        // progressShown, and returns no status.
        if (callback == null) {
            throw new RuntimeException("callback must be not null");
        }
        params = addCommonParams(params);
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null");
        }
        String url = buildUrl(tag, path);
        String cacheKey = new StringBuilder().append(path).append(params.toString()).toString();
        cacheKey = MD5.md5(cacheKey); //统一进行MD5处理
        LogUtil.error("::::::::===>cachekey->" + cacheKey);
        cacheKeys.put(path, cacheKey);
        OkGo.<String>post(url)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey(cacheKey)
                .upJson(new Gson().toJson(params))
                .client(ClientManager.getDefaultClient())
                .tag(resolveTag())
                .execute(callback);
    }

    public void postStringDefault(String path, Map<String, Object> params, StringCallback callback) {
        postString("default_type", path, params, callback);
    }

    /**
     * 直接返回结果对象
     */
    public <T> ResponseModel<T> postForResult(String tag, String path, Map<String, Object> params, Class<T> clazz) throws Exception {
        return postForResult(tag, path, params, null, clazz);
    }

    public <T> ResponseModel<T> postForResult(String tag, String path, Map<String, Object> params, HttpHeaders headers, Class<T> clazz) throws Exception {
        return postForResult(tag, path, params, 0, headers, clazz);
    }

    /**
     * 直接返回结果对象
     */
    public <T> ResponseModel<T> postForResult(String tag, String path, Map<String, Object> params, long timeout, HttpHeaders headers, Class<T> clazz) throws Exception {
        // Common params are added before the path check, the same as in postAsync.
        params = addCommonParams(params);
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null");
        }
        String url = buildUrl(tag, path);
        String json = new Gson().toJson(params);
        try {
            // The converter is given clazz so the body is parsed into a ResponseModel of that
            // type.
            JsonConverter converter = new JsonConverter<>();
            converter.setType(clazz);

            // A blocking call with NO_CACHE, so every call goes to the network.
            Response<ResponseModel<T>> response = OkGo.<ResponseModel<T>>post(url)
                    .headers(headers)
                    .cacheMode(CacheMode.NO_CACHE)
                    .upJson(json)
                    // 支持自定义 OkHttpClient 参数
                    .client(timeout > 1000 ? ClientManager.getClientWithTimeout(timeout) : ClientManager.getDefaultClient())
                    .tag(resolveTag())
                    .converter(converter)
                    .adapt()
                    .execute();
            return (ResponseModel<T>) response.body();
        } catch (Exception e) {
            //请求错误开启网关检测
            GatewayCheckManager.INSTANT.startCheckLimit(e, null);
            // Rethrown after the gateway check starts, so the caller still sees the failure while
            // the check runs with no progress listener.
            throw e;
        }

    }


}
