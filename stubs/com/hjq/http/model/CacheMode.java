// Stand-in for EasyHttp's CacheMode: the stand-in caches nothing, the mode is only carried.
package com.hjq.http.model;

public enum CacheMode {
    DEFAULT,
    NO_CACHE,
    USE_CACHE_ONLY,
    USE_CACHE_FIRST,
    USE_CACHE_AFTER_FAILURE
}
