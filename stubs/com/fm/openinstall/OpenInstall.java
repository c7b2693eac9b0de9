package com.fm.openinstall;

import android.app.Activity;

/**
 * Stand-in for the OpenInstall install-tracking SDK (the SDK is not served), under the short name
 * the code calls. It reports nothing.
 */
public class OpenInstall {

    /** Reports the activity's wake-up: not reported anywhere. */
    public static void n(Activity activity) {
    }
}
