package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's Callback (com.lzy.okgo): the answers of an asynchronous request, delivered on
 * the main thread; convertResponse runs on the request thread.
 */
public interface Callback<T> extends Converter<T> {

    /**
     * OkGo's Callback also declares onStart and upload and download progress methods; this stub
     * declares none of them.
     */
    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
