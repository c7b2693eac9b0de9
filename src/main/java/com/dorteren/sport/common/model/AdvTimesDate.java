/*
 * Plain holder pairing a day string with a count; the setters let one instance be updated in place
 * instead of replaced.
 */
package com.dorteren.sport.common.model;

/**
 * The day an advertising popup was last shown and how many times it was shown that day.
 */
public class AdvTimesDate {
    private String date;
    private int times;

    public AdvTimesDate(String date, int times) {
        this.date = date;
        this.times = times;
    }

    public String getDate() {
        return date;
    }

    public int getTimes() {
        return times;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
