/*
 * Shows a calendar in a dimmed bottom popup and reports the single date the user picks. show
 * stores the context, anchor and date limits in fields, and showPopup then inflates the layout and
 * applies those limits to the calendar. There are two ways out: picking a date reports it and
 * closes at once, while the close icon closes the popup and reports whatever date is currently
 * selected, if there is one.
 */
package com.dorteren.sport.main.user.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dorteren.sport.R
import com.hl.ui.popu.PopuWindowUtils
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Date
import org.hl.libary.utils.ColorUtils

class SelectSingleDatePopu {
    var context: Context? = null
    /**
     * Receives the chosen date. It is not called when no date is selected.
     */
    var onDateSelected: ((singleDay: Date) -> Unit)? = null

    var anchorView: View? = null
    var autoDismiss = true //是否自动关闭
    var maxDate: Date? = null
    var minDate: Date? = null
    /**
     * Set by showPopup from the inflated layout, so it refers to the most recently shown popup.
     */
    var calendarView: MaterialCalendarView? = null

    fun showPopup() {
        val root = LayoutInflater.from(context).inflate(
            R.layout.dialog_select_single_date, null
        )
        // The context is cast here, so it must be an AppCompatActivity, or this throws
        // ClassCastException.
        val popupWindow = PopuWindowUtils.showBottomDimmed(
            context as AppCompatActivity,
            root,
            anchorView
        )

        //关闭
        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow.dismiss()

            // A date already selected is still delivered when the popup is closed, so closing does
            // not act as a cancel.
            calendarView?.selectedDate?.date?.let { value ->
                onDateSelected?.invoke(value)
            }
        }

        calendarView = root.findViewById(R.id.calendar_view)
        calendarView?.apply {
            setSelectionColor(ColorUtils.getColor("#1AAB42"))

            // 应用范围约束
            state().edit()
                .setMinimumDate(minDate) // 最小日期
                .setMaximumDate(maxDate) // 最大日期
                .commit()// 提交更改


            // Reads the selection back from the view instead of using the listener's arguments,
            // and dismisses only once a selected date exists.
            setOnDateChangedListener { widget, date, selected ->
                calendarView?.selectedDate?.date?.let { value ->
                    onDateSelected?.invoke(value)
                    popupWindow.dismiss()
                }
            }
        }

    }

    fun show(
        context: Context,
        anchorView: View,
        maxDate: Date? = null,
        minDate: Date? = null,
    ) {
        this.context = context
        this.anchorView = anchorView
        this.autoDismiss = autoDismiss
        this.maxDate = maxDate
        this.minDate = minDate
        // Relies on the fields assigned just above, so they must be set before this call.
        showPopup()
    }
}
