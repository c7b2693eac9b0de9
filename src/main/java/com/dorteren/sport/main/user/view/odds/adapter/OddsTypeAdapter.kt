/*
 * Binds each odds type into a RadioItemView that shows its name and checked state. A row becoming
 * checked is forwarded to the listener set through setOnItemClickListener. The first row gets
 * rounded top corners and the last row gets rounded bottom corners.
 */
package com.dorteren.sport.main.user.view.odds.adapter

import com.dorteren.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.ui.widget.RadioItemView
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.OddsTypeRsp
import org.hl.libary.log.util.Dip2PixleUtil

class OddsTypeAdapter : BaseQuickAdapter<OddsTypeRsp, BaseViewHolder>(R.layout.item_odds_type) {

    /**
     * Must be set through setOnItemClickListener before any radio becomes checked, otherwise
     * reading this lateinit throws.
     */
    lateinit var mOnClick: (OddsTypeRsp) -> Unit

    override fun convert(holder: BaseViewHolder, item: OddsTypeRsp) {

        val type = holder.getView<RadioItemView>(R.id.odds_type)

        type.getLeftTextView().text = item.oddsName
        TypefaceUtil.setHelveticaNeue(context, type.getLeftTextView())
        // Removing the old listener before setting isChecked stops a recycled view's earlier
        // callback from firing on this programmatic change.
        type.getLeftRadio().setOnCheckedChangeListener(null)
        type.getLeftRadio().isChecked = item.flag == 1

        type.getLeftRadio().setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mOnClick.invoke(item)
            }
        }

        // Round the top corners of the first row and the bottom corners of the last row
        if (holder.absoluteAdapterPosition == 0) {
            type.delegate.setTopLeftRadius(Dip2PixleUtil.dp2px(context, 20F))
            type.delegate.setTopRightRadius(Dip2PixleUtil.dp2px(context, 20F))
        } else if (holder.absoluteAdapterPosition == data.size - 1) {
            type.delegate.setBottomLeftRadius(Dip2PixleUtil.dp2px(context, 20F))
            type.delegate.setBottomRightRadius(Dip2PixleUtil.dp2px(context, 20F))
        }

    }

    /**
     * Returns this adapter so the call can be chained.
     */
    fun setOnItemClickListener(listener: (OddsTypeRsp) -> Unit): OddsTypeAdapter {
        this.mOnClick = listener
        return this
    }

}
