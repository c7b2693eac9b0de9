package com.brinomex.privates.push.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.brinomex.privates.common.api.MTCommonPrivatesApi;
import com.brinomex.privates.common.global.MTGlobal;
import com.brinomex.privates.common.log.MTCommonLog;

/**
 * Stand-in for the push API of the brinomex push SDK (the SDK is not served). init connects to no
 * push server and registers nothing: it only hands the init message (3101) once to the platform
 * plug-ins in the build, whose vendor stand-ins answer that push is not supported.
 */
public class MTPushPrivatesApi {

    private static final String TAG = "MTPushPrivatesApi";

    public static final String SDK_VERSION_NAME = "3.0.0";

    private static boolean initialized = false;

    public static void init(Context context) {
        synchronized (MTPushPrivatesApi.class) {
            if (initialized) {
                return;
            }
            initialized = true;
        }
        MTGlobal.setContext(context);
        MTCommonLog.d(TAG, "init: stand-in, no push server is connected");
        MTCommonPrivatesApi.dispatchMessage(context, 3101, new Bundle());
    }

    /** No launcher badge is set by the stand-in; the count is only logged. */
    public static void setNotificationBadge(Activity activity, int count) {
        MTCommonLog.d(TAG, "setNotificationBadge " + count);
    }
}
