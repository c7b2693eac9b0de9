/*
 * Binds one page of feature entries into a grid of four columns and two rows, starting at
 * startIndex and showing at most eight. Each cell is a vertical layout with an icon above a black
 * 15 sp label. The icon comes from the entry's image path through ImgUtil.loadAvatar when that
 * path is non-empty, and otherwise from its resource id. Cells are built fresh on every getView
 * call, and convertView is ignored.
 */
package com.in.livechat.ui.emotion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.in.livechat.ui.common.util.ImgUtil;
import com.in.livechat.ui.common.util.SystemUtil;
import com.in.livechat.ui.emotion.model.FeaturesModel;

import java.util.List;

/**
 * Description：功能键GridView Adapter
 */

public class FeaturesAdapter extends BaseAdapter {
    private Context context;
    private int gridWidth;
    private int gridHeight;
    private float cellWidth;
    private float rowHeight;
    private float iconSize;
    private List<FeaturesModel> features;
    private int startIndex;

    public FeaturesAdapter(Context context, int gridWidth, int gridHeight, int startIndex, List<FeaturesModel> list) {
        this.context = context;
        this.startIndex = startIndex;
        this.features = list;
        this.gridWidth = gridWidth;
        // 111 dp come off the height before it is split into two rows. With gridWidth 1000 and 400
        // px of height left, cells are 250 px wide and rows are 200 px tall, so the icon is
        // min(150, 120) = 120 px.
        this.gridHeight = gridHeight - SystemUtil.dpToPx(context, 111.0f);
        this.cellWidth = gridWidth * 1.0f / 4;
        this.rowHeight = this.gridHeight * 1.0f / 2;
        float min = Math.min(cellWidth * 0.6f, rowHeight * 0.6f);
        iconSize = min;
    }

    @Override
    public int getCount() {
        // With 10 features, the page starting at 8 shows min(2, 8) = 2 cells.
        return Math.min((getFeatureCount() - startIndex), 8);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the absolute feature index, the same value the pager's click listener computes.
        return startIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout linearLayout = new LinearLayout(context);
        // Every cell gets the full row height, so two rows fill the reduced grid height.
        linearLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) rowHeight));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        float sp = 15;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        ImageView imageView = new ImageView(context);
        int size = getFeatureCount();
        final int position2 = startIndex + position;
        // Past the end of the list, the cell keeps an empty image and no label.
        if (position2 < size) {
            String path = features.get(position2).getImagePath();
            if (TextUtils.isEmpty(path)) {
                int resId = features.get(position2).getResId();
                ImgUtil.loadResImage(context, resId, imageView);
            } else {
                ImgUtil.loadAvatar(context, path, imageView);
            }
            textView.setText(features.get(position2).getLabel());
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (iconSize == 0)
            iconSize = getIconSize();
        layoutParams.width = (int) iconSize;
        layoutParams.height = (int) iconSize;

        imageView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.topMargin = SystemUtil.dpToPx(context, 5.0f);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams2);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        return linearLayout;
    }

    private int getIconSize() {
        return (int) iconSize;
    }

    private int getFeatureCount() {
        return features.size();
    }

    public float getRowHeight() {
        return rowHeight;
    }
}
