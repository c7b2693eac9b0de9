/*
 * A LinePagerIndicator that, each time page 0 is selected, moves its own X to an offset scaled to
 * screen width. For every other position only the parent's handling runs.
 */
package com.dorteren.sport.main.game.view.adapter.sport;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SportPageNavIndicator extends LinePagerIndicator {
    public Context context;

    public SportPageNavIndicator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onPageSelected(int position) {
        // The parent update runs first, so the custom X set below is applied after it.
        super.onPageSelected(position);
        //自定义第一个tab底部下划线距离左边距离
        if (position == 0) {
            if (this.context != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Sets X to 1.95% of the default display width; for example, a 1080 px wide screen
                // gives 21.06 px.
                setX((float) (outMetrics.widthPixels * 0.0195));
            } else {
                // Falls back to 22 px when no context is stored.
                setX(22);
            }

        }
    }
}
