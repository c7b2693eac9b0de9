/*
 * A singleton created up front, with one listener slot. setListener replaces any earlier listener
 * and null clears it; getListener may return null, so callers must check.
 */
package com.lib.jiguang.listener;

/**
 * Holds the one listener that UserReceiver tells about push connection and notification status.
 */
public class StatusObserver {

    private static final StatusObserver instance = new StatusObserver();

    private Listener listener;

    public static StatusObserver getInstance() {
        return instance;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onConnectStatus(boolean isConnected);

        void onNotificationStatus(boolean isEnable);
    }
}
