// Stand-in for EasyHttp's EasyConfig: the global settings the requests read. Short names as the code calls
// them: static E(client) starts a config, C = server, s = handler, v = interceptor, A = retry count,
// B = retry time (ms), b = a header for every request, n() makes it the config in use.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.HttpHeaders;

import okhttp3.OkHttpClient;

public final class EasyConfig {
    private static volatile EasyConfig instance;

    private final OkHttpClient client;
    private IRequestServer server;
    private IRequestHandler handler;
    private IRequestInterceptor interceptor;
    private int retryCount;
    private long retryTime = 2000;
    private final HttpHeaders headers = new HttpHeaders();

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig E(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        // Before n() has run, this stub makes a bare config with a new OkHttpClient; EasyHttp's
        // EasyConfig throws when it has not been initialised.
        if (instance == null) {
            instance = new EasyConfig(new OkHttpClient());
        }
        return instance;
    }

    public EasyConfig C(IRequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig s(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public EasyConfig v(IRequestInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public EasyConfig A(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return this;
    }

    public EasyConfig B(long retryTime) {
        this.retryTime = Math.max(0, retryTime);
        return this;
    }

    public EasyConfig b(String key, String value) {
        headers.f(key, value);
        return this;
    }

    public void n() {
        // Nothing is checked here; EasyHttp's into() throws when the server or handler is missing.
        instance = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public IRequestServer getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public IRequestInterceptor getInterceptor() {
        return interceptor;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryTime() {
        return retryTime;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }
}
