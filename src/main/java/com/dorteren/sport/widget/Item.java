/*
 * A settings-style row that shows a title, an optional subtitle, an optional icon and an arrow,
 * inflated from one layout. Values come from XML attributes, which must be read before initView so
 * the inflated children can be filled in. After inflation setSubTitle can update the subtitle.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteren.sport.R;

import org.hl.libary.utils.StringUtils;

public class Item extends LinearLayout {

    private ImageView iconView;
    private TextView subTitleView;
    private ImageView arrowView;
    private String subTitle;
    /**
     * Zero is never a valid resource id, so it marks "no icon" and initView then leaves the icon
     * view as the layout defines it.
     */
    private int iconResId = 0;
    private boolean arrowVisible = true;

    private String title;
    private TextView titleView;

    public Item(Context context) {
        // Reads no attributes and calls no initView, so a row built this way has no children and
        // setSubTitle has no view to update.
        super(context);
    }

    public Item(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public Item(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Removes existing children so the inflated row is the only child.
        removeAllViews();
        View inflate = View.inflate(context, R.layout.item_custom_center, null);
        arrowView = inflate.findViewById(R.id.iv_arrow);
        subTitleView = inflate.findViewById(R.id.tv_sub_title);
        titleView = inflate.findViewById(R.id.tv_title);
        iconView = inflate.findViewById(R.id.icon);
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without arrows line
        // up.
        arrowView.setVisibility(arrowVisible ? View.VISIBLE : View.INVISIBLE);
        // Empty or missing titles leave the texts from the layout in place.
        if (!StringUtils.isEmpty(subTitle)) {
            subTitleView.setText(subTitle);
        }
        if (iconResId != 0) {
            iconView.setImageDrawable(context.getDrawable(iconResId));
        }
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        addView(inflate);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, com.example.hl_ui.R.styleable.CustomCenterItem);
        title = array.getString(com.example.hl_ui.R.styleable.CustomCenterItem_cci_title);
        iconResId = array.getResourceId(com.example.hl_ui.R.styleable.CustomCenterItem_cci_icon, iconResId);
        subTitle = array.getString(com.example.hl_ui.R.styleable.CustomCenterItem_cci_subTitle);
        arrowVisible = array.getBoolean(com.example.hl_ui.R.styleable.CustomCenterItem_cci_arrowVisible, arrowVisible);
        // Runs after all attributes are read, since initView takes title, icon, subtitle and arrow
        // state from these fields.
        initView(context, attrs);
    }

    /**
     * Ignored until initView has run, and an empty value leaves the current subtitle; the subTitle
     * field is not updated here.
     */
    public void setSubTitle(String subTitle) {
        if (subTitleView != null) {
            if (!StringUtils.isEmpty(subTitle)) {
                subTitleView.setText(subTitle);
            }
        }
    }
}
