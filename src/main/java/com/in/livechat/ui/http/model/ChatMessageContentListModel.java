/*
 * One history message, as Gson builds it from JSON; its fields can only be read, through getters.
 */
package com.in.livechat.ui.http.model;

import java.io.Serializable;

/**
 * 一条历史消息
 */
public class ChatMessageContentListModel implements Serializable {
    /**
     * Field names are the JSON keys, since none has a SerializedName, so renaming a field stops
     * its value from being parsed. A missing key leaves strings null and numbers 0.
     */
    private String message;
    private String msgtype;
    private String calltype;
    private String username;
    private long updatetime;
    private String filename;
    private long filesize;
    private int duration;

    public String getMessage() {
        return message;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getCalltype() {
        return calltype;
    }

    public String getUsername() {
        return username;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getFilename() {
        return filename;
    }

    public long getFilesize() {
        return filesize;
    }

    public int getDuration() {
        return duration;
    }
}
