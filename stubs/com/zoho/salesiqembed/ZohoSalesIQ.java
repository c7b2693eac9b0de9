package com.zoho.salesiqembed;

import android.app.Application;

import com.zoho.commons.InitConfig;
import com.zoho.livechat.android.listeners.InitListener;

/**
 * Stand-in for Zoho SalesIQ (the chat SDK is not served), under the short names the code calls.
 * It connects to no chat service and signs in nobody: init needs no account, so it answers success
 * through the listener's b(); chat then stays offline (ZohoLiveChat).
 */
public class ZohoSalesIQ {

    /** Init with app and access key: nothing to reach, so it is done at once. */
    public static void u(Application application, String appKey, String accessKey, InitConfig initConfig, InitListener listener) {
        if (listener != null) {
            listener.b();
        }
    }

    /** Shows or hides the chat launcher: there is none. */
    public static void B(boolean show) {
    }

    public static class Visitor {

        /** Sets the visitor id; kept nowhere. */
        public static void f(String id) {
        }

        /** Sets the visitor email; kept nowhere. */
        public static void d(String email) {
        }
    }
}
