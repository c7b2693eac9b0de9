/*
 * Fetches a GlideUrl over HTTP with an OkHttp Call.Factory and hands Glide the response body as an
 * InputStream. loadData copies the URL and its headers into a request and enqueues it with this
 * object as the OkHttp callback, so onResponse or onFailure reports back to Glide's DataCallback
 * later. Glide then calls cleanup to close the stream and body, and it may call cancel from
 * another thread while the call is in flight.
 */
package com.hl.ui.img.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 *  支持http的请求 lib.
 */
public final class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    private DataCallback<? super InputStream> callback;
    private ResponseBody responseBody;
    private InputStream stream;
    /**
     * Volatile because cancel may read it on a thread other than the one that ran loadData.
     */
    private volatile Call call;

    private final Call.Factory callFactory;
    private final GlideUrl url;

    public OkHttpFetcher(Call.Factory callFactory, GlideUrl url) {
        this.callFactory = callFactory;
        this.url = url;
    }

    @Override
    public void cancel() {
        // Read once into a local so that the null check and the cancel use the same call.
        Call local = this.call;
        if (local != null) {
            local.cancel();
        }

    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {

        } if (responseBody != null) {
            // The body is closed after the stream, even when closing the stream failed.
            responseBody.close();
        }

        // Dropping the callback ends this fetcher's link to Glide's request.
        this.callback = null;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(this.url.toStringUrl());

        for (Map.Entry<String, String> headerEntry : this.url.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }

        Request request = requestBuilder.build();
        // Stored before enqueue so that the response handlers, which run later, find it set.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        this.callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        this.responseBody = response.body();
        // OkHttp counts codes 200 to 299 as successful.
        if (response.isSuccessful()) {
            // Throws if the body is null; otherwise the body stream is wrapped together with its
            // declared length.
            long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
            this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.stream);
        } else {
 // A non-success status fails the load with the status message and code.
 this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }

    }


}
