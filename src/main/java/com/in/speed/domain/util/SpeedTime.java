/*
 * Holds the process-wide check interval in seconds, starting at the 60-second check period.
 */
package com.in.speed.domain.util;

public class SpeedTime {

    private static int intervalSeconds = Cons.SPEED_CHECK_PERIOD;


    public static int getIntervalSeconds() {
        return intervalSeconds;
    }

    public static void setIntervalSeconds(int intervalSeconds) {
        SpeedTime.intervalSeconds = intervalSeconds;
    }
}
