/*
 * Renders one chat row in a message list by decoding the message text as JSON into SportsChatData
 * and switching the row between a text bubble, a bet-slip card and an emoji image according to its
 * type field. Views are looked up when the holder is constructed, and onBind does all the work on
 * each bind: it reapplies fonts, fills the content for the type, then sets the sender avatar, the
 * sender name and the time. A bet slip is JSON nested inside the message field, so it is decoded a
 * second time. Any exception during binding is caught and logged, so the row keeps whatever was
 * set before the failure.
 */
package com.dorteren.sport.main.chat.viewholder

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import cn.jiguang.imui.commons.models.IMessage
import cn.jiguang.imui.messages.BaseMessageViewHolder
import cn.jiguang.imui.messages.MessageListStyle
import cn.jiguang.imui.messages.MsgListAdapter
import cn.jiguang.imui.view.CircleImageView

import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.loadAvatar
import com.aries.ui.view.radius.RadiusFrameLayout
import com.aries.ui.view.radius.RadiusTextView
import com.google.gson.Gson
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.SportChatBetListItem
import com.tortador.sdklib.net.bgresponse.SportsChatData
import com.jeremyliao.liveeventbus.LiveEventBus

import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.FontUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.or
import org.jetbrains.anko.textColor

/**
 * Generic over the library's IMessage; mIsSender decides whether the resend button and the sending
 * progress bar are looked up in init.
 */
