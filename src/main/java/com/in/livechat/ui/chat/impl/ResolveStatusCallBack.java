/*
 * Callback for parsed status events: status text, agent messages, agent name, and disconnects.
 */
package com.in.livechat.ui.chat.impl;

import com.in.livechat.ui.chat.model.ChatMsg;

public interface ResolveStatusCallBack {
    void onStatus(String message);

    void onMessage(final ChatMsg chatMsg);

    void onAgentName(String agentName);

    void disconnect(String message);
}
