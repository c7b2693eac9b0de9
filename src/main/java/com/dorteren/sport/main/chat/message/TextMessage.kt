/*
 * Supplies a plain text entry to the chat list, storing only the chosen type and the text in
 * `content`. Each call to `getFromUser` builds a new `ChatUser`. The id and time string come from
 * helper calls at read time rather than from stored values.
 */
package com.dorteren.sport.main.chat.message

import cn.jiguang.imui.commons.models.IMessage
import cn.jiguang.imui.commons.models.IUser
import com.dorteren.sport.main.chat.SportDetailsChatFragment
import com.`in`.livechat.ui.chat.util.TimeUtil
import com.`in`.livechat.ui.common.util.UUIDUtil

class TextMessage(messType: IMessage.MessageType) : IMessage {
    var messType: IMessage.MessageType = messType
    /**
     * `getText` returns this value, so it keeps the default text unless a caller assigns it.
     */
    var content = "come from china"

    override fun getFromUser(): IUser {
        return SportDetailsChatFragment.ChatUser()
    }

    override fun getMessageStatus(): IMessage.MessageStatus {
        return IMessage.MessageStatus.SEND_GOING
    }

    override fun getMsgId(): String {
        return UUIDUtil.get12UUID()
    }

    override fun getText(): String {
        return content
    }

    override fun getTimeString(): String {
        return TimeUtil.formatCurrentTime()
    }

    override fun getType(): IMessage.MessageType {
        return messType
    }

    override fun getDuration(): Long {
        return 10
    }

    override fun getMediaFilePath(): String {
        return ""
    }

    override fun getProgress(): String {
        return ""
    }
}
