// Stand-in for Aurora IMUI's IMessage: one chat message as the message list shows it.
package cn.jiguang.imui.commons.models;

public interface IMessage {
    /**
     * Text types only; Aurora IMUI also has image and voice types.
     */
    enum MessageType {
        SEND_TEXT,
        RECEIVE_TEXT
    }

    enum MessageStatus {
        SEND_GOING,
        SEND_SUCCEED,
        SEND_FAILED
    }

    String getMsgId();

    IUser getFromUser();

    String getTimeString();

    MessageType getType();

    MessageStatus getMessageStatus();

    String getText();

    String getMediaFilePath();

    long getDuration();

    String getProgress();
}
