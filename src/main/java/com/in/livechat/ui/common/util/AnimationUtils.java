/*
 * Starts or stops whatever Animatable drawable an ImageView currently shows, such as an
 * AnimationDrawable frame animation.
 */
package com.in.livechat.ui.common.util;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AnimationUtils {

    // 启动或停止 ImageView 上的帧动画
    public static void setAnimating(ImageView imageView, boolean animating) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // A null view, or a drawable that isn't Animatable, is ignored without error.
        if (drawable instanceof Animatable) {
            if (animating) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }
}
