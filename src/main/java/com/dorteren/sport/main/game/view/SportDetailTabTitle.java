package com.dorteren.sport.main.game.view;

import android.content.Context;

import com.hl.utils.TypefaceUtil;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title drawn in the DIN Alternate Bold typeface; selected and normal sizes are both 15, so
 * only the colour changes between states.
 */
public class SportDetailTabTitle extends SimplePagerTitleView {
    private Context context;
    private float selectedTextSize;
    private float normalTextSize;

    public SportDetailTabTitle(Context context) {
        super(context);
        // Equal sizes mean the setTextSize calls in the overrides never change the size; change
        // one value here to make them matter.
        this.selectedTextSize = 15f;
        this.normalTextSize = 15f;
        this.context = context;
        TypefaceUtil.setDinAlternateBold(context, this);
    }

    @Override
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
        setTextSize(selectedTextSize);
    }

    @Override
    public void b(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(percent, b, a));
        setTextSize(normalTextSize);
    }

    @Override
    public void c(int index, int totalCount) {
        super.c(index, totalCount);
        setTextSize(normalTextSize);
    }

    @Override
    public void d(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(percent, a, b));
        setTextSize(selectedTextSize);
    }
}
