/*
 * Binds news items into a horizontal milestone timeline in which entries alternate between a top
 * card and a bottom card. convert picks the half from the position's parity and fills it with a
 * title, an image and a month.year date. It hides the other half, and shows or hides the header
 * and connector lines depending on whether the item is first or last. A tap on an item goes to the
 * lambda set through bindClickCallback, which has to be called before any item can be tapped.
 */
package com.dorteren.sport.main.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorteren.sport.R
import com.dorteren.sport.utils.ImgLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import org.hl.libary.utils.DateTimeUtil

class MilestoneAdapter :
    BaseQuickAdapter<NewsDataModel, BaseViewHolder>(R.layout.adapter_milestone) {
    /**
     * Set only by bindClickCallback; because the field is lateinit, a tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnClick: (NewsDataModel) -> Unit

    override fun convert(holder: BaseViewHolder, item: NewsDataModel) {
        // convert only ever hides views and never makes them visible again, so turning off
        // recycling stops a holder that hid one half from being rebound for an item that needs
        // that half.
        holder.setIsRecyclable(false)
        val tvHeader = holder.getView<AppCompatTextView>(R.id.tv_header)

        val ivTopMilestone = holder.getView<AppCompatImageView>(R.id.iv_top_milestone)
        val topMileStone = holder.getView<CardView>(R.id.c_top_milestone)
        val tvTopTitle = holder.getView<AppCompatTextView>(R.id.tv_top_headline)
        val tvTopDate = holder.getView<AppCompatTextView>(R.id.tv_top_date)

        val ivBottomMilestone = holder.getView<AppCompatImageView>(R.id.iv_bottom_milestone)
        val bottomMileStone = holder.getView<CardView>(R.id.c_bottom_milestone)
        val tvBottomTitle = holder.getView<AppCompatTextView>(R.id.tv_bottom_headline)
        val tvBottomDate = holder.getView<AppCompatTextView>(R.id.tv_bottom_date)

        val itemView = holder.getView<ConstraintLayout>(R.id.container)
        // publishDate has to follow yyyy-MM-dd HH:mm:ss; the result is shown as a two-digit month,
        // a dot and a four-digit year.
        val date = DateTimeUtil.parseDate(item.publishDate, "yyyy-MM-dd HH:mm:ss")
        val finalResult = DateTimeUtil.formatDateTime(date, "MM.yyyy")
        // Odd positions use the top card and even positions the bottom card, so position 0 sits
        // below the line, position 1 above it and position 2 below again.
        if (holder.absoluteAdapterPosition % 2 != 0) {
            bottomMileStone.visibility = View.GONE
            ivBottomMilestone.visibility = View.GONE
            tvBottomTitle.visibility = View.GONE
            tvBottomDate.visibility = View.GONE
            holder.setVisible(R.id.bottom_line, false)
            ImgLoadUtil.e(context,ivTopMilestone,R.drawable.image_error_bg,item.titleUrl)
            tvTopTitle.text = item.title
            tvTopTitle.bringToFront()
            tvTopDate.text = finalResult
        } else {
            topMileStone.visibility = View.GONE
            ivTopMilestone.visibility = View.GONE
            tvTopTitle.visibility = View.GONE
            tvTopDate.visibility = View.GONE
            holder.setVisible(R.id.top_line, false)
            ImgLoadUtil.e(context,ivBottomMilestone,R.drawable.image_error_bg,item.titleUrl)
            tvBottomTitle.text = item.title
            tvBottomTitle.bringToFront()
            tvBottomDate.text = finalResult
        }

        // Only the last item gets a right margin, 20 raw pixels rather than dp, so the row ends
        // with a gap.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 20, 0)
            itemView.layoutParams = params
        }
        itemView.setOnClickListener {
            mOnClick.invoke(item)
        }
        tvHeader.alpha = 0.4f
        // The header shows only on the first item, and the connector lines are cut at both ends;
        // with a single item both lines are hidden and the header is shown.
        holder.setVisible(R.id.tv_header, holder.absoluteAdapterPosition == 0)
        holder.setVisible(R.id.view_right_line, holder.absoluteAdapterPosition != data.size - 1)
        holder.setVisible(R.id.view_left_line, holder.absoluteAdapterPosition != 0)
    }

    /**
     * Returns the adapter itself, so the callback can be set in the same expression that creates
     * the adapter.
     */
    fun bindClickCallback(listener: (NewsDataModel) -> Unit) = apply { mOnClick = listener }

}
