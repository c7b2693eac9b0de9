/*
 * Draws each live match row of a sports list from a SportsNewResRsp, whose matchDetail JSON
 * supplies the two teams, their scores and the odds. For every row bind, convert parses the detail
 * with Gson, picks home and visitor, reads the odds as a single object or else as an array, then
 * writes the league, teams, scores, clock, odds cells, team pictures and click handlers. The
 * mutable gameKind is read on each bind and drives the basketball handling of the middle odds cell
 * and the placeholder picture. Both click callbacks are lateinit and must be set through the two
 * with-builders before any bound row is tapped.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.aries.ui.view.radius.RadiusLinearLayout
import com.aries.ui.view.radius.RadiusRelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportsNewResRsp
import com.tortador.sdklib.net.response.SportMatchDataItem
import com.tortador.sdklib.net.response.SportMatchDetail
import com.tortador.sdklib.net.response.SportTeamDataItem

import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * gameKind is read on every bind, so changing it affects only rows bound afterwards; rows already
 * on screen keep their look until rebound.
 */
class SportLiveAdapter(list: MutableList<SportsNewResRsp>, var gameKind: String) :
    BaseQuickAdapter<SportsNewResRsp, BaseViewHolder>(R.layout.item_sport_live, list) {

    val handler = Handler()
    var updateTask = Runnable {  }

    val excludedGameKinds = listOf("108", "Esports")

    /**
     * Left unassigned, tapping a row throws UninitializedPropertyAccessException, because the
     * listeners set in convert invoke it without a check.
     */
    lateinit var mOnClick: (match: SportsNewResRsp?) -> Unit
    lateinit var mOnClickStat: (match: SportsNewResRsp?) -> Unit

    /**
     * BaseQuickAdapter calls this for every row bind, and rows are reused, so each visibility,
     * text and layout value it sets is rewritten on each call rather than assumed from a fresh
     * layout.
     */
    override fun convert(holder: BaseViewHolder, item: SportsNewResRsp) {

        val tvLeague = holder.getView(R.id.tv_league) as TextView
        val llStatContainer = holder.getView(R.id.ll_stat_container) as LinearLayout
        val rrlLive = holder.getView(R.id.rrl_live) as RadiusRelativeLayout
        val llLive = holder.getView(R.id.ll_live) as LinearLayout
        val llStatOhio = holder.getView(R.id.rl_stat1) as RadiusLinearLayout
        val llStatX = holder.getView(R.id.rl_stat2) as RadiusLinearLayout
        val llStatTwo = holder.getView(R.id.rl_stat3) as RadiusLinearLayout
        val tvColon1 = holder.getView(R.id.tv_colon1) as TextView
        val tvColon2 = holder.getView(R.id.tv_colon2) as TextView

        TypefaceUtil.setHelveticaNeueCondensedBold(context, holder.getView(R.id.tv_league) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_team1) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_team2) as TextView)
        FontUtil.mediumFont(holder.getView(R.id.tv_team1) as TextView)
        FontUtil.mediumFont(holder.getView(R.id.tv_team2) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_time_hour) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_time_minutes) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_time_seconds) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_colon1) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_colon2) as TextView)
        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_score1) as TextView)
        TypefaceUtil.setDinAlternateBold(context, holder.getView(R.id.tv_score2) as TextView)
        TypefaceUtil.setHelveticaNeueCondensedBold(context, holder.getView(R.id.tv_live) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_stat1) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_stat2) as TextView)
        TypefaceUtil.setHelveticaNeue(context, holder.getView(R.id.tv_stat3) as TextView)
        FontUtil.mediumFont(holder.getView(R.id.tv_stat1) as TextView)
        FontUtil.mediumFont(holder.getView(R.id.tv_stat2) as TextView)
        FontUtil.mediumFont(holder.getView(R.id.tv_stat3) as TextView)

        // Only isLive equal to 2 shows the live badge; any other value, null included, hides it.
        llLive.visibility = if (item.isLive == 2) View.VISIBLE else View.GONE

        if (item.matchStatu == "2") {
            // One animation object is shared by both colons so they blink in step, fading 0 to 1
            // over 500 ms after a 20 ms offset, then reversing without end.
            val anim = AlphaAnimation(0.0f, 1.0f).apply {
                duration = 500
                startOffset = 20
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
            tvColon1.startAnimation(anim)
            tvColon2.startAnimation(anim)
        }

        // matchDetail is parsed again on every bind; the result is not cached between calls.
        val detail = Gson().fromJson(item.matchDetail, SportMatchDetail::class.java)

        var teamHome = SportTeamDataItem()
        var teamVisitor = SportTeamDataItem()

        // The entry with the larger isHome integer becomes home, e.g. isHome "0" at index 0 and
        // "1" at index 1 makes index 1 home; equal values keep list order. A non-empty list must
        // hold at least two entries, while an empty one leaves both teams as default items.
        if (detail.basketTeamRsps.size != 0) {
            if (detail.basketTeamRsps[0].isHome.toInt() > detail.basketTeamRsps[1].isHome.toInt()) {
                teamHome = detail.basketTeamRsps[0]
                teamVisitor = detail.basketTeamRsps[1]
            } else if (detail.basketTeamRsps[0].isHome.toInt() < detail.basketTeamRsps[1].isHome.toInt()) {
                teamHome = detail.basketTeamRsps[1]
                teamVisitor = detail.basketTeamRsps[0]
            } else {
                teamHome = detail.basketTeamRsps[0]
                teamVisitor = detail.basketTeamRsps[1]
            }
        }

        // Odds
        llStatX.visibility = View.VISIBLE
        // These defaults stay on screen whenever no odds can be parsed or the option count is
        // neither 2 nor 3.
        var statOne = "-"
        var statX = "X"
        var statTwo = "-"
        // Odds are first read as one JSON object; if Gson or the arithmetic below throws, the
        // catch retries the same text as an array and uses its first element.
        if (detail.matchOdds.isNotNullOrEmpty()) {
            try {
                val matchOdds = Gson().fromJson(detail.matchOdds, SportMatchDataItem::class.java)
                if (matchOdds != null && !matchOdds.option.isNullOrEmpty()) {
                    if (matchOdds.option.size == 2) {
                        // The middle cell is made visible again at the start of each bind, so
                        // hiding it here affects only the current match.
                        llStatX.visibility = View.GONE
                        // Two-way odds add 1 to the leading digit and keep the rest, e.g. rate
                        // "0.85" gives 0+1 = 1 and then "1.85", while "9.5" gives "10.5". A rate
                        // whose first character is not a digit throws here, the array retry then
                        // fails on object JSON, and the cells keep "-".
                        val statOneToInt = matchOdds.option[0].rate.substring(0, 1).toInt() + 1
                        val statTwoToInt = matchOdds.option[1].rate.substring(0, 1).toInt() + 1
                        statOne = statOneToInt.toString() + matchOdds.option[0].rate.substring(1, matchOdds.option[0].rate.length)
                        statTwo = statTwoToInt.toString() + matchOdds.option[1].rate.substring(1, matchOdds.option[1].rate.length)
                    } else if (matchOdds.option.size == 3) {
                        // Three-way odds are shown unchanged; for gameKind "102" the middle cell
                        // is hidden and its text stays "X".
                        if (gameKind == "102") { //basketball 無x
                            llStatX.visibility = View.GONE
                        }
                        statOne = matchOdds.option[0].rate
                        statX = if (gameKind == "102") {
                            "X" // basketball 無x
                        } else {
                            matchOdds.option[1].rate
                        }
                        statTwo = matchOdds.option[2].rate
                    }
                }
            } catch (e: Exception) {
                try {
                    // odds may also arrive as an array of items
                    val matchOdds = Gson().fromJson(detail.matchOdds, Array<SportMatchDataItem>::class.java)
                    // An empty array or a first item without options leaves the default texts.
                    if (matchOdds == null || matchOdds.isEmpty() || matchOdds[0].option.isNullOrEmpty()) {
                    } else if (matchOdds[0].option.size == 2) {
                        llStatX.visibility = View.GONE
                        val statOneToInt = matchOdds[0].option[0].rate.substring(0, 1).toInt() + 1
                        val statTwoToInt = matchOdds[0].option[1].rate.substring(0, 1).toInt() + 1
                        statOne = statOneToInt.toString() + matchOdds[0].option[0].rate.substring(1, matchOdds[0].option[0].rate.length)
                        statTwo = statTwoToInt.toString() + matchOdds[0].option[1].rate.substring(1, matchOdds[0].option[1].rate.length)
                    } else if (matchOdds[0].option.size == 3) {
                        if (gameKind == "102") { //basketball 無x
                            llStatX.visibility = View.GONE
                        }
                        statOne = matchOdds[0].option[0].rate
                        statX = if (gameKind == "102") {
                            "X" // basketball 無x
                        } else {
                            matchOdds[0].option[1].rate
                        }
                        statTwo = matchOdds[0].option[2].rate
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("live match error", Unit.toString())
                }
            }
        } else {
            // With no odds text at all, only the two side cells remain, each showing "-".
            llStatX.visibility = View.GONE
        }

        // A league name over 50 characters gets a fixed width of 280 dp so its text wraps, while a
        // shorter one sizes to its content; both are assigned on each bind since rows are reused.
        val rlParams = LinearLayout.LayoutParams(
            Dip2PixleUtil.dp2px(context,280F), LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val llParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if (item.leagueName.length > 50) {
            tvLeague.layoutParams = rlParams
        } else {
            tvLeague.layoutParams = llParams
        }

        holder.setText(R.id.tv_league, if (item.leagueName.isEmpty()) "" else item.leagueName)
        holder.setText(R.id.tv_team1, teamHome.teamName)
        holder.setText(R.id.tv_team2, teamVisitor.teamName)

        var hostScore = 0
        var visitorScore = 0
        try {
            // A score is first read as a JSON int array and its first value taken, e.g. "[3,1]"
            // gives 3; failing that, a plain number such as "3" is parsed. An empty score gives 0,
            // and "[]" or non-numeric text also ends at 0 after both attempts fail.
            hostScore = if (teamHome.score.isNotNullOrEmpty()) {
                val scores = Gson().fromJson(teamHome.score, Array<Int>::class.java)
                scores[0]
            } else {
                0
            }
        } catch (e: Exception) {
            try {
                hostScore = if (teamHome.score.isNotNullOrEmpty()) {
                    teamHome.score.toInt()
                } else {
                    0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("host score error", Unit.toString())
            }
        }
        // Same two-step parsing as the home score, for the visitor.
        try {
            visitorScore = if (teamVisitor.score.isNotNullOrEmpty()) {
                val scores = Gson().fromJson(teamVisitor.score, Array<Int>::class.java)
                scores[0]
            } else {
                0
            }
        } catch (e: Exception) {
            try {
                visitorScore = if (teamVisitor.score.isNotNullOrEmpty()) {
                    teamVisitor.score.toInt()
                } else {
                    0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("visitor score error", Unit.toString())
            }
        }
        holder.setText(R.id.tv_score1, hostScore.toString())
        holder.setText(R.id.tv_score2, visitorScore.toString())

        holder.setText(R.id.tv_stat1, statOne)
        holder.setText(R.id.tv_stat2, statX)
        holder.setText(R.id.tv_stat3, statTwo)

        // Dashes are removed before splitting on colons, e.g. "12:05" fills hour "12", minutes
        // "05" and an empty seconds field. split always returns at least one part, so the hour is
        // never out of range.
        val time = item.matchTime.replace("-", "").split(":")
        holder.setText(R.id.tv_time_hour, if (time.isNotEmpty()) time[0] else "")
        holder.setText(R.id.tv_time_minutes, if (time.size > 1) time[1] else "")
        holder.setText(R.id.tv_time_seconds, if (time.size > 2) time[2] else "")

        // team 大頭貼
        var imgPlaceHolder = context.getDrawable(R.drawable.image_crash)
        // Any gameKind not listed keeps image_crash as the placeholder.
        when (gameKind) {
            "101" -> { // 足球
                imgPlaceHolder = context.getDrawable(R.drawable.default_football)
            }
            "102" -> { // 籃球
                imgPlaceHolder = context.getDrawable(R.drawable.default_basketball)
            }
            "107" -> { // 網球
                imgPlaceHolder = context.getDrawable(R.drawable.default_tennis)
            }
            "108" -> { // 排球
                imgPlaceHolder = context.getDrawable(R.drawable.default_volleyball)
            }
            "Esports" -> {
                imgPlaceHolder = context.getDrawable(R.drawable.default_esports)
            }
        }
        // The sport placeholder is used only when a team has no picture; otherwise the picture is
        // loaded through ImgLoadUtil.loadImage with image_crash passed as its drawable argument.
        if (teamHome.teamPic.isEmpty()) {
            holder.getView<ImageView>(R.id.iv_team_one).setImageDrawable(imgPlaceHolder)
        } else {
            ImgLoadUtil.loadImage(
                context,
                holder.getView(R.id.iv_team_one),
                R.drawable.image_crash,
                teamHome.teamPic
            )
        }
        if (teamVisitor.teamPic.isEmpty()) {
            holder.getView<ImageView>(R.id.iv_team_two).setImageDrawable(imgPlaceHolder)
        } else {
            ImgLoadUtil.loadImage(
                context,
                holder.getView(R.id.iv_team_two),
                R.drawable.image_crash,
                teamVisitor.teamPic
            )
        }

        // 全局
        holder.getView<LinearLayout>(R.id.container).setOnClickListener {
            // Listeners are set again on every bind so each one captures the item currently shown
            // in the reused row.
            mOnClick.invoke(item)
        }
        // All three odds cells call the same callback with the whole match, so the receiver cannot
        // tell from this call which cell was tapped.
        holder.getView<RadiusLinearLayout>(R.id.rl_stat1).setOnClickListener {
            mOnClickStat.invoke(item)
        }
        holder.getView<RadiusLinearLayout>(R.id.rl_stat2).setOnClickListener {
            mOnClickStat.invoke(item)
        }
        holder.getView<RadiusLinearLayout>(R.id.rl_stat3).setOnClickListener {
            mOnClickStat.invoke(item)
        }

        // The hot marker depends only on isHot being non-empty, not on its value.
        holder.setVisible(R.id.iv_hot, item.isHot.isNotNullOrEmpty())
    }

    /**
     * Returns the adapter itself so that setup calls can be chained; calling it again replaces the
     * previous listener for rows bound afterwards.
     */
    fun withOnClickListener(listener: (match: SportsNewResRsp?) -> Unit): SportLiveAdapter {
        this.mOnClick = listener
        return this
    }

    fun withOnClickStatListener(listener: (match: SportsNewResRsp?) -> Unit): SportLiveAdapter {
        this.mOnClickStat = listener
        return this
    }
}
