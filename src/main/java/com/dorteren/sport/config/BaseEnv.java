/*
 * Exposes one static environment configuration to the whole app and derives hosts and absolute
 * URLs from it. Every getter reads the same shared envConfig, so setGatewayHost changes what
 * getApiHost and resolveUrl return afterwards.
 */
package com.dorteren.sport.config;

import android.text.TextUtils;

import com.tortador.sdklib.utils.SmallUtils;

public class BaseEnv {

    public static final String appId = "c66";

    public static final String defaultKey = "d41d8cd98f00b204e9800998ecf8427e";

    public static final String siteUrl = "https://www.pagcor.ph/index.php";

    private static EnvConfigModel envConfig = new EnvConfigModel(3);


    public static String getEnvName() {
        return envConfig.getChatHost();
    }

    public static EnvConfigModel getEnvConfig() {
        return envConfig;
    }

    public static String getPrimaryGateway() {
        // Reads element 0, so an empty host array throws ArrayIndexOutOfBoundsException.
        return envConfig.getHostUrls()[0];
    }

    /**
     * Null or empty input gives "". Anything starting with http, including https, passes
     * unchanged. A relative path such as "img/a.png" is joined onto the API host, not onto the
     * first gateway.
     */
    public static String resolveUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        } else if (baseUrl.startsWith("http")) {
            return baseUrl;
        }
        return SmallUtils.joinUrl(BaseEnv.getApiHost(), baseUrl);
    }

    /**
     * Follows the same rules, but relative paths join the first gateway and both cases append
     * ?time= with the current milliseconds, so each call yields a distinct URL.
     */
    public static String resolveUrlWithTimestamp(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else if (url.startsWith("http")) {
            return url + "?time=" + System.currentTimeMillis();
        }
        return SmallUtils.joinUrl(BaseEnv.getPrimaryGateway(), url) + "?time=" + System.currentTimeMillis();
    }

    public static String[] getBackupGateways() {
        return envConfig.getFallbackUrls();
    }

    public static String[] getGateways() {
        return envConfig.getHostUrls();
    }

    public static String[] getGetaways() {
        return getGateways();
    }

    public static String[] getBaseUrls() {
        return getGateways();
    }

    /**
     * The gateway the static files (banners, promos, news) are read from: the first of the hosts.
     */
    public static String getFastDomain() {
        return getPrimaryGateway();
    }

    public static String getApiHost() {
        return envConfig.getPrimaryUrl();
    }

    public static String getCdnHost() {
        return envConfig.getWsUrl();
    }

    public static void setGatewayHost(String host) {
        envConfig.setPrimaryUrl(host);
    }
}
