/*
 * Shared speed-check constants: check count, the 60-second period SpeedTime defaults to, and the
 * network error limit with its key.
 */
package com.in.speed.domain.util;

public class Cons {

    public final static int SPEED_CHECK_COUNT = 200;
    public final static int SPEED_CHECK_PERIOD = 60;

    public final static int SPEED_NET_ERROR_THRESHOLD = 20000;
    public final static String SPEED_NET_ERROR_LIMIT_KEY = "speed_net_error_limit";
}
