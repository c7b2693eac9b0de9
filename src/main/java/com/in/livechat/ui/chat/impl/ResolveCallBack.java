/*
 * Callback that receives a parsed chat message, or the failed message.
 */
package com.in.livechat.ui.chat.impl;

import com.in.livechat.ui.chat.model.ChatMsg;

public interface ResolveCallBack {
    void onResolved(int line, final ChatMsg chatMsg);

    void onResolveFailed(final ChatMsg chatMsg);
}
