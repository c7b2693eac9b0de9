package com.brinomex.privates.push.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the custom (in-app, not shown) message of the brinomex push SDK (the SDK is not
 * served). No server sends one; the app only logs it.
 */
public class CustomMessage implements Parcelable {

    private String messageId;
    private String content;

    public CustomMessage() {
    }

    protected CustomMessage(Parcel in) {
        messageId = in.readString();
        content = in.readString();
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', content='" + content + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(content);
    }

    public static final Creator<CustomMessage> CREATOR = new Creator<CustomMessage>() {
        @Override
        public CustomMessage createFromParcel(Parcel in) {
            return new CustomMessage(in);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };
}
