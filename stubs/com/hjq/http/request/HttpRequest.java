// Stand-in for EasyHttp's HttpRequest: the common part of a request (method, headers, params).
package com.hjq.http.request;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

public abstract class HttpRequest<T extends HttpRequest<?>> {
    protected HttpMethod method = HttpMethod.GET;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    public HttpMethod getMethod() {
        return method;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public HttpParams getParams() {
        return params;
    }
}
