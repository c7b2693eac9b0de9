package com.zoho.livechat.android.listeners;

import com.zoho.livechat.android.VisitorChat;

/**
 * Stand-in for Zoho SalesIQ's chat listener (the chat SDK is not served): the callbacks the app
 * implements. No chat happens, so the stand-in never calls them.
 */
public interface SalesIQChatListener {

    void handleChatAttended(VisitorChat visitorChat);

    void handleChatClosed(VisitorChat visitorChat);

    void handleChatMissed(VisitorChat visitorChat);

    void handleChatOpened(VisitorChat visitorChat);

    void handleChatReOpened(VisitorChat visitorChat);

    void handleChatViewClose(String chatId);

    void handleChatViewOpen(String chatId);

    void handleFeedback(VisitorChat visitorChat);

    void handleQueuePositionChange(VisitorChat visitorChat);

    void handleRating(VisitorChat visitorChat);
}
