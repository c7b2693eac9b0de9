// Stand-in for CosmoCalendar's CalendarView: one month at a time (arrows to move), a day grid whose taps go
// to the selection manager, selected days drawn in the selected colours. Short names as the code calls them:
// o() = clearSelections, R() = update (redraw).
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.selection.RangeSelectionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Shows one month as a seven-column grid whose cells are each a seventh of the screen width, led
 * by blank cells up to the month's first weekday; the arrows move the month and rebuild the grid.
 * Each day tap goes to the selection manager, then R() redraws, giving the first selected day the
 * start colour, the last the end colour and those between the plain selected colour. The colour
 * setters, setSelectionManager and o() only store or clear state and redraw nothing until R()
 * runs.
 */
public class CalendarView extends LinearLayout {
    private final Calendar month = Calendar.getInstance();
    private final TextView monthTitle;
    private final GridLayout dayGrid;
    private RangeSelectionManager selectionManager = new RangeSelectionManager(null);
    private int selectedDayTextColor = Color.WHITE;
    private int weekendDayTextColor = Color.DKGRAY;
    private int dayTextColor = Color.DKGRAY;
    private int selectedDayBackgroundStartColor = Color.GRAY;
    private int selectedDayBackgroundEndColor = Color.GRAY;
    private int selectedDayBackgroundColor = Color.LTGRAY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        TextView previous = headerText("<");
        previous.setOnClickListener(v -> moveMonth(-1));
        monthTitle = headerText("");
        TextView next = headerText(">");
        next.setOnClickListener(v -> moveMonth(1));
        header.addView(previous, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(monthTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(header);
        dayGrid = new GridLayout(context);
        dayGrid.setColumnCount(7);
        addView(dayGrid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        R();
    }

    private TextView headerText(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private void moveMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        R();
    }

    public void setSelectedDayTextColor(int color) {
        selectedDayTextColor = color;
    }

    public void setWeekendDayTextColor(int color) {
        weekendDayTextColor = color;
    }

    public void setSelectedDayBackgroundStartColor(int color) {
        selectedDayBackgroundStartColor = color;
    }

    public void setSelectedDayBackgroundEndColor(int color) {
        selectedDayBackgroundEndColor = color;
    }

    public void setSelectedDayBackgroundColor(int color) {
        selectedDayBackgroundColor = color;
    }

    public RangeSelectionManager getSelectionManager() {
        return selectionManager;
    }

    public void setSelectionManager(RangeSelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    public List<Calendar> getSelectedDates() {
        return selectionManager.getSelectedDates();
    }

    public void o() {
        selectionManager.clearSelections();
    }

    /**
     * Rebuilds the grid of the shown month.
     */
    public void R() {
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        dayGrid.removeAllViews();
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 7;
        int leading = month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek();
        if (leading < 0) {
            leading += 7;
        }
        for (int i = 0; i < leading; i++) {
            dayGrid.addView(new TextView(getContext()), new GridLayout.LayoutParams(new ViewGroup.LayoutParams(cellWidth, 1)));
        }
        List<Calendar> selected = getSelectedDates();
        Calendar day = (Calendar) month.clone();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            day.set(Calendar.DAY_OF_MONTH, i);
            final Day cellDay = new Day(day);
            TextView cell = headerText(String.valueOf(i));
            int weekDay = day.get(Calendar.DAY_OF_WEEK);
            boolean weekend = weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
            if (selectionManager.isDaySelected(cellDay)) {
                boolean first = !selected.isEmpty() && cellDay.equals(new Day(selected.get(0)));
                boolean last = !selected.isEmpty() && cellDay.equals(new Day(selected.get(selected.size() - 1)));
                cell.setTextColor(selectedDayTextColor);
                cell.setBackgroundColor(first ? selectedDayBackgroundStartColor
                        : last ? selectedDayBackgroundEndColor : selectedDayBackgroundColor);
            } else {
                cell.setTextColor(weekend ? weekendDayTextColor : dayTextColor);
            }
            cell.setOnClickListener(v -> {
                selectionManager.c(cellDay);
                R();
            });
            dayGrid.addView(cell, new GridLayout.LayoutParams(new ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)));
        }
    }
}
