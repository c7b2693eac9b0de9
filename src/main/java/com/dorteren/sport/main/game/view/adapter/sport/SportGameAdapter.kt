/*
 * Binds one upcoming-match row per SportsNewResRsp. convert decodes the item's matchDetail JSON,
 * picks the home and away teams, turns the odds JSON into three cell labels, formats the match
 * time and loads the team badges, then wires the click listeners. The constructor's gameKind
 * changes how three-option odds are shown and which placeholder badge is used. Clicks are not
 * handled here but forwarded to lambdas stored through withOnClickAll and withOnClickStat. These
 * are lateinit properties, so they must be assigned before the first click reaches them, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.aries.ui.view.radius.RadiusLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportsNewResRsp
import com.tortador.sdklib.net.response.SportMatchDataItem
import com.tortador.sdklib.net.response.SportMatchDetail
import com.tortador.sdklib.net.response.SportTeamDataItem
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * The list becomes the BaseQuickAdapter data. gameKind is copied into the mutable property in
 * init, so changing that property later only affects rows bound afterwards.
 */
class SportGameAdapter(list: MutableList<SportsNewResRsp>, gameKind: String) :
    BaseQuickAdapter<SportsNewResRsp, BaseViewHolder>(R.layout.item_sport_game_league, list) {

    /**
     * Compared with "102" in convert to hide the middle odds cell. Compared with "101", "102",
     * "108" and "Esports" to choose the placeholder badge; any other value falls back to
     * image_crash.
     */
    var gameKind: String=""
    val specialKinds = listOf(  "108", "Esports")

    init {
        this.gameKind = gameKind
    }

    override fun convert(holder: BaseViewHolder, item: SportsNewResRsp) {
        val tvLeague = holder.getView<TextView>(R.id.tv_league)
        val ivNotify = holder.getView<ImageView>(R.id.iv_notify)
        val tvNotify = holder.getView<TextView>(R.id.tv_notify)

        val llStatContainer = holder.getView<LinearLayout>(R.id.ll_stat_container)

        val rlStat2 = holder.getView<RadiusLinearLayout>(R.id.rl_stat2)
        // 复用的条目先恢复显示
        rlStat2.visibility = View.VISIBLE

        // 设置字体
        TypefaceUtil.setHelveticaNeueCondensedBold(context, holder.getView<TextView>(R.id.tv_league))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_notify))
        TypefaceUtil.setHelveticaNeueCondensedBold(context, holder.getView<TextView>(R.id.tv_notify))
        TypefaceUtil.setHelveticaNeue(context, holder.getView<TextView>(R.id.tv_team1))
        TypefaceUtil.setHelveticaNeue(context, holder.getView<TextView>(R.id.tv_team2))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_team1))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_team2))
        TypefaceUtil.setHelveticaNeue(context, holder.getView<TextView>(R.id.tv_date))
        TypefaceUtil.setHelveticaNeue(context, holder.getView<TextView>(R.id.tv_stat1))
        TypefaceUtil.setHelveticaNeue(context, holder.getView<TextView>(R.id.tv_stat2))
        TypefaceUtil.setHelveticaNeue(context, holder.getView<TextView>(R.id.tv_stat3))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_stat1))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_stat2))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_stat3))



        // matchDetail arrives as a JSON string inside the item and is decoded again on every bind.
        val gson = Gson()
        val matchDetail =
            gson.fromJson(item.matchDetail, SportMatchDetail::class.java)
        // 计算主客队
        var spot1: SportTeamDataItem = SportTeamDataItem()
        var spot2: SportTeamDataItem = SportTeamDataItem()
        // A team list with at least two entries is read at indexes 0 and 1. A shorter list leaves
        // both sides as blank SportTeamDataItem objects.
        if (matchDetail.basketTeamRsps.size >= 2) {
            // isHome is compared as a number, and the team with the larger value goes to spot1,
            // the left slot. For example, isHome values "0" and "1" put the second entry on the
            // left; equal values keep the list order.
            if (matchDetail.basketTeamRsps[0].isHome.toInt() > matchDetail.basketTeamRsps[1].isHome.toInt()) {
                spot1 = matchDetail.basketTeamRsps[0]
                spot2 = matchDetail.basketTeamRsps[1]
            } else if (matchDetail.basketTeamRsps[0].isHome.toInt() < matchDetail.basketTeamRsps[1].isHome.toInt()) {
                spot1 = matchDetail.basketTeamRsps[1]
                spot2 = matchDetail.basketTeamRsps[0]
            } else {
                spot1 = matchDetail.basketTeamRsps[0]
                spot2 = matchDetail.basketTeamRsps[1]
            }
        }
        // These placeholders stay on screen when the odds are missing or cannot be parsed, or when
        // they hold neither 2 nor 3 options.
        var stat1 = "-"
        var stat2 = "X"
        var stat3 = "-"

        // matchOdds may hold a single object or an array of objects. The single-object form is
        // tried first, and any exception inside that block, including one from reading a rate,
        // sends control to the array attempt.
        if (matchDetail.matchOdds.isNotNullOrEmpty()) {
            try {
                var dataItem = gson.fromJson(matchDetail.matchOdds, SportMatchDataItem::class.java)
                if (dataItem?.option.isNullOrEmpty() == false) {
                    // Two options leave no middle outcome, so only the outer cells are shown. Each
                    // rate has its first character read as a digit and raised by one, with the
                    // rest kept as is; for example "0.85" becomes "1.85".
                    if (dataItem?.option?.size == 2) {
                        // 隐藏
                        rlStat2.visibility = View.GONE
                        // 两项赔率：首位数字加 1
                        stat1 =
                            "${dataItem.option[0].rate.substring(0, 1).toInt()?.plus(1)}${
                                dataItem.option[0].rate.substring(
                                    1,
                                    dataItem.option[0].rate.length
                                )
                            }"
                        stat3 =
                            "${dataItem.option[1].rate.substring(0, 1).toInt()?.plus(1)}${
                                dataItem.option[1].rate.substring(
                                    1,
                                    dataItem.option[1].rate.length
                                )
                            }"
                    } else if (dataItem?.option?.size == 3) {
                        // For gameKind "102", the middle cell is hidden even with three options
                        // and its text stays "X". Otherwise the three rates are shown in order.
                        if (gameKind=="102") {
                            rlStat2.visibility = View.GONE
                        }
                        stat1 = dataItem.option[0].rate
                        stat2 =
                            if (gameKind=="102")  "X" else dataItem.option[1].rate

                        stat3 = dataItem.option[2].rate
                    }
                }

            } catch (e: Exception) {
                // 兼容数组格式的赔率
                try {
                    // Only the first array element is read, using the same two- and three-option
                    // rules as the object form.
                    var dataItem =
                        gson.fromJson(
                            matchDetail.matchOdds,
                            Array<SportMatchDataItem>::class.java
                        )
                    if (dataItem?.isNotEmpty() == true) {
                        if (dataItem[0]?.option.isNullOrEmpty() == false) {
                            if (dataItem[0]?.option?.size == 2) {
                                // 隐藏
                                rlStat2.visibility = View.GONE
                                // Same first-digit increment as the object form, so "0.92" is
                                // shown as "1.92".
                                stat1 =
                                    "${dataItem[0].option[0].rate.substring(0, 1).toInt()?.plus(1)}${
                                        dataItem[0]?.option!![0].rate.substring(
                                            1,
                                            dataItem[0]?.option!![0].rate.length
                                        )
                                    }"
                                stat3 =
                                    "${dataItem[0].option[1].rate.substring(0, 1).toInt()?.plus(1)}${
                                        dataItem[0]?.option!![1].rate.substring(
                                            1,
                                            dataItem[0]?.option!![1].rate.length
                                        )
                                    }"
                            } else if (dataItem[0]?.option?.size == 3) {
                                if (gameKind=="102") {
                                    rlStat2.visibility = View.GONE
                                }
                                stat1 = dataItem[0].option[0].rate
                                stat2 =
                                    if (gameKind=="102") "X" else dataItem[0].option[1].rate

                                stat3 = dataItem[0].option[2].rate
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The labels keep the defaults or any value assigned before the failure, and
                    // the middle cell keeps whatever visibility was set so far.
                    Log.d("upcoming match error",  Unit.toString())
                }
            }
        } else {
            // With no odds at all, the middle cell is hidden and the outer cells show "-".
            rlStat2.visibility = View.GONE
        }


        // 比赛时间
        val currentDate = DateTimeUtil.getCurrentDate()
        // matchDate is parsed as "yyyy-MM-dd HH:mm:ss" and compared with the current date to pick
        // the display pattern.
        val date = DateTimeUtil.parseDate(item.matchDate, "yyyy-MM-dd HH:mm:ss")


        // A match dated today shows only hour and minute, such as "19:30". Any other day puts the
        // abbreviated month and the day number before the time.
        val time = if (DateTimeUtil.isDateToday(date,currentDate)) {
            DateTimeUtil.formatDateTime(DateTimeUtil.parseDate(item.matchDate, "yyyy-MM-dd HH:mm:ss"),"HH:mm")
        }else {
            DateTimeUtil.formatDateTime(DateTimeUtil.parseDate(item.matchDate, "yyyy-MM-dd HH:mm:ss"),"MMM d HH:mm")
        }

        // 联赛名称
        val league = item.leagueName
        // A null or empty league name is shown as empty text.
        holder.setText(R.id.tv_league, if (league.isNullOrEmpty()) "" else item.leagueName)
        // 球队名称
        holder.setText(R.id.tv_team1, spot1.teamName)
        holder.setText(R.id.tv_team2, spot2.teamName)

        // 设置赔率
        holder.setText(R.id.tv_stat1, stat1)
        holder.setText(R.id.tv_stat2, stat2)
        holder.setText(R.id.tv_stat3, stat3)
        holder.setText(R.id.tv_date, time)
        val default = when (gameKind) {
            "101" -> context.getDrawable(R.drawable.default_football)
            "102" -> context.getDrawable(R.drawable.default_basketball)
            "108" -> context.getDrawable(R.drawable.default_volleyball)
            "Esports" -> context.getDrawable(R.drawable.default_esports)
            else -> context.getDrawable(R.drawable.image_crash)
        }

        // Only an empty string selects the placeholder. With a null teamPic the ?. call yields
        // null, which is not 0, so the value goes to ImgLoadUtil with image_crash as the fallback
        // resource.
        if (spot1.teamPic?.length == 0) {
            holder.getView<ImageView>(R.id.iv_team_one).setImageDrawable(default)
        } else {
            ImgLoadUtil.loadImage(context, holder.getView<ImageView>(R.id.iv_team_one), R.drawable.image_crash, spot1.teamPic)
        }

        if (spot2.teamPic?.length == 0) {
            holder.getView<ImageView>(R.id.iv_team_two).setImageDrawable(default)
        } else {
            ImgLoadUtil.loadImage(context, holder.getView<ImageView>(R.id.iv_team_two), R.drawable.image_crash, spot2.teamPic)

        }

        // Listeners are reattached on every bind, so a recycled view dispatches the item it
        // currently shows.
        holder.getView<LinearLayout>(R.id.llContainer).setOnClickListener {
                onItemClick(item,this,it)
        }

        holder.getView<RadiusLinearLayout>(R.id.rl_stat1).setOnClickListener {
            onStat1Click(this,item,it)
        }
        holder.getView<RadiusLinearLayout>(R.id.rl_stat2).setOnClickListener {
            onStat2Click(this,item,it)
        }
        holder.getView<RadiusLinearLayout>(R.id.rl_stat3).setOnClickListener {
            onStat3Click(this,item,it)
        }

        // The hot marker depends only on isHot passing isNotNullOrEmpty; its content is not read.
        holder.setVisible(R.id.iv_hot,item.isHot.isNotNullOrEmpty())


    }

    /**
     * Rows with matchStatu "2" or sportType "101" or "102" go to mOnClickAll. Every other row goes
     * to mOnClickStat, the same callback the odds cells use.
     */
    private fun onItemClick(itemData: SportsNewResRsp, adapter: SportGameAdapter, view: View) {
        if (itemData.matchStatu == "2" || itemData.sportType == "102" ||  itemData.sportType == "101" ) {
            adapter.mOnClickAll(itemData)
        } else {
            adapter.mOnClickStat(itemData)
        }
    }

    /**
     * Each of the three odds cells forwards only the item, so which cell was tapped is not passed
     * on.
     */
    private fun onStat1Click(adapter: SportGameAdapter, item: SportsNewResRsp, view: View) {
        adapter.mOnClickStat(item)
    }
    private fun onStat2Click(adapter: SportGameAdapter, item: SportsNewResRsp, view: View) {
        adapter.mOnClickStat(item)
    }
    private fun onStat3Click(adapter: SportGameAdapter, item: SportsNewResRsp, view: View) {
        adapter.mOnClickStat(item)
    }


    lateinit var mOnClick: (item: SportsNewResRsp, team: String, t: String, index: Int) -> Unit
    lateinit var mOnClickAll: (item: SportsNewResRsp) -> Unit
    lateinit var mOnClickStat: (item: SportsNewResRsp) -> Unit

    /**
     * The setters return the adapter so they can be chained after construction.
     */
    fun withOnClickAll(onclick: (item: SportsNewResRsp) -> Unit): SportGameAdapter {
        mOnClickAll = onclick
        return this
    }

    fun withOnClickStat(onclick: (item: SportsNewResRsp) -> Unit): SportGameAdapter {
        mOnClickStat = onclick
        return this
    }

    fun withOnClick(onclick: (item: SportsNewResRsp, team: String, t: String, index: Int) -> Unit): SportGameAdapter {
        mOnClick = onclick
        return this
    }

}
