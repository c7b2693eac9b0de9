/*
 * Shows a bottom popup with a range calendar and a grid of preset day spans, and publishes the
 * chosen range as a DateFilterModel. show parses the incoming yyyy-MM-dd start and end dates,
 * builds the popup through initPopup, fills the presets, selects the range and then marks the
 * matching preset. initPopup must run first, because the later steps dereference calendarView and
 * gridView with !!. Calendar changes and preset taps both lead to applyCalendarSelection, which
 * keeps the preset checkmarks in step with the range. The range reaches
 * CustomManager.dateFilterLive through submitDateFilter, which runs when the close icon is tapped
 * or from the selection listener.
 */
package com.dorteren.sport.main.user.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import com.applikeysolutions.cosmocalendar.model.Day
import com.applikeysolutions.cosmocalendar.selection.OnDaySelectedListener
import com.applikeysolutions.cosmocalendar.selection.RangeSelectionManager
import com.applikeysolutions.cosmocalendar.view.CalendarView
import com.dorteren.sport.R
import com.dorteren.sport.main.user.view.table.RecordDayFilterAdapter
import com.dorteren.sport.main.withdrawal.model.CtModel
import com.hl.ui.popu.PopuWindowUtils
import com.hl.ui.widget.MyGrideView
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.DateFilterModel
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.DateTimeUtil

class RecordDateSelPopu {
    var context: Context?=null
    var popupWindow: PopupWindow?=null
    var anchorView: View?=null
    /**
     * Stays 0 until the selection listener first sees more than one selected date, then becomes 1;
     * once it is 1, the next such callback dismisses the popup and submits.
     */
    var selectedType: Int=0
    var filterAdapter: RecordDayFilterAdapter? = null
    var calendarView: CalendarView?=null
    var extraCalendarView: CalendarView?=null
    var gridView: MyGrideView?=null
    var filterItems = mutableListOf<CtModel>()


    fun show(context: Context, startDate: String, endDate: String, anchorView: View) {
        this.context = context
        this.anchorView = anchorView
        initPopup()
        val startDay = Day(DateTimeUtil.parseDate(startDate, "yyyy-MM-dd"))

        val endDay = Day(DateTimeUtil.parseDate(endDate, "yyyy-MM-dd"))

        initFilterItems()
        selectRange(startDay,endDay)
        applyCalendarSelection()
    }

    fun clearFilterSelection() {
        for (ft in filterItems) {
            ft.checked = false
        }
    }

    // Highlights the matching preset only when the selected range ends today
    fun applyCalendarSelection() {
        val dayStrings = calendarView!!.getSelectedDates()
        if (dayStrings != null && dayStrings.size > 0) {
            val starTime = DateTimeUtil.formatDateTime(dayStrings[0].getTimeInMillis(),"yyyy-MM-dd")
            val endTime = DateTimeUtil.formatDateTime(dayStrings[dayStrings.size - 1].getTimeInMillis(),"yyyy-MM-dd")
            if (!endTime.equals(DateTimeUtil.formatDateTime(DateTimeUtil.getCurrentDate(),"yyyy-MM-dd"))) {
                clearFilterSelection()
            } else {
                // A range ending today matches a preset only when its first date equals the start
                // date that findFilterIndex derives for that preset; otherwise every checkmark is
                // cleared.
                val index = findFilterIndex(starTime!!)
                if (index == -1) {
                    clearFilterSelection()
                } else {
                    // Clearing before checking keeps at most one preset checked.
                    clearFilterSelection()
                    filterItems[index].checked = true
                }
            }
            filterAdapter!!.notifyDataSetChanged()
        }
    }

    private fun onFilterItemSelected(position: Int, type: Int) {
        clearFilterSelection()
        filterItems[position].checked = true
        filterAdapter!!.notifyDataSetChanged()
        val day1 = Day(DateTimeUtil.getCurrentDate())
        // The range runs between today and the date that getDaysBetwwen returns for selectedIcon -
        // 1; for example, a selectedIcon of 7 passes 6.
        val day2 = Day(DateTimeUtil.parseDate(DateTimeUtil.getDaysBetwwen(filterItems[position].selectedIcon - 1),"yyyy-MM-dd"))
        selectRange(day1,day2)
    }

