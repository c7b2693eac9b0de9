/*
 * Binds rows of a top-winner ranking: a rank badge, avatar, masked name, win date and a peso
 * amount. The row's position in the data list decides the badge, with medal images for the first
 * three and a number for the rest. rankType is fixed at construction and picks one of two colour
 * and arrow themes, which applies to all rows.
 */
package com.dorteren.sport.main.home.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorteren.sport.R
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.loadAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.BingoTopWinnerRank
import com.tortador.sdklib.utils.getResColor

import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * type is copied into rankType. Constant.initialOffset selects the "mega" colours and arrow, and
 * any other value selects the "rush" ones.
 */
class HomeTopWinnerListAdapter(type: Int) :
    BaseQuickAdapter<BingoTopWinnerRank, BaseViewHolder>(R.layout.item_home_top_winner) {

    var rankType: Int = Constant.initialOffset

    init {
        rankType = type
    }

    override fun convert(helper: BaseViewHolder, item: BingoTopWinnerRank) {
        val time = helper.getView<TextView>(R.id.tv_time)
        val constraintLayout = helper.getView<RelativeLayout>(R.id.rl_content)
        val ivRightArrow = helper.getView<ImageView>(R.id.iv_right_arrow)
        TypefaceUtil.setHelveticaNeue(context, helper.getView<TextView>(R.id.tv_name))
        TypefaceUtil.setHelveticaNeue(context, time)
        TypefaceUtil.setDinAlternateBold(context, helper.getView<TextView>(R.id.tv_money))
        FontUtil.mediumFont(helper.getView<TextView>(R.id.tv_name))
        val imageView = helper.getView<ImageView>(R.id.iv_num)
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        if (rankType == Constant.initialOffset) {
            tvNum.setTextColor(getResColor(R.color.home_tab_bgo_mega_rank_tab_sel))
            time.setTextColor(getResColor(R.color.home_tab_bgo_mega_rank_tab_sel))
            ivRightArrow.setImageDrawable(context.getDrawable(R.mipmap.icon_bgo_mega_arror))
        } else {
            tvNum.setTextColor(getResColor(R.color.home_tab_bgo_rush_rank_tab_sel))
            time.setTextColor(getResColor(R.color.home_tab_bgo_rush_rank_tab_sel))
            ivRightArrow.setImageDrawable(context.getDrawable(R.mipmap.icon_bgo_rush_arror))
        }
        // The position comes from looking the item up in the adapter's data, not from the holder;
        // for example, index 0 gets metal1 and index 3 shows "4".
        val adapterPosition = getItemPosition(item)
        if (adapterPosition < 3) {
            imageView.visibility = View.VISIBLE
            tvNum.visibility = View.GONE
            when (adapterPosition) {
                0 -> {
                    helper.getView<ImageView>(R.id.iv_num).setBackgroundResource(R.mipmap.metal1)
                }
                1 -> {
                    helper.getView<ImageView>(R.id.iv_num).setBackgroundResource(R.mipmap.metal2)
                }
                2 -> {
                    helper.getView<ImageView>(R.id.iv_num).setBackgroundResource(R.mipmap.metal3)
                }
            }
        } else {
            // The medal image and the number are both set visible or gone on each bind, so a
            // recycled row never shows both.
            imageView.visibility = View.GONE
            tvNum.visibility = View.VISIBLE
            tvNum.text = (adapterPosition + 1).toString()
        }
        TypefaceUtil.setDinAlternateBold(context, tvNum)
        loadAvatar(item.headShot, helper.getView<ImageView>(R.id.iv_user_head))
        // Reformats "yyyy-MM-dd HH:mm:ss" to "MM.dd.yyyy". When winningTime is null or empty,
        // setText is skipped and tv_time keeps its current text.
        if (item.winningTime != null && !StringUtils.isEmpty(item.winningTime)) {
            helper.setText(
                R.id.tv_time,
                DateTimeUtil.dateTimeFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "MM.dd.yyyy",
                    item.winningTime
                )
            )
        }
        // nickName is preferred; loginName is masked only when nickName is null or empty.
        if (item.nickName.isNullOrEmpty()) {
            helper.setText(R.id.tv_name, maskName(item.loginName))
        } else {
            helper.setText(R.id.tv_name, maskName(item.nickName))
        }
        // The amount's string form is passed to StringUtils.dealMoneyThousandNoZero, and the
        // result is prefixed with the peso string resource.
        helper.setText(
            R.id.tv_money,
            context.getString(R.string.peso) + StringUtils.dealMoneyThousandNoZero("${item.winningAmount}")
        )
        TypefaceUtil.setDinAlternateBold(context, helper.getView<TextView>(R.id.tv_money))
    }

    // Names of six or more characters are cut to their last five, prefixed with "*"
    fun maskName(name: String): String {
        var tempName = name
        if (tempName.isNotNullOrEmpty()) {
            if (tempName.length < 6) {
                return tempName
            }
            // For example, "abcdefgh" becomes "*defgh" and "abcde" is returned unchanged; an empty
            // name skips the cut and returns "*".
            tempName = tempName.substring(tempName.length - 5, tempName.length)
        }
        return "*$tempName"
    }

}
