/*
 * Describes one cell of the features grid. The icon comes from imagePath when that is non-empty
 * and otherwise from the drawable resource id, and the label is drawn beneath it. The order value
 * is stored alongside these with plain accessors.
 */
package com.in.livechat.ui.emotion.model;

/**
 * Description：功能界面图标实体类
 */

public class FeaturesModel {
    private int resId;
    private String label;
    private int order;
    private String imagePath;

    public int getOrder() {
        return order;
    }

    public String getLabel() {
        return label;
    }

    public int getResId() {
        return resId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
