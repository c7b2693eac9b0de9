package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for the OPPO (HeyTap) push manager (the SDK is not served). It registers nothing and
 * delivers no push: push is never supported, so there is no register id.
 */
public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static String getRegisterID() {
        return null;
    }

    public static void requestNotificationPermission() {
    }

    public static void pausePush() {
    }

    public static void resumePush() {
    }
}
