/*
 * Fetches the file of a chat message into a folder through ChatRequest and reports progress to a
 * DownloadCallBack. downloadFile is the entry point: it reuses a finished copy and otherwise calls
 * download. download marks the FileInfo busy, starts the request and records the outcome on the
 * same FileInfo, so the list can redraw it. Messages without a FileInfo are ignored.
 */
package com.in.livechat.ui.chat.util;

import android.text.TextUtils;

import com.in.livechat.ui.chat.impl.DownloadCallBack;
import com.in.livechat.ui.chat.model.ChatMsg;
import com.in.livechat.ui.chat.model.FileInfo;
import com.in.livechat.ui.http.ChatRequest;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * 下载消息里的文件，下载状态写入 FileInfo：1 下载中，2 成功，-1 失败
 */
public class FileDownloadUtil {

    /**
     * 已下载的文件直接打开（open 为 true 时），否则开始下载
     */
    public static void downloadFile(ChatMsg chatMsg, String dir, boolean open, DownloadCallBack callBack) {
        FileInfo fileInfo = chatMsg.getFileInfo();
        if (fileInfo == null) {
            return;
        }
        // A copy counts only if the state is 2 and the saved file still exists; a deleted file
        // leads to a fresh download.
        if (fileInfo.getDownloadState() == 2 && !TextUtils.isEmpty(fileInfo.getSavePath())
                && new File(fileInfo.getSavePath()).exists()) {
            if (open) {
                callBack.onFileOpen(fileInfo.getSavePath(), getExtension(fileInfo.getFileName()));
            }
            return;
        }
        download(chatMsg, dir, open, callBack);
    }

    public static void download(final ChatMsg chatMsg, String dir, final boolean open, final DownloadCallBack callBack) {
        final FileInfo fileInfo = chatMsg.getFileInfo();
        // A message that is already downloading is skipped, so repeated taps start only one
        // request.
        if (fileInfo == null || fileInfo.getDownloadState() == 1) {
            return;
        }
        // Marked busy before the request, so a second call made meanwhile is stopped by the guard
        // above.
        fileInfo.setDownloadState(1);
        callBack.onDownloadStart(chatMsg);
        boolean started = ChatRequest.downloadFile(fileInfo.getDownloadPath(), new FileCallback(dir, fileInfo.getFileName()) {
            @Override
            public void onSuccess(Response<File> response) {
                fileInfo.setSavePath(response.body().getAbsolutePath());
                fileInfo.setDownloadState(2);
                callBack.onDownloadFinish(chatMsg);
                if (open) {
                    callBack.onFileOpen(fileInfo.getSavePath(), getExtension(fileInfo.getFileName()));
                }
            }

            @Override
            public void onError(Response<File> response) {
                fileInfo.setDownloadState(-1);
                callBack.onDownloadError(fileInfo.getFileName(), String.valueOf(response.getException()));
                // onDownloadFinish follows the error as well, so it runs on both outcomes of a
                // started request.
                callBack.onDownloadFinish(chatMsg);
            }
        });
        // When ChatRequest starts nothing, the state becomes -1 and only onDownloadError is
        // called, without onDownloadFinish.
        if (!started) {
            fileInfo.setDownloadState(-1);
            callBack.onDownloadError(fileInfo.getFileName(), "no url");
        }
    }

    private static String getExtension(String fileName) {
        if (fileName == null || fileName.lastIndexOf(".") < 0) {
            return "";
        }
        // Returns the text after the last dot, lower-cased: "Report.PDF" gives "pdf", and "notes"
        // gives "".
        return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
    }
}
