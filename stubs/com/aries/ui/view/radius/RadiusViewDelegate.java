package com.aries.ui.view.radius;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Stand-in for the com.aries.ui (UIWidget) radius delegate: holds the background colours, stroke
 * and corner radii of a Radius* view and redraws its background as a rounded shape. The short
 * setter names are the ones the code calls.
 */
public class RadiusViewDelegate {

    private final View view;
    private int backgroundColor;
    private int backgroundPressedColor;
    private int strokeColor;
    private int strokeWidth;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RadiusViewDelegate(View view) {
        this.view = view;
    }

    /** background colour */
    public RadiusViewDelegate q(int color) {
        backgroundColor = color;
        // Each setter in this stub redraws the background at once, whereas in UIWidget the setters
        // only store the value and the caller's init() applies it.
        return init();
    }

    public RadiusViewDelegate setBackgroundColor(int color) {
        return q(color);
    }

    /** pressed background colour */
    public RadiusViewDelegate s(int color) {
        backgroundPressedColor = color;
        return init();
    }

    /** stroke colour */
    public RadiusViewDelegate z(int color) {
        strokeColor = color;
        return init();
    }

    /** stroke width in px */
    public RadiusViewDelegate C(int width) {
        strokeWidth = width;
        return init();
    }

    /** radius of all corners in px */
    public RadiusViewDelegate y(int radius) {
        this.radius = radius;
        return init();
    }

    /** top-left radius */
    public RadiusViewDelegate G(int radius) {
        return setTopLeftRadius(radius);
    }

    /** top-right radius */
    public RadiusViewDelegate H(int radius) {
        return setTopRightRadius(radius);
    }

    /** bottom-left radius */
    public RadiusViewDelegate u(int radius) {
        return setBottomLeftRadius(radius);
    }

    /** bottom-right radius */
    public RadiusViewDelegate v(int radius) {
        return setBottomRightRadius(radius);
    }

    public RadiusViewDelegate setTopLeftRadius(int radius) {
        topLeftRadius = radius;
        return init();
    }

    public RadiusViewDelegate setTopRightRadius(int radius) {
        topRightRadius = radius;
        return init();
    }

    public RadiusViewDelegate setBottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        return init();
    }

    public RadiusViewDelegate setBottomRightRadius(int radius) {
        bottomRightRadius = radius;
        return init();
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        } else {
            drawable.setCornerRadius(radius);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /** Redraws the background from the current values. */
    public RadiusViewDelegate init() {
        if (backgroundPressedColor != 0) {
            StateListDrawable list = new StateListDrawable();
            list.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressedColor));
            list.addState(new int[]{}, shape(backgroundColor));
            view.setBackground(list);
        } else {
            view.setBackground(shape(backgroundColor));
        }
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
