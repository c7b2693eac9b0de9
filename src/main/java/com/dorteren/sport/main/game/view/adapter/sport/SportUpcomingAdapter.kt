/*
 * Binds each upcoming match row by decoding the row's matchDetail JSON, putting the home team
 * first, reading odds that arrive either as one object or as an array, and formatting the kickoff
 * time. The adapter-level gameKind picks the fallback team picture and, for "102", hides the
 * middle odds cell. Taps are passed to three lateinit callbacks, so withOnClick, withOnClickAll
 * and withOnClickStat must all be called before the list can be tapped. A tap that reaches an
 * unset callback throws UninitializedPropertyAccessException.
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
 * gameKind is shared by every row, whereas the row click routing further down reads each item's
 * own sportType.
 */
class SportUpcomingAdapter(list: MutableList<SportsNewResRsp>, var gameKind: String) :
    BaseQuickAdapter<SportsNewResRsp, BaseViewHolder>(R.layout.item_sport_upcoming, list) {
    /*点击通知*/
    lateinit var mOnClick: (team: SportsNewResRsp, team1: String, team2: String, pos: Int) -> Unit

    /*查看全部*/
    lateinit var mOnClickAll: (team: SportsNewResRsp) -> Unit
    /**
     * Called from all three odds cells, and from the whole row when it is not routed to
     * mOnClickAll.
     */
    lateinit var mOnClickStat: (item: SportsNewResRsp) -> Unit

    val specialKinds = listOf("108","Esports")

    /**
     * Holders are recycled, so every view state that any branch changes must be set again on each
     * bind.
     */
    override fun convert(holder: BaseViewHolder, item: SportsNewResRsp) {
        val tvLeague = holder.getView<TextView>(R.id.tv_league)
        val iv = holder.getView<ImageView>(R.id.iv_notify)
        val tvNotify = holder.getView<TextView>(R.id.tv_notify)
        val rl2 = holder.getView<RadiusLinearLayout>(R.id.rl_stat2)
        // Later branches set this cell to GONE; resetting it here keeps a recycled row from
        // staying hidden.
        rl2.visibility = View.VISIBLE
        TypefaceUtil.applyTitleTypeface(context, tvLeague)
        FontUtil.mediumFont(tvNotify)
        TypefaceUtil.applyTitleTypeface(context, tvNotify)

        TypefaceUtil.applyBodyTypeface(context, holder.getView<TextView>(R.id.tv_team1))
        TypefaceUtil.applyBodyTypeface(context, holder.getView<TextView>(R.id.tv_team2))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_team1))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_team2))
        TypefaceUtil.applyBodyTypeface(context, holder.getView<TextView>(R.id.tv_date))
        TypefaceUtil.applyBodyTypeface(context, holder.getView<TextView>(R.id.tv_stat1))
        TypefaceUtil.applyBodyTypeface(context, holder.getView<TextView>(R.id.tv_stat2))
        TypefaceUtil.applyBodyTypeface(context, holder.getView<TextView>(R.id.tv_stat3))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_stat1))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_stat2))
        FontUtil.mediumFont(holder.getView<TextView>(R.id.tv_stat3))
        val rsp = Gson().fromJson(item.matchDetail, SportMatchDetail::class.java)

        // 主队排在前面
        var team1 = SportTeamDataItem()
        var team2 = SportTeamDataItem()
        // Needs at least two entries once the list is non-empty. The entry with the larger isHome
        // value goes first, so isHome "0" then "1" swaps the pair, while equal values keep the
        // list order. An empty list leaves both teams as blank SportTeamDataItem defaults.
        if (rsp.basketTeamRsps.isNotEmpty()) {
            if (rsp.basketTeamRsps[0].isHome.toInt() > rsp.basketTeamRsps[1].isHome.toInt()) {
                team1 = rsp.basketTeamRsps[0]
                team2 = rsp.basketTeamRsps[1]
            } else if (rsp.basketTeamRsps[0].isHome.toInt() < rsp.basketTeamRsps[1].isHome.toInt()) {
                team1 = rsp.basketTeamRsps[1]
                team2 = rsp.basketTeamRsps[0]
            } else {
                team1 = rsp.basketTeamRsps[0]
                team2 = rsp.basketTeamRsps[1]
            }
        }

        // matchOdds 有的是数组, 有的是对象, 先按对象解析, 失败再按数组解析
        var stat1 = "-"
        var stat3 = "-"
        var stat2 = "X"
        // If there are no odds, the defaults "-", "X", "-" are shown and the middle cell is
        // hidden.
        if (rsp.matchOdds.isNotNullOrEmpty()) {
            var flag = false // 当前解析是否失败
            var stageA: SportMatchDataItem? = null
            var stageB: Array<SportMatchDataItem>? = null
            // Any exception in this block sets flag, whether from parsing or from reading the
            // rates, so the array attempt runs next.
            try {
                stageA = Gson().fromJson(rsp.matchOdds, SportMatchDataItem::class.java)
                val option = stageA?.option
                if(stageA == null || option.isNullOrEmpty()){
                    stat1 = "-"
                    stat2 = "X"
                    stat3 = "-"
                }else if(option.size == 2){
                    rl2.visibility = View.GONE
                    val first = option[0].rate.substring(0,1).toInt()+1
                    val second = option[1].rate.substring(0,1).toInt()+1
                    stat1 = first.toString() + option[0].rate.substring(1)
                    stat3 = second.toString() + option[1].rate.substring(1)
                }else if(option.size == 3){
                    // For basketball ("102") the middle option is not shown. The cell is hidden
                    // and stat2 stays "X".
                    if(gameKind == "102"){
                        rl2.visibility = View.GONE
                    }
                    stat1 = option[0].rate
                    stat2 = if(gameKind == "102"){
                        "X"
                    }else{
                        option[1].rate
                    }
                    stat3 = option[2].rate
                }
            } catch (e: Exception) {
                /*检查类型, 进行转换*/
                flag = true
            }
            // Only the first element's options are read; any further elements are ignored.
            if (flag) {
                try {
                    stageB = Gson().fromJson(rsp.matchOdds, Array<SportMatchDataItem>::class.java)
                    val option = if(!stageB.isNullOrEmpty()) stageB[0].option else null
                    // Here only stat3 is reset; stat1 and stat2 keep the defaults given above.
                    if(option.isNullOrEmpty()){
                        stat3 = "-"
                    }else if(option.size == 2){
                        rl2.visibility = View.GONE
                        val first = option[0].rate.substring(0,1).toInt()+1
                        val second = option[1].rate.substring(0,1).toInt()+1
                        stat1 = first.toString() + option[0].rate.substring(1)
                        stat3 = second.toString() + option[1].rate.substring(1)
                    }else if(option.size == 3){
                        if(gameKind == "102"){
                            rl2.visibility = View.GONE
                        }
                        stat1 = option[0].rate
                        stat2 = if(gameKind == "102"){
                            "X"
                        }else{
                            option[1].rate
                        }
                        stat3 = option[2].rate
                    }
                } catch (e: Exception) {
                    // When both shapes fail, stat1 and stat2 keep whatever values they had and
                    // only stat3 is forced to "-".
                    e.printStackTrace()// 两种类型都失败
                    Log.d("upcoming match error", Unit.toString())
                    stat3 = "-"
                }
            }
        }else{
            rl2.visibility = View.GONE
        }
        // item.matchDate must match "yyyy-MM-dd HH:mm:ss". A match today shows only "HH:mm"; any
        // other day adds the short month name and day number before the time.
        var dt = ""
        val currentDate = DateTimeUtil.getCurrentDate()
        if (DateTimeUtil.isDateToday(
                DateTimeUtil.parseDate(
                    item.matchDate,
                    "yyyy-MM-dd HH:mm:ss"
                ), currentDate
            )
        ) {
            dt = DateTimeUtil.formatDateTime(
                DateTimeUtil.parseDate(
                    item.matchDate,
                    "yyyy-MM-dd HH:mm:ss"
                ), "HH:mm"
            )
        } else {
            dt = DateTimeUtil.formatDateTime(
                DateTimeUtil.parseDate(
                    item.matchDate,
                    "yyyy-MM-dd HH:mm:ss"
                ), "MMM d HH:mm"
            )
        }
        val matchDate =
            DateTimeUtil.formatDateTime(
                DateTimeUtil.parseDate(
                    item.matchDate,
                    "yyyy-MM-dd HH:mm:ss"
                ), "HH:mm"
            )
        // A null or empty league name is shown as an empty label.
        holder.setText(R.id.tv_league, if (item.leagueName.isNullOrEmpty()) "" else item.leagueName)
        holder.setText(R.id.tv_team1, team1.teamName)
        holder.setText(R.id.tv_team2, team2.teamName)
        holder.setText(R.id.tv_stat1,stat1)
        holder.setText(R.id.tv_stat2,stat2)
        holder.setText(R.id.tv_stat3,stat3)
        holder.setText(R.id.tv_date, dt )

        // Only the exact string "1" shows the cancel icon and label; any other value, null
        // included, shows the notify pair.
        if (item.isMathSms == "1") {
            iv.setImageDrawable(context.getDrawable(R.mipmap.cancel_notify))
            tvNotify.setText(context.resources.getString(R.string.label_cancel))
        } else {
            iv.setImageDrawable(context.getDrawable(R.mipmap.notify))
            tvNotify.setText(context.resources.getString(R.string.label_notify))
        }

        // A gameKind outside the five cases below keeps this generic image as the fallback.
        var currentDefaultImg = context.getDrawable(R.drawable.image_crash)

        when (gameKind) {
            "101" -> {
                currentDefaultImg = context.getDrawable(R.drawable.default_football)
            }

            "102" -> {
                currentDefaultImg = context.getDrawable(R.drawable.default_basketball)
            }

            "107" -> {
                currentDefaultImg = context.getDrawable(R.drawable.default_tennis)
            }

            "108" -> {
                currentDefaultImg = context.getDrawable(R.drawable.default_volleyball)
            }
            "Esports" -> {
                currentDefaultImg = context.getDrawable(R.drawable.default_esports)
            }
        }

        // Without a picture URL the sport's fallback drawable is shown directly; otherwise the URL
        // is loaded, with image_crash passed to the loader.
        if (team1.teamPic.isEmpty()) {
            holder.getView<ImageView>(R.id.iv_team_one).setImageDrawable(currentDefaultImg)
        } else {
            ImgLoadUtil.loadImage(
                this.context,
                holder.getView(R.id.iv_team_one),
                R.drawable.image_crash,
                team1.teamPic
            )
        }

        if (team2.teamPic.isEmpty()) {
            holder.getView<ImageView>(R.id.iv_team_two).setImageDrawable(currentDefaultImg)
        } else {
            ImgLoadUtil.loadImage(
                this.context,
                holder.getView(R.id.iv_team_two),
                R.drawable.image_crash,
                team2.teamPic
            )

        }

        // Item and team names are captured at bind time, but the position is read when the tap
        // happens. That position can be RecyclerView.NO_POSITION (-1) if the row has been removed
        // in the meantime.
        holder.getView<LinearLayout>(R.id.ll_notify).setOnClickListener {
            mOnClick.invoke(item, team1.teamName, team2.teamName, holder.absoluteAdapterPosition)
        }
        holder.getView<LinearLayout>(R.id.containerLayout).setOnClickListener {
            // Rows whose matchStatu is "2", or whose own sportType is "101" or "102", go to
            // mOnClickAll; all other rows go to mOnClickStat.
            if (item.matchStatu == "2" || item.sportType == "102" || item.sportType == "101") {
                mOnClickAll.invoke(item)
            } else {
                mOnClickStat.invoke(item)
            }
        }
        // Every odds cell sends its tap to mOnClickStat, including the middle cell while it is
        // visible, whatever the sport.
        holder.getView<RadiusLinearLayout>(R.id.rl_stat1).setOnClickListener {
            mOnClickStat.invoke(item)
        }
        holder.getView<RadiusLinearLayout>(R.id.rl_stat2).setOnClickListener {
            mOnClickStat.invoke(item)
        }
        holder.getView<RadiusLinearLayout>(R.id.rl_stat3).setOnClickListener {
            mOnClickStat.invoke(item)
        }
        // The hot badge shows whenever isHot is non-null and non-empty, whatever its value.
        holder.setVisible(R.id.iv_hot, item.isHot.isNotNullOrEmpty())
    }

    /**
     * Each setter returns the adapter so the three calls can be chained right after construction.
     */
    fun withOnClickAll(block: (team: SportsNewResRsp) -> Unit): SportUpcomingAdapter {
        this.mOnClickAll = block
        return this
    }

    fun withOnClickStat(block: (team: SportsNewResRsp) -> Unit): SportUpcomingAdapter {
        this.mOnClickStat = block
        return this
    }

    /**
     * The pos passed to this callback is the holder's position at tap time, not at bind time.
     */
    fun withOnClick(block: (item: SportsNewResRsp, team1: String, team2: String, pos: Int) -> Unit): SportUpcomingAdapter {
        this.mOnClick = block
        return this
    }
}
