/*
 * Binds each latest-winner rank entry into a list row, showing its rank number, avatar, formatted
 * win time, masked display name and peso amount. The adapter-wide rankType only picks the time
 * text color, so one adapter instance serves one ranking style. maskName shortens long names to
 * their last five characters behind an asterisk.
 */
package com.dorteren.sport.main.home.view.adapter

import android.widget.ImageView
import android.widget.TextView

import com.dorteren.sport.R
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.loadAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.BingoLatestWinnerRank
import com.tortador.sdklib.utils.getResColor

import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

class HomeWinnerListAdapter(type: Int) :
    BaseQuickAdapter<BingoLatestWinnerRank, BaseViewHolder>(R.layout.item_home_winner) {

    /**
     * Rank type: [Constant.initialOffset] uses the mega colors, any other value the rush colors.
     */
    var rankType = type

    /**
     * The four font calls run on every bind, including recycled rows.
     */
    override fun convert(helper: BaseViewHolder, item: BingoLatestWinnerRank) {

        val tvTime = helper.getView<TextView>(R.id.tv_time)
        TypefaceUtil.setHelveticaNeue(context, helper.getView(R.id.tv_name))
        TypefaceUtil.setHelveticaNeue(context, helper.getView(R.id.tv_time))
        TypefaceUtil.setDinAlternateBold(context, helper.getView(R.id.tv_money))
        TypefaceUtil.setDinAlternateBold(context, helper.getView(R.id.tv_num))

        // Only the exact value Constant.initialOffset picks the mega color; every other rank type
        // falls back to the rush color.
        if (rankType == Constant.initialOffset) {
            tvTime.setTextColor(getResColor(R.color.home_tab_bgo_mega_rank_tab_sel))
        } else {
            tvTime.setTextColor(getResColor(R.color.home_tab_bgo_rush_rank_tab_sel))
        }

        // The shown rank comes from the item's place in the adapter data, not from a field on the
        // item, so the first entry shows 1.
        val position = getItemPosition(item)
        helper.setText(R.id.tv_num, "${position + 1}")
        loadAvatar(item.headShot, helper.getView<ImageView>(R.id.iv_user_head))

        // The time is re-parsed from "yyyy-MM-dd HH:mm:ss" into the shorter "MM-dd HH:mm"; a null
        // or empty value leaves tv_time unchanged.
        if (item.billtime != null && !StringUtils.isEmpty(item.billtime))
            helper.setText(
                R.id.tv_time,
                DateTimeUtil.dateTimeFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "MM-dd HH:mm",
                    item.billtime
                )
            )
        // An empty nickname falls back to the username, and either one is masked before display.
        if (item.nickName.isNullOrEmpty()) helper.setText(R.id.tv_name, maskName(item.username))
        else helper.setText(R.id.tv_name, maskName(item.nickName))
        helper.setText(
            R.id.tv_money,
            context.getString(R.string.peso) + StringUtils.dealMoneyThousandNoZero(item.amount.toString())
        )
    }

    /**
     * Names shorter than six characters come back unchanged with no asterisk. Longer ones keep
     * only their last five, so "johnsmith" becomes "*smith". An empty name skips both branches and
     * yields just "*".
     */
    fun maskName(name: String): String {
        var _name = name
        if (_name.isNotNullOrEmpty()) {
            if (_name.length < 6) {
                return _name
            }
            _name = _name.substring(_name.length - 5, _name.length)
        }

        return "*$_name"
    }
}
