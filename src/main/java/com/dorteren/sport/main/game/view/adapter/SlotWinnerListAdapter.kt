/*
 * Binds payout records into winner rows with an avatar, a display name, a short payout date and a
 * win message whose amount is colored blue. Tapping a row passes its record to mOnClick. mOnClick
 * is lateinit and must be set through withOnItemClick before any row is tapped. withOnItemClick
 * and withOnClickAll return the adapter so they can be chained.
 */
package com.dorteren.sport.main.game.view.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorteren.sport.R
import com.dorteren.sport.utils.loadAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.Data
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.Utils
import org.hl.libary.utils.ext.isNotNullOrEmpty

class SlotWinnerListAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_winner_slot) {

    lateinit var mOnClick: (Data) -> Unit
    lateinit var mOnClickAll: (Int) -> Unit

    override fun getItemCount(): Int {
        return data.size;
    }

    override fun convert(helper: BaseViewHolder, item: Data) {
        val clWinner: ViewGroup = helper.getView<ConstraintLayout>(R.id.container)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvComment = helper.getView<TextView>(R.id.tv_comment)
        val tvDate = helper.getView<TextView>(R.id.tv_date)
        // Parses payoutTime in month/day/year time format and reformats it without the year.
        val date =
            DateTimeUtil.parseDate(item.payoutTime, "MM/dd/yyyy HH:mm:ss").let {
                DateTimeUtil.formatDateTime(it, "MM/dd HH:mm:ss")
            }
        val winCommentBuilder = SpannableStringBuilder()
        val colorOfInt = ContextCompat.getColor(context, R.color.blue_3d80fc)
        val strWin = SpannableStringBuilder().append("Congratulation to me! I win ")
        // setSpan's arguments are evaluated left to right. The start is therefore the length
        // before the append, which is 28 for the prefix. The end is the length after the peso sign
        // and formatted amount are appended, so only the amount portion is colored.
        strWin.setSpan(
            ForegroundColorSpan(colorOfInt),
            strWin.length,
            strWin.append(context.getString(R.string.peso) + StringUtils.dealMoneyThousandNoZero(item.payoutAmount.toString()))
                .length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        winCommentBuilder.append(strWin)
        // The game name is appended after the colored part, so it stays in the default color.
        winCommentBuilder.append(" in ${item.gameName}")

        // Uses nickName when it is neither null nor empty, and falls back to loginName otherwise.
        val userName = if (item.nickName.isNullOrEmpty()) item.loginName else item?.nickName

        TypefaceUtil.setHelveticaNeue(context, helper.getView<TextView>(R.id.tv_name))
        TypefaceUtil.setHelveticaNeue(context, helper.getView<TextView>(R.id.tv_date))

        val avatar = item.headShot.let {
            // Strips a single leading slash, so "/a/b.png" becomes "a/b.png". Null, empty and
            // slash-free values pass through unchanged.
            if (item.headShot.isNotNullOrEmpty() && item.headShot?.get(0) == '/') {
                item.headShot.substring(1, item.headShot.length)
            } else {
                item.headShot
            }
        }
        loadAvatar(avatar, helper.getView(R.id.iv_user_head))

        tvName.text = Utils.dealUserName(userName)
        tvComment.text = winCommentBuilder
        tvDate.text = date

        // The listener is replaced on each bind with the row's current item. It throws if
        // withOnItemClick was never called.
        clWinner.setOnClickListener {
            mOnClick(item)
        }

    }

    fun withOnItemClick(listener: (Data) -> Unit): SlotWinnerListAdapter {
        this.mOnClick = listener
        return this
    }

    fun withOnClickAll(listener: (Int) -> Unit): SlotWinnerListAdapter {
        this.mOnClickAll = listener
        return this
    }

}
