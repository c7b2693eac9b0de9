package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo's CacheMode (com.lzy.okgo): the two modes the code asks for. With
 * FIRST_CACHE_THEN_REQUEST a stored answer is handed to onCacheSuccess before the network call.
 */
public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
