/*
 * Tab title for the sport detail navigator, drawn in the bold DIN font. While the pager scrolls,
 * onEnter and onLeave blend its colour between the normal and selected colours by the scroll
 * fraction.
 */
package com.dorteren.sport.main.game.view;

import android.content.Context;

import com.hl.utils.TypefaceUtil;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SportDetailTabTitle extends SimplePagerTitleView {
    private Context context;
    private float selectedTextSize;
    private float normalTextSize;

    public SportDetailTabTitle(Context context) {
        super(context);
        // Both sizes are 15, so every callback below sets the same size and only the colour
        // changes.
        this.selectedTextSize = 15f;
        this.normalTextSize = 15f;
        this.context = context;
        TypefaceUtil.setDinAlternateBold(context, this);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(selectedTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        // There is no super call, so this blend is the only update; at percent 0 the text is fully
        // the selected colour, and at 1 it is fully the normal colour.
        setTextColor(ArgbEvaluatorHolder.eval(percent, mSelectedColor, mNormalColor));
        setTextSize(normalTextSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(normalTextSize);
    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(percent, mNormalColor, mSelectedColor));
        setTextSize(selectedTextSize);
    }
}
