/*
 * Performs one HTTP request against a line's base URL plus an optional check path and records the
 * outcome in a SpeedCheckModel. The constructor adds a scheme to the base URL when needed and
 * creates the model carrying the tag. run joins base and path, connects with the same connect and
 * read timeout, sets success only for status 200 and a jump for any 3xx, and returns the model.
 * Timing is left to the caller. Two public static helpers pass certificate and host name checks to
 * the platform defaults.
 */
package com.valvonex.speed.domain.http;

import android.text.TextUtils;

import com.valvonex.speed.domain.exception.HttpException;
import com.valvonex.speed.domain.speed.SpeedCheckModel;
import com.valvonex.speed.domain.util.Cons;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Http {

    /**
     * 路径
     */
    private String path;
    private String baseUrl;
    private final int timeout;

    private final SpeedCheckModel model;


    /**
     * Each method delegates to the system default X509 trust manager, which is looked up anew on
     * every call.
     */
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager().getAcceptedIssuers();
        }
    };

    /**
     * Returns whatever the default HttpsURLConnection host name verifier decides.
     */
    public static HostnameVerifier allowAllHostnames = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store; the first
            // X509TrustManager found is returned.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public Http(String baseUrl, int timeout, String tag, String path) {
        this.baseUrl = ensureHttpPrefix(baseUrl);
        this.timeout = timeout;
        this.path = path;
        this.model = new SpeedCheckModel(tag);
    }

    public Http(String baseUrl, String tag, String path) {
        this(baseUrl, Cons.timeoutMillis, tag, path);
    }

    /**
     * 如果不是http开头，加上http://前缀
     */
    private String ensureHttpPrefix(String baseUrl) {
        if (!baseUrl.startsWith("http")) {
            baseUrl = "http://" + baseUrl;
        }
        return baseUrl;
    }

    private boolean isRedirectCode(int code) {
        // Integer division maps 300 to 399 to 3, e.g. 302/100 = 3 but 404/100 = 4.
        return code / 100 == 3;
    }


    private void requestWithRedirects(URL url, URL refUrl) throws IOException {
        try {
            // Compares only when a referring URL is given; run passes null, so a first request
            // never trips this. An unparsable URI skips the comparison.
            if (refUrl != null && url.toURI().equals(refUrl.toURI())) {
                throw new HttpException("In re-direct loop");
            }
        } catch (URISyntaxException e) {

        }
        HttpURLConnection ucon = null;
        try {
            ucon = (HttpURLConnection) url.openConnection();
            ucon.setDoInput(true);
            ucon.setConnectTimeout(timeout);
            ucon.setReadTimeout(timeout);
            ucon.connect();
            int i = ucon.getResponseCode();
            // Any other status, including other 2xx codes, counts as failure.
            model.setSuccess(i == 200);
            if (isRedirectCode(i)) {
                model.setJump(true);
            }
        } catch (Exception e) {
            // A connection, timeout or read failure marks the check unsuccessful instead of
            // propagating.
            e.printStackTrace();
            model.setSuccess(false);
        } finally {
            try {
                if (ucon != null) {
                    ucon.disconnect();
                }
            } catch (Exception e) {
            }
        }

    }

    public SpeedCheckModel run() {
        // The model records the base URL, not the joined URL.
        model.setCheckUrl(baseUrl);
        try {
            String url = baseUrl;
            if (!TextUtils.isEmpty(path)) {
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                if (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
                url += "/" + path;
            }

            requestWithRedirects(new URL(url), null);
        } catch (IOException e) {
            // A malformed URL ends up here and leaves success at its default false.
            e.printStackTrace();
        }
        return model;
    }
}
