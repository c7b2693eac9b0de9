/*
 * Binds one sports match per list row: team names, live scores, a time or live marker, a bet-type
 * count, a video icon and up to six odds cells. For each cell, convert looks up a Selection in
 * item.markets with SportGameUtils.findSelection by bet type and key, counts that bet type with
 * getOddTypeCount, and passes both with the cell's views to setSelectInfo. setSelectInfo picks a
 * locked or priced look, writes the point and price text, shows odds-change arrows and sets the
 * cell's click handler. A tap on a priced cell finds its match through findMatchByMarketId over
 * totalSport and opens the bet screen, or the login screen when no user is logged in. Row holders
 * are recycled, so any view property a branch leaves unset keeps the value from the row bound
 * there before.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.dorteren.sport.R
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.ui.dialog.TopToast
import com.hl.utils.TypefaceUtil
import com.hl.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.Selection
import com.tortador.sdklib.net.bgresponse.SportBetParams
import com.tortador.sdklib.net.bgresponse.SportMathListRsp

import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.ToastUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.or

/**
 * list backs the rows on screen, while totalSport is the collection searched when an odds cell is
 * tapped, so a tapped market resolves only if its match is also in totalSport. gameKind is sent as
 * the sport type of every bet placed from this adapter, whatever the row's own sportTypeId is.
 */
