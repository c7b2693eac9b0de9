/*
 * Keeps only the body, exception, status code, message and cache flag, unlike OkGo's Response,
 * which also holds the raw OkHttp response.
 */
package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Response (com.lzy.okgo): the converted body with the HTTP status, or the
 * exception that ended the request.
 */
public final class Response<T> {

    private T body;
    private Throwable exception;
    private int code = -1;
    private String message;
    private boolean fromCache;

    public static <T> Response<T> success(boolean fromCache, T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.fromCache = fromCache;
        response.body = body;
        response.code = rawResponse.code();
        response.message = rawResponse.message();
        return response;
    }

    public static <T> Response<T> error(boolean fromCache, okhttp3.Response rawResponse, Throwable exception) {
        Response<T> response = new Response<>();
        response.fromCache = fromCache;
        response.exception = exception;
        if (rawResponse != null) {
            response.code = rawResponse.code();
            response.message = rawResponse.message();
        }
        return response;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
