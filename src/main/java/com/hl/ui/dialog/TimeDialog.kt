/*
 * Offers hour, minute and second lists inside the UIDialog frame and reports the three chosen
 * numbers on confirm. Each list is a TextListAdapter of zero-padded strings whose row index equals
 * its value, so a selected position is the hour, minute or second itself. Tapping a row sets that
 * adapter's selected. setTime, which init runs with the current clock time, sets all three and
 * scrolls them into view.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.hl_ui.databinding.TimeDialogBinding
import dialog.listeners.TimeDialogListenerDefaults
import org.hl.libary.base.BaseDialog
import java.util.Calendar

/**
 * 时间选择：时、分、秒三列，默认当前时间
 */
class TimeDialog {

    class Builder(context: Context) : UIDialog.Builder<Builder>(context) {

        private val binding = TimeDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null

        /**
         * The click lambdas reach their own adapter through the getters below, which read the
         * property at click time, after construction has assigned it.
         */
        private val hourAdapter: TextListAdapter = TextListAdapter((0..23).map { "%02d".format(it) }) { hourAdapter().selected = it }
        private val minuteAdapter: TextListAdapter = TextListAdapter((0..59).map { "%02d".format(it) }) { minuteAdapter().selected = it }
        private val secondAdapter: TextListAdapter = TextListAdapter((0..59).map { "%02d".format(it) }) { secondAdapter().selected = it }

        init {
            setCustomView(binding.root)
            binding.rvTimeHour.layoutManager = LinearLayoutManager(context)
            binding.rvTimeMinute.layoutManager = LinearLayoutManager(context)
            binding.rvTimeSecond.layoutManager = LinearLayoutManager(context)
            binding.rvTimeHour.adapter = hourAdapter
            binding.rvTimeMinute.adapter = minuteAdapter
            binding.rvTimeSecond.adapter = secondAdapter
            val now = Calendar.getInstance()
            // Runs after the adapters are attached, so every list starts with a selection and
            // confirm never reports -1.
            setTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND))
        }

        private fun hourAdapter() = hourAdapter
        private fun minuteAdapter() = minuteAdapter
        private fun secondAdapter() = secondAdapter

        fun setTime(hour: Int, minute: Int, second: Int): Builder {
            // Out-of-range values are clamped: setTime(25, -3, 70) selects 23, 0 and 59.
            hourAdapter.selected = hour.coerceIn(0, 23)
            minuteAdapter.selected = minute.coerceIn(0, 59)
            secondAdapter.selected = second.coerceIn(0, 59)
            // Scrolls only far enough to bring the selected row into view; it doesn't center it.
            binding.rvTimeHour.scrollToPosition(hourAdapter.selected)
            binding.rvTimeMinute.scrollToPosition(minuteAdapter.selected)
            binding.rvTimeSecond.scrollToPosition(secondAdapter.selected)
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun create(): BaseDialog {
            val dialog = super.create()
            dialog.setOnDismissListener { listener?.onDismiss(dialog) }
            return dialog
        }

        override fun onClick(view: View) {
            if (view === frame.tvUiConfirm) {
                autoDismiss()
                // The values are read from the adapters when confirm is tapped, so both setTime
                // calls and row taps count.
                listener?.onSelected(dialog, hourAdapter.selected, minuteAdapter.selected, secondAdapter.selected)
            } else if (view === frame.tvUiCancel) {
                autoDismiss()
                listener?.onCancel(dialog)
            }
        }
    }

    interface OnListener {

        fun onSelected(dialog: BaseDialog?, hour: Int, minute: Int, second: Int)

        fun onCancel(dialog: BaseDialog?) {}

        fun onDismiss(dialog: BaseDialog?) = TimeDialogListenerDefaults.onDismiss(this, dialog)
    }
}
