package com.zoho.livechat.android;

/**
 * Stand-in for a Zoho SalesIQ visitor chat (the chat SDK is not served). No chat ever exists.
 */
public class VisitorChat {
}
