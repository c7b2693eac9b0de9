// Stand-in for CosmoCalendar's Day: one calendar day (time of day dropped); equal when the date is.
package com.applikeysolutions.cosmocalendar.model;

import java.util.Calendar;
import java.util.Date;

/**
 * Keeps only the source's year, month and day, so equality and ordering ignore the time of day.
 */
public class Day {
    private final Calendar calendar;

    public Day(Date date) {
        this(toCalendar(date));
    }

    public Day(Calendar source) {
        calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public Calendar getCalendar() {
        return (Calendar) calendar.clone();
    }

    public boolean isBefore(Day other) {
        return calendar.before(other.calendar);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Day && calendar.getTimeInMillis() == ((Day) o).calendar.getTimeInMillis();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(calendar.getTimeInMillis());
    }
}
