package com.lzy.okgo.request.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import okio.ByteString;

/**
 * Stand-in for OkGo's base Request (com.lzy.okgo): the settings of one request, sent through
 * OkHttp either on the calling thread (adapt().execute()) or on the client's dispatcher threads
 * (execute(Callback)), with answers handed to the main thread.
 */
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected String url;
    protected Object tag;
    protected OkHttpClient client;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
        this.cacheMode = OkGo.getInstance().getCacheMode();
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /**
     * A null argument adds nothing.
     */
    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        if (headers != null) {
            this.headers.headersMap.putAll(headers.headersMap);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
            this.params.fileParamsMap.putAll(params.fileParamsMap);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public Call<T> adapt() {
        return new Call<>(this);
    }

    /**
     * Sends the request on the calling thread, trying again after an I/O failure up to the retry
     * count; an error status (400 and above) is thrown as HttpException.
     */
    public okhttp3.Response send() throws IOException {
        okhttp3.Request.Builder builder = generateRequest().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        okhttp3.Request request = builder.build();
        OkHttpClient httpClient = client != null ? client : OkGo.getInstance().getOkHttpClient();
        okhttp3.Response response = null;
        for (int attempt = 0; ; attempt++) {
            okhttp3.Call call = httpClient.newCall(request);
            try {
                response = call.execute();
                break;
            } catch (IOException e) {
                // OkGo's call tries again only after a socket timeout; this stub tries again after
                // any I/O failure unless the call was cancelled.
                if (call.isCanceled() || attempt >= OkGo.getInstance().getRetryCount()) throw e;
            }
        }
        // OkGo's call treats only 404 and codes of 500 and above as a network error; here every
        // code from 400 up is thrown as HttpException, so a 401 or 403 also ends in onError.
        if (response.code() >= 400) {
            response.close();
            throw new HttpException("http code: " + response.code() + ", message: " + response.message());
        }
        return response;
    }

    /**
     * With FIRST_CACHE_THEN_REQUEST a stored answer goes to onCacheSuccess first; the network
     * answer then goes to onSuccess (and is stored) or to onError, and onFinish follows either.
     */
    public void execute(final Callback<T> callback) {
        final File cacheFile = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST ? cacheFile() : null;
        if (cacheFile != null && cacheFile.exists()) {
            try {
                okhttp3.Response cached = rawResponse(200, "OK", Files.readAllBytes(cacheFile.toPath()));
                final Response<T> response = Response.success(true, callback.convertResponse(cached), cached);
                MAIN.post(() -> callback.onCacheSuccess(response));
            } catch (Throwable ignored) {
                // an unreadable entry is treated as no entry
            }
        }
        OkHttpClient httpClient = client != null ? client : OkGo.getInstance().getOkHttpClient();
        httpClient.dispatcher().executorService().execute(() -> {
            okhttp3.Response raw = null;
            try {
                raw = send();
                if (cacheFile != null && raw.body() != null) {
                    byte[] bytes = raw.body().bytes();
                    writeCache(cacheFile, bytes);
                    raw = rawResponse(raw.code(), raw.message(), bytes);
                }
                final Response<T> response = Response.success(false, callback.convertResponse(raw), raw);
                MAIN.post(() -> {
                    callback.onSuccess(response);
                    callback.onFinish();
                });
            } catch (Throwable t) {
                final Response<T> response = Response.error(false, raw, t);
                MAIN.post(() -> {
                    callback.onError(response);
                    callback.onFinish();
                });
            }
        });
    }

    /**
     * OkGo keeps cache entries in its own database; this stub writes each body to a file under the
     * app's cache folder, named by the MD5 hex of the key.
     */
    private File cacheFile() {
        Application context = OkGo.getInstance().getContext();
        if (context == null) return null;
        String key = cacheKey != null ? cacheKey : url;
        return new File(new File(context.getCacheDir(), "okgo"), ByteString.encodeUtf8(key).md5().hex());
    }

    private static void writeCache(File file, byte[] bytes) {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            file.delete();
        }
    }

    private okhttp3.Response rawResponse(int code, String message, byte[] bytes) {
        return new okhttp3.Response.Builder()
                .request(new okhttp3.Request.Builder().url(url).build())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(message)
                .body(ResponseBody.create(MediaType.parse("application/json;charset=utf-8"), bytes))
                .build();
    }
}
