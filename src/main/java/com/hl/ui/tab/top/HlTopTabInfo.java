/*
 * Holds the display settings of one top tab: either a title with unselected, selected and
 * indicator colours for a text tab, or a pair of bitmaps with an indicator colour for an image
 * tab. Each constructor fixes the model, and the tab view reads the model to choose which fields
 * to draw. The layout view matches tabs to their views by the identity of these objects.
 */
package com.hl.ui.tab.top;

import android.graphics.Bitmap;

/**
 * The colour type is a type parameter, so each colour field holds whatever value
 * ColorUtils.getColor is later given.
 */
public class HlTopTabInfo<Color> {
    private String title;

    private Color unselectedColor;

    private Color selectedColor;

    private Color indicatorColor;

    private int badgeCount;

    private boolean checked;

    /**
     * Only the constructors set the model and there is no setter, so a tab cannot switch between
     * text and image after it is created.
     */
    private MODEL model;

    private Bitmap selectedImage;
    private Bitmap unselectedImage;


    public enum  MODEL {TXT, IMG}


    public Color getIndicatorColor() {
        return indicatorColor;
    }

    public MODEL getModel() {
        return model;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getSelectedImage() {
        return selectedImage;
    }

    public Color getSelectedColor() {
        return selectedColor;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public Bitmap getUnselectedImage() {
        return unselectedImage;
    }

    public Color getUnselectedColor() {
        return unselectedColor;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIndicatorColor(Color indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectedImage(Bitmap selectedImage) {
        this.selectedImage = selectedImage;
    }

    public void setSelectedColor(Color selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setUnselectedImage(Bitmap unselectedImage) {
        this.unselectedImage = unselectedImage;
    }

    public void setUnselectedColor(Color unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public HlTopTabInfo(String title, Color unselectedColor, Color selectedColor, Color indicatorColor) {
        this.title = title;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        this.indicatorColor = indicatorColor;
        this.model = MODEL.TXT;
    }

    /**
     * Image tabs leave the title and the text colours null; the tab view does not read them for
     * the IMG model.
     */
    public HlTopTabInfo(Bitmap selectedImage, Bitmap unselectedImage, Color indicatorColor) {
        this.selectedImage = selectedImage;
        this.unselectedImage = unselectedImage;
        this.indicatorColor = indicatorColor;
        this.model = MODEL.IMG;
    }
}
