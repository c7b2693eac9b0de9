/*
 * Binds each SportLiveMatchInfo to one row of the live-match list, using a single layout on top of
 * BaseQuickAdapter. convert sets the fonts, the league and team text, the sport icon, the status
 * text and icon visibility, and wires two click handlers for every row. A tap on the body hands
 * the item to the callback stored by withOnItemClick, so that method must be called before any row
 * is tapped. The share icon builds a text message with a link and opens the system chooser. Errors
 * during binding and sharing are printed rather than thrown.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.dorteren.sport.R
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.utils.Constant
import com.aries.ui.view.radius.RadiusLinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportLiveMatchInfo

import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.ext.or
import org.hl.libary.utils.ext.isNotNullOrEmpty

class SportLiveMatchAdapter :
    BaseQuickAdapter<SportLiveMatchInfo, BaseViewHolder>(R.layout.item_sport_live_match) {

    // Callback for a tap on the item body.
    lateinit var mOnClick: (SportLiveMatchInfo) -> Unit

    /**
     * Runs on every bind, including when a recycled holder is reused for a different item, so each
     * view state set here has to be set in every branch or it carries over from the previous item.
     */
    override fun convert(holder: BaseViewHolder, item: SportLiveMatchInfo) = with(holder) {
        val llBody: LinearLayout = getView(R.id.ll_body)
        val tvLeague: TextView = getView(R.id.tv_league)
        val tvGameOngoing: TextView = getView(R.id.tv_game_ongoing)
        val tvGameProgress: TextView = getView(R.id.tv_game_progress)
        val tvTeam1: TextView = getView(R.id.tv_team1)
        val tvTeam2: TextView = getView(R.id.tv_team2)
        val rllNbaLive: LinearLayout = getView<RadiusLinearLayout>(R.id.rll_nba_live)
        val ivLive: ImageView = getView(R.id.iv_live)
        val ivComment: ImageView = getView(R.id.iv_comment)
        val ivNbaLogo: ImageView = getView(R.id.iv_nba_logo)
        val ivGame: ImageView = getView(R.id.iv_game)
        val ivShare: ImageView = getView(R.id.iv_share)
        val ivWatch: ImageView = getView(R.id.iv_watch)

        FontUtil.boldFont(tvLeague)
        TypefaceUtil.setDinAlternateBold(context, tvLeague)
        TypefaceUtil.setHelveticaNeueCyrRoman(context, tvGameOngoing)
        TypefaceUtil.setHelveticaNeueCyrRoman(context, tvGameProgress)
        TypefaceUtil.setHelveticaNeueCyrRoman(context, tvGameProgress)
        TypefaceUtil.setHelveticaNeueCyrRoman(context, tvTeam1)
        TypefaceUtil.setHelveticaNeueCyrRoman(context, tvTeam2)

        // If any step throws, the exception is printed and the remaining steps are skipped for
        // this row only.
        try {
            // Long league names get a fixed width
            if (item.leagueName.or("").length > 20) {
                // The else branch is needed for recycled rows, to restore wrap_content. For
                // example, a 25-character name gets a 140dp box, while a 12-character name wraps
                // its text.
                tvLeague.layoutParams = LinearLayout.LayoutParams(
                    Dip2PixleUtil.dp2px(context,140F), ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                tvLeague.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            var leagueName = item.leagueName.or("")
            // Every occurrence of the substring is rewritten and the result is then trimmed. The
            // width check above measures the name before this replacement.
            if(leagueName.isNotNullOrEmpty() && leagueName.contains("SABA")){
                leagueName= leagueName.replace("SABA","SportHub")
            }
            tvLeague.text = leagueName.trim()
            tvTeam1.text = item.homeName.trim()
            tvTeam2.text = item.awayName.trim()

            llBody.setOnClickListener { onBodyClick(item, it) }
            ivShare.setOnClickListener { shareVia(item,it) }

            // Game icon — sport-specific swap
            var drawable: Drawable? = AppCompatResources.getDrawable(context,R.drawable.image_crash)
            // sportTypeId values not listed here keep the default image_crash drawable.
            // getDrawable returns a nullable result, and a null leaves the image empty.
            when (item.sportTypeId) {
                Constant.categoryCodeOne -> { drawable= AppCompatResources.getDrawable(context,R.drawable.live_football)}
                Constant.categoryCodeTwo -> { drawable= AppCompatResources.getDrawable(context,R.drawable.live_basketball) }
                Constant.categoryCodeFortyThree -> { drawable= AppCompatResources.getDrawable(context,R.drawable.live_esports) }
                Constant.categoryCodeFive -> { drawable= AppCompatResources.getDrawable(context,R.drawable.live_tennis) }
                Constant.categoryCodeSix -> { drawable= AppCompatResources.getDrawable(context,R.drawable.live_volleyball)}
            }

            // Comment icon only when tothirdparty is "1"
            ivComment.visibility = if (item.tothirdparty.isNotNullOrEmpty() && item.tothirdparty == "1") View.VISIBLE else View.GONE
            // Order matters here: a non-empty streamsId then replaces the sport icon set on this
            // line with nba_live_bg.
            ivGame.setImageDrawable(drawable)
            if (item.streamsId.isNotNullOrEmpty()){
                ivGame.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.nba_live_bg)) }
            // Status / progress text via the shared SportGameUtils formatter
            tvGameProgress.text = SportGameUtils.formatMatchTime(
                item.eventStatus, item.runningStatus, item.livePeriod,
                item.inPlayTime2, item.matchDate, item.matchTime, true
            )
            // NBA live badge and logo stay hidden
            rllNbaLive.visibility = View.GONE
            ivNbaLogo.visibility = View.GONE
            //Show watch
            ivWatch.visibility = if (item.runningStatus == "0") View.VISIBLE else View.GONE

        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    // Body tap forwards the item to the click callback.
    private fun onBodyClick(item: SportLiveMatchInfo, view: View?) {
        // Throws if mOnClick was never assigned, because the lateinit property is read directly.
        mOnClick(item)
    }

    private fun shareVia(item: SportLiveMatchInfo, it: View?) {
        try
        {
            val shareIntent = android.content.Intent(android.content.Intent.ACTION_SEND)
            // Missing fields become empty strings, so the link keeps all four parameters even when
            // their values are blank.
            val url= "${BaseEnv.getPrimaryGateway()}liveSportGameV3?title=${item.leagueName.or("")}&matchId=${item.matchId.or("")}&sportTypeId=${item.sportTypeId.or("")}&leagueId=${item.leagueId.or("")}"
            // Spaces anywhere in the URL are replaced, so a league named "Premier League" appears
            // as "Premier%20League" in the shared text.
            val shareMessage = "Watch the NBA LIVE for free! Catch the ${item.homeName.or("")} VS the ${item.awayName.or("")} only on SportHub! Register now and get FREE ₱850 bonus at ${url.replace(" ","%20")}"
            shareIntent.type = "text/plain"
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage)
            // createChooser wraps the send intent so the user picks the target app each time
            // rather than a default being used.
            ActivityUtils.startActivity(android.content.Intent.createChooser(shareIntent, "Share via"))
        }
        catch(e:Exception)
        {
            // Failures, such as no activity able to handle the intent, are logged under the tag
            // shareVia and then swallowed, so the tap shows nothing to the user.
            Log.d("shareVia",e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Sets the body click callback and returns this adapter for chaining.
     */
    fun withOnItemClick(listener: (SportLiveMatchInfo) -> Unit): SportLiveMatchAdapter {
        // Replaces any earlier callback. Returning this lets the call be chained straight onto
        // construction.
        mOnClick = listener
        return this
    }
}
