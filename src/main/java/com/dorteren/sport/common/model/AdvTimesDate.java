package com.dorteren.sport.common.model;

/**
 * The day an advertising popup was last shown (a) and how many times it was shown that day (b).
 */
public class AdvTimesDate {
    private String date;
    private int times;

    public AdvTimesDate(String date, int times) {
        this.date = date;
        this.times = times;
    }

    public String a() {
        return date;
    }

    public int b() {
        return times;
    }

    public void c(String date) {
        this.date = date;
    }

    public void d(int times) {
        this.times = times;
    }
}
