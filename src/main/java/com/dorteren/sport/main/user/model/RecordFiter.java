/*
 * Mutable holder for one record-filter option: a numeric type and count, a display title, and a
 * selected flag that RecordFilterAdapter reads to show its check mark.
 */
package com.dorteren.sport.main.user.model;

public class RecordFiter {

    private int type;
    private int count;
    private String title;
    private boolean selected;


    public RecordFiter(int type, int count, String title, boolean selected) {
        this.type = type;
        this.count = count;
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changing this alone does not redraw the row; the list must be refreshed afterwards.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
