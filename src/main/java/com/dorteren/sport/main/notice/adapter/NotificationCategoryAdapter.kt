/*
 * Binds each subscription category to a UserItemView2 row that shows its name, its description and
 * a switch reflecting subscribeFlag. Toggling a switch leaves its state unchanged and passes the
 * item to the listener given to withClickListener, which must be set before any switch is toggled.
 */
package com.dorteren.sport.main.notice.adapter

import com.dorteren.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.ui.widget.UserItemView2
import com.tortador.sdklib.net.response.QuerySubMsgListRsp
import org.hl.libary.log.util.Dip2PixleUtil

class NotificationCategoryAdapter : BaseQuickAdapter<QuerySubMsgListRsp, BaseViewHolder>(R.layout.item_notification_category) {

    lateinit var mOnClick : (QuerySubMsgListRsp) -> Unit

    override fun convert(holder: BaseViewHolder, item: QuerySubMsgListRsp) {
        val notificationCategory = holder.getView<UserItemView2>(R.id.notification_category)
        notificationCategory.leftView.text = item.typeName
        notificationCategory.subLeftView.text = item.description
        // Clearing the listener first stops the isChecked assignment below from firing a handler
        // bound for an earlier item when the row is recycled.
        notificationCategory.switch.setOnCheckedChangeListener(null)
        notificationCategory.switch.isChecked = item.subscribeFlag != 0
        notificationCategory.switch.setOnCheckedChangeListener { _, _ ->
            // keep the switch on the current subscription state; the click handler decides the change
            notificationCategory.switch.isChecked = item.subscribeFlag != 0
            mOnClick(item)
        }
        // The two 20dp values go through the row's delegate only for the last item in the list.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            notificationCategory.delegate.u(Dip2PixleUtil.dp2px(context,20f))
            notificationCategory.delegate.v(Dip2PixleUtil.dp2px(context,20f))
        }
    }

    fun withClickListener(listener: (QuerySubMsgListRsp) -> Unit) : NotificationCategoryAdapter {
        mOnClick = listener
        return this
    }

}
