/*
 * Builds view backgrounds and text colour lists in code instead of XML. BuilderGradient makes a
 * rounded rectangle drawable. BuilderStateList reuses it for its colour-and-radius shortcuts and
 * maps the results to disabled, pressed and default states, and BuilderColorStateList does the
 * same for text colours. Each builder collects settings through chained calls and creates the
 * Android object only in build, so every build returns a new object.
 */
package org.hl.libary.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 代码生成背景：圆角渐变 shape、按状态切换的背景、按状态切换的文字颜色
 */
public class SelectorFactory {

    /**
     * 圆角矩形，纯色或渐变，可带描边
     */
    public static class BuilderGradient {
        /**
         * Unset fields keep Java defaults: colour 0 is transparent, radius 0 gives square corners
         * and stroke width 0 draws no stroke.
         */
        private int color;
        private float radius;
        private int strokeColor;
        private int strokeWidth;
        private GradientDrawable.Orientation orientation;
        private int[] colors;

        public BuilderGradient color(int color) {
            this.color = color;
            return this;
        }

        public BuilderGradient radius(float radius) {
            this.radius = radius;
            return this;
        }

        /**
         * An integer radius is in pixels, like the float one.
         */
        public BuilderGradient radius(int radius) {
            return radius((float) radius);
        }

        public BuilderGradient stroke(int strokeColor, int strokeWidth) {
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
            return this;
        }

        public BuilderGradient gradientOrientation(GradientDrawable.Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * 至少两个颜色才生效，否则仍用纯色
         */
        public BuilderGradient gradientColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public GradientDrawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(radius);
            if (colors != null && colors.length >= 2) {
                // With no orientation set, the gradient runs left to right.
                drawable.setOrientation(orientation == null ? GradientDrawable.Orientation.LEFT_RIGHT : orientation);
                drawable.setColors(colors);
            } else {
                drawable.setColor(color);
            }
            // A stroke is only added for a positive width; strokeColor alone has no effect.
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            return drawable;
        }
    }

    /**
     * 背景按 按下 / 不可用 / 常态 切换
     */
    public static class BuilderStateList {
        /**
         * Any of the three may stay null, and build then leaves that state out.
         */
        private Drawable normal;
        private Drawable pressed;
        private Drawable unable;

        public BuilderStateList normal(Drawable drawable) {
            this.normal = drawable;
            return this;
        }

        /**
         * 纯色圆角，上下各缩进 insetTop / insetBottom 像素
         */
        public BuilderStateList normal(int color, float radius, int insetTop, int insetBottom) {
            return normal(shape(color, radius, insetTop, insetBottom));
        }

        public BuilderStateList pressed(Drawable drawable) {
            this.pressed = drawable;
            return this;
        }

        public BuilderStateList pressed(int color, float radius, int insetTop, int insetBottom) {
            return pressed(shape(color, radius, insetTop, insetBottom));
        }

        public BuilderStateList unable(Drawable drawable) {
            this.unable = drawable;
            return this;
        }

        public BuilderStateList unable(int color, float radius) {
            return unable(shape(color, radius, 0, 0));
        }

        /**
         * Insets are in pixels and apply only to the top and bottom, shrinking the painted area
         * without changing the view's size. With both insets 0, the plain shape is returned.
         */
        private static Drawable shape(int color, float radius, int insetTop, int insetBottom) {
            GradientDrawable drawable = new BuilderGradient().color(color).radius(radius).build();
            if (insetTop == 0 && insetBottom == 0) {
                return drawable;
            }
            return new InsetDrawable(drawable, 0, insetTop, 0, insetBottom);
        }

        public StateListDrawable build() {
            // StateListDrawable uses the first matching entry, so order matters. Disabled is
            // checked before pressed, and the empty state set added last matches everything else.
            // A disabled view that is pressed therefore shows unable.
            StateListDrawable list = new StateListDrawable();
            if (unable != null) {
                list.addState(new int[]{-android.R.attr.state_enabled}, unable);
            }
            if (pressed != null) {
                list.addState(new int[]{android.R.attr.state_pressed}, pressed);
            }
            if (normal != null) {
                // Without normal, no entry matches an enabled, unpressed view, and nothing is
                // drawn.
                list.addState(new int[]{}, normal);
            }
            return list;
        }
    }

    /**
     * 文字颜色按状态切换，传 0 的状态不设置
     */
    public static class BuilderColorStateList {
        /**
         * Parallel lists: states.get(i) pairs with colors.get(i), in the order the entries were
         * added.
         */
        private final List<int[]> states = new ArrayList<>();
        private final List<Integer> colors = new ArrayList<>();

        public BuilderColorStateList colorList(int normal, int pressed, int selected, int checked,
                                               int focused, int unable) {
            // ColorStateList uses the same first-match rule, so this order gives disabled priority
            // over pressed, selected, checked and focused. E.g. colorList(black, 0, red, 0, 0,
            // gray) keeps disabled to gray, selected to red and default to black.
            add(new int[]{-android.R.attr.state_enabled}, unable);
            add(new int[]{android.R.attr.state_pressed}, pressed);
            add(new int[]{android.R.attr.state_selected}, selected);
            add(new int[]{android.R.attr.state_checked}, checked);
            add(new int[]{android.R.attr.state_focused}, focused);
            add(new int[]{}, normal);
            // Calling colorList again appends a second set after the first set's catch-all
            // default, so the second set is never reached.
            return this;
        }

        private void add(int[] state, int color) {
            // The default entry is kept even when normal is 0, so a colorList call always ends
            // with a fallback; a 0 there means transparent.
            if (color != 0 || state.length == 0) {
                states.add(state);
                colors.add(color);
            }
        }

        public ColorStateList build() {
            int[] colorValues = new int[colors.size()];
            for (int i = 0; i < colorValues.length; i++) {
                colorValues[i] = colors.get(i);
            }
            // An empty builder, where colorList was never called, gives a list with no entries.
            return new ColorStateList(states.toArray(new int[0][]), colorValues);
        }
    }
}
