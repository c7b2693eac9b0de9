// Stand-in for EasyHttp's HttpHeaders: ordered request headers; f(key, value) is the code's short name for put.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void f(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public void putAll(HttpHeaders other) {
        headers.putAll(other.headers);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
