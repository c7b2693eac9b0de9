// Stand-in for CosmoCalendar's RangeSelectionManager: a range of days. c(day) (the code's short name for
// toggleDay) sets the start, then the end (the two swapped when the end comes first), then starts anew.
package com.applikeysolutions.cosmocalendar.selection;

import com.applikeysolutions.cosmocalendar.model.Day;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RangeSelectionManager {
    private final OnDaySelectedListener onDaySelectedListener;
    private Day start;
    private Day end;

    public RangeSelectionManager(OnDaySelectedListener onDaySelectedListener) {
        this.onDaySelectedListener = onDaySelectedListener;
    }

    public void c(Day day) {
        if (start == null || end != null) {
            start = day;
            end = null;
        } else if (!day.equals(start)) {
            if (day.isBefore(start)) {
                end = start;
                start = day;
            } else {
                end = day;
            }
        }
        if (onDaySelectedListener != null) {
            onDaySelectedListener.a();
        }
    }

    public boolean isDaySelected(Day day) {
        if (start == null) {
            return false;
        }
        if (end == null) {
            return day.equals(start);
        }
        return !day.isBefore(start) && !end.isBefore(day);
    }

    public void clearSelections() {
        start = null;
        end = null;
    }

    /**
     * Every day from the start to the end, in order; just the start while no end is set.
     */
    public List<Calendar> getSelectedDates() {
        List<Calendar> dates = new ArrayList<>();
        if (start == null) {
            return dates;
        }
        Calendar day = start.getCalendar();
        Calendar last = (end == null ? start : end).getCalendar();
        while (!day.after(last)) {
            dates.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
