/*
 * Pager tab title with a custom typeface but no bold style, sized 18 sp normally and 18.2 sp when
 * selected. onSelected and onDeselected set the final size, while onLeave and onEnter blend
 * between the selected and normal text colors by the swipe fraction and set the selected and the
 * normal size respectively.
 */
package com.dorteren.sport.main.home.tab;

import android.content.Context;

import com.hl.utils.TypefaceUtil;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeCagorGameTitle extends SimplePagerTitleView {

    private Context context;
    private float normalTextSize = 18f;
    private float selectedTextSize = 18.2f;

    public HomeCagorGameTitle(Context context) {
        super(context);
        this.context = context;
        TypefaceUtil.setHelveticaNeue(context, this);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(normalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leavePercent of 0 keeps the selected color and 1 reaches the normal color.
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
