/*
 * Mutable holder for one push notification's fields. It can be filled through the twelve-argument
 * constructor, or through the no-argument constructor plus setters, and is then passed around as a
 * single object; the receiver in this document builds it field by field and posts it on the event
 * bus. Every field is optional: unset strings stay null, the id stays 0 and priority stays 0.
 * bigText is not a constructor parameter, so only setBigText can set it.
 */
package com.lib.jiguang;

/**
 * Notification information data class for push
 */
public class PushNoticeInfoBean {
    private long messageId; // Message Id
    private String channel;
    private String title; // Notification title
    private String content; // Notification content
    private String bigText; // Big text of the notification

    private String intentUri; // Intent uri of the notification
    private String summary;

    private String sender;
    private String linkUrl;
    private String billNo;
    private String imageSrc;
    private String sendTime; // Sending time
    /**
     * Defaults to 0; only the full constructor or setPriority change it.
     */
    private int priority = 0;

    /**
     * Parameter order differs from field order (sendTime and priority come before linkUrl, billNo
     * and imageSrc), so callers must match arguments by position with care; bigText is left null.
     */
    public PushNoticeInfoBean(long messageId, String channel, String title, String content, String intentUri, String summary, String sender, String sendTime, int priority, String linkUrl, String billNo, String imageSrc) {
        this.messageId = messageId;
        this.channel = channel;
        this.title = title;
        this.content = content;
        this.intentUri = intentUri;
        this.summary = summary;
        this.sender = sender;
        this.sendTime = sendTime;
        this.priority = priority;
        this.linkUrl = linkUrl;
        this.billNo = billNo;
        this.imageSrc = imageSrc;
    }

    public String getBigText() {
        return bigText;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getContent() {
        return content;
    }

    public String getChannel() {
        return channel;
    }

    public String getIntentUri() {
        return intentUri;
    }

    public String getSender() {
        return sender;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public int getPriority() {
        return priority;
    }

    public void setBigText(String bigText) {
        this.bigText = bigText;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIntentUri(String intentUri) {
        this.intentUri = intentUri;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Leaves every field at its default so a caller can fill just the fields it has, as the
     * receiver does.
     */
    public PushNoticeInfoBean() {
    }
}
