/*
 * Binds each upcoming-match row of a list: it sets fonts, the league name, a status line built by
 * SportGameUtils.formatMatchTime, the team names, a click handler and a sport icon. Views are
 * looked up and fonts applied before the try block, so the catch block can blank those same views
 * if any step fails. A click on a row passes its item to mOnClick, which withItemClickListener
 * must set before the first click.
 */
package com.dorteren.sport.main.game.view.adapter.sport

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.dorteren.sport.R
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.utils.Constant
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportLiveMatchInfo

import java.util.Locale

import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or

class SportUpcomingMatchAdapter : BaseQuickAdapter<SportLiveMatchInfo, BaseViewHolder>(R.layout.item_sport_upcoming_match) {

    /**
     * Read only when a row is clicked, and that happens outside the try in convert, so a click
     * before withItemClickListener runs throws UninitializedPropertyAccessException.
     */
    lateinit var mOnClick: (SportLiveMatchInfo) -> Unit

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SportLiveMatchInfo) {
        val llBody: LinearLayout = helper.getView(R.id.ll_body)
        val tvLeague: TextView = helper.getView(R.id.tv_league)
        val tvGameStatus: TextView = helper.getView(R.id.tv_game_status)
        val tvTeam1: TextView = helper.getView(R.id.tv_team1)
        val tvTeam2: TextView = helper.getView(R.id.tv_team2)
        val ivLeague: ImageView = helper.getView(R.id.iv_league)
        val ivGame: ImageView = helper.getView(R.id.iv_game)
        FontUtil.boldFont(tvLeague)
        TypefaceUtil.setDinAlternateBold(context, tvLeague)
        TypefaceUtil.setHelveticaNeueCyrRoman(context, tvGameStatus)
        TypefaceUtil.setHelveticaNeueCyrRoman(context, tvTeam1)
        TypefaceUtil.setHelveticaNeueCyrRoman(context, tvTeam2)

        // Any exception while binding is printed and the row's text, icon and click listener are
        // cleared so a recycled row does not show part of an earlier match.
        try {
            // Long league names get a fixed width when the live badge is shown
            if (item.leagueName.or("").length > 20 && item.streamsId.isNotNullOrEmpty()) {
                // Width 160dp with WRAP_CONTENT height; a name of 21 or more characters with
                // a stream id takes this branch, a 20-character name does not.
                val params = LinearLayout.LayoutParams(Dip2PixleUtil.dp2px(context, 160f), LinearLayout.LayoutParams.WRAP_CONTENT)
                tvLeague.layoutParams = params
            } else {
                // Setting the params explicitly here matters because rows are recycled: a row that
                // earlier took the 160dp branch would otherwise keep that width.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                tvLeague.layoutParams = params
            }

            var leagueName: String = item.leagueName.or("")
            // After or("") the value is never null, so this check only skips empty names; replace
            // swaps every occurrence of the label, not just the first.
            if (leagueName.isNotNullOrEmpty()) {
                if (leagueName.contains("SABA")) {
                    leagueName = leagueName.replace("SABA", "Arena")
                }
            }
            tvLeague.text = leagueName.trim()

            // The formatted text is lowercased and then only its first character is title-cased,
            // so "LIVE 2H" would show as "Live 2h".
            var gameStatus: String = SportGameUtils.formatMatchTime(
                item.eventStatus,
                item.runningStatus,
                item.livePeriod,
                item.inPlayTime2,
                item.matchDate,
                item.matchTime,
                true
            )
                .lowercase(Locale.ROOT)
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
            tvGameStatus.setText(gameStatus)

            tvTeam1.text = item.homeName.trim()
            tvTeam2.text = item.awayName.trim()

            // The lambda reads mOnClick when the click happens, not at bind time, so a later
            // withItemClickListener call also applies to rows already bound.
            llBody.setOnClickListener {
                mOnClick.invoke(item)
            }

            ivLeague.visibility = View.GONE
            // image_crash stays as the icon when sportTypeId matches none of the five category
            // constants below.
            var crashIcon: Drawable? =
                AppCompatResources.getDrawable(context, R.drawable.image_crash)
            val sportId = item.sportTypeId
            val sportTypeId = sportId
            if (sportTypeId == Constant.categoryCodeOne) {
                crashIcon =
                    AppCompatResources.getDrawable(context, R.drawable.live_football)
            } else if (sportTypeId == Constant.categoryCodeTwo) {
                crashIcon =
                    AppCompatResources.getDrawable(context, R.drawable.live_basketball)
            } else if (sportTypeId == Constant.categoryCodeFortyThree) {
                crashIcon =
                    AppCompatResources.getDrawable(context, R.drawable.live_esports)
            } else if (sportTypeId == Constant.categoryCodeFive) {
                crashIcon =
                    AppCompatResources.getDrawable(context, R.drawable.live_tennis)
            } else if (sportTypeId == Constant.categoryCodeSix) {
                crashIcon =
                    AppCompatResources.getDrawable(context, R.drawable.live_volleyball)
            }

            // A stream id overrides the sport icon, so a football match that has a stream shows
            // nba_live_bg instead of live_football.
            if (item.streamsId.isNotNullOrEmpty()) {
                crashIcon = AppCompatResources.getDrawable(context, R.drawable.nba_live_bg)
            }

            ivGame.setImageDrawable(crashIcon)
        } catch (e: Exception) {
            e.printStackTrace()
            tvLeague.text = ""
            tvGameStatus.text = ""
            tvTeam1.text = ""
            tvTeam2.text = ""
            ivGame.setImageDrawable(null)
            llBody.setOnClickListener(null)
        }
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun withItemClickListener(block: (SportLiveMatchInfo) -> Unit): SportUpcomingMatchAdapter {
        mOnClick = block
        return this
    }
}
