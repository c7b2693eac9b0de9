package com.in.livechat.ui.chat.impl;

import com.in.livechat.ui.chat.model.ChatMsg;

/**
 * Download events. Errors carry only the file name and a text, not the ChatMsg. Every event is
 * optional; onFileOpen follows a finished download that was asked to open the file.
 */
public interface DownloadCallBack {

    default void onDownloadStart(ChatMsg chatMessage) {
    }

    default void onDownloadFinish(ChatMsg chatMessage) {
    }

    default void onDownloadError(String fileName, String message) {
    }

    default void onFileOpen(String path, String type) {
    }

}
