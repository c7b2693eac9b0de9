/*
 * Callbacks for a recorder: chat messages, stop, recording on/off changes, elapsed seconds, the
 * finished file with a canceled flag, and a start hook.
 */
package com.in.livechat.ui.recorder.impl;

import com.in.livechat.ui.chat.model.ChatMsg;
import com.in.livechat.ui.chat.model.FileInfo;

public interface RecorderListener {
    void onMessage(ChatMsg msg);

    void onStop();

    void onRecordingChanged(boolean recording);

    void onProgress(int recordedSeconds);

    void onFileReady(FileInfo file, boolean canceled);

    void start();
}