class TxtMsgViewHolder<MESSAGE : IMessage> constructor(
    itemView: View,
    var mIsSender: Boolean
) : BaseMessageViewHolder<MESSAGE>(itemView), MsgListAdapter.DefaultMessageViewHolder {
    /**控件*/
    private val msgItemText: TextView = itemView.findViewById(R.id.aurora_tv_msgitem_message)
    /**
     * Shows the hour-minute form of the message time; its rounded container dateRf is hidden when
     * the message has no time string.
     */
    private val dateTv: TextView = itemView.findViewById(R.id.aurora_tv_msgitem_date)
    private val dateRf: RadiusFrameLayout = itemView.findViewById(R.id.aurora_rf_msgitem_date)

    private val tvSenderName: TextView = itemView.findViewById(R.id.tv_sender_name)


    private val senderIv: CircleImageView = itemView.findViewById(R.id.aurora_iv_msgitem_avatar)

    private val iv_emoji: ImageView = itemView.findViewById(R.id.iv_emoji)
    /**
     * Hidden at the start of every text, bet-slip or emoji bind and shown only for bet slips.
     */
    var rf_posted: RadiusTextView = itemView.findViewById(R.id.rf_posted)
    /**
     * Card that holds every bet-slip field; it is visible only in the bet-slip branch.
     */
    var cv_bet_slip: CardView = itemView.findViewById(R.id.cv_bet_slip)
    private val tv_stake_label: TextView = itemView.findViewById(R.id.tv_stake_label)
    var tv_stake: TextView = itemView.findViewById(R.id.tv_stake)
    var tv_bet_status: TextView = itemView.findViewById(R.id.tv_bet_status)
    private val tv_to_win_label: TextView = itemView.findViewById(R.id.tv_to_win_label)
    var tv_to_win: TextView = itemView.findViewById(R.id.tv_to_win)
    private val tv_league_name: TextView = itemView.findViewById(R.id.tv_league_name)
    var tv_team: TextView = itemView.findViewById(R.id.tv_team)
    var tv_bet_title: TextView = itemView.findViewById(R.id.tv_bet_title)
    var tv_odds: TextView = itemView.findViewById(R.id.tv_odds)
    var tv_bet_details: TextView = itemView.findViewById(R.id.tv_bet_details)
    var tv_point: TextView = itemView.findViewById(R.id.tv_point)
    /**
     * Follow-bet button; it is shown only for running slips whose loginName differs from
     * CustomManager.loginName.
     */
    var rtv_follow_bet: RadiusTextView = itemView.findViewById(R.id.rtv_follow_bet)

    /**
     * Status icon, card background and divider images are swapped per ticket status, and cleared
     * with resource id 0 for statuses with no match.
     */
    var iv_bet_status: ImageView = itemView.findViewById(R.id.iv_bet_status)
    var iv_bet_slip_bg: ImageView = itemView.findViewById(R.id.iv_bet_slip_bg)
    var iv_bet_slip_bg_line: ImageView = itemView.findViewById(R.id.iv_bet_slip_bg_line)

    /**
     * Nullable because these are only found when mIsSender is true; onBind never reads them.
     */
    var resendBtnIb: ImageButton? = null
    var sendingIv: ProgressBar? = null

    /**
     * Body container whose tap listener hides the soft keyboard.
     */
    var rl_body: RelativeLayout = itemView.findViewById(R.id.rl_body)


    /**
     * Runs after the property initializers above, so itemView is ready; for non-sender holders
     * both fields stay null.
     */
    init {
        if (mIsSender) {
            resendBtnIb = itemView.findViewById(R.id.aurora_ib_msgitem_resend)
            sendingIv = itemView.findViewById(R.id.aurora_pb_msgitem_sending)
        }
    }


    /**
     * A null message makes message!! throw inside the try, so the catch logs it and nothing after
     * the fonts is updated.
     */
    override fun onBind(message: MESSAGE?) {
        // Fonts are set again on every bind instead of once in the constructor.
        TypefaceUtil.setHelveticaNeue(mContext, msgItemText)
        TypefaceUtil.setHelveticaNeue(mContext, tvSenderName)
        TypefaceUtil.setHelveticaNeue(mContext, rf_posted)
        TypefaceUtil.setHelveticaNeue(mContext, dateTv)
        TypefaceUtil.setHelveticaNeue(mContext, tv_stake_label)
        TypefaceUtil.setDinAlternateBold(mContext, tv_stake)
        FontUtil.boldFont(tv_stake)
        TypefaceUtil.setHelveticaNeue(mContext, tv_bet_status)
        TypefaceUtil.setHelveticaNeue(mContext, tv_to_win_label)
        TypefaceUtil.setDinAlternateBold(mContext, tv_to_win)
        FontUtil.boldFont(tv_to_win)
        TypefaceUtil.setHelveticaNeue(mContext, tv_league_name)
        TypefaceUtil.setHelveticaNeue(mContext, tv_team)
        FontUtil.mediumFont(tv_team)
        TypefaceUtil.setHelveticaNeue(mContext, tv_bet_title)
        TypefaceUtil.setHelveticaNeue(mContext, tv_odds)
        TypefaceUtil.setHelveticaNeue(mContext, tv_bet_details)
        TypefaceUtil.setDinAlternateBold(mContext, rtv_follow_bet)
        FontUtil.boldFont(rtv_follow_bet)
        try {
            val gson = Gson()
            // A message whose text is not valid JSON throws here and is handled by the catch at
            // the end.
            val sportsChatData = gson.fromJson(message!!.text, SportsChatData::class.java)
            Log.d("testInfo", "${sportsChatData.message}")
            Log.d("testInfoType", "${sportsChatData.type}")

            // A non-empty message has all double quotes removed and is trimmed, e.g. "\"Hi \""
            // becomes Hi; a null message clears the text.
            if (sportsChatData.message != null) {
                if (sportsChatData.message.isNotEmpty()) {
                    msgItemText.text =
                        sportsChatData.message.replace("\"", "").trim()
                }
            }else{
                msgItemText.text =""
            }

            // Reset before the type switch so the badge shows only when the bet-slip branch turns
            // it back on.
            rf_posted.visibility = View.GONE

            // tapping the message body hides the soft keyboard
            rl_body.setOnClickListener {
                // Uses the application instance for the service and this row's window token, so it
                // works whatever screen hosts the list.
                val imm: InputMethodManager =
                    App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(itemView.windowToken, 0)
            }


            // A null type, or a type not listed below, leaves the three content views with the
            // visibility they already had.
            if (sportsChatData.type != null) {
                when (sportsChatData.type) {
                    "text" -> {
                        msgItemText.visibility = View.VISIBLE
                        iv_emoji.visibility = View.GONE
                        cv_bet_slip.visibility = View.GONE
                    }

                    "bet-slip" -> {
                        // For bet slips the message field is itself JSON, parsed again into a
                        // SportChatBetListItem; null falls back to an empty string.
                        val sportChatBetListItem = Gson().fromJson(
                            or(sportsChatData.message, ""),
                            SportChatBetListItem::class.java
                        )
                        msgItemText.visibility = View.GONE
                        iv_emoji.visibility = View.GONE
                        cv_bet_slip.visibility = View.VISIBLE
                        rf_posted.visibility = View.VISIBLE
                        tv_stake.text = or(sportChatBetListItem.betAmount, "")
                        tv_to_win.text = or(sportChatBetListItem.toWin, "")
                        // Colors the to-win amount from the lowercased status: running and won
                        // green, lose red, anything else dark gray.
                        when (sportChatBetListItem.ticketStatus.lowercase()) {
                            "running" -> {
                                tv_to_win.textColor = ColorUtils.getColor("#00A448")
                            }

                            "won" -> {
                                tv_to_win.textColor = ColorUtils.getColor("#00A448")
                            }

                            "lose" -> {
                                tv_to_win.textColor = ColorUtils.getColor("#E40011")
                            }

                            else -> {
                                tv_to_win.textColor = ColorUtils.getColor("#222222")
                            }
                        }
                        val leagueNameStr = or(sportChatBetListItem.leagueName, "")
                        // Every "SABA" in the league name becomes "Arena", e.g. "SABA Soccer"
                        // shows as "Arena Soccer".
                        if (leagueNameStr.isNotNullOrEmpty() && leagueNameStr.contains("SABA")) {
                            tv_league_name.text = leagueNameStr.replace("SABA","Arena")
                        } else {
                            tv_league_name.text = leagueNameStr
                        }
                        // Builds HTML such as "Home <font color=#666666>VS</font> Away" so that
                        // only VS is drawn in gray.
                        val teamStr = or(sportChatBetListItem.homeTeam, "") + " <font color=#666666>VS</font> " + or(
                            sportChatBetListItem.awayTeam, "")
                        tv_team.text = Html.fromHtml(teamStr)
                        tv_bet_title.text = or(sportChatBetListItem.betType, "")
                        // Odds get an @ prefix, e.g. "1.95" shows as "@1.95".
                        tv_odds.text = "@" + or(sportChatBetListItem.odds, "")
                        tv_bet_details.text = or(sportChatBetListItem.betTypeName, "")
                        var point = or(sportChatBetListItem.point, "")
                        // Only handicap bets with a non-negative point get a plus sign: "0.5" with
                        // betTypeName "Handicap" shows "+0.5", "-0.5" stays as is, and an
                        // over/under "2.5" gets no sign.
                        if (point.isNotNullOrEmpty()) {
                            val firstChar = point.substring(0, 1)
                            if (firstChar != "-") {
                                val betTypeName = or(sportChatBetListItem.betTypeName, "").lowercase()
                                if (betTypeName == "handicap"){
                                    point = "+$point"
                                }
                            }
                        }
                        tv_point.text = point
                        // Visibility is decided from the raw point, not the signed one: "0" or
                        // "0.0" hides it, and any other value is shown only for handicap or
                        // over/under bets; "0.00" is not matched and would be shown.
                        val pointStr = or(sportChatBetListItem.point, "").lowercase()
                        val betTypeStr = or(sportChatBetListItem.betTypeName, "").lowercase()
                        if (pointStr == "0" || pointStr == "0.0") {
                            tv_point.visibility = View.GONE
                        } else {
                            if (betTypeStr == "handicap" || betTypeStr == "over/under") {
                                tv_point.visibility = View.VISIBLE
                            } else {
                                tv_point.visibility = View.GONE
                            }
                        }
                        // Status text is shown with its first letter capitalized, e.g. "running"
                        // becomes "Running".
                        tv_bet_status.text =
                            StringUtils.capitalizeFirstLetter(or(sportChatBetListItem.ticketStatus, ""))
                        // Hidden by default on each bind; only the running branch below can show
                        // it again.
                        rtv_follow_bet.visibility = View.GONE
                        // Each known status sets its own icon, background gradient and divider,
                        // while an unknown status clears all three images.
                        when (or(sportChatBetListItem.ticketStatus, "").lowercase()) {
                            "running" -> {
                                tv_bet_status.textColor = ColorUtils.getColor("#FFFFFF")
                                iv_bet_status.setImageResource(R.mipmap.bet_status_running)
                                iv_bet_slip_bg.setImageResource(R.drawable.item_chat_background_blue_gradient)
                                iv_bet_slip_bg_line.setImageResource(R.mipmap.bet_status_running_line)
                                // The follow button is hidden on the user's own running bet and
                                // shown on other users' running bets.
                                rtv_follow_bet.visibility =
                                    if (sportsChatData.loginName == CustomManager.loginName) View.GONE else View.VISIBLE
                            }

                            "won" -> {
                                tv_bet_status.textColor = ColorUtils.getColor("#FFFFFF")
                                iv_bet_status.setImageResource(R.mipmap.bet_status_win)
                                iv_bet_slip_bg.setImageResource(R.drawable.item_chat_background_green_gradient)
                                iv_bet_slip_bg_line.setImageResource(R.mipmap.bet_status_win_line)
                            }

                            "lose" -> {
                                tv_bet_status.textColor = ColorUtils.getColor("#FFFFFF")
                                iv_bet_status.setImageResource(R.mipmap.bet_status_lose)
                                iv_bet_slip_bg.setImageResource(R.drawable.item_chat_background_red_gradient)
                                iv_bet_slip_bg_line.setImageResource(R.mipmap.bet_status_lose_line)
                            }

                            "draw" -> {
                                tv_bet_status.textColor = ColorUtils.getColor("#222222")
                                iv_bet_status.setImageResource(R.mipmap.bet_status_draw)
                                iv_bet_slip_bg.setImageResource(R.drawable.item_chat_background_gray_gradient)
                                iv_bet_slip_bg_line.setImageResource(R.mipmap.bet_status_draw_line)
                            }

                            else -> {
                                tv_bet_status.textColor = ColorUtils.getColor("#B7B7B7")
                                iv_bet_status.setImageResource(0)
                                iv_bet_slip_bg.setImageResource(0)
                                iv_bet_slip_bg_line.setImageResource(0)
                            }
                        }

                        // Runs after the when above, so its color wins: draw dark, void light
                        // gray, and every other status white, e.g. "pending" gets #B7B7B7 above
                        // and then white here.
                        if (sportChatBetListItem.ticketStatus.lowercase() == "draw") {
                            tv_bet_status.textColor = ColorUtils.getColor("#222222")
                        } else if (sportChatBetListItem.ticketStatus.lowercase() == "void") {
                            tv_bet_status.textColor = ColorUtils.getColor("#B7B7B7")
                        } else {
                            tv_bet_status.textColor = ColorUtils.getColor("#FFFFFF")
                        }

                        // The listener is attached again on each bind and captures this bind's
                        // SportsChatData, which it posts whole on the "followToBet" event channel.
                        rtv_follow_bet.onSafeClick {
                            LiveEventBus.get<Any>("followToBet").post(sportsChatData)
                        }
                    }

                    "emoji" -> {
                        msgItemText.visibility = View.GONE
                        iv_emoji.visibility = View.VISIBLE
                        cv_bet_slip.visibility = View.GONE
                        // Default image when the emoji name has no match; quotes are stripped
                        // first, so "\"gg.png\"" matches gg.png.
                        var imgUrl = R.mipmap.icon_banner_default
                        val emojiName = or(sportsChatData.message, "").replace("\"", "")
                        when (emojiName) {
                            "happy.png" -> {
                                imgUrl = R.mipmap.emoji_happy
                            }

                            "fist-bump.png" -> {
                                imgUrl = R.mipmap.emoji_fistbump
                            }

                            "lose.png" -> {
                                imgUrl = R.mipmap.emoji_lose
                            }

                            "money.png" -> {
                                imgUrl = R.mipmap.emoji_money
                            }

                            "gg.png" -> {
                                imgUrl = R.mipmap.emoji_gg
                            }

                            "hi.png" -> {
                                imgUrl = R.mipmap.emoji_hi
                            }

                            "wink.png" -> {
                                imgUrl = R.mipmap.emoji_wink
                            }

                            "joy-1.png" -> {
                                imgUrl = R.mipmap.emoji_joy_1
                            }

                            "joy-2.png" -> {
                                imgUrl = R.mipmap.emoji_joy_2
                            }

                            "first.png" -> {
                                imgUrl = R.mipmap.emoji_first
                            }

                            "cry.png" -> {
                                imgUrl = R.mipmap.emoji_cry
                            }

                            "win.png" -> {
                                imgUrl = R.mipmap.emoji_win
                            }

                            "beer.png" -> {
                                imgUrl = R.mipmap.emoji_beer
                            }

                            "sad.png" -> {
                                imgUrl = R.mipmap.emoji_sad
                            }

                            "lock.png" -> {
                                imgUrl = R.mipmap.emoji_lock
                            }
                        }
                        // Loads the chosen local resource id into the emoji view.
                        ImgLoadUtil.loadImage(mContext, iv_emoji, imgUrl)
                    }
                }
            }
            // Loads the avatar from the profile when present, otherwise sets the bundled default
            // avatar drawable.
            if (sportsChatData.profile != null) {
                loadAvatar(sportsChatData.profile, senderIv)
            } else {
                senderIv.setImageDrawable(
                    ContextCompat.getDrawable(App.getInstance(), R.drawable.icon_default_avatar)
                )
            }
            // Name precedence is username, then loginName, then empty, and the chosen name is
            // capitalized.
            if (sportsChatData.username != null) {
                tvSenderName.text = StringUtils.capitalizeFirstLetter(sportsChatData.username)
            } else if (sportsChatData.loginName != null) {
                tvSenderName.text = StringUtils.capitalizeFirstLetter(sportsChatData.loginName)
            } else {
                tvSenderName.text = ""
            }

            // An empty or null time string blanks the date and hides its container, while any
            // other value is formatted as hour and minute.
            if (message.getTimeString().isNullOrEmpty()) {
                dateTv.text = ""
            } else {
                dateTv.text = DateTimeUtil.parseDateToHourMinute(message.getTimeString())
            }
            dateRf.visibility =
                if (message.getTimeString().isNullOrEmpty()) View.GONE else View.VISIBLE

        }catch (e:Exception){
            // Swallows every binding failure after logging it, so a bad message leaves the row
            // partly bound but does not stop the list.
            Log.d("testInfo", e.toString())
        }

    }



    /**
     * Accepts the list style without applying any of it; all visual setup happens in onBind.
     */
    override fun applyStyle(style: MessageListStyle) {

    }
}
