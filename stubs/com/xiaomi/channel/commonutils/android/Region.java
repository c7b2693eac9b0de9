package com.xiaomi.channel.commonutils.android;

/**
 * Stand-in for the Xiaomi push SDK's region (the SDK is not served): the region the plug-in sets.
 */
public enum Region {
    /**
     * Only Global; the real enum has more regions.
     */
    Global
}
