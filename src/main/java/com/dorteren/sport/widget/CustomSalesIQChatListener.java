/*
 * Tracks the state of a Zoho SalesIQ visitor chat in two static flags that any code in the process
 * can read. The flag chatActive is raised when a chat is attended, opened or reopened, or the chat
 * view opens, and lowered when the chat or its view closes. Opening a chat also hides the floating
 * chat entry view.
 */
package com.dorteren.sport.widget;

import android.content.Context;

import com.dorteren.sport.widget.floating.ZohoFloatingViewManager;
import com.zoho.livechat.android.VisitorChat;
import com.zoho.livechat.android.listeners.SalesIQChatListener;

import org.jetbrains.annotations.Nullable;

public class CustomSalesIQChatListener implements SalesIQChatListener {

    /**
     * Static, so every listener instance updates the same value; the last callback received wins.
     */
    public static boolean chatActive = false;

    /**
     * Set to true on close; no code in this class sets it back to false.
     */
    public static boolean chatClosed = false;

    private Context context;

    public CustomSalesIQChatListener(@Nullable Context context) {
        this.context = context;
    }

    @Override
    public void handleChatAttended(VisitorChat visitorChat) {
        chatActive = true;
    }

    @Override
    public void handleChatClosed(VisitorChat visitorChat) {
        chatActive = false;
        chatClosed = true;
    }

    @Override
    public void handleChatMissed(VisitorChat visitorChat) {
    }

    @Override
    public void handleChatOpened(VisitorChat visitorChat) {
        chatActive = true;
        // Hides the floating entry through its singleton so the entry does not remain visible over
        // an open chat.
        ZohoFloatingViewManager.getInstance().setVisible(false);
    }

    @Override
    public void handleChatReOpened(VisitorChat visitorChat) {
        chatActive = true;
    }

    @Override
    public void handleChatViewClose(String s) {
        chatActive = false;
    }

    @Override
    public void handleChatViewOpen(String s) {
        chatActive = true;
    }

    @Override
    public void handleFeedback(VisitorChat visitorChat) {
    }

    @Override
    public void handleQueuePositionChange(VisitorChat visitorChat) {
    }

    @Override
    public void handleRating(VisitorChat visitorChat) {
    }
}
