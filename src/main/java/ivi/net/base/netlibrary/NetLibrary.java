/*
 * Holds process-wide network state in static fields that init fills once: the application, the
 * NetConfig, and the base URL, app version and debug flag read from that config at that moment.
 * init also prepares the cache and activity managers and configures OkGo with a cache-then-request
 * mode and the shared OkHttp client. The getters, including the instance methods on the singleton,
 * read these statics. Before init they return null, or throw a NullPointerException where they
 * call into config. Response heads pass from sendHead to receivers added with registerHeadReceiver
 * as local broadcasts on a single action.
 */
package ivi.net.base.netlibrary;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valvonex.cache.CacheManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import ivi.net.base.netlibrary.config.NetConfig;
import ivi.net.base.netlibrary.model.ResponseModel;
import ivi.net.base.netlibrary.tools.ClientManager;
import org.hl.libary.manager.ActivityManager;

public class NetLibrary {

    private static Application application;
    private static NetConfig config;
    private static String baseUrl;
    private static String appVersion;
    private static boolean debug;
    /**
     * Eager singleton with no instance state; its instance methods only forward to the static
     * config.
     */
    private static final NetLibrary instance = new NetLibrary();

    public static NetLibrary getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static String getAppId() {
        return config.getAppId();
    }

    public String getToken() {
        return config.getToken();
    }

    public String getParentId() {
        return config.getParentId();
    }

    public boolean isSignFlag() {
        return config.isEncrypted();
    }

    /**
     * No library-wide domain is set, so each request signs its own scheme and host.
     */
    public String getDomainName() {
        return null;
    }

    /**
     * Null keeps the request's own User-Agent.
     */
    public String getUserAgent(String userAgent) {
        return null;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static NetConfig getConfig() {
        return config;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void init(Application application, NetConfig config) {
        // The application is stored first because the default NetConfig.getAppVersion, called two
        // lines later, reads it back through getApplication().
        NetLibrary.application = application;
        NetLibrary.config = config;
        // The version, base URL and debug flag are copied once here, so their getters do not see
        // later changes in the config.
        NetLibrary.appVersion = config.getAppVersion();
        NetLibrary.baseUrl = config.getBaseUrl();
        NetLibrary.debug = config.isDebug();

        CacheManager.init(application);
        ActivityManager.getInstance().init(application);

        // Requests default to a cached response first and then the network one. RequestCallBack
        // depends on that order: onCacheSuccess sets cacheHit and onSuccess later reads it.
        OkGo.getInstance().setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
            .setOkHttpClient(ClientManager.getOkHttpClient())
            .init(NetLibrary.application);
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * 收到response的头信息
     */
    public static void registerHeadReceiver(BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match the one sendHead broadcasts.
        intentFilter.addAction("com.net.REQUEST_HEAD");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplication());
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    public static void sendHead(ResponseModel.Head head) {
        Intent intent = new Intent();
        intent.setAction("com.net.REQUEST_HEAD");
        // The head is carried in the "data" extra, which receivers read back under that key.
        // Delivery stays in-process through LocalBroadcastManager.
        intent.setPackage(getApplication().getPackageName());
        intent.putExtra("data", head);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplication());
        localBroadcastManager.sendBroadcast(intent);
    }
}
