/*
 * Pairs a System.nanoTime reading from now() with elapsedSince, which returns whole milliseconds,
 * truncated: 2,700,000 ns gives 2.
 */
package com.in.speed.domain.util;

/**
 * Wall time of a check in milliseconds, from the monotonic clock.
 */
public class LogTime {

    public static long now() {
        return System.nanoTime();
    }

    public static int elapsedSince(long time) {
        return (int) ((System.nanoTime() - time) / 1000000L);
    }
}
