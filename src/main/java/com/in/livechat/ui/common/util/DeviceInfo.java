/*
 * Builds a device id that always comes out the same for the same inputs, plus a readable model
 * string, from Android system values.
 */
package com.in.livechat.ui.common.util;

import android.os.Build;
import android.provider.Settings;

import com.in.livechat.ui.common.Chat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceInfo {

    /**
     * 由设备 ANDROID_ID 与登录名生成，同一设备同一登录名得到同一个 id
     */
    public static String getDeviceId(String loginName) {
        String androidId = null;
        if (Chat.getApp() != null) {
            androidId = Settings.Secure.getString(Chat.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        String seed = (androidId == null ? "" : androidId) + "_" + (loginName == null ? "" : loginName);
        // UUID.nameUUIDFromBytes hashes the seed the same way every time, and removing the dashes
        // leaves 32 hex characters. A missing app or login name only empties that part of the
        // seed; the underscore stays.
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static String getModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
