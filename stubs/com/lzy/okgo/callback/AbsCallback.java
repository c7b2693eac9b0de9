package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's AbsCallback (com.lzy.okgo): a Callback whose optional answers do nothing.
 */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onCacheSuccess(Response<T> response) {
    }

    /**
     * OkGo's AbsCallback logs the exception in onError through OkLogger; in this stub onError does
     * nothing.
     */
    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
