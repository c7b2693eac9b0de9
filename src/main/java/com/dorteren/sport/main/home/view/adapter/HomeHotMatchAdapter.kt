/*
 * Binds one hot-match row of the home list: the league, the team names, a kickoff time, a
 * per-sport default icon shared by both teams, and up to three odds buttons filled from the first
 * market's first data entry. convert works in a set order. It resets the odds to "-" and shows the
 * third column, fills prices in decimal or Hong Kong form according to
 * SportGameUtils.getOddsType(), formats the time and picks the icon. Only then does it attach
 * click listeners, which read the market and odds strings settled earlier in the same call. Header
 * and team taps open match details for any user, while an odds tap needs a login and a non-empty
 * price and then opens the details with that selection's key.
 */
package com.dorteren.sport.main.home.view.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.dorteren.sport.R
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.utils.EntryUtil
import com.aries.ui.view.radius.RadiusRelativeLayout
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.CrossMarketingMatchRsp
import com.tortador.sdklib.net.bgresponse.Market1
import com.tortador.sdklib.net.bgresponse.Selection

import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.visibleOrGone

/**
 * Each row is inflated from item_home_hot_match and bound to one CrossMarketingMatchRsp by
 * convert.
 */
class HomeHotMatchAdapter : BaseQuickAdapter<CrossMarketingMatchRsp, BaseViewHolder>(R.layout.item_home_hot_match) {
    /**
     * Callback stored by setOnClickListener; because it is lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mOnClick: (CrossMarketingMatchRsp) -> Unit

    /**
     * The row may be recycled, so the views it changes are first set to a known state (odds "-",
     * third column visible) before the match data overwrite them.
     */
    override fun convert(holder: BaseViewHolder, item: CrossMarketingMatchRsp) {
        // Shadows the item parameter with the entry at the holder's absolute adapter position;
        // every later read, including those inside the click lambdas, uses this value.
        val item = getItem(holder.absoluteAdapterPosition)
        val tvLeague = holder.getView<TextView>(R.id.tv_league)
        val tvTeam1 = holder.getView<TextView>(R.id.tv_team1)
        val tvTeam2 = holder.getView<TextView>(R.id.tv_team2)
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val rvOdds1 = holder.getView<RadiusTextView>(R.id.rv_odds1)
        val rvOdds2 = holder.getView<RadiusTextView>(R.id.rv_odds2)
        val rvOdds3 = holder.getView<RadiusTextView>(R.id.rv_odds3)
        val ivTeam1 = holder.getView<ImageView>(R.id.iv_team1)
        val ivTeam2 = holder.getView<ImageView>(R.id.iv_team2)
        val llOdds3 = holder.getView<LinearLayout>(R.id.ll_odds3)
        val llTeam1 = holder.getView<LinearLayout>(R.id.ll_team1)
        val llTeam2 = holder.getView<LinearLayout>(R.id.ll_team2)
        val rrlHeader = holder.getView<RadiusRelativeLayout>(R.id.rrl_header)
        // Price strings for the three buttons stay empty when a price is missing or "0". The odds
        // click listeners below read them at tap time and do nothing while they are empty.
        var odd1 = ""
        var odd2 = ""
        var odd3 = ""
        // First market of the match, or null when markets is null or empty; it gates the price
        // block and also supplies marketId, betType and the selection keys for odds taps.
        var market: Market1? = null
        val TAG = "HomeHotMatchAdapter"
        TypefaceUtil.setHelveticaNeueBold(context, tvLeague)
        TypefaceUtil.setHelveticaNeueBold(context, tvDate)
        TypefaceUtil.setHelveticaNeueBold(context, tvTeam1)
        TypefaceUtil.setHelveticaNeueBold(context, tvTeam2)
        TypefaceUtil.setDinAlternateBold(context, rvOdds1)
        TypefaceUtil.setDinAlternateBold(context, rvOdds2)
        TypefaceUtil.setDinAlternateBold(context, rvOdds3)
        tvLeague.text = item.leagueName
        tvTeam1.text = item.homeName
        tvTeam2.text = item.awayName
        // Reset to "-" because a recycled row may still show another match's prices; any price not
        // found below keeps this placeholder.
        rvOdds1.text = "-"
        rvOdds2.text = "-"
        rvOdds3.text = "-"
        // The third column is hidden later only when a selection list is read and its size is not
        // three, so a match with no usable market still shows three "-" buttons.
        llOdds3.visibleOrGone(true)
        if (!item.markets.isNullOrEmpty()) {
            market = item.markets[0]
        }
        // Only the first market and its first market data entry are shown; any missing level
        // leaves all three odds buttons showing "-".
        if (market != null && !market.marketDataList.isNullOrEmpty() && !market.marketDataList[0].selections.isNullOrEmpty()) {
            // Read once per bind; SportGameUtils.codeThreeB selects decimal prices and any other
            // code selects Hong Kong prices.
            val oddsType = SportGameUtils.getOddsType()
            try {
                val list: List<Selection> = market.marketDataList[0].selections

                // Both branches follow the same rules: selection i fills button i+1 for i from 0
                // to 2, a null or empty price is skipped, and "0" is shown as "-" with the odd
                // left empty so a tap does not open details.
                if (oddsType == SportGameUtils.codeThreeB) {
                    if (!list.isNullOrEmpty()) {
                        val decimalPrice1 = list[0].allPrice.decimalPrice
                        // An empty or null price leaves the button showing "-".
                        if (decimalPrice1.isNotNullOrEmpty()) {
                            if (decimalPrice1 == "0") {
                                rvOdds1.text = "-"
                                odd1 = ""
                            } else {
                                rvOdds1.text = decimalPrice1
                                odd1 = decimalPrice1
                            }
                        }
                        // The size checks keep a list of one or two selections from failing; for
                        // example, two selections fill buttons 1 and 2, and button 3 stays "-".
                        if (list.size > 1) {
                            val decimalPrice2 = list[1].allPrice.decimalPrice
                            if (decimalPrice2.isNotNullOrEmpty()) {
                                if (decimalPrice2 == "0") {
                                    rvOdds2.text = "-"
                                    odd2 = ""
                                } else {
                                    rvOdds2.text = decimalPrice2
                                    odd2 = decimalPrice2
                                }
                            }
                        }
                        if (list.size > 2) {
                            val decimalPrice3 = list[2].allPrice.decimalPrice
                            if (decimalPrice3.isNotNullOrEmpty()) {
                                if (decimalPrice3 == "0") {
                                    rvOdds3.text = "-"
                                    odd3 = ""
                                } else {
                                    rvOdds3.text = decimalPrice3
                                    odd3 = decimalPrice3
                                }
                            }
                        }
                        // Only exactly three selections keep the third column. For example, two
                        // selections hide it, and so does a list of four, whose extra entries are
                        // never shown.
                        llOdds3.visibleOrGone(list.size == 3)
                    }
                } else {
                    // Same rules as the decimal branch, but each selection's allPrice is read for
                    // hongKongPrice.
                    if (!list.isNullOrEmpty()) {
                        val hongKongPrice1 = list[0].allPrice.hongKongPrice
                        if (hongKongPrice1.isNotNullOrEmpty()) {
                            if (hongKongPrice1 == "0") {
                                rvOdds1.text = "-"
                                odd1 = ""
                            } else {
                                rvOdds1.text = hongKongPrice1
                                odd1 = hongKongPrice1
                            }
                        }
                        if (list.size > 1) {
                            val hongKongPrice2 = list[1].allPrice.hongKongPrice
                            if (hongKongPrice2.isNotNullOrEmpty()) {
                                if (hongKongPrice2 == "0") {
                                    rvOdds2.text = "-"
                                    odd2 = ""
                                } else {
                                    rvOdds2.text = hongKongPrice2
                                    odd2 = hongKongPrice2
                                }
                            }
                        }
                        if (list.size > 2) {
                            val hongKongPrice3 = list[2].allPrice.hongKongPrice
                            if (hongKongPrice3.isNotNullOrEmpty()) {
                                if (hongKongPrice3 == "0") {
                                    rvOdds3.text = "-"
                                    odd3 = ""
                                } else {
                                    rvOdds3.text = hongKongPrice3
                                    odd3 = hongKongPrice3
                                }
                            }
                        }
                        llOdds3.visibleOrGone(list.size == 3)
                    }
                }
            } catch (e: Exception) {
                // An exception thrown while reading prices is only logged; buttons filled before
                // it keep their prices and the rest keep "-".
                Log.d("HomeHotMatchAdapter", e.message.toString())
            }
        }
        // Stays empty when globalShowTime is null or empty, which clears any text left from a
        // recycled row; otherwise the "yyyy-MM-dd HH:mm:ss" string is re-formatted as "MM/dd
        // HH:mm".
        var timeData = ""
        if (item.globalShowTime.isNotNullOrEmpty()) {
            val date = DateTimeUtil.parseDate(item.globalShowTime, "yyyy-MM-dd HH:mm:ss")
            timeData = DateTimeUtil.formatDateTime(date, "MM/dd HH:mm")
        }
        tvDate.text = timeData
        // image_crash is the fallback kept when sportTypeId matches none of the category constants
        // below.
        var drawable = AppCompatResources.getDrawable(context, R.drawable.image_crash)
        // Only equality against the Constant codes is tested; categoryCodeOthers and
        // categoryCodeDoubleZero both map to the "others" icon.
        drawable = if (item.sportTypeId == com.dorteren.sport.utils.Constant.categoryCodeOne) {
            AppCompatResources.getDrawable(context, R.mipmap.icon_team_default_football)
        } else if (item.sportTypeId == com.dorteren.sport.utils.Constant.categoryCodeSixteen) {
            AppCompatResources.getDrawable(context, R.mipmap.icon_team_default_boxing)
        } else if (item.sportTypeId == com.dorteren.sport.utils.Constant.categoryCodeTwo) {
            AppCompatResources.getDrawable(context, R.mipmap.icon_team_default_basketball)
        } else if (item.sportTypeId == com.dorteren.sport.utils.Constant.categoryCodeFortyThree) {
            AppCompatResources.getDrawable(context, R.mipmap.icon_team_default_esports)
        } else if (item.sportTypeId == com.dorteren.sport.utils.Constant.categoryCodeFive) {
            AppCompatResources.getDrawable(context, R.mipmap.icon_team_default_tennis)
        } else if (item.sportTypeId == com.dorteren.sport.utils.Constant.categoryCodeSix) {
            AppCompatResources.getDrawable(context, R.mipmap.icon_team_default_volleyball)
        } else if (item.sportTypeId == com.dorteren.sport.utils.Constant.categoryCodeOthers) {
            AppCompatResources.getDrawable(context, R.mipmap.icon_team_default_others)
        } else if (item.sportTypeId == com.dorteren.sport.utils.Constant.categoryCodeDoubleZero) {
            AppCompatResources.getDrawable(context, R.mipmap.icon_team_default_others)
        } else {
            drawable
        }
        // Both teams get the same sport icon; no per-team image is loaded here.
        ivTeam1.setImageDrawable(drawable)
        ivTeam2.setImageDrawable(drawable)
        // The header and both team areas open match details without a login check, passing only
        // league, match, SportGameUtils.zeroValue and sport type.
        rrlHeader.setOnClickListener { v: View? ->
            val params = SportGameUtils.MathDetailParams(
                item.leagueId, item.matchId, SportGameUtils.zeroValue, item.sportTypeId
            )
            EntryUtil.instance.openMathDetails(params)
        }
        // Same action as the header tap.
        llTeam1.setOnClickListener { v: View? ->
            val params = SportGameUtils.MathDetailParams(
                item.leagueId, item.matchId, SportGameUtils.zeroValue, item.sportTypeId
            )
            EntryUtil.instance.openMathDetails(params)
        }
        llTeam2.setOnClickListener { v: View? ->
            val params = SportGameUtils.MathDetailParams(
                item.leagueId, item.matchId, SportGameUtils.zeroValue, item.sportTypeId
            )
            EntryUtil.instance.openMathDetails(params)
        }
        // A logged-out user is sent to login or join even from a "-" button. A logged-in user
        // opens details with the market's id and bet type and the key of selection 0, 1 or 2 for
        // buttons 1, 2 and 3.
        rvOdds1.setOnClickListener { v: View? ->
            if (CustomManager.isLoggedIn()) {
                try {
                    // The lambda captures the locals, so odd1 and market hold the values this
                    // convert call settled on; an empty odd1 makes the tap do nothing.
                    if (odd1.isNotEmpty() && market != null) {
                        val params = SportGameUtils.MathDetailParams(
                            item.leagueId,
                            item.matchId,
                            SportGameUtils.zeroValue,
                            item.sportTypeId,
                            market.marketDataList[0].marketId,
                            market.marketDataList[0].betType,
                            market.marketDataList[0].selections[0].key,
                            item.leagueName,
                            item.homeName,
                            item.awayName
                        )
                        EntryUtil.instance.openMathDetails(params)
                    }
                } catch (e: Exception) {
                    // Any exception while building the parameters is only logged, and nothing
                    // opens.
                    Log.d(TAG, e.message.toString())
                }
            } else {
                EntryUtil.instance.openLoginOrJoin()
            }
        }
        // Same as button 1, but gated on odd2 and passing the key of selections[1].
        rvOdds2.setOnClickListener { v: View? ->
            if (CustomManager.isLoggedIn()) {
                try {
                    if (odd2.isNotEmpty() && market != null) {
                        val params = SportGameUtils.MathDetailParams(
                            item.leagueId,
                            item.matchId,
                            SportGameUtils.zeroValue,
                            item.sportTypeId,
                            market.marketDataList[0].marketId,
                            market.marketDataList[0].betType,
                            market.marketDataList[0].selections[1].key,
                            item.leagueName,
                            item.homeName,
                            item.awayName
                        )
                        EntryUtil.instance.openMathDetails(params)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, e.message.toString())
                }
            } else {
                EntryUtil.instance.openLoginOrJoin()
            }
        }
        // Same as button 1, but gated on odd3 and passing the key of selections[2].
        rvOdds3.setOnClickListener { v: View? ->
            if (CustomManager.isLoggedIn()) {
                try {
                    if (odd3.isNotEmpty() && market != null) {
                        val params = SportGameUtils.MathDetailParams(
                            item.leagueId,
                            item.matchId,
                            SportGameUtils.zeroValue,
                            item.sportTypeId,
                            market.marketDataList[0].marketId,
                            market.marketDataList[0].betType,
                            market.marketDataList[0].selections[2].key,
                            item.leagueName,
                            item.homeName,
                            item.awayName
                        )
                        EntryUtil.instance.openMathDetails(params)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, e.message.toString())
                }
            } else {
                EntryUtil.instance.openLoginOrJoin()
            }
        }
    }


    /**
     * Stores the callback in mOnClick and returns the adapter so the call can be chained after
     * construction.
     */
    fun setOnClickListener(listener: ((data: CrossMarketingMatchRsp) -> Unit)): HomeHotMatchAdapter {
        mOnClick = listener
        return this
    }
}
