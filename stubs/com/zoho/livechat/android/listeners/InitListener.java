package com.zoho.livechat.android.listeners;

/**
 * Stand-in for Zoho SalesIQ's init listener (the chat SDK is not served), under the short names
 * the code implements: b() on success, a(code, message) on failure.
 */
public interface InitListener {

    void b();

    void a(int errorCode, String errorMessage);
}
