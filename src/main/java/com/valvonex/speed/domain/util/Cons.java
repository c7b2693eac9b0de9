package com.valvonex.speed.domain.util;

/**
 * Request cons
 */
public class Cons {
    // Error limitation key
    public static final String errorLimitKey = "speed_net_error_limit";
    //Error limitation
    public static final int errorLimit = 200;

    //Request error retry
    public static final int retryCount = 10;

    //Request timeout
    public static final int timeoutMillis = 30 * 1000;
}
