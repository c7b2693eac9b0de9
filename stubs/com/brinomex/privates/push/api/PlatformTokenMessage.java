package com.brinomex.privates.push.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the vendor-token message of the brinomex push SDK (the SDK is not served): the
 * platform, token and region a plug-in reports.
 */
public class PlatformTokenMessage implements Parcelable {

    private byte platform;
    private String token;
    private String region;

    public PlatformTokenMessage() {
    }

    protected PlatformTokenMessage(Parcel in) {
        platform = in.readByte();
        token = in.readString();
        region = in.readString();
    }

    public PlatformTokenMessage setPlatform(byte platform) {
        this.platform = platform;
        return this;
    }

    public PlatformTokenMessage setToken(String token) {
        this.token = token;
        return this;
    }

    public PlatformTokenMessage setRegion(String region) {
        this.region = region;
        return this;
    }

    @Override
    public String toString() {
        return "PlatformTokenMessage{platform=" + platform + ", token='" + token + "', region='" + region + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(platform);
        dest.writeString(token);
        dest.writeString(region);
    }

    public static final Creator<PlatformTokenMessage> CREATOR = new Creator<PlatformTokenMessage>() {
        @Override
        public PlatformTokenMessage createFromParcel(Parcel in) {
            return new PlatformTokenMessage(in);
        }

        @Override
        public PlatformTokenMessage[] newArray(int size) {
            return new PlatformTokenMessage[size];
        }
    };
}
