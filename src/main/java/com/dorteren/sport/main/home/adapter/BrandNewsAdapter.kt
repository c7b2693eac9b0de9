/*
 * Binds each news item into the brand news row: image, headline, reformatted publish date, a "#
 * "-prefixed post type tag and intro text. A tap on the row container is passed to the lambda
 * stored by setOnClickListener, which must be set before any row is tapped.
 */
package com.dorteren.sport.main.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.bgresponse.RandNew
import org.hl.libary.utils.DateTimeUtil

class BrandNewsAdapter : BaseQuickAdapter<RandNew, BaseViewHolder>(R.layout.adapter_brand_news) {


    /**
     * Assigned only by setOnClickListener; a tap before that throws, because the lateinit property
     * is read uninitialized.
     */
    lateinit var mOnClick: (item: RandNew) -> Unit


    override fun convert(holder: BaseViewHolder, item: RandNew) {
        val img = holder.getView<AppCompatImageView>(R.id.iv_news)
        val headline = holder.getView<AppCompatTextView>(R.id.tv_headline)
        val date = holder.getView<AppCompatTextView>(R.id.tv_date)
        val flag = holder.getView<RadiusTextView>(R.id.flag)
        val desc = holder.getView<AppCompatTextView>(R.id.tv_desc)
        val clItem = holder.getView<ConstraintLayout>(R.id.container)

        // Parses the publish date with a seconds-level pattern and prints it as abbreviated month,
        // day and year.
        var dt = DateTimeUtil.formatDateTime(
            DateTimeUtil.parseDate(item.publishDate, "yyyy-MM-dd HH:mm:ss"),
            "MMM dd, yyyy"
        )
        ImgLoadUtil.loadImage(context, img, R.drawable.image_error_bg, item.titleUrl)
        headline.text = item.title
        date.text = dt
        flag.text = "# " + item.postTypeStr
        desc.text = item.introduce


        clItem.setOnClickListener {
            mOnClick(item)
        }
        // The bottom_line view is shown only for the row at adapter position 0.
        holder.setVisible(R.id.bottom_line, holder.absoluteAdapterPosition == 0)
    }


    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    fun setOnClickListener(listener: (item: RandNew) -> Unit): BrandNewsAdapter {
        this.mOnClick = listener
        return this

    }

}
