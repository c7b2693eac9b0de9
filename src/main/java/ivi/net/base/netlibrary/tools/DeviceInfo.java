/*
 * Reads the device id from NetLibrary's config; a null config throws NullPointerException.
 */
package ivi.net.base.netlibrary.tools;

import ivi.net.base.netlibrary.NetLibrary;

public class DeviceInfo {

    /**
     * The device id of the configured app, as NetConfig gives it.
     */
    public static String getDeviceId() {
        return NetLibrary.getConfig().getDeviceId();
    }
}
