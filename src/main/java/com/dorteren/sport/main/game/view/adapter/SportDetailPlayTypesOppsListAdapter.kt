/*
 * Renders one odds cell per GridValue and turns a tap on it into a bet. convert first sets the
 * label and picks a locked or open look from the market status and right value. It then sizes the
 * label column from spanCount and whitens cells keyed "emp". The click handler checks, in order,
 * for a zero price, a login, a running market, and whether the sport config must load first. It
 * then builds SportBetParams from the match fields given to the constructor plus the tapped item's
 * own market fields and opens the bet page.
 */
package com.dorteren.sport.main.game.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorteren.sport.R
import com.dorteren.sport.main.game.util.SportGameUtils
import com.dorteren.sport.widget.OddsArrorChangeView
import com.aries.ui.view.radius.RadiusFrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.CommonEmptyCallBack
import com.hl.ui.dialog.TopToast
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.EntryUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.GridValue
import com.tortador.sdklib.net.bgresponse.SportBetParams

import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.ext.onSafeClick

/**
 * des:玩法赔率列表
 */
class SportDetailPlayTypesOppsListAdapter(
        var leageId: String,
        var matchId: String,
        var key: String,
        var sportTypeId: String,
        var betType: String,
        var leageName: String,
        var hostName: String,
        var awayName: String,
        var spanCount: Int,
        var betTypeName: String,
) : BaseQuickAdapter<GridValue, BaseViewHolder>(R.layout.item_sport_details_playing_types) {

    override fun convert(helper: BaseViewHolder, item: GridValue) {
        var textLeft = helper.getView<TextView>(R.id.tv_left_value)
        var radiusFrameLayout = helper.getView<RadiusFrameLayout>(R.id.radius)
        var tickerView = helper.getView<OddsArrorChangeView>(R.id.tv_tickerview)

        textLeft.text = item.leftValue

        // A cell is locked when the lowercased status equals the suspend, close or close-price
        // key, or when the right value is exactly "0". Locked cells blank both values, show the
        // lock and get a grey background.
        when {
            item.marketStatus.lowercase() == SportGameUtils.suspendKey
                    || item.marketStatus.lowercase() == SportGameUtils.closeKey
                    || item.marketStatus.lowercase() == SportGameUtils.closePriceKey
                    || item.rightValue == "0" -> {
                // The centre view is forced visible here, but it is emptied on the next lines, so
                // a locked cell shows only the label and the lock.
                helper.getView<TextView>(R.id.tv_center_value).visibility = View.VISIBLE

                helper.getView<TextView>(R.id.tv_right_value).text = ""
                helper.getView<TextView>(R.id.tv_center_value).text = ""
                helper.getView<ImageView>(R.id.iv_lock).visibility = View.VISIBLE
                //赔率statusColor
                tickerView.updateOdds(item.oddRange, "", radiusFrameLayout, false)
                radiusFrameLayout.delegate.setBackgroundColor(ColorUtils.getColor("#F5f5f5"))
            }
            else -> {
                helper.getView<TextView>(R.id.tv_right_value).text = item.rightValue
                helper.getView<TextView>(R.id.tv_center_value).text = item.centerValue
                // The open branch hands the live price and true to the ticker together with the
                // frame it may recolour.
                tickerView.updateOdds(item.oddRange, item.rightValue, radiusFrameLayout, true)
                helper.getView<ImageView>(R.id.iv_lock).visibility = View.GONE
                radiusFrameLayout.delegate.setBackgroundColor(ColorUtils.getColor("#F3F8FB"))
            }
        }

        var layoutParams = textLeft.layoutParams
        // A three-column grid leaves less room, so its label gets 50dp and any other span gets
        // 90dp; the parent adapter picks 3 only for the two special categories.
        if (spanCount == 3) {
            layoutParams.width = Dip2PixleUtil.dp2px(context, 50f)
        } else {
            layoutParams.width = Dip2PixleUtil.dp2px(context, 90f)
        }
        // The params are assigned back so the view applies the changed width.
        textLeft.layoutParams = layoutParams

        var delegate = radiusFrameLayout.delegate
        // This runs after the status branch, so an "emp" cell ends up white whether it was locked
        // or open.
        if (item.key == "emp") {
            delegate.setBackgroundColor(ColorUtils.getColor("#ffffff"))
        }
        helper.getView<View>(R.id.radius).onSafeClick {

            // A zero price does nothing on tap, even when the market is running.
            if(item.rightValue=="0") return@onSafeClick

            if (CustomManager.isLoggedIn()) {
                // This comparison uses the raw status without lowercasing, unlike the lock check
                // above. A status that differs only in case from runningKey falls into the toast
                // branch.
                if (item.marketStatus == SportGameUtils.runningKey) {
                    var betParams = SportBetParams(
                        marketId = item.marketId,
                        leageId = leageId,
                        mathId = matchId,
                        sportTypeId = sportTypeId,
                        betType = betType,
                        key = item.key,
                        leageName = leageName,
                        hostName = hostName,
                        awayName = awayName,
                        betTypeName = betTypeName,
                        oddTypeCount = item.oddTypeCount
                    )
                    // When no config load is needed, the bet page opens at once. Otherwise it
                    // opens only from the loadSportConfig callback, run against the current top
                    // activity.
                    if (!Constant.needLoadSportConfig()) {
                        EntryUtil.openSportBetPay(betParams)
                        return@onSafeClick
                    }

                    SportGameUtils().loadSportConfig(EntryUtil.topActivity(), object : CommonEmptyCallBack {
                        override fun onCallBack() {
                            EntryUtil.openSportBetPay(betParams)
                        }
                    })
                } else {
                    TopToast(EntryUtil.topActivity())
                        .show("odd market status is ${item.marketStatus}")
                }
            } else {
                EntryUtil.openLoginOrJoin()
            }
        }
    }

    lateinit var mOnClick: (GridValue, Boolean) -> Unit
    /**
     * Stores the callback and returns the adapter so the call can be chained after construction.
     */
    fun withOnClick(listener: (GridValue, Boolean) -> Unit): SportDetailPlayTypesOppsListAdapter {
        this.mOnClick = listener
        return this
    }

}
