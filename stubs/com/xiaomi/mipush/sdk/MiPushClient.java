package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.android.Region;

/**
 * Stand-in for the Xiaomi push client (the SDK is not served). It registers nothing and delivers
 * no push: MIUI push is never available, so there is no registration id.
 */
public class MiPushClient {

    public static boolean shouldUseMIUIPush(Context context) {
        return false;
    }

    public static void setRegion(Region region) {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static void clearNotification(Context context, int notifyId) {
    }

    public static void pausePush(Context context, String category) {
    }

    public static void resumePush(Context context, String category) {
    }
}
