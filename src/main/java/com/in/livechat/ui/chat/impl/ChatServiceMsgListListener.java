/*
 * Callback contract that delivers a loaded list of chat messages, or failure.
 */
package com.in.livechat.ui.chat.impl;

import com.in.livechat.ui.chat.model.ChatMsg;

import java.util.List;

public interface ChatServiceMsgListListener {
    void onSuccess(List<ChatMsg> list);

    void onFailure();
}
