/*
 * Binds the cells of a pay-amount keypad grid: each SportMoneyBean's moneyStr becomes a bold
 * label, except the value "del", which shows a delete icon instead. The highlighted flag is read
 * on every bind and switches all cells between a white active style and a gray style, so existing
 * cells change style only when they are rebound.
 */
package com.dorteren.sport.main.game.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.SportMoneyBean
import com.aries.ui.view.radius.RadiusFrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil

import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.FontUtil

class SportPayMoneyAdapter2(list: MutableList<SportMoneyBean>) :
    BaseQuickAdapter<SportMoneyBean, BaseViewHolder>(R.layout.item_sport_money2, list) {

    /**
     * Read only inside convert, so a new value reaches visible cells only after the adapter
     * rebinds them.
     */
    var highlighted = true


    override fun convert(helper: BaseViewHolder, item: SportMoneyBean) {
        val rlContent = helper.getView<RadiusFrameLayout>(R.id.container)
        val tvAmount = helper.getView<TextView>(R.id.tv_money)
        val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
        tvAmount?.text = item.moneyStr
        tvAmount?.let { FontUtil.boldFont(it) }

        // Exact match only: "del" swaps the text for the icon, while any other string, null
        // included, shows the text.
        val isDeleteKey = item.moneyStr == "del"

        ivDelete?.visibility = if (isDeleteKey) View.VISIBLE else View.GONE
        tvAmount?.visibility = if (!isDeleteKey) View.VISIBLE else View.GONE

        // 根据 highlighted 状态设置样式
        if (highlighted) {
            rlContent.delegate.z(ColorUtils.getColor("#FFFFFF"))
            rlContent.delegate.setBackgroundColor(ColorUtils.getColor("#FFFFFF"))

            // Amounts containing "+", for example "+100", get the orange accent. A null moneyStr
            // gives null here, which counts as no match.
            if (item.moneyStr?.contains("+") == true) {
                tvAmount?.setTextColor(ColorUtils.getColor("#F66600"))
            } else {
                tvAmount?.setTextColor(ColorUtils.getColor("#111111"))
            }

            ivDelete?.setColorFilter(ColorUtils.getColor("#111111"))
        } else {
            // 禁用时为灰色
            tvAmount?.setTextColor(ColorUtils.getColor("#999999"))
            rlContent.delegate.z(ColorUtils.getColor("#DFDFDF"))
            rlContent.delegate.setBackgroundColor(ColorUtils.getColor("#DFDFDF"))


            // 删除图标也设为灰色
            ivDelete?.setColorFilter(ColorUtils.getColor("#999999"))
        }
        TypefaceUtil.setHelveticaNeue(context, tvAmount)
    }
}
