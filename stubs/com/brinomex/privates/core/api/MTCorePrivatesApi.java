package com.brinomex.privates.core.api;

import android.content.Context;

import com.brinomex.privates.common.global.MTGlobal;
import com.brinomex.privates.common.log.MTCommonLog;

/**
 * Stand-in for the core API of the brinomex push SDK (the SDK is not served). It registers this
 * device nowhere, so there is no registration id.
 */
public class MTCorePrivatesApi {

    public static void configDebugMode(Context context, boolean enable) {
        MTGlobal.setContext(context);
        MTCommonLog.debug = enable;
    }

    /** Always empty: the stand-in registers nothing. */
    public static String getRegistrationId(Context context) {
        return "";
    }
}
