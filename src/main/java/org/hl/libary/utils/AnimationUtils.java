/*
 * Builds a fresh, unstarted alpha fade between the given values for callers to apply to a view.
 */
package org.hl.libary.utils;

import android.view.animation.AlphaAnimation;

/**
 * 常用动画
 */
public class AnimationUtils {

    /**
     * 透明度渐变，300ms
     */
    public static AlphaAnimation getAlphaAnimation(float fromAlpha, float toAlpha) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        // The duration is in milliseconds.
        animation.setDuration(300);
        return animation;
    }
}
