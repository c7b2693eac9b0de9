/*
 * Tab title whose text is 18 scaled pixels in the default font when unselected, and 19 in the
 * medium font when selected. During a scroll, onEnter and onLeave blend the text colour by the
 * given fraction, while size and font switch at once.
 */
package com.dorteren.sport.main.user.view.table;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.hl.libary.utils.FontUtil;

public class RecordControPageTitle extends SimplePagerTitleView {

    private int normalTextSize = 18;

    private int selectedTextSize = 19;

    private Context context;

    public RecordControPageTitle(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(normalTextSize);
        FontUtil.defaultFont(this);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setTextSize(selectedTextSize);
        FontUtil.mediumFont(RecordControPageTitle.this);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectedTextSize);
        FontUtil.mediumFont(RecordControPageTitle.this);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent runs from the selected colour toward the normal one: at 0.25 the colour is
        // a quarter of the way to normal.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        setTextSize(normalTextSize);
        FontUtil.defaultFont(this);
    }
}
