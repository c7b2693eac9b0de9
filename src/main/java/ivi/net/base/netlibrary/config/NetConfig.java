/*
 * Application-supplied settings that NetLibrary.init and request code read. Credentials, flags and
 * gateway lists are abstract, and the remaining values have defaults. The device-id and
 * app-version defaults call NetLibrary.getApplication(), so they need the application stored by
 * init first.
 */
package ivi.net.base.netlibrary.config;

import ivi.net.base.netlibrary.NetLibrary;
import ivi.net.base.netlibrary.tools.CommonUtils;

import java.util.List;

import okhttp3.Interceptor;

public abstract class NetConfig {

    public abstract boolean isDebug();

    public abstract boolean isEncrypted();

    public String getUserId() {
        return null;
    }

    public abstract String getToken();

    public abstract String getAppKey();

    public abstract String getAppId();

    public abstract String getProductId();

    public abstract String getLoginName();

    public abstract String getParentId();

    /**
     * The default null leaves productCode out of the request params.
     */
    public String getProductCode() {
        return null;
    }

    /**
     * The server's original URL: the first configured gateway.
     */
    public String getBaseUrl() {
        // Both lists must be non-empty, or get(0) throws IndexOutOfBoundsException. For example,
        // [GatewaysModel("gw1", "gw2")] gives "gw1".
        return getGateways().get(0).gateways.get(0);
    }

    public abstract List<GatewaysModel> getGateways();

    public String getDeviceId(){
        return CommonUtils.getDeviceId(NetLibrary.getApplication());
    }

    public String getAppVersion() {
        return CommonUtils.getAppVersion(NetLibrary.getApplication());
    }

    public String getSign() {
        return null;
    }

    public String getExtra() {
        return null;
    }

    public String getHealthPath() {
        return "/health";
    }

    public String resolveUrl(String url) {
        return null;
    }

    /**
     * The default null adds no extra OkHttp interceptor.
     */
    public Interceptor getInterceptor() {
        return null;
    }
}