    fun selectRange(starDay: Day, endDay: Day) {
        calendarView!!.o()
        calendarView!!.getSelectionManager().c(starDay)
        // When start and end are equal, the day is handed to the selection manager only once.
        if (!starDay.equals(endDay)) calendarView!!.getSelectionManager().c(endDay)
        calendarView!!.R()
    }

    fun initFilterItems() {
        // Clearing first keeps repeated show calls from stacking duplicate presets, and a fresh
        // adapter is bound to the grid each time.
        filterItems.clear()
        filterItems?.add(CtModel(0, "7 Days", 7, 0, false))
        filterItems?.add(CtModel(1, "30 Days", 30, 0, false))
        filterItems?.add(CtModel(2, "60 Days", 60, 0, false))
        filterItems?.add(CtModel(3, "90 Days", 90, 0, false))
        filterAdapter = RecordDayFilterAdapter(context, filterItems) { position, type ->
            onFilterItemSelected(
                position,
                type
            )
        }
        gridView!!.setAdapter(filterAdapter)
    }

    fun initPopup() {
        selectedType = 0;
        var popView = LayoutInflater.from(context).inflate(R.layout.dialog_record_sel_date, null)
        // The cast requires the context given to show to be an AppCompatActivity; any other
        // Context throws ClassCastException here.
        popupWindow = PopuWindowUtils.showBottomDimmed(context as AppCompatActivity, popView, anchorView)
        popView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseClick(it)
        }
        calendarView = popView.findViewById(R.id.my_calendar_view)
        gridView = popView.findViewById(R.id.gr_days)
        calendarView!!.setSelectedDayTextColor(ColorUtils.getColor("#ffffff"))
        calendarView!!.setWeekendDayTextColor(ColorUtils.getColor("#222222"))
        calendarView!!.setSelectedDayBackgroundStartColor(ColorUtils.getColor(""))
        calendarView!!.setSelectedDayBackgroundEndColor(ColorUtils.getColor("#1AAB42"))
        calendarView!!.setSelectedDayBackgroundColor(ColorUtils.getColor("#85CE9A"))
        val rangeSelectionManager = RangeSelectionManager(object : OnDaySelectedListener {
            override fun a() {
                applyCalendarSelection()
                val selectedDates = calendarView!!.getSelectedDates()
                // After the first completed range, picking another range closes the popup and submits it
                if (selectedDates != null && selectedDates.size > 1 && selectedType != 0) {
                    if (popupWindow != null) popupWindow!!.dismiss()
                    submitDateFilter()
                }
                // This runs after the dismiss check, so the callback that first yields more than
                // one date only sets the flag and does not submit.
                if (selectedDates.size > 1) {
                    selectedType = 1
                }
            }
        })
        // From here on, selections made on the calendar reach the listener above.
        calendarView!!.setSelectionManager(rangeSelectionManager)
        calendarView!!.R()
    }

    private fun onCloseClick(view: View) {
        popupWindow!!.dismiss()
        // Closing does not discard the range: whenever dates are selected, they are published as
        // the filter.
        submitDateFilter()
    }

    fun findFilterIndex(starTime: String): Int {
        var index = -1
        // Each preset's derived start date is normalized through parse and format to yyyy-MM-dd
        // and compared; the first match is returned, otherwise -1.
        for (i in 0..filterItems.size-1) {
            if (starTime.equals(DateTimeUtil.formatDateTime(DateTimeUtil.parseDate(DateTimeUtil.getDaysBetwwen(filterItems[i].selectedIcon - 1), "yyyy-MM-dd"),"yyyy-MM-dd"))) {
                return i
            }
        }
        return index
    }

    fun submitDateFilter() {
        val dayStrings = calendarView!!.getSelectedDates()
        if (dayStrings != null && dayStrings.size > 0) {
            val starTime = DateTimeUtil.formatDateTime(dayStrings[0].timeInMillis,"yyyy-MM-dd")
            val endTime = DateTimeUtil.formatDateTime(dayStrings[dayStrings.size - 1].timeInMillis,"yyyy-MM-dd")
            // The first and last selected dates become start and end. postValue delivers the value
            // to observers on the main thread, even when this is called from another thread.
            var dateFilter= DateFilterModel(0, 0, starTime!!, endTime!!, true)
            CustomManager.dateFilterLive.postValue(dateFilter)
        }
    }
}
