package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the vivo push client (the SDK is not served). It registers nothing and delivers no
 * push: vivo push is never supported, so there is no registration id.
 */
public class PushClient {

    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public String getRegId() {
        return null;
    }

    public void turnOnPush(IPushActionListener listener) {
    }

    public void turnOffPush(IPushActionListener listener) {
    }
}
