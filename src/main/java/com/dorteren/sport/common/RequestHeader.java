package com.dorteren.sport.common;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * c always yields null whatever the response, and d returns the exception it
 * receives. b and a keep the IRequestHandler defaults.
 */
public class RequestHeader implements IRequestHandler {

    @Override
    public Object c(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        return null;
    }

    @Override
    public boolean b(HttpRequest httpRequest, Response response, Object o) {
        return IRequestHandler.super.b(httpRequest, response, o);
    }

    @Override
    public Exception d(HttpRequest<?> httpRequest, Exception e) {
        return e;
    }

    @Override
    public Object a(HttpRequest httpRequest, Type type, long l) {
        return IRequestHandler.super.a(httpRequest, type, l);
    }
}
