/*
 * Builds year, month and day wheels in a bottom dialog, covering the last 100 years up to the
 * current year and starting on today. A change of year or month rebuilds the day wheel for that
 * month's length, keeping the chosen day where it fits. Finish turns the three indexes back into a
 * Date at local midnight.
 */
package com.hl.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.hl_ui.databinding.PickerviewCustomTimeBinding
import org.hl.libary.action.AnimAction
import org.hl.libary.utils.ext.gone
import java.util.Calendar
import java.util.Date

/**
 * 底部日期选择器：年、月、日三列（近 100 年，默认今天），完成时回调所选日期
 *
 * @param visibleCount 一屏显示的项数
 */
class DataPickDialog(
    private val activity: Activity,
    private val visibleCount: Int,
    private val listener: (Date, View?) -> Unit
) {

    private var dialog: Dialog? = null

    fun show() {
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = PickerviewCustomTimeBinding.inflate(LayoutInflater.from(activity))
        // The time layout's hour, minute and second wheels are hidden, so only the date remains.
        binding.hour.gone()
        binding.min.gone()
        binding.second.gone()
        val today = Calendar.getInstance()
        val endYear = today.get(Calendar.YEAR)
        // For example, in 2024 the years run from 1924 to 2024, which is 101 entries.
        val startYear = endYear - 100
        binding.year.setItems((startYear..endYear).map { it.toString() })
        binding.month.setItems((1..12).map { it.toString() })
        // Index endYear - startYear is the last entry, so the current year is preselected.
        binding.year.setCurrentItem(endYear - startYear)
        // Calendar.MONTH is 0-based, like the wheel index. Index 0 shows "1".
        binding.month.setCurrentItem(today.get(Calendar.MONTH))
        // For example, for February 2023 the month has 28 days. A chosen index of 30 (the 31st)
        // becomes 27 (the 28th).
        val refreshDays = {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(startYear + binding.year.currentItem, binding.month.currentItem, 1)
            val max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val day = binding.day.currentItem
            binding.day.setItems((1..max).map { it.toString() })
            binding.day.setCurrentItem(day.coerceAtMost(max - 1))
        }
        refreshDays()
        // Today's day is set after the first refresh, once the day wheel holds the current month's
        // days.
        binding.day.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1)
        binding.year.setOnValueChangedListener { _, _, _ -> refreshDays() }
        binding.month.setOnValueChangedListener { _, _, _ -> refreshDays() }
        listOf(binding.year, binding.month, binding.day).forEach { it.setItemsVisibleCount(visibleCount) }

        binding.ivCancel.setOnClickListener { dialog?.dismiss() }
        binding.tvFinish.setOnClickListener { v ->
            dialog?.dismiss()
            val calendar = Calendar.getInstance()
            calendar.clear()
            // clear() zeroes the time fields, so the Date is local midnight. The month index goes
            // in as is because Calendar months are 0-based, and the day index is shifted by 1.
            calendar.set(startYear + binding.year.currentItem, binding.month.currentItem, binding.day.currentItem + 1)
            listener(calendar.time, v)
        }
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setWindowAnimations(AnimAction.ANIM_BOTTOM)
            }
            show()
        }
    }
}
