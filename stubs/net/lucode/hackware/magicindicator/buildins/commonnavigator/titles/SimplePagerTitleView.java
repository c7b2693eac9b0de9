// Stand-in for MagicIndicator's SimplePagerTitleView: a centred TextView in the normal or the selected colour.
// The code overrides it under short names too: a = onDeselected, c = onSelected, b = onLeave, d = onEnter,
// fields a = normal colour, b = selected colour; each real method hands on to its short name.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mNormalColor;
    protected int mSelectedColor;
    protected int a;
    protected int b;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        a = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        b = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        c(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        a(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        b(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        d(index, totalCount, enterPercent, leftToRight);
    }

    public void a(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    public void c(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
