package com.in.livechat.ui.chat.impl;

import com.in.livechat.ui.chat.model.ChatMsg;

/**
 * Download events. Errors carry only the file name and a text, not the ChatMsg.
 */
public interface DownloadCallBack {

    void onDownloadStart(ChatMsg chatMessage);

    void onDownloadFinish(ChatMsg chatMessage);

    void onDownloadError(String fileName, String message);

}
