/*
 * Static no-op handlers for request lifecycle and result callbacks, each taking a CallbackListener
 * first; every body is empty, so no call reaches the listener and call order has no effect.
 */
package net.ixleza;

import com.tortador.sdklib.net.CallbackListener;

final public class CallbackDispatcher {
    public static void onRequestStart(CallbackListener callbackListener) {
    }

    public static void onRequestEnd(CallbackListener callbackListener) {
    }

    public static void onRequestCancel(CallbackListener callbackListener) {
    }

    public static void onResponse(CallbackListener callbackListener, Object obj, String data,
            String T) {
    }

    public static void onError(CallbackListener callbackListener, String T, String message) {
    }
}
