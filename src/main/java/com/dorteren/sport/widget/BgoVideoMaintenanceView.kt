/*
 * Shows one match as a card inside a FrameLayout, with team names, a sport-specific background,
 * team icons, status text, the score or kick-off time, and a click that opens the match detail
 * screen. The constructors call initView, which inflates the layout and sets mBinding, so the view
 * is ready before any bind call. bindMatch is the entry point: it fills the names and images, then
 * calls setMatchInfo for the text rows, then sets the fonts and the click listener. The two
 * mapping methods turn a sport category code into mipmap ids, and bindMatch uses them for the
 * images.
 */
package com.dorteren.sport.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorteren.sport.R
import com.dorteren.sport.databinding.ViewHomeVideoMaintenceBinding
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.ImgLoadUtil
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.SportVideBaseInfo2
import org.hl.libary.utils.ext.isNotNullOrEmpty

class BgoVideoMaintenanceView : FrameLayout {
    lateinit var mBinding : ViewHomeVideoMaintenceBinding
    /**
     * Takes the View's own context during construction and is the context used for every image
     * load.
     */
    var mContext : Context = context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        // initView must run here: every other method reads the lateinit mBinding, which would
        // throw if it were still unset.
        initView(context)
    }

    /**
     * Builds detail params from the match with the fixed SportGameUtils.codeNinetyFour code; a
     * match flagged isFromSportDetail makes the click do nothing.
     */
    private fun onMatchClick(match: SportVideBaseInfo2, view: View) {
        val params = SportGameUtils.MathDetailParams(
            match.leagueId,
            match.matchId,
            SportGameUtils.codeNinetyFour,
            match.sportTypeId
        )
        if (!match.isFromSportDetail) {
            EntryUtil.openMathDetails(params)
        }
    }

    /**
     * Returns a background mipmap id for a sport category code, for example categoryCodeTwo gives
     * bg_basket_ball; an empty or unmatched code returns 0.
     */
    fun getGameBackground(gameType: String): Int {
        if (gameType.isEmpty()) return 0
        return when (gameType) {
            Constant.categoryCodeOne -> {
                R.mipmap.bg_football
            }
            Constant.categoryCodeSixteen -> {
                R.mipmap.bg_boxing
            }
            Constant.categoryCodeTwo -> {
                R.mipmap.bg_basket_ball
            }
            Constant.categoryCodeFortyThree -> {
                R.mipmap.bg_esport
            }
            Constant.categoryCodeFive -> {
                R.mipmap.bg_tennis
            }
            Constant.categoryCodeSix -> {
                R.mipmap.bg_volleyball
            }
            // Both the "others" code and the double-zero code share one generic background.
            Constant.categoryCodeOthers, Constant.categoryCodeDoubleZero -> {
                R.mipmap.bg_other
            }
            else -> {
                0
            }
        }
    }

    /**
     * Same code-to-resource mapping as getGameBackground, but for the placeholder team icon; an
     * unmatched code returns 0.
     */
    fun getTeamDefaultIcon(gameType: String): Int {
        return when (gameType) {
            Constant.categoryCodeOne -> {
                R.mipmap.icon_team_default_football
            }
            Constant.categoryCodeSixteen -> {
                R.mipmap.icon_team_default_boxing
            }
            Constant.categoryCodeTwo -> {
                R.mipmap.icon_team_default_basketball
            }
            Constant.categoryCodeFortyThree -> {
                R.mipmap.icon_team_default_esports
            }
            Constant.categoryCodeFive -> {
                R.mipmap.icon_team_default_tennis
            }
            Constant.categoryCodeSix -> {
                R.mipmap.icon_team_default_volleyball
            }
            Constant.categoryCodeOthers, Constant.categoryCodeDoubleZero -> {
                R.mipmap.icon_team_default_others
            }
            else -> {
                0
            }
        }
    }

    /**
     * The status row is always made visible and filled from formatMatchTime; the second row
     * depends on runningStatus.
     */
    fun setMatchInfo(matchInfo: SportVideBaseInfo2) {
        mBinding.tvDateInfo.visibility = View.VISIBLE
        val statusText = SportGameUtils.formatMatchTime(
            matchInfo.eventStatus,
            matchInfo.runningStatus,
            matchInfo.livePeriod,
            matchInfo.inPlayTime2,
            matchInfo.matchDate,
            matchInfo.matchTime,
            false
        )
        mBinding.tvDateInfo.text = statusText
        // With runningStatus "0" the second row shows the live score, for example 2 and 1 give "2
        // - 1".
        if (matchInfo.runningStatus == "0") {
            mBinding.tvTimeOrScore.text =
                "${matchInfo.liveHomeScore} - ${matchInfo.liveAwayScore}"
        } else {
            val matchDate = matchInfo.matchDate
            // When matchDate is null or empty, tvTimeOrScore is not written, so a reused view
            // keeps its previous text.
            if (!matchDate.isNullOrEmpty()) {
                try {
                    mBinding.tvTimeOrScore.text = matchInfo.matchTime
                } catch (e: Exception) {
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    fun initView(context: Context) {
        // Inflating with a null root means the root's layout_ attributes from XML are not applied;
        // addView then attaches it with this FrameLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_home_video_maintence, null)
        addView(view)
        mBinding = ViewHomeVideoMaintenceBinding.bind(view)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindMatch(match: SportVideBaseInfo2) {
        mBinding.container.visibility = View.VISIBLE
        mBinding.tvTeamName1.text = match.homeName.trim()
        mBinding.tvTeamName2.text = match.awayName.trim()
        // With a null sportTypeId the whole image block is skipped, so the background and icons
        // keep whatever they showed before.
        if (match.sportTypeId != null) {
            val gameType = match.sportTypeId

            ImgLoadUtil.loadImage(mContext, mBinding.ivMaintenanceBg, getGameBackground(gameType))

            val defIcon = getTeamDefaultIcon(gameType)
            // Only homeLogo decides the branch; when it is set, both icons load remote logos with
            // defIcon as the default, otherwise both show defIcon.
            if (match.homeLogo.isNotNullOrEmpty()) {
                ImgLoadUtil.loadImageWithDefault(mContext, mBinding.ivTeamIcon1, defIcon, match.homeLogo)
                ImgLoadUtil.loadImageWithDefault(mContext, mBinding.ivTeamIcon2, defIcon, match.awayLogo)
            } else {
                ImgLoadUtil.loadImage(mContext, mBinding.ivTeamIcon1, defIcon)
                ImgLoadUtil.loadImage(mContext, mBinding.ivTeamIcon2, defIcon)
            }
        }

        setMatchInfo(match)

        TypefaceUtil.setDinAlternateBold(context, mBinding.tvTimeOrScore)
        TypefaceUtil.setHelveticaNeue(context, mBinding.tvTeamName1)
        TypefaceUtil.setHelveticaNeue(context, mBinding.tvTeamName2)

        // Each bind replaces the listener, so a click always acts on the most recently bound
        // match.
        mBinding.container.setOnClickListener {
            onMatchClick(match, it)
        }
    }
}
