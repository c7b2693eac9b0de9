/*
 * Binds each bet record to a row of the bet list by setting fonts, formatting the league, odds,
 * point, teams, stake, potential win, order number, time and status, and wiring two click targets.
 * Selection is not decided here. A tap on the checkbox area passes the record and its position to
 * the listener from setOnSelectListener, which has to be set before any click. The checkbox only
 * mirrors the record's isSelected flag, so the listener must change that flag and refresh the
 * adapter for the check to move.
 */
package com.dorteren.sport.main.chat.adapter

import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorteren.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.ui.dialog.TopToastV2
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SabaBetRecordItem
import java.util.Locale
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.or

class BetListAdapter : BaseQuickAdapter<SabaBetRecordItem, BaseViewHolder> {
    /**
     * Receives the tapped record and its absolute adapter position.
     */
    lateinit var onSelectClick: (SabaBetRecordItem, Int) -> Unit

    constructor(betList: MutableList<SabaBetRecordItem>) : super(R.layout.item_bet_list, betList)

    override fun convert(holder: BaseViewHolder, item: SabaBetRecordItem) {
        val llBody: LinearLayout = holder.getView(R.id.ll_body)
        val tvLeagueName: TextView = holder.getView(R.id.tv_league_name)
        val tvDate: TextView = holder.getView(R.id.tv_date)
        val tvBetContentName: TextView = holder.getView(R.id.tv_bet_content_name)
        val tvOdds: TextView = holder.getView(R.id.tv_odds)
        val tvBetTitle: TextView = holder.getView(R.id.tv_bet_title)
        val tvPoint: TextView = holder.getView(R.id.tv_point)
        val tvTeams: TextView = holder.getView(R.id.tv_teams)
        val tvStakeLabel: TextView = holder.getView(R.id.tv_stake_label)
        val tvStake: TextView = holder.getView(R.id.tv_stake)
        val tvToWinLabel: TextView = holder.getView(R.id.tv_to_win_label)
        val tvToWin: TextView = holder.getView(R.id.tv_to_win)
        val tvOrderNoLabel: TextView = holder.getView(R.id.tv_order_no_label)
        val tvOrderNo: TextView = holder.getView(R.id.tv_order_no)
        val tvBetDate: TextView = holder.getView(R.id.tv_bet_date)
        val tvStatusLabel: TextView = holder.getView(R.id.tv_status_label)
        val tvStatus: TextView = holder.getView(R.id.tv_status)
        val cbSelect: CheckBox = holder.getView(R.id.cb_select)
        val viewCheckbox: View = holder.getView(R.id.view_checkbox)
        val ivCopy: ImageView = holder.getView(R.id.iv_copy)

        // Labels get the regular face, while the stake and win amounts get a bold alternate face.
        TypefaceUtil.setHelveticaNeue(context, tvLeagueName)
        FontUtil.mediumFont(tvLeagueName)
        TypefaceUtil.setHelveticaNeue(context, tvDate)
        TypefaceUtil.setHelveticaNeue(context, tvBetContentName)
        FontUtil.mediumFont(tvBetContentName)
        TypefaceUtil.setHelveticaNeue(context, tvOdds)
        FontUtil.mediumFont(tvOdds)
        TypefaceUtil.setHelveticaNeue(context, tvBetTitle)
        TypefaceUtil.setHelveticaNeue(context, tvPoint)
        TypefaceUtil.setHelveticaNeue(context, tvTeams)
        FontUtil.mediumFont(tvTeams)
        TypefaceUtil.setHelveticaNeue(context, tvStakeLabel)
        TypefaceUtil.setDinAlternateBold(context, tvStake)
        FontUtil.boldFont(tvStake)
        TypefaceUtil.setHelveticaNeue(context, tvToWinLabel)
        TypefaceUtil.setDinAlternateBold(context, tvToWin)
        FontUtil.boldFont(tvToWin)
        TypefaceUtil.setHelveticaNeue(context, tvOrderNoLabel)
        TypefaceUtil.setHelveticaNeue(context, tvOrderNo)
        TypefaceUtil.setHelveticaNeue(context, tvBetDate)
        TypefaceUtil.setHelveticaNeue(context, tvStatusLabel)
        TypefaceUtil.setHelveticaNeue(context, tvStatus)
        FontUtil.mediumFont(tvStatus)


        // A missing league name becomes empty, and each occurrence of one fixed word in it is
        // swapped for another before display.
        var leagueName = item.leagueName.or("")
        if (leagueName.isNotNullOrEmpty() && leagueName.contains("SABA")) {
            leagueName = leagueName.replace("SABA", "Arena")
        }
        tvLeagueName.text = leagueName
        tvDate.text = item.matchDate.or("")
        tvBetContentName.text = item.betType.or("")
        // The higher of the bet price and the current price is used as the odds
        val betPrice = item.betPrice.or("1").toFloat()
        val currentPrice = item.currentPrice.or("1").toFloat()
        // A missing price counts as 1, so a bet price of "1.85" with no current price shows
        // "@1.85". toFloat throws if either string is not a number.
        tvOdds.text = "@" + (if (betPrice > currentPrice) betPrice else currentPrice)
        tvBetTitle.text = item.betTypeName.or("")
        var point = item.point.or("")
        // Handicap points that do not start with a minus get a leading plus, so "0.5" shows as
        // "+0.5" and "-0.5" stays as it is.
        if (point.isNotNullOrEmpty()) {
            val firstChar = point.substring(0, 1)
            if (firstChar != "-" && item.betTypeName.or("").lowercase(Locale.ROOT) == "handicap") {
                point = "+$point"
            }
        }
        tvPoint.text = point
        // A non-zero point is shown only for handicap and over/under bets
        tvPoint.visibility =
            if (item.point.or("").lowercase(Locale.ROOT) == "0" || item.point.or("").lowercase(
                    Locale.ROOT
                ) == "0.0"
                || !(item.betTypeName.or("").lowercase(Locale.ROOT) == "handicap" || item.betTypeName.or(
                    ""
                ).lowercase(Locale.ROOT) == "over/under")
            ) View.GONE else View.VISIBLE
        // The text is parsed as HTML so the "VS" between the home and away names renders in grey.
        tvTeams.text =Html.fromHtml( "${item.homeName.or("")} <font color=#666666>VS</font> ${item.awayName.or("")}")
        tvStake.setText(item.betAmount.or(""))
        // Potential win is the higher price times the stake, with a missing stake counted as 1. At
        // odds 1.85 and a stake of "100", it shows as "185.00".
        val amount =
            (if (betPrice > currentPrice) betPrice else currentPrice) * item.betAmount.or("1").toFloat()
        tvToWin.setText(String.format("%.2f", amount))
        // The status is compared in lower case: won is green, lose is red, and any other status is
        // dark grey.
        if (item.ticketStatus.lowercase(Locale.ROOT)=="won") tvToWin.setTextColor(ColorUtils.getColor("#00A448"))
        else if (item.ticketStatus.lowercase(Locale.ROOT)=="lose") tvToWin.setTextColor(ColorUtils.getColor("#E40011"))
        else tvToWin.setTextColor(ColorUtils.getColor("#222222"))
        tvOrderNo.setText(item.transId.or(""))
        // createTime is parsed as a long and shown as hours, minutes and seconds only. An empty
        // value leaves the field blank.
        tvBetDate.setText(
            if(item.createTime.isNotNullOrEmpty()) DateTimeUtil.formatDateTime(DateTimeUtil.convertLongTimeToDate(item.createTime.toLong()),"HH:mm:ss") else ""
        )
        tvStatus.setText(StringUtils.capitalizeFirstLetter(item.ticketStatus.or("")))
        cbSelect.isChecked = item.isSelected

        // The position is read from the holder at click time, not when the row is bound.
        viewCheckbox.onSafeClick {
            onSelectClick.invoke(item, holder.absoluteAdapterPosition)
        }
        // Copies the order number to the clipboard and confirms it with a top toast.
        ivCopy.onSafeClick {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                setText(item.transId.or(""))
            }
            TopToastV2(context).showMessage( "Copied Successfully")
        }
    }

    /**
     * Returns the adapter so the listener can be set in a call chain right after construction.
     */
    fun setOnSelectListener(listener: (SabaBetRecordItem, Int) -> Unit): BetListAdapter {
        onSelectClick = listener
        return this
    }

}
