// Stand-in for EasyHttp's IRequestHandler. Short names as the code overrides them: c = request succeeded
// (turns the response into the result), d = request failed (turns the error into the one reported),
// b = write the result to the cache (default: nothing written), a = read the cache (default: nothing).
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {
    Object c(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    Exception d(HttpRequest<?> httpRequest, Exception e);

    default boolean b(HttpRequest<?> httpRequest, Response response, Object result) {
        return false;
    }

    default Object a(HttpRequest<?> httpRequest, Type type, long cacheTime) {
        return null;
    }
}
