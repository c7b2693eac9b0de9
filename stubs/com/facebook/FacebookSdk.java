package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK entry (the SDK is not served), under the short name the code
 * calls. It connects to nothing.
 */
public class FacebookSdk {

    /** Initialises the SDK: nothing to initialise. */
    public static void V(Context context) {
    }
}
