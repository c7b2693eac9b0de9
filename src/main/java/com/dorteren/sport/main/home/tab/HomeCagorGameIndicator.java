/*
 * Line pager indicator that behaves like a plain LinePagerIndicator, except that selecting page 0
 * also calls setColors with an empty argument list after the default handling.
 */
package com.dorteren.sport.main.home.tab;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeCagorGameIndicator extends LinePagerIndicator {

    public HomeCagorGameIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (position == 0) {
            super.setColors();
        }
    }
}
