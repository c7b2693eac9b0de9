/*
 * Line pager indicator that runs the library's default page-selected handling and then, whenever
 * the first page is selected, calls setColors with no colors.
 */
package com.dorteren.sport.main.home.tab;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeBgoIndicator extends LinePagerIndicator {

    public HomeBgoIndicator(Context context) {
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
