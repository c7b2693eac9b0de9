package com.appsflyer;

import android.content.Context;

/**
 * Stand-in for the AppsFlyer attribution SDK (the SDK is not served). It tracks nothing and sends
 * nothing: there is no AppsFlyer id and no out-of-store source.
 */
public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    /** No id: nothing is tracked. */
    public String getAppsFlyerUID(Context context) {
        return null;
    }

    /** No out-of-store source. */
    public String getOutOfStore(Context context) {
        return "";
    }
}
