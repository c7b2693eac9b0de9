package com.xiaomi.mipush.sdk;

/**
 * Stand-in for the Xiaomi push message (the SDK is not served): the id, notify id and content
 * that the plug-in reads. The stand-in client delivers none; a caller can build one.
 */
public class MiPushMessage {

    /**
     * Only three fields; the real message also carries a title, description and extras, among
     * others.
     */
    private String messageId;
    private int notifyId;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId='" + messageId + "', notifyId=" + notifyId + ", content='" + content + "'}";
    }
}
