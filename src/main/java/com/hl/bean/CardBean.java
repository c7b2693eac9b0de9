/*
 * Pairs a numeric id with a display name for list pickers.
 */
package com.hl.bean;

/**
 * 选择器的一项：id 与显示的名字
 */
public class CardBean {

    private int id;
    private String name;

    public CardBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** 选择器显示的文字 */
    public String getPickerViewText() {
        // Returns the same value as getName.
        return name;
    }
}
