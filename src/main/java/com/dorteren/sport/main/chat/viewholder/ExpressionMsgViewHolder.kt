/*
 * Renders an expression message into a chat list row through the same base class and binding
 * interface. Child views are resolved once in the constructor. Each `onBind` call overwrites only
 * the message text and the sender name.
 */
package com.dorteren.sport.main.chat.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import cn.jiguang.imui.commons.models.IMessage
import cn.jiguang.imui.messages.BaseMessageViewHolder
import cn.jiguang.imui.messages.MessageListStyle
import cn.jiguang.imui.messages.MsgListAdapter
import cn.jiguang.imui.view.CircleImageView
import com.dorteren.sport.R

class ExpressionMsgViewHolder<MESSAGE : IMessage>(itemView: View, mIsSender: Boolean) :
    BaseMessageViewHolder<MESSAGE>(itemView),
    MsgListAdapter.DefaultMessageViewHolder {
    /**
     * `findViewById` runs during construction, so a missing id or a view of another type in the
     * inflated layout fails here rather than in `onBind`.
     */
    private val messageText: TextView = itemView.findViewById(R.id.aurora_tv_msgitem_message)
    private val dateText: TextView = itemView.findViewById(R.id.aurora_tv_msgitem_date)
    private val senderName: TextView = itemView.findViewById(R.id.tv_sender_name)
    private val avatar: CircleImageView = itemView.findViewById(R.id.aurora_iv_msgitem_avatar)
    private val resendButton: ImageButton = itemView.findViewById(R.id.aurora_ib_msgitem_resend)
    private val sendingProgress: ProgressBar = itemView.findViewById(R.id.aurora_pb_msgitem_sending)
    var isSender = mIsSender

    override fun onBind(message: MESSAGE?) {
        messageText.text = message!!.text
        // `fromUser` is read without a null check, so the message model must always supply a user.
        senderName.text = message.fromUser.displayName
    }

    override fun applyStyle(style: MessageListStyle) {
    }
}
