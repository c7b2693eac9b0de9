/*
 * Runs one HTTP GET against a base URL plus an optional path and records the outcome in a
 * SpeedCheckModel. check builds the address; requestUrl opens a connection with caching and
 * redirect following turned off, reads the body on a 200, and sets the status, success and
 * redirect flag. Any exception during the request is stored as an error instead of being thrown.
 * For paths containing "health", a 200 counts as success only if the body contains SUCCESS. The
 * two static TLS helpers delegate to the platform defaults.
 */
package com.in.speed.domain.http;

import android.text.TextUtils;

import com.in.speed.domain.exception.HttpException;
import com.in.speed.domain.speed.SpeedCheckModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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
     * Used for both the connect and the read timeout, in milliseconds as HttpURLConnection
     * expects.
     */
    private final int timeout;
    private String checkUrl;
    private final SpeedCheckModel result;
    private String path;
    /**
     * Despite its name, every check is delegated to the platform default trust manager;
     * getAcceptedIssuers returns an empty array if that manager cannot be obtained.
     */
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        public void checkClientTrusted(X509Certificate[] x509Certificates,
                                       String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(x509Certificates, authType);
        }

        public void checkServerTrusted(X509Certificate[] x509Certificates,
                                       String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(x509Certificates, authType);
        }

        public X509Certificate[] getAcceptedIssuers() {
            try {
                return defaultTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }
    };

    /**
     * Delegates to the default HTTPS hostname verifier, so hostnames are checked as the platform
     * would check them.
     */
    public static HostnameVerifier allowAllHostnames = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * A null KeyStore makes the factory use the system trust store. A new factory is built on
     * every call, and a CertificateException is thrown if it fails or yields no X509 manager.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    public Http(String checkUrl, String tag,String path) {
        this.checkUrl = normalizeUrl(checkUrl);
        this.timeout = 20000;
        this.path = path;
        result = new SpeedCheckModel(tag);
    }

    private String normalizeUrl(String url) {
        if (!url.startsWith("http"))  {
            url = "http://" + url;
        }
        return url;
    }

    private boolean isRedirectCode(int responseCode) {
        // Integer division picks out the 3xx range: 302 / 100 is 3, and 299 / 100 is 2.
        return responseCode/ 100 == 3;
    }

    private void requestUrl(URL url, URL lastUrl) throws IOException {
        // check passes null here, so the loop test applies only to callers that pass the previous
        // URL; URLs that cannot be turned into URIs skip it.
        if (lastUrl != null) { // only covers full-match
            try {
                if (url.toURI().equals(lastUrl.toURI())) {
                    throw new HttpException("In re-direct loop");
                }
            } catch (URISyntaxException ignore) {
            }
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // Redirects are not followed, so a 3xx is reported as a jump rather than fetched.
            conn.setInstanceFollowRedirects(false);
            conn.setDoInput(true);
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            // The header and the cache flags make each check reach the network instead of
            // returning a cached response.
            conn.setRequestProperty("Cache-Control", "no_cache");
            conn.setDefaultUseCaches(false);
            conn.setUseCaches(false);
            conn.connect();
            int responseCode = conn.getResponseCode();
            StringBuilder body = new StringBuilder();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line;
                while((line = reader.readLine()) != null) {
                    body.append(line+"/n");
                }
                result.setBody(body.toString());
            }

            // check regulated termiandl health path response
            if (!TextUtils.isEmpty(this.path) && this.path.contains("health") && responseCode == HttpURLConnection.HTTP_OK) {
                if (body.toString().contains("SUCCESS")) {
                    result.setStatusCode(responseCode);
                    result.setSuccess(true);
                } else {
                    result.setStatusCode(0);
                    result.setSuccess(false);
                }
            } else {
                result.setStatusCode(responseCode);
                result.setSuccess(responseCode == HttpURLConnection.HTTP_OK && !result.isJump());
            }

            if (this.isRedirectCode(responseCode)) {
                result.setJump(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setError(e.toString());
            result.setSuccess(false);
        } finally {
            try {
                if (conn != null) {
                    conn.disconnect();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public SpeedCheckModel check() {
        this.result.setCheckUrl(this.checkUrl);
        try {
            String url = this.checkUrl;
            if (!TextUtils.isEmpty(this.path)) {
                if (this.path.startsWith("/")) {
                    this.path = this.path.substring(1);
                }
                if (url.endsWith("/")) {
                    url = url.substring(0,url.length()-1);
                }
                url = url + "/" + this.path;
            }
            this.requestUrl(new URL(url), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this.result;
    }
}
