package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for the Android-PickerView wheel (com.contrarywind.view.WheelView): a framework
 * NumberPicker showing a list of labels; the selected index is the current item.
 */
public class WheelView extends NumberPicker {

    private int itemsVisibleCount = 3;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows these labels; the selection goes back to the first one. */
    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setValue(0);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /** The framework picker always shows three rows, so the count is only kept. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
    }

    /** Whether the wheel wraps from the last label to the first. */
    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }
}
