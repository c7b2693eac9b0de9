package com.brinomex.privates.push.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the notification message of the brinomex push SDK (the SDK is not served): the
 * fields the platform plug-ins fill and the app's receiver reads, carried in a Bundle.
 */
public class NotificationMessage implements Parcelable {

    private String messageId;
    private byte platform;
    private String platformMessageId;
    private int notificationId;
    private String title;
    private String content;
    private String bigText;
    private String intentUri;
    private Bundle extras = new Bundle();

    public NotificationMessage() {
    }

    protected NotificationMessage(Parcel in) {
        messageId = in.readString();
        platform = in.readByte();
        platformMessageId = in.readString();
        notificationId = in.readInt();
        title = in.readString();
        content = in.readString();
        bigText = in.readString();
        intentUri = in.readString();
        extras = in.readBundle(getClass().getClassLoader());
    }

    public String getMessageId() {
        return messageId;
    }

    public NotificationMessage setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public NotificationMessage setPlatform(byte platform) {
        this.platform = platform;
        return this;
    }

    public NotificationMessage setPlatformMessageId(String platformMessageId) {
        this.platformMessageId = platformMessageId;
        return this;
    }

    public NotificationMessage setNotificationId(int notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NotificationMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public NotificationMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public String getBigText() {
        return bigText;
    }

    public String getIntentUri() {
        return intentUri;
    }

    /** Never null: an empty Bundle when no extras were set. */
    public Bundle getExtras() {
        return extras;
    }

    public NotificationMessage setExtras(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
        return this;
    }

    @Override
    public String toString() {
        return "NotificationMessage{messageId='" + messageId + "', platform=" + platform
                + ", platformMessageId='" + platformMessageId + "', notificationId=" + notificationId
                + ", title='" + title + "', content='" + content + "', bigText='" + bigText
                + "', intentUri='" + intentUri + "', extras=" + extras + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeByte(platform);
        dest.writeString(platformMessageId);
        dest.writeInt(notificationId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(bigText);
        dest.writeString(intentUri);
        dest.writeBundle(extras);
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            return new NotificationMessage(in);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };
}
