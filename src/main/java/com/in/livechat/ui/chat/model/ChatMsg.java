/*
 * Plain message record shared by the list, the adapter and the sending code; only sendState and
 * fileInfo change after construction. A new message starts with sendState 1, so one that is still
 * sending must be set to 0 explicitly. Equality is the default identity, so a list finds a message
 * only by the same object.
 */
package com.in.livechat.ui.chat.model;

import com.in.livechat.ui.common.util.UUIDUtil;

import java.util.Comparator;

/**
 * 聊天消息：ownerId 是当前用户，senderId 决定显示在哪一侧
 */
public class ChatMsg {
    private String ownerId;
    private String senderId;
    private String contentType;
    private String content;
    private long createTimestamp;
    private String localMsgId;
    /**
     * -1 发送失败，0 发送中，1 已发送
     */
    private int sendState = 1;
    private FileInfo fileInfo;

    public ChatMsg(String ownerId, String senderId, String contentType, String content, long createTimestamp) {
        this.ownerId = ownerId;
        this.senderId = senderId;
        this.contentType = contentType;
        this.content = content;
        this.createTimestamp = createTimestamp;
        // Every construction draws a new id, so two messages built from the same data still
        // differ.
        this.localMsgId = UUIDUtil.getFullUuid();
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getLocalMsgId() {
        return localMsgId;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    // 按时间升序
    public static class TimeRiseComparator implements Comparator<ChatMsg> {
        @Override
        public int compare(ChatMsg o1, ChatMsg o2) {
            // Long.compare avoids the overflow that subtracting two timestamps could cause.
            return Long.compare(o1.getCreateTimestamp(), o2.getCreateTimestamp());
        }
    }
}
