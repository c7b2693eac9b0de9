/*
 * Builds a UIDialog with three RecyclerView columns for year, month and day, each backed by a
 * TextListAdapter that tracks a selected index. Picking a year or month rebuilds the day column
 * for that month. setDate fills all three from a calendar date and clamps values that are out of
 * range. The confirm button reports the selection as year, 1-based month and 1-based day. Cancel
 * and dismiss go to OnListener.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.hl_ui.databinding.DateDialogBinding
import dialog.listeners.DateDialogListenerDefaults
import org.hl.libary.base.BaseDialog
import java.util.Calendar

/**
 * 日期选择：年、月、日三列，默认今天；年的范围为 startYear..endYear
 */
class DateDialog {

    /**
     * The defaults are evaluated per construction, giving 100 years back from the current year.
     */
    class Builder @JvmOverloads constructor(
        context: Context,
        private val startYear: Int = Calendar.getInstance().get(Calendar.YEAR) - 100,
        endYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    ) : UIDialog.Builder<Builder>(context) {

        private val binding = DateDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null

        /**
         * The year list holds every year from startYear to endYear. An index into it maps back as
         * startYear + index.
         */
        private val years = (startYear..endYear).map { it.toString() }
        private val yearAdapter: TextListAdapter = TextListAdapter(years) { selectYear(it) }
        private val monthAdapter: TextListAdapter = TextListAdapter((1..12).map { it.toString() }) { selectMonth(it) }
        /**
         * The click lambda reaches this adapter through dayAdapter(), which returns the same
         * instance. The lambda only runs after construction is done.
         */
        private val dayAdapter: TextListAdapter = TextListAdapter(emptyList()) { dayAdapter().selected = it }

        init {
            setCustomView(binding.root)
            binding.yearList.layoutManager = LinearLayoutManager(context)
            binding.monthList.layoutManager = LinearLayoutManager(context)
            binding.dayList.layoutManager = LinearLayoutManager(context)
            binding.yearList.adapter = yearAdapter
            binding.monthList.adapter = monthAdapter
            binding.dayList.adapter = dayAdapter
            val today = Calendar.getInstance()
            // Calendar.MONTH is 0-based, so 1 is added to match setDate's 1-based month.
            setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        }

        private fun dayAdapter() = dayAdapter

        /** month 从 1 开始；超出范围的值取最近的有效值 */
        fun setDate(year: Int, month: Int, day: Int): Builder {
            // For example, with startYear 1924, year 1900 clamps to index 0 and month 13 clamps to
            // 11.
            yearAdapter.selected = (year - startYear).coerceIn(0, years.size - 1)
            monthAdapter.selected = (month - 1).coerceIn(0, 11)
            // The days are rebuilt before the day is set, so the clamp below uses this month's
            // length. For example, day 31 in April ends at index 29.
            refreshDays()
            dayAdapter.selected = (day - 1).coerceIn(0, dayAdapter.itemCount - 1)
            // Each column scrolls to its selection, so the chosen row is on screen.
            binding.yearList.scrollToPosition(yearAdapter.selected)
            binding.monthList.scrollToPosition(monthAdapter.selected)
            binding.dayList.scrollToPosition(dayAdapter.selected)
            return this
        }

        private fun selectYear(position: Int) {
            yearAdapter.selected = position
            refreshDays()
        }

        private fun selectMonth(position: Int) {
            monthAdapter.selected = position
            refreshDays()
        }

        /** 换了年月后按当月天数重建日列表，已选的日超出时取最后一天 */
        private fun refreshDays() {
            val calendar = Calendar.getInstance()
            calendar.clear()
            // The month is the 0-based adapter index, which is what Calendar expects.
            calendar.set(startYear + yearAdapter.selected, monthAdapter.selected, 1)
            val max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val day = dayAdapter.selected
            dayAdapter.setItems((1..max).map { it.toString() })
            // A negative selection becomes the first day. For example, index 30 in a 30-day month
            // becomes 29.
            dayAdapter.selected = if (day < 0) 0 else day.coerceAtMost(max - 1)
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun create(): BaseDialog {
            val dialog = super.create()
            // The dismiss listener is attached to each dialog this builder creates.
            dialog.setOnDismissListener { listener?.onDismiss(dialog) }
            return dialog
        }

        override fun onClick(view: View) {
            if (view === frame.tvUiConfirm) {
                autoDismiss()
                // The month and day indexes are shifted to 1-based. The year is rebuilt from
                // startYear.
                listener?.onSelected(
                    dialog, startYear + yearAdapter.selected, monthAdapter.selected + 1, dayAdapter.selected + 1
                )
            } else if (view === frame.tvUiCancel) {
                autoDismiss()
                listener?.onCancel(dialog)
            }
        }
    }

    interface OnListener {

        /** 选中的日期，month 从 1 开始 */
        fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int)

        fun onCancel(dialog: BaseDialog?) {}

        /**
         * The default dismiss handling is delegated to DateDialogListenerDefaults.
         */
        fun onDismiss(dialog: BaseDialog?) = DateDialogListenerDefaults.onDismiss(this, dialog)
    }
}
