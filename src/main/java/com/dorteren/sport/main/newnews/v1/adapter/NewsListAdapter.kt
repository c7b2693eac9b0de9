/*
 * Binds each NewsDataModel to an item_home_news row: cover image from titleUrl, title, publish
 * date shortened to month/day, a "#"-prefixed post type tag, introduction text and a pin icon.
 * Rows with pin == 1 get a blank date and the pin icon. A tap on the row's constraint layout goes
 * through onItemClick to the mOnClick lambda, which withOnClick must assign before any tap,
 * because reading an unset lateinit property throws.
 */
package com.dorteren.sport.main.newnews.v1.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.ext.visibleOrGone

class NewsListAdapter : BaseQuickAdapter<NewsDataModel, BaseViewHolder>(R.layout.item_home_news) {

    /**
     * Called with the tapped row's item.
     */
    lateinit var mOnClick: (NewsDataModel) -> Unit

    override fun convert(holder: BaseViewHolder, item: NewsDataModel) {
        val ivNews = holder.getView<AppCompatImageView>(R.id.iv_news)
        val tvNewsTitle = holder.getView<AppCompatTextView>(R.id.tv_news_title)
        val tvAuthor = holder.getView<AppCompatTextView>(R.id.tv_author)
        val flag = holder.getView<RadiusTextView>(R.id.flag)
        val tvDesc = holder.getView<AppCompatTextView>(R.id.tv_desc)
        val clIten = holder.getView<ConstraintLayout>(R.id.constraintLayout)
        val ivPin = holder.getView<AppCompatImageView>(R.id.iv_pin)

        // The publish date is parsed from the "yyyy-MM-dd HH:mm:ss" pattern and then reformatted
        // as "MM/dd", which drops the year and time.
        val date = DateTimeUtil.parseDate(item.publishDate, "yyyy-MM-dd HH:mm:ss")
        val dateStr = DateTimeUtil.formatDateTime(date, "MM/dd")
        ImgLoadUtil.loadImage(context, ivNews, R.drawable.image_error_bg, item.titleUrl)
        tvNewsTitle.text = item.title
        // Pinned news show no date
        tvAuthor.text = if (item.pin == 1) {
            ""
        } else {
            dateStr
        }
        flag.text = "#${item.postTypeStr}"
        tvDesc.text = item.introduce
        // The listener is replaced on every bind, so a recycled view always reports the item it
        // currently shows.
        clIten.setOnClickListener {
            onItemClick(this, item, it)
        }
        // Uses the same pin == 1 test as the date text above, so the blank date and the pin icon
        // always go together.
        ivPin.visibleOrGone(item.pin == 1)
    }

    private fun onItemClick(adapter: NewsListAdapter, item: NewsDataModel, view: View) {
        adapter.mOnClick(item)
    }

    /**
     * Returns this adapter so calls can be chained. A later call replaces the earlier listener.
     */
    fun withOnClick(listener: (NewsDataModel) -> Unit): NewsListAdapter {
        mOnClick = listener
        return this
    }
}
