package com.zoho.livechat.android;

import android.content.Context;
import android.util.Log;

import com.zoho.commons.ChatComponent;
import com.zoho.livechat.android.listeners.SalesIQChatListener;

/**
 * Stand-in for Zoho SalesIQ's live chat (the chat SDK is not served), under the short names the
 * code calls. It reaches no chat service: chat is never online, and opening it shows nothing.
 */
public class ZohoLiveChat {

    private static final String TAG = "ZohoLiveChat";

    /** Whether chat is online: never. */
    public static boolean j() {
        return false;
    }

    /** Sets the visitor's name; kept nowhere. */
    public static void k(String name) {
    }

    /** Opens the chat window: there is none, so it is only logged. */
    public static void n(Context context) {
        Log.w(TAG, "chat not available: Zoho SalesIQ stand-in");
    }

    public static class Chat {

        /** Switches a chat component on or off; nothing to switch. */
        public static void G(ChatComponent component, boolean enabled) {
        }

        /** Ends the chat (ZohoManager.endChat): no chat exists, so it is only logged. */
        public static void J() {
            Log.w(TAG, "chat not available: Zoho SalesIQ stand-in");
        }

        /** The listener is kept, but no chat event ever reaches it. */
        public static void setListener(SalesIQChatListener listener) {
        }
    }
}
