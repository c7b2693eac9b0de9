/*
 * Renders each PromoBean as a promo card: an upper-cased title, a date range or "Long Term", a
 * description trimmed to plain text and ending in a blue "More >" link, and a banner image sized
 * from the screen width. A tap anywhere on the card passes the item to the mOnClick callback.
 * Because mOnClick is lateinit, withOnItemClick must be called before the first card is tapped.
 */
package com.dorteren.sport.main.promo.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.response.PromoBean

import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or
import org.jetbrains.anko.windowManager

class PromoListAdapterV3 : BaseQuickAdapter<PromoBean, BaseViewHolder>(R.layout.item_home_promov3) {
    /**
     * Set only by withOnItemClick; tapping a card before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnClick: (promotionInfo: PromoBean) -> Unit

    /**
     * Returns the adapter itself so the listener can be chained onto the constructor call.
     */
    fun withOnItemClick(listener: (promotionInfo: PromoBean) -> Unit): PromoListAdapterV3 {
        this.mOnClick = listener
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PromoBean) {
        val rootLayout = holder.getView<LinearLayout>(R.id.rootLayout)
        val tvPromoTitle = holder.getView<AppCompatTextView>(R.id.tv_promo_title)
        val tvDate = holder.getView<AppCompatTextView>(R.id.tv_date)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val ivPromo = holder.getView<AppCompatImageView>(R.id.iv_promo)
        tvPromoTitle.text = item.activityName.or("").uppercase()

        // The start date is shown as month/day with the day not zero-padded, while the end date
        // below also carries the year.
        val startTime =
            DateTimeUtil.formatDateTime(
                DateTimeUtil.parseDate(item.activityStartDate, "yyyy-MM-dd HH:mm:ss"),
                "MM/d"
            )
        val endTime =
            DateTimeUtil.formatDateTime(
                DateTimeUtil.parseDate(item.activityEndDate, "yyyy-MM-dd HH:mm:ss"),
                "MM/dd/yyyy"
            )
        // An end date whose year is 3000 marks an open-ended promo, so the range is replaced by
        // the fixed label.
        if (item.activityEndDate.isNotNullOrEmpty() && item.activityEndDate.startsWith("3000")) {
            tvDate.text = "Long Term"
        } else {
            tvDate.text = "$startTime - $endTime"
        }
        var promoContent = ""
        if (item.activityContent.isNotNullOrEmpty()) {
            val content = RegexUtils.removeHtmlTags(item.activityContent)
            // Text is cut only when it has more than 65 characters, and then the first 66 are
            // kept. A 100-character text becomes 66 characters plus "..."; a 65-character text is
            // shown whole.
            if (content.length > 65) {
                promoContent =
                    content.substring(0, 66) + "..." + "&nbsp;&nbsp;&nbsp;" + "<font color=#2958FF>More ></font>"
            } else {
                promoContent =
                    content + "&nbsp;&nbsp;&nbsp;" + "<font color=#2958FF>More ></font>"
            }
        } else {
            // With no content, only the link is shown.
            promoContent = "<font color=#2958FF>More ></font>"
        }
        // The text carries &nbsp; entities and a font tag, so it goes through Html.fromHtml rather
        // than being set as plain text.
        tvDesc.text = Html.fromHtml(promoContent)
        // The image height is 40% of the display width, so a 1080 px wide screen gives a 432 px
        // tall image. This is recomputed on every bind.
        val dm = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(dm)
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (dm.widthPixels * 0.4).toInt())
        ivPromo.layoutParams = layoutParams
        // image_error_bg is passed as the fallback drawable for the activityPicPc URL.
        ImgLoadUtil.loadImage(
            this.context,
            ivPromo,
            R.drawable.image_error_bg,
            item.activityPicPc
        )
        // The listener is set on the whole row, not just the image, so any tap on the card counts.
        rootLayout.setOnClickListener {
            onItemViewClick(item, it)
        }
    }

    private fun onItemViewClick(item: PromoBean, view: View) {
        this.mOnClick.invoke(item)
    }
}
