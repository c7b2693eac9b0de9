/*
 * Pager tab title with a custom typeface and bold font, sized 15 sp normally and 15.2 sp when
 * selected. Selection and deselection set the final size, while onLeave and onEnter blend the text
 * color between the selected and normal colors by the swipe fraction and set the selected and the
 * normal size respectively.
 */
package com.dorteren.sport.main.home.tab;

import android.content.Context;

import com.hl.utils.TypefaceUtil;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.hl.libary.utils.FontUtil;

public class HomeBgoWinnerTitle extends SimplePagerTitleView {

    private Context context;
    private float normalTextSize = 15f;
    private float selectedTextSize = 15.2f;

    public HomeBgoWinnerTitle(Context context) {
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
        // Blends from normal toward selected: an enterPercent of 0 keeps the normal color, 1
        // reaches the selected color and 0.5 lands halfway.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setTextSize(normalTextSize);
    }
}
