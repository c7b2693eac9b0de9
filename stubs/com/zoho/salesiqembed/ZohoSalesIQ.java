package com.zoho.salesiqembed;

import android.app.Application;

import com.zoho.commons.InitConfig;
import com.zoho.livechat.android.listeners.InitListener;

/**
 * Stand-in for Zoho SalesIQ (the chat SDK is not served), under the short names the code calls.
 * It connects to no chat service: init answers failure through the listener's a(code, message).
 */
public class ZohoSalesIQ {

    public static final int ERROR_NOT_AVAILABLE = -1;

    /** Init with app and access key: always fails, the service is not available here. */
    public static void u(Application application, String appKey, String accessKey, InitConfig initConfig, InitListener listener) {
        if (listener != null) {
            listener.a(ERROR_NOT_AVAILABLE, "Zoho SalesIQ is not available (stand-in)");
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
