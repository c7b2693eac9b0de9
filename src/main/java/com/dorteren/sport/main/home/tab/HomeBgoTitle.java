/*
 * Pager tab title with a custom typeface and bold font whose size and color follow the pager:
 * onSelected and onDeselected settle the size at 15 or 14 sp, while onLeave and onEnter blend the
 * text color by the swipe fraction and set the size to 15 and 14 sp respectively.
 */
package com.dorteren.sport.main.home.tab;

import android.content.Context;

import com.hl.utils.TypefaceUtil;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.hl.libary.utils.FontUtil;

public class HomeBgoTitle extends SimplePagerTitleView {

    private Context context;
    private int normalTextSize = 14;
    private int selectedTextSize = 15;

    public HomeBgoTitle(Context context) {
        super(context);
        this.context = context;
        TypefaceUtil.setHelveticaNeue(context, this);
        FontUtil.boldFont(this);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(normalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Blends from the selected to the normal color, so a leavePercent of 0.25 gives a color a
        // quarter of the way toward normal.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        setTextSize(selectedTextSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectedTextSize);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setTextSize(normalTextSize);
    }
}
