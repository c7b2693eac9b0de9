/*
 * Mutable file details attached to an image, voice or file message. The chat screen, the download
 * helper and the adapter share one instance and change it in place, so every change is seen by all
 * of them but appears on screen only after a notify. FileDownloadUtil moves downloadState from 0
 * to 1, then to 2 or -1, and stores savePath on success. Playback reads originPath first, then
 * savePath, then downloadPath.
 */
package com.in.livechat.ui.chat.model;

/**
 * 图片、语音、文件消息的文件信息
 */
public class FileInfo {
    private String fileName;
    private long fileLength;
    /**
     * 1 图片，2 语音，3 文件
     */
    private int fileType;
    private String localMsgId;
    /**
     * Local file on this device, such as a fresh recording.
     */
    private String originPath;
    private String compressPath;
    /**
     * Remote address handed to ChatRequest for download; playback streams it directly when no
     * local copy exists.
     */
    private String downloadPath;
    /**
     * Where the downloaded copy was written; it is reused only when downloadState is 2 and the
     * file still exists.
     */
    private String savePath;
    /**
     * Whole seconds, as computed when the recording stops.
     */
    private int duration;
    /**
     * 1 播放中
     */
    private int tapePlayingMark;
    /**
     * -1 网络异常，0 未下载，1 下载中，2 下载成功
     */
    private int downloadState;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getLocalMsgId() {
        return localMsgId;
    }

    public void setLocalMsgId(String localMsgId) {
        this.localMsgId = localMsgId;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTapePlayingMark() {
        return tapePlayingMark;
    }

    public void setTapePlayingMark(int tapePlayingMark) {
        this.tapePlayingMark = tapePlayingMark;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }
}
