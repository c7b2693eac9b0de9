package ivi.net.base.netlibrary.config;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.tools.CommonUtils;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Per-app network settings passed to NetLibrary.init; methods with bodies are defaults that
 * subclasses may override.
 */
public abstract class NetConfig {

    public abstract boolean isDebug();

    public abstract boolean isEncrypted();

    public abstract String getUserId();

    public abstract String getToken();

    public abstract String getAppKey();

    public abstract String getBaseUrl();

    public abstract List<GatewaysModel> getGateways();

    /**
     * Read through NetLibrary.getApplication, so this and getAppVersion need the application set
     * first; init calls getAppVersion only after storing it.
     */
    public String getDeviceId(){
        return CommonUtils.getDeviceId(NetLibrary.getApplication());
    }

    public String getAppVersion() {
        return CommonUtils.getAppVersion(NetLibrary.getApplication());
    }

    public abstract String getSign();

    public String getExtra() {
        return null;
    }

    public String getHealthPath() {
        return "/health";
    }

    /**
     * The default null means no URL rewriting is supplied.
     */
    public String resolveUrl(String url) {
        return null;
    }

    /**
     * The default null means no extra interceptor is supplied.
     */
    public Interceptor getInterceptor() {
        return null;
    }
}
