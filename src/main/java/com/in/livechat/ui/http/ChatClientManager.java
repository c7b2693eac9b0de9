/*
 * Builds one OkHttpClient and hands it out lazily for the chat HTTP calls. createClient sets up
 * debug logging, fixed timeouts, the connection pool and TLS from the platform's default trust
 * manager. The first call to getHttpClient builds the client and later calls return that same
 * instance, so all callers share one connection pool.
 */
package com.in.livechat.ui.http;

import com.in.livechat.ui.common.Chat;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * @Description 网络Client管理
 */
public class ChatClientManager {

    private static final long TIMEOUT_MS = 20000;

    private static OkHttpClient httpClient;

    /**
     * The first call builds and caches the client; any exception from platformTrustManager is
     * thrown out of this first call.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = createClient(TIMEOUT_MS);
        }
        return httpClient;
    }

    private static OkHttpClient createClient(long timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Bodies are logged only when Chat reports debug mode.
        if (Chat.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("HttpLog");
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
            builder.addInterceptor(loggingInterceptor);
        }
        //禁止重定向
        builder.followRedirects(false);
        // HTTPS-to-HTTP redirects are refused as well, so any 3xx response reaches the caller's
        // callback unchanged.
        builder.followSslRedirects(false);
        builder.retryOnConnectionFailure(true);
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS);//设置读取超时时间
        builder.writeTimeout(timeout, TimeUnit.MILLISECONDS);//设置写的超时时间
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);//设置连接超时时间
        // Keeps at most 10 idle connections, each for 120000 ms (2 minutes).
        builder.connectionPool(new ConnectionPool(10, 2 * 60 * 1000L, TimeUnit.MILLISECONDS));

        X509TrustManager trustManager = platformTrustManager();
        // The same trust manager goes to both the SSL socket factory and the builder, so OkHttp
        // checks certificates with the manager the factory was built from.
        builder.sslSocketFactory(new SSL(trustManager), trustManager);
        return builder.build();
    }

    /**
     * Initialising the factory with a null KeyStore selects the platform's default certificate
     * store. The method returns the first X509TrustManager found and throws IllegalStateException
     * if there is none or if setup fails.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

}
