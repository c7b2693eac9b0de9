/*
 * Tab title that switches between 19 and 23 scaled-pixel text, and between the default and medium
 * font, as it is deselected or selected. While the pager scrolls, onEnter and onLeave blend the
 * colour by the given fraction, but size and font jump at once to their end state.
 */
package com.dorteren.sport.main.user.view.table;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.hl.libary.utils.FontUtil;
import org.hl.libary.utils.ToastUtils;

public class LoginOrJoinControPageTitle extends SimplePagerTitleView {

    private int normalTextSize = 19;

    private int selectedTextSize = 23;

    private Context context;

    public LoginOrJoinControPageTitle(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // super sets the normal colour; this adds the smaller size and the default font.
        super.onDeselected(index, totalCount);
        setTextSize(normalTextSize);
        FontUtil.defaultFont(this);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // For example, at enterPercent 0.5 the colour is halfway between normal and selected.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setTextSize(selectedTextSize);
        FontUtil.mediumFont(LoginOrJoinControPageTitle.this);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectedTextSize);
        FontUtil.mediumFont(LoginOrJoinControPageTitle.this);
    }

    @Override
    public boolean callOnClick() {
        ToastUtils.showToast(context, "madan");
        return true;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        setTextSize(normalTextSize);
        FontUtil.defaultFont(this);
    }
}
