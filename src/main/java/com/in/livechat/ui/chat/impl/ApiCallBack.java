/*
 * Callback contract for operations that report only plain success or failure.
 */
package com.in.livechat.ui.chat.impl;

public interface ApiCallBack {
    void onSuccess();
    void onFailure();
}
