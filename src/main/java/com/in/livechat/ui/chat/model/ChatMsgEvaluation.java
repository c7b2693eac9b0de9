/*
 * Evaluation message that adds a mutable status string and the index of the chosen rating option.
 * The index starts at 0. Both fields can be changed in place later, while the inherited fields
 * stay fixed.
 */
package com.in.livechat.ui.chat.model;

/**
 * 满意度评价消息，status 为 "成功" 时表示已评价
 */
public class ChatMsgEvaluation extends ChatMsg {
    private String status;
    private int radioButtonPosition;

    public ChatMsgEvaluation(String ownerId, String senderId, String contentType, String content, long createTimestamp, String status) {
        super(ownerId, senderId, contentType, content, createTimestamp);
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRadioButtonPosition() {
        return radioButtonPosition;
    }

    public void setRadioButtonPosition(int radioButtonPosition) {
        this.radioButtonPosition = radioButtonPosition;
    }
}
