package com.lzy.okgo.convert;

/**
 * Stand-in for OkGo's Converter (com.lzy.okgo): turns an OkHttp response into the caller's type.
 */
public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
