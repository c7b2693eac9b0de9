/*
 * Holds the data for one bottom tab: labels, text size, icon resources, colors, optional bitmaps
 * and a selected flag. The constructor chosen fixes the display mode: both text constructors set
 * NORMAL and the bitmap constructor sets BIG_IMG. HlTabBottomView reads these fields to render the
 * tab and flips selected as selection moves, so the view that shows an instance also changes it.
 */
package com.hl.ui.tab.bottom;

import android.graphics.Bitmap;

/**
 * The type parameter named Color is not android.graphics.Color. HlTabBottomView.parseColor accepts
 * only a String color code or an Integer color value, so any other type fails with
 * ClassCastException when the tab is bound.
 */
public class HlTabBottomInfo<Color> {

    /**
     * tab 名字
     */
    private String text;
    /**
     * tab选中状态名字
     */
    private String selectedText;
    /**
     * 尺寸
     */
    private int textSize = 14;
    /**
     * tab选中的图标
     */
    private int selectedIconRes;
    /**
     * tab未选中的图标
     */
    private int normalIconRes;
    /**
     * 选中后字体颜色
     */
    private Color selectedColor;
    /**
     * 默认字体颜色
     */
    private Color normalColor;
    /**
     * 是否被选中
     */
    private boolean selected;
    /**
     * 展现方式
     */
    private  MODEL model;
    /**
     * 选中后的底部图片
     */
    private Bitmap selectedBitmap;
    /**
     * 默认的底部图片
     */
    private Bitmap normalBitmap;
    /**
     * Text mode. selectedText stays null, so both states show text.
     */
    public HlTabBottomInfo(String text, int textSize, int selectedIconRes, int normalIconRes, Color selectedColor, Color normalColor) {
        // The model is set first; the textSize argument replaces the field default of 14.
        setModel(MODEL.NORMAL);
        this.text = text;
        this.textSize = textSize;
        this.selectedIconRes = selectedIconRes;
        this.normalIconRes = normalIconRes;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    /**
     * Bitmap-only constructor: text and colors stay null and textSize keeps 14, which causes no
     * problem because the view hides the icon and text in BIG_IMG mode.
     */
    public HlTabBottomInfo(Bitmap selectedBitmap, Bitmap normalBitmap) {
        setModel(MODEL.BIG_IMG);
        this.selectedBitmap = selectedBitmap;
        this.normalBitmap = normalBitmap;
    }

    /**
     * The selected state shows selectedText when it is non-empty; the unselected state shows text.
     */
    public HlTabBottomInfo(String text, String selectedText, int textSize, int selectedIconRes, int normalIconRes, Color selectedColor, Color normalColor) {
        setModel(MODEL.NORMAL);
        this.text = text;
        this.selectedText = selectedText;
        this.textSize = textSize;
        this.selectedIconRes = selectedIconRes;
        this.normalIconRes = normalIconRes;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    /**
     * BIG_IMG makes HlTabBottomView show only the big image; NORMAL shows the icon together with
     * the text.
     */
    public  enum MODEL{
       /**
        * 大图模式
        */
        BIG_IMG,
       /**
        * 默认模式
        */
        NORMAL
    }

    public Bitmap getSelectedBitmap() {
        return selectedBitmap;
    }

    public void setSelectedBitmap(Bitmap selectedBitmap) {
        this.selectedBitmap = selectedBitmap;
    }

    public Bitmap getNormalBitmap() {
        return normalBitmap;
    }

    public void setNormalBitmap(Bitmap normalBitmap) {
        this.normalBitmap = normalBitmap;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public void setSelectedIconRes(int selectedIconRes) {
        this.selectedIconRes = selectedIconRes;
    }

    public int getNormalIconRes() {
        return normalIconRes;
    }

    public void setNormalIconRes(int normalIconRes) {
        this.normalIconRes = normalIconRes;
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public Color getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(Color selectedColor) {
        this.selectedColor = selectedColor;
    }

    public Color getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(Color normalColor) {
        this.normalColor = normalColor;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * HlTabBottomView sets this false when it is built and toggles it in onTabSelected. A direct
     * call changes nothing on screen until the view binds again.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public MODEL getModel() {
        return model;
    }

    /**
     * On an existing view, a new model shows up at that view's next refreshVisibility, for example
     * through updateView or onSelected.
     */
    public void setModel(MODEL model) {
        this.model = model;
    }




}
