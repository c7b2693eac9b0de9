/*
 * start returns a System.nanoTime mark, not a clock time; elapsed truncates the difference to
 * whole ms, e.g. 2,999,999 ns gives 2.
 */
package com.valvonex.speed.domain.util;

/**
 * Wall time of a check in milliseconds, from the monotonic clock.
 */
public class LogTime {

    public static long start() {
        return System.nanoTime();
    }

    public static long elapsed(long startTime) {
        return (System.nanoTime() - startTime) / 1000000L;
    }
}
