// Stand-in for EasyHttp's IRequestInterceptor: a(request, params, headers) may change a request before it goes.
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

public interface IRequestInterceptor {
    void a(HttpRequest<?> request, HttpParams params, HttpHeaders headers);
}