class SportMatchAdapter(list: MutableList<SportMathListRsp>,var gameKind:String,lengeId:String,matchId:String,leageName:String,hostName:String,awayName:String,var totalSport: MutableList<SportMathListRsp>) :
    BaseQuickAdapter<SportMathListRsp, BaseViewHolder>(R.layout.item_sport_match,
        list
    ) {

    /**
     * Runs on every bind. It fills the header fields first and then the odds cells in a fixed
     * order: first-row moneyline, handicap and over/under, then the second and third moneyline
     * cells, then second-row handicap and over/under. The calls at 179, 193, 240 and 253 reuse the
     * same selection and count variables.
     */
    override fun convert(holder: BaseViewHolder, item: SportMathListRsp) {

        // Fonts do not depend on the item, yet they are applied again on every bind.
        applyTypefaces(holder)

        val ll_container = holder.getView<LinearLayout>(R.id.rootLayout)

        val tv_team1 = holder.getView<TextView>(R.id.tv_team1)
        val tv_team2 = holder.getView<TextView>(R.id.tv_team2)
        // trim strips leading and trailing whitespace from the names before display.
        tv_team1.text = item.homeName.trim()
        tv_team2.text = item.awayName.trim()
        val tv_score1 = holder.getView<TextView>(R.id.tv_score1)
        val tv_score2 = holder.getView<TextView>(R.id.tv_score2)
        tv_score1.text = item.liveHomeScore
        tv_score2.text = item.liveAwayScore

        // A tap anywhere on the row opens the match detail screen with the row's league, match and
        // sport ids and SportGameUtils.zeroValue as the third argument. ll_go_detail at 116 builds
        // the same parameters.
        ll_container.setOnClickListener{
            val params = SportGameUtils.MathDetailParams(item.leagueId, item.matchId, SportGameUtils.zeroValue, item.sportTypeId)
            EntryUtil.openMathDetails(params)
        }


        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val ll_live = holder.getView<LinearLayout>(R.id.ll_live)
        // The status fields and the date and time all go to formatMatchTime, which returns the
        // text shown in tv_time. The text is set even when the branch below hides tv_time.
        val timeStr = SportGameUtils.formatMatchTime(
            item.eventStatus,
            item.runningStatus,
            item.livePeriod,
            item.inPlayTime2,
            item.matchDate,
            item.matchTime,
            true
        )
        tv_time.text = timeStr
        // Only a running match whose runningStatus is "0" may show the live marker; any other
        // match shows the time text. These two sport codes keep the time text; others show the live
        // marker.
        if (item.runningStatus == "0" && item.eventStatus == "running") {
            // Each branch sets both tv_time and ll_live, because a recycled holder may still show
            // the other one.
            if (item.sportTypeId == Constant.categoryCodeTwo || item.sportTypeId == Constant.categoryCodeOne) {
                tv_time.visibility = View.VISIBLE
                ll_live.visibility = View.GONE
            } else {
                tv_time.visibility = View.GONE
                ll_live.visibility = View.VISIBLE
            }
        } else {
            tv_time.visibility = View.VISIBLE
            ll_live.visibility = View.GONE
        }


        val tv_stat = holder.getView<TextView>(R.id.tv_stat)
        val go_detail = holder.getView<ImageView>(R.id.go_detail)
        val iv_video = holder.getView<ImageView>(R.id.iv_video)

        // The count is shown with a plus sign, e.g. 12 becomes "12+". At 0 the text is cleared and
        // the detail arrow is set INVISIBLE, so it keeps its layout space.
        tv_stat.text = "${item.totalBetTypeNumber}+"
        if (item.totalBetTypeNumber == 0) {
            tv_stat.text = ""
            go_detail.visibility = View.INVISIBLE
        } else {
            go_detail.visibility = View.VISIBLE
        }

        // sabaVideoUrl
        // dawnbyteVideoUrl

        if (isNotNullOrEmpty(item.streamsId)) {
            // The video icon shows when streamsId is non-empty, or else when either sabaVideoUrl
            // or dawnbyteVideoUrl has a value. Otherwise it is INVISIBLE, which keeps the row's
            // alignment.
            iv_video.visibility = View.VISIBLE
        } else if (!item.sabaVideoUrl.isNullOrEmpty() || !item.dawnbyteVideoUrl.isNullOrEmpty()) {
            iv_video.visibility = View.VISIBLE
        } else {
            iv_video.visibility = View.INVISIBLE
        }


        // This gives the detail arrow area its own click listener, which opens the same match
        // details as the row click.
        val ll_go_detail = holder.getView<LinearLayout>(R.id.ll_go_detail)
        ll_go_detail.setOnClickListener{
            val params = SportGameUtils.MathDetailParams(item.leagueId, item.matchId, SportGameUtils.zeroValue, item.sportTypeId)
            EntryUtil.openMathDetails(params)
        }

        val tv_moneyline_title = holder.getView<TextView>(R.id.tv_moneyline_title)
        // Only the categoryCodeOne sport type gets the "1X2" title; every other type reads
        // "Moneyline".
        if (item.sportTypeId == Constant.categoryCodeOne){
            tv_moneyline_title.text = "1X2"
        }else{
            tv_moneyline_title.text = "Moneyline"
        }

        val tv_handicap_title = holder.getView<TextView>(R.id.tv_handicap_title)
        val tv_ou_title = holder.getView<TextView>(R.id.tv_ou_title)


        val rl_handicap1_view = holder.getView<RadiusLinearLayout>(R.id.rl_handicap1)
        val rl_handicap2_view = holder.getView<RadiusLinearLayout>(R.id.rl_handicap2)
        val rl_ou1_view = holder.getView<RadiusLinearLayout>(R.id.rl_ou1)
        val rl_ou2_view = holder.getView<RadiusLinearLayout>(R.id.rl_ou2)

        // For categoryCodeSixteen the handicap and over/under titles and all four of their cells
        // are INVISIBLE, not GONE, so the moneyline column stays in place. setSelectInfo still
        // binds those hidden cells further down.
        if (item.sportTypeId == Constant.categoryCodeSixteen){
            tv_handicap_title.visibility = View.INVISIBLE
            tv_ou_title.visibility = View.INVISIBLE
            rl_handicap1_view.visibility = View.INVISIBLE
            rl_handicap2_view.visibility = View.INVISIBLE
            rl_ou1_view.visibility = View.INVISIBLE
            rl_ou2_view.visibility = View.INVISIBLE
        }else{
            tv_handicap_title.visibility = View.VISIBLE
            tv_ou_title.visibility = View.VISIBLE
            rl_handicap1_view.visibility = View.VISIBLE
            rl_handicap2_view.visibility = View.VISIBLE
            rl_ou1_view.visibility = View.VISIBLE
            rl_ou2_view.visibility = View.VISIBLE
        }

        val iv_moneyline1_lock = holder.getView<ImageView>(R.id.iv_moneyline1_lock)
        val iv_arrow_moneyline1 = holder.getView<ImageView>(R.id.iv_arrow_moneyline1)
        val iv_arrow1_moneyline1 = holder.getView<ImageView>(R.id.iv_arrow1_moneyline1)
        val ll_arror1 = holder.getView<LinearLayoutCompat>(R.id.ll_arror1)
        val tv_moneyline1 = holder.getView<TextView>(R.id.tv_moneyline1)
        val rl_moneyline1 = holder.getView<RadiusLinearLayout>(R.id.rl_moneyline1)
        val ll_moneyline1_content = holder.getView<LinearLayout>(R.id.ll_moneyline1_content)
        // The first moneyline cell uses bet type codeFive with key codeOneB for categoryCodeOne,
        // else codeTwenty with key codeH. A new TextView(context) is built on each bind and passed
        // as tvUpValue, so the point text and visibility set on it are never attached to the row.
        if (item.sportTypeId == Constant.categoryCodeOne){
            val selection = SportGameUtils.findSelection(SportGameUtils.codeFive, SportGameUtils.codeOneB, item.markets)
            val count = SportGameUtils.getOddTypeCount(SportGameUtils.codeFive,item.markets)
            setSelectInfo(selection?.marketId?:"",SportGameUtils.codeOneB,SportGameUtils.codeFive,iv_moneyline1_lock,iv_arrow_moneyline1,iv_arrow1_moneyline1,ll_arror1,tv_moneyline1, TextView(context),rl_moneyline1,selection,llContent = ll_moneyline1_content,oddType = count)
        }else{
            val selection = SportGameUtils.findSelection(SportGameUtils.codeTwenty, SportGameUtils.codeH, item.markets)
            val count = SportGameUtils.getOddTypeCount(SportGameUtils.codeTwenty,item.markets)
            setSelectInfo(selection?.marketId?:"",SportGameUtils.codeH,SportGameUtils.codeTwenty,iv_moneyline1_lock,iv_arrow_moneyline1,iv_arrow1_moneyline1,ll_arror1,tv_moneyline1, TextView(context),rl_moneyline1,selection,llContent = ll_moneyline1_content,oddType = count)
        }
            

        val iv_handicap1_lock = holder.getView<ImageView>(R.id.iv_handicap1_lock)
        val iv_arrow_handicap1 = holder.getView<ImageView>(R.id.iv_arrow_handicap1)
        val iv_arrow2_handicap12 = holder.getView<ImageView>(R.id.iv_arrow2_handicap12)
        val ll_arror_12 = holder.getView<LinearLayoutCompat>(R.id.ll_arror_12)
        val tv_handicap12 = holder.getView<TextView>(R.id.tv_handicap12)
        val tv_handicap11 = holder.getView<TextView>(R.id.tv_handicap11)
        val rl_handicap1 = holder.getView<RadiusLinearLayout>(R.id.rl_handicap1)
        val ll_handicap1_content = holder.getView<LinearLayout>(R.id.ll_handicap1_content)
        // First-row handicap cell: bet type codeOne with key codeH. setSelectInfo writes the price
        // into tv_handicap12 and the point into tv_handicap11.
        var selection = SportGameUtils.findSelection(SportGameUtils.codeOne, SportGameUtils.codeH, item.markets)
        var count = SportGameUtils.getOddTypeCount(SportGameUtils.codeOne,item.markets)

        // count is passed on as oddType and later becomes oddTypeCount in the bet parameters.
        setSelectInfo(selection?.marketId?:"",SportGameUtils.codeH,SportGameUtils.codeOne,iv_handicap1_lock,iv_arrow_handicap1,iv_arrow2_handicap12,ll_arror_12,tv_handicap12,tv_handicap11,rl_handicap1,selection,llContent = ll_handicap1_content,oddType = count)


        val iv_ou1_lock = holder.getView<ImageView>(R.id.iv_ou1_lock)
        val iv_arrow_ou1 = holder.getView<ImageView>(R.id.iv_arrow_ou1)
        val iv_arrow_ou12 = holder.getView<ImageView>(R.id.iv_arrow_ou12)
        val ll_arror_13 = holder.getView<LinearLayoutCompat>(R.id.ll_arror_13)
        val tv_ou11 = holder.getView<TextView>(R.id.tv_ou11)
        val tv_ou12 = holder.getView<TextView>(R.id.tv_ou12)
        val rl_ou1 = holder.getView<RadiusLinearLayout>(R.id.rl_ou1)
        val ll_ou1_content = holder.getView<LinearLayout>(R.id.ll_ou1_content)
        selection = SportGameUtils.findSelection(SportGameUtils.codeThreeA, SportGameUtils.codeH, item.markets)
        count = SportGameUtils.getOddTypeCount(SportGameUtils.codeThreeA,item.markets)
        // With pointPrefix "O", a point of "2.5" shows as "O2.5" in tv_ou11, and the price goes to
        // tv_ou12.
        setSelectInfo(selection?.marketId?:"",SportGameUtils.codeH,SportGameUtils.codeThreeA,iv_ou1_lock,iv_arrow_ou1,iv_arrow_ou12,ll_arror_13,tv_ou12,tv_ou11,rl_ou1,selection,pointPrefix = "O",llContent = ll_ou1_content,oddType = count)


        // moneyline 2
        val iv_moneyline2_lock = holder.getView<ImageView>(R.id.iv_moneyline2_lock)
        val iv_arrow_moneyline2 = holder.getView<ImageView>(R.id.iv_arrow_moneyline2)
        val iv_arrow_moneyline22 = holder.getView<ImageView>(R.id.iv_arrow_moneyline22)
        val ll_arror_21 = holder.getView<LinearLayoutCompat>(R.id.ll_arror_21)
        val tv_moneyline21 = holder.getView<TextView>(R.id.tv_moneyline21)
        val tv_empty = holder.getView<TextView>(R.id.tv_empty)
        val rl_moneyline2 = holder.getView<RadiusLinearLayout>(R.id.rl_moneyline2)
        val ll_moneyline2_content = holder.getView<LinearLayout>(R.id.ll_moneyline2_content)

        val iv_moneyline3_lock = holder.getView<ImageView>(R.id.iv_moneyline3_lock)
        val iv_arrow_moneyline3 = holder.getView<ImageView>(R.id.iv_arrow_moneyline3)
        val iv_arrow_moneyline32 = holder.getView<ImageView>(R.id.iv_arrow_moneyline32)
        val ll_arror_31 = holder.getView<LinearLayoutCompat>(R.id.ll_arror_31)
        val tv_moneyline31 = holder.getView<TextView>(R.id.tv_moneyline31)
        val rl_football3 = holder.getView<RadiusLinearLayout>(R.id.rl_football3)
        val ll_stat_container3 = holder.getView<LinearLayout>(R.id.ll_stat_container3)
        val ll_football3_content = holder.getView<LinearLayout>(R.id.ll_football3_content)

        // For categoryCodeOne the second and third moneyline cells use keys codeX and codeTwoA
        // under codeFive, and the third column is shown. For other sport types only the
        // codeTwenty/codeA cell is bound and the third column is GONE.
        if (item.sportTypeId == Constant.categoryCodeOne){
            val selection2 = SportGameUtils.findSelection(SportGameUtils.codeFive, SportGameUtils.codeX, item.markets)
            val selection3 = SportGameUtils.findSelection(SportGameUtils.codeFive, SportGameUtils.codeTwoA, item.markets)
            val count = SportGameUtils.getOddTypeCount(SportGameUtils.codeFive,item.markets)
            // tv_moneyline21 is passed as both tvValue and tvUpValue. The point text is written
            // first and the price then replaces it, but if the chosen price is empty the point
            // text stays.
            setSelectInfo(selection2?.marketId?:"",SportGameUtils.codeX,SportGameUtils.codeFive,iv_moneyline2_lock,iv_arrow_moneyline2,iv_arrow_moneyline22,ll_arror_21,tv_moneyline21,tv_moneyline21,rl_moneyline2,selection2,llContent = ll_moneyline2_content,oddType = count)
            // tv_empty is the point view for the third cell. The second-row non-categoryCodeOne
            // cell at 229 also uses it, since neither cell lays out a visible point.
            setSelectInfo(selection3?.marketId?:"",SportGameUtils.codeTwoA,SportGameUtils.codeFive,iv_moneyline3_lock,iv_arrow_moneyline3,iv_arrow_moneyline32,ll_arror_31,tv_moneyline31,tv_empty,rl_football3,selection3,llContent = ll_football3_content,oddType = count)

            ll_stat_container3.visibility = View.VISIBLE
        }else{
            val selection2 = SportGameUtils.findSelection(SportGameUtils.codeTwenty, SportGameUtils.codeA, item.markets)
            val count = SportGameUtils.getOddTypeCount(SportGameUtils.codeTwenty,item.markets)
            ll_stat_container3.visibility = View.GONE
            setSelectInfo(selection2?.marketId?:"",SportGameUtils.codeA,SportGameUtils.codeTwenty,iv_moneyline2_lock,iv_arrow_moneyline2,iv_arrow_moneyline22,ll_arror_21,tv_moneyline21,tv_empty,rl_moneyline2,selection2,llContent = ll_moneyline2_content,oddType = count)
        }

        val iv_handicap2_lock = holder.getView<ImageView>(R.id.iv_handicap2_lock)
        val iv_arrow_handicap2 = holder.getView<ImageView>(R.id.iv_arrow_handicap2)
        val iv_arrow_handicap22 = holder.getView<ImageView>(R.id.iv_arrow_handicap22)
        val ll_arror_22 = holder.getView<LinearLayoutCompat>(R.id.ll_arror_22)
        val tv_handicap21 = holder.getView<TextView>(R.id.tv_handicap21)
        val tv_handicap22 = holder.getView<TextView>(R.id.tv_handicap22)
        val rl_handicap2 = holder.getView<RadiusLinearLayout>(R.id.rl_handicap2)
        val ll_handicap2_content = holder.getView<LinearLayout>(R.id.ll_handicap2_content)
        selection = SportGameUtils.findSelection(SportGameUtils.codeOne, SportGameUtils.codeA, item.markets)
        count = SportGameUtils.getOddTypeCount(SportGameUtils.codeOne,item.markets)
        // Second-row handicap cell: bet type codeOne with key codeA. The price goes to
        // tv_handicap22 and the point to tv_handicap21.
        setSelectInfo(selection?.marketId?:"",SportGameUtils.codeA,SportGameUtils.codeOne,iv_handicap2_lock,iv_arrow_handicap2,iv_arrow_handicap22,ll_arror_22,tv_handicap22,tv_handicap21,rl_handicap2,selection,llContent = ll_handicap2_content,oddType = count)


        val iv_ou2_lock = holder.getView<ImageView>(R.id.iv_ou2_lock)
        val iv_arrow_ou2 = holder.getView<ImageView>(R.id.iv_arrow_ou2)
        val iv_arrow_ou22 = holder.getView<ImageView>(R.id.iv_arrow_ou22)
        val ll_arror_23 = holder.getView<LinearLayoutCompat>(R.id.ll_arror_23)
        val tv_ou21 = holder.getView<TextView>(R.id.tv_ou21)
        val tv_ou22 = holder.getView<TextView>(R.id.tv_ou22)
        val rl_ou2 = holder.getView<RadiusLinearLayout>(R.id.rl_ou2)
        val ll_ou2_content = holder.getView<LinearLayout>(R.id.ll_ou2_content)
        selection = SportGameUtils.findSelection(SportGameUtils.codeThreeA, SportGameUtils.codeA, item.markets)
        count = SportGameUtils.getOddTypeCount(SportGameUtils.codeThreeA,item.markets)
        // With pointPrefix "U", a point of "2.5" shows as "U2.5" in tv_ou21.
        setSelectInfo(selection?.marketId?:"",SportGameUtils.codeA,SportGameUtils.codeThreeA,iv_ou2_lock,iv_arrow_ou2,iv_arrow_ou22,ll_arror_23,tv_ou22,tv_ou21,rl_ou2,selection,pointPrefix = "U",llContent = ll_ou2_content,oddType = count)

    }

    /**
     * Scans every match in totalSport and each of its markets in order, and returns the first
     * match that holds a selection with this marketId. Matches whose markets are null or empty are
     * skipped. Returns null when no match holds the id, which the click handler reports as "data
     * error!". Work grows with matches times selections on each tap.
     */
    fun findMatchByMarketId(
        marketId: String): SportMathListRsp? {
        for (match in totalSport) {
            match.markets?.let { markets ->
                if (markets.isNotEmpty()) {
                    for (selection in markets) {
                        if (selection.marketId == marketId) {
                            // 找到匹配的 marketId
                            return match
                        }
                    }

                }
            }
        }
        return null // 没有找到匹配的 marketId 返回空
    }

    /**
     * lateinit: reading mOnClickAll before withOnClickAll has stored a listener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnClickAll: (match: SportMathListRsp) -> Unit
    /**
     * Stores the listener and returns the adapter, so the call can be chained after construction.
     */
    fun withOnClickAll(listener: (match: SportMathListRsp) -> Unit): SportMatchAdapter {
        mOnClickAll = listener
        return this
    }

    /**
     * Decides a single odds cell in this order: null selection, empty marketStatus, "running" or
     * "suspend", "close", or any other status. Within running or suspend it then checks for a
     * missing allPrice, an empty odds format and a zero price. Every path except a non-zero price
     * falls into the same locked look: "-" text, lock icon, grey background and no bet on tap. The
     * non-zero price path shows the price, arms the bet click and draws the change arrows.
     */
    fun setSelectInfo(
        marketId: String? = "",
        key: String,
        betType: String,
        ivLock: ImageView,
        ivArror: ImageView,
        ivArror1: ImageView,
        llArror: LinearLayoutCompat,
        tvValue: TextView,
        tvUpValue: TextView,
        rl: RadiusLinearLayout,
        selection: Selection?,
        pointPrefix: String? = "",
        llContent: LinearLayout,
        oddType: String? = ""
    ) {

        // Stops any odds-change animation started on this recycled arrow by an earlier bind,
        // before the visibility is set again.
        ivArror.clearAnimation()


        // No selection for this bet type and key: the cell shows "-" with the lock. The empty
        // listener replaces the earlier bind's handler. Because setOnClickListener marks a view
        // clickable again, a tap is taken and does nothing.
        if (selection == null) {
            ivArror.visibility = View.GONE
            ivLock.visibility = View.GONE
            tvUpValue.visibility = View.GONE
            tvValue.visibility = View.VISIBLE

            tvValue.text = "-"
            ivLock.visibility = View.VISIBLE
            llContent.visibility = View.GONE
            rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F5F5"))
            tvValue.setTextColor(ColorUtils.getColor("#B7B7B7"))

            rl.isClickable = false
            rl.isPressed = false
            rl.setOnClickListener {  }
            rl.delegate.s(ColorUtils.getColor("#f9faff"))
            return
        }


        // An empty or null marketStatus skips to the final else at 533 and gets the same locked
        // look as a null selection.
        if (isNotNullOrEmpty(selection.marketStatus)) {
            val marketStatus = selection.marketStatus
            // "suspend" goes down the same path as "running", so a suspended market still shows
            // its price and takes bets here.
            if (marketStatus == "running" || marketStatus == "suspend") {
                // running


                tvUpValue.text = pointPrefix + selection.point

                // At this point tvUpValue already holds the prefix and the point. getOddsType
                // gives the odds format in use; an empty value sends the cell to the locked branch
                // at 469.
                var oddsType = SportGameUtils.getOddsType()

                // A null allPrice sends the cell to the locked branch at 484, whatever the odds
                // format is.
                if (selection.allPrice != null) {
                    if (isNotNullOrEmpty(oddsType)) {
                        ivArror.visibility = View.GONE
                        ivLock.visibility = View.GONE
                        tvValue.visibility = View.VISIBLE
                        tvUpValue.visibility = View.VISIBLE
                        rl.delegate.setBackgroundColor(ColorUtils.getColor("#F3F8FB"))
                        // When the format equals codeThreeB, decimalPrice is shown; any other
                        // non-empty format shows hongKongPrice. If the chosen price is null or
                        // empty, neither inner branch runs and the text and colours stay as they
                        // were.
                        if (oddsType == SportGameUtils.codeThreeB) {
                            if (isNotNullOrEmpty(selection.allPrice?.decimalPrice)) {
                                // The check is an exact string match: "0" locks the cell, while
                                // "0.00" is shown as a price.
                                if (selection.allPrice?.decimalPrice == "0") {
                                    tvValue.text = "-"
                                    ivLock.visibility = View.VISIBLE
                                    llContent.visibility = View.GONE
                                    tvUpValue.visibility = View.GONE
                                    tvValue.setTextColor(ColorUtils.getColor("#B7B7B7"))
                                    rl.isClickable = false
                                    rl.isPressed = false
                                    rl.setOnClickListener {  }
                                    rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F5F5"))
                                } else {
                                    tvValue.setTextColor(ColorUtils.getColor("#222222"))
                                    rl.delegate.setBackgroundColor(ColorUtils.getColor("#F3F8FB"))
                                    llContent.visibility = View.VISIBLE
                                    tvValue.text = selection.allPrice?.decimalPrice
                                }
                            }
                        } else {
                            if (isNotNullOrEmpty(selection.allPrice?.hongKongPrice)) {
                                if (selection.allPrice?.hongKongPrice == "0") {
                                    tvValue.text = "-"
                                    ivLock.visibility = View.VISIBLE
                                    llContent.visibility = View.GONE
                                    tvUpValue.visibility = View.GONE
                                    rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F5F5"))
                                    tvValue.setTextColor(ColorUtils.getColor("#B7B7B7"))
                                    rl.isClickable = false
                                    rl.isPressed = false
                                    rl.setOnClickListener {  }
                                } else {
                                    tvValue.text = selection.allPrice?.hongKongPrice
                                    // Only the hongKongPrice path sets gravity; the decimal path
                                    // leaves the gravity the TextView already had.
                                    tvValue.setGravity(Gravity.CENTER_HORIZONTAL)
                                    tvValue.setTextColor(ColorUtils.getColor("#222222"))
                                    rl.delegate.setBackgroundColor(ColorUtils.getColor("#F3F8FB"))
                                    llContent.visibility = View.VISIBLE
                                }
                            }
                        }

                        // The handler is set whatever price was written above. It reads tvValue at
                        // tap time and ignores the tap while the cell shows "-".
                        rl.onSafeClick {
                            if (tvValue.text == "-"){
                                return@onSafeClick
                            }

                            // 改变背景颜色
                            rl.delegate.setBackgroundColor(ColorUtils.getColor("#ee7042"))
                            rl.delegate.z(ColorUtils.getColor("#ee7042"))
                            // The cell flashes the highlight colour with white text. The delayed
                            // block below restores the colours 200 ms later.
                            tvValue.setTextColor(ColorUtils.getColor("#FFFFFF"))
                            tvUpValue.setTextColor(ColorUtils.getColor("#FFFFFF"))

                            // 延迟恢复原颜色
                            Handler(Looper.myLooper()!!).postDelayed({
                                // The Handler is built on the looper of the thread running the
                                // click, which is the main thread. After the delay the cell gets
                                // its normal colours back, which replaces any red or green set by
                                // the odds-change code.
                                rl.delegate.setBackgroundColor(ColorUtils.getColor("#F3F8FB"))
                                rl.delegate.z(ColorUtils.getColor("#F3F8FB"))

                                // When value and point are one view, the single text gets the main
                                // colour; separate point views get their secondary grey.
                                if (tvValue == tvUpValue){
                                    tvValue.setTextColor(ColorUtils.getColor("#111111"))
                                    tvUpValue.setTextColor(ColorUtils.getColor("#111111"))
                                }else{
                                    tvValue.setTextColor(ColorUtils.getColor("#111111"))
                                    tvUpValue.setTextColor(ColorUtils.getColor("#747C9D"))
                                }
                            }, 200)

                            // The order is login, then a non-empty marketId, then a match found in
                            // totalSport. Each failed step ends the tap with its own action.
                            if (CustomManager.isLoggedIn()) {
                                if (isNotNullOrEmpty(marketId)) {
                                    val match = findMatchByMarketId(marketId?:"")
                                    if (match != null) {
                                        // Ids and names come from the match found in totalSport.
                                        // The sport type comes from the adapter-wide gameKind,
                                        // betTypeName is always empty, and a null oddType becomes
                                        // "".
                                        val mSportBetParams = SportBetParams(
                                            marketId = marketId?:"",
                                            leageId = match.leagueId,
                                            mathId = match.matchId,
                                            sportTypeId = gameKind,
                                            betType = betType,
                                            key = key,
                                            leageName = match.leagueName,
                                            hostName = match.homeName,
                                            awayName = match.awayName,
                                            betTypeName = "",
                                            oddTypeCount = oddType.or(""),
                                        )
                                        EntryUtil.openSportBetPay(mSportBetParams)
                                    } else {
                                        ToastUtils.showToast(context, "data error!")
                                    }
                                } else {
                                    ToastUtils.showToast(context, "marketId is empty!")
                                }

                            } else {
                                EntryUtil.openLoginOrJoin()
                            }

                        }


                        // oddRange holds the direction of the price change: 0 hides the arrows, a
                        // positive value shows green up arrows and a negative value shows red down
                        // arrows. The "-" checks keep locked cells from animating.
                        val oddRange = selection.allPrice?.oddRange
                        if (oddRange == 0) {
                            llArror.visibility = View.INVISIBLE
                            rl.delegate.setBackgroundColor(ColorUtils.getColor("#F3F8FB"))
                        } else {

                            // E.g. oddRange 3 with price "1.85": both arrows show the up images,
                            // the background turns light green and animateOddChange runs with the
                            // green colour.
                            if (oddRange!! > 0 && tvValue.text.or("") != "-") {
                                ivArror.visibility = View.VISIBLE
                                llArror.visibility = View.VISIBLE
                                ivArror.setImageResource(R.mipmap.bet_up_g_1)
                                ivArror1.setImageResource(R.mipmap.bet_up_g_2)
                                // 修改rl的背景颜色
                                rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F9F4"))

                                UIUtils.animateOddChange(ivArror, ivArror1, tvValue, "#00A448", llArror,rl)
                            } else if (oddRange < 0 && tvValue.text.or("") != "-") {
                                // E.g. oddRange -2: the arrow row shows down images and the price
                                // text turns red before the red animation starts.
                                llArror.visibility = View.VISIBLE
                                ivArror.setImageResource(R.mipmap.bet_down_r_1)
                                ivArror1.setImageResource(R.mipmap.bet_down_r_2)
                                // 修改rl的背景颜色和tv_value的字体颜色

                                tvValue.setTextColor(ColorUtils.getColor("#E40011"))
                                rl.delegate.setBackgroundColor(ColorUtils.getColor("#FEF4F4"))


                                UIUtils.animateOddChange(ivArror, ivArror1, tvValue, "#E40011", llArror,rl)


                            }
                        }
                    } else {
                        // A running or suspended market with no odds format set is locked. A tap
                        // shows its status in a TopToast over EntryUtil.topActivity().
                        ivArror.visibility = View.GONE
                        ivLock.visibility = View.GONE
                        tvUpValue.visibility = View.GONE
                        tvValue.text = "-"
                        ivLock.visibility = View.VISIBLE
                        llContent.visibility = View.GONE
                        rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F5F5"))
                        tvValue.setTextColor(ColorUtils.getColor("#B7B7B7"))
                        rl.isClickable = false
                        rl.isPressed = false
                        rl.setOnClickListener { TopToast(EntryUtil.topActivity()).show("odd market status is $marketStatus") }
                        rl.delegate.s(ColorUtils.getColor("#f9faff"))

                    }
                }else{
                    // allPrice is null: locked the same way, with the status toast on tap.
                    ivArror.visibility = View.GONE
                    ivLock.visibility = View.GONE
                    tvUpValue.visibility = View.GONE
                    tvValue.text = "-"
                    ivLock.visibility = View.VISIBLE
                    llContent.visibility = View.GONE
                    rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F5F5"))
                    tvValue.setTextColor(ColorUtils.getColor("#B7B7B7"))
                    rl.isClickable = false
                    rl.isPressed = false
                    rl.setOnClickListener { TopToast(EntryUtil.topActivity()).show("odd market status is $marketStatus") }
                    rl.delegate.s(ColorUtils.getColor("#f9faff"))
                }

                // a zero line on handicap or over/under markets shows no point label
                if (selection.point == "0" || selection.point=="0.0"){
                    // Only bet types codeOne and codeThreeA hide a zero point. This runs after the
                    // price branch, so it overrides the point visibility set above. Other bet
                    // types keep the "0" label, and "0.00" is not matched.
                    if (betType == SportGameUtils.codeOne || betType == SportGameUtils.codeThreeA) {
                        tvUpValue.visibility = View.GONE
                    }
                }

            } else if (marketStatus == "close") {
                // A closed market keeps the lock visible and shows its status when tapped.
                ivArror.visibility = View.GONE
                ivLock.visibility = View.VISIBLE
                llContent.visibility = View.GONE
                tvUpValue.visibility = View.GONE
                tvValue.visibility = View.VISIBLE
                tvValue.text = "-"
                tvValue.setTextColor(ColorUtils.getColor("#B7B7B7"))
                rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F5F5"))
                rl.isClickable = false
                rl.isPressed = false
                rl.setOnClickListener {  TopToast(EntryUtil.topActivity()).show("odd market status is $marketStatus") }
                rl.delegate.s(ColorUtils.getColor("#f9faff"))
            } else {
                // Any other non-empty status, for example one not listed above, is treated like
                // "close".
                ivArror.visibility = View.GONE
                ivLock.visibility = View.GONE
                tvUpValue.visibility = View.GONE
                tvValue.text = "-"
                ivLock.visibility = View.VISIBLE
                llContent.visibility = View.GONE
                tvValue.setTextColor(ColorUtils.getColor("#B7B7B7"))
                rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F5F5"))
                rl.isClickable = false
                rl.isPressed = false
                rl.setOnClickListener {  TopToast(EntryUtil.topActivity()).show("odd market status is $marketStatus") }
                rl.delegate.s(ColorUtils.getColor("#f9faff"))
            }
        } else {
            // An empty marketStatus gets the null-selection look with no toast on tap.
            ivArror.visibility = View.GONE
            ivLock.visibility = View.GONE
            tvUpValue.visibility = View.GONE
            tvValue.visibility = View.VISIBLE

            tvValue.text = "-"
            ivLock.visibility = View.VISIBLE
            llContent.visibility = View.GONE
            rl.delegate.setBackgroundColor(ColorUtils.getColor("#F5F5F5"))
            tvValue.setTextColor(ColorUtils.getColor("#B7B7B7"))

            rl.isClickable = false
            rl.isPressed = false
            rl.setOnClickListener {  }
            rl.delegate.s(ColorUtils.getColor("#f9faff"))
        }
    }



    fun release() {

    }



    /**
     * Team names get HelveticaNeue and then FontUtil.mediumFont. The time, scores, prices and
     * points get DinAlternateBold, and the count and column titles get HelveticaNeue. The views
     * are looked up again by id instead of reusing those from convert.
     */
    fun applyTypefaces(holder: BaseViewHolder) {
        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_time))
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_team1))
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_team2))

        FontUtil.mediumFont(holder.getView(R.id.tv_team1))
        FontUtil.mediumFont(holder.getView(R.id.tv_team2))

        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_score1))
        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_score2))

        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_stat))

        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_moneyline_title))
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_handicap_title))
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_ou_title))


        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_moneyline1))

        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_moneyline21))

        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_moneyline31))

        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_handicap12))
        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_handicap11))


        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_ou11))
        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_ou12))


        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_handicap21))
        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_handicap22))


        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_ou21))
        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_ou22))
    }
}
