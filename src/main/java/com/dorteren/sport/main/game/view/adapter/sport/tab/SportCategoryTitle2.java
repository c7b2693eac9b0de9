/*
 * A pager tab title with the same swipe and selection handling as SportCategoryTitle, but the size
 * only changes from 15sp to 15.2sp, so it stays almost constant. onLeave and onEnter blend the
 * colour by fraction and hold the pre-swipe size, and onSelected and onDeselected set the final
 * size.
 */
package com.dorteren.sport.main.game.view.adapter.sport.tab;

import android.content.Context;

import com.hl.utils.TypefaceUtil;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SportCategoryTitle2 extends SimplePagerTitleView {
    private Context context;
    private float normalSize = 15;
    private float selectedSize = 15.2f;

    public SportCategoryTitle2(Context context) {
        super(context);
        this.context = context;
        TypefaceUtil.setDinAlternateBold(context, this);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(normalSize);
    }


    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // With leavePercent 0 the text has the selected colour, with 1 the normal colour, and with
        // 0.5 a colour halfway between the two.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        setTextSize(selectedSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectedSize);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

        // The colour runs the opposite way, from normal at 0 to selected at 1, while the entering
        // tab keeps 15sp until onSelected.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setTextSize(normalSize);

    }
}
