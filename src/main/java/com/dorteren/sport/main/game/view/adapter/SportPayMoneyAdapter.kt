/*
 * Binds one amount chip per SportMoneyBean and sets the amount text in Helvetica Neue. The shared
 * selectedMode flag, not the item, decides the look of every chip. When true, chips get dark grey
 * text; when false, the text is lighter and the frame background is also filled grey.
 */
package com.dorteren.sport.main.game.view.adapter

import android.widget.TextView

import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.SportMoneyBean
import com.aries.ui.view.radius.RadiusFrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil

import org.hl.libary.utils.ColorUtils
import org.jetbrains.anko.textColor

/**
 * des:money 钱
 */
class SportPayMoneyAdapter(list: MutableList<SportMoneyBean>) : BaseQuickAdapter<SportMoneyBean, BaseViewHolder>(R.layout.item_sport_money, list) {

    override fun convert(helper: BaseViewHolder, item: SportMoneyBean) {
        var layFrame = helper.getView<RadiusFrameLayout>(R.id.fr_content)
        var tvMoney = helper.getView<TextView>(R.id.tv_money)

        tvMoney.text = item.moneyStr

        // selectedMode is read only here during binding, so changing it shows up only on rows
        // bound again afterwards.
        if (selectedMode) {
            // Both branches pass the same colour to z; only the false branch also sets the frame
            // background.
            layFrame.delegate.z(ColorUtils.getColor("#DFDFDF"))
            tvMoney.textColor = ColorUtils.getColor("#666666")
        } else {
            tvMoney.textColor = ColorUtils.getColor("#B7B7B7")
            layFrame.delegate.z(ColorUtils.getColor("#DFDFDF"))
            layFrame.delegate.setBackgroundColor(ColorUtils.getColor("#DFDFDF"))
        }

        TypefaceUtil.setHelveticaNeue(context, tvMoney)
    }

    /**
     * Defaults to true, so chips use the darker text until a caller sets it false.
     */
    var selectedMode: Boolean = true
}
