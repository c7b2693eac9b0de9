/*
 * Renders one bottom tab from an HlTabBottomInfo that it also updates. The constructor stores the
 * info and text size, then initView inflates item_tab_bottom, marks the info unselected and calls
 * refreshVisibility. refreshVisibility shows either the big image or the icon and text according
 * to the model, then binds the content. As a selection listener, the view rebinds only when its
 * own info is the one losing or gaining selection.
 */
package com.hl.ui.tab.bottom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.example.hl_ui.R;
import com.hl.ui.tab.IHlTabLayout;
import com.hl.ui.tab.IHlTabView;

public class HlTabBottomView  extends RelativeLayout implements IHlTabView<HlTabBottomInfo>, IHlTabLayout.OnTabSelectedListener<HlTabBottomInfo> {

    private Context context;
    private ImageView tabImageView;
    private TextView tabTextView;
    private HlTabBottomInfo<?> info;
    private ImageView bigImageView;
    private int textSize;

    public HlTabBottomView(@NonNull Context context,@NonNull HlTabBottomInfo info, int textSize) {
        super(context);
        this.context = context;
        this.info = info;
        // Assigned before initView, which reads it; if it were set after, the text view would get
        // size 0.
        this.textSize = textSize;
        initView(info);
    }

    private void refreshVisibility(){
        // A null info returns before any child view is touched.
        if(this.info==null){
            return;
        }
        if(info.getModel()== HlTabBottomInfo.MODEL.BIG_IMG){
            bigImageView.setVisibility(VISIBLE);
            tabImageView.setVisibility(GONE);
            tabTextView.setVisibility(GONE);
        }else{
            bigImageView.setVisibility(GONE);
            tabImageView.setVisibility(VISIBLE);
            tabTextView.setVisibility(VISIBLE);
        }
        bindInfo(info);
    }

    /**
     * Reads the selected flag and model on every call, so callers set the flag before binding.
     */
    private void bindInfo(HlTabBottomInfo info) {

        // Selected text mode shows selectedText when it is non-empty, else text; unselected mode
        // shows text.
        if (info.isSelected()) {
            if (info.getModel() == HlTabBottomInfo.MODEL.BIG_IMG) {
                bigImageView.setImageBitmap(info.getSelectedBitmap());
            } else {
                tabImageView.setImageDrawable(getResources().getDrawable(info.getSelectedIconRes()));
                // Both null and an empty selectedText fall back to the normal text.
                if (info.getSelectedText() == null || info.getSelectedText().equals("")){
                    tabTextView.setText(info.getText());
                } else {
                    tabTextView.setText(info.getSelectedText());
                }
                tabTextView.setTextColor(parseColor(info.getSelectedColor()));
            }
        } else{
            if (info.getModel() == HlTabBottomInfo.MODEL.BIG_IMG){
                bigImageView.setImageBitmap(info.getNormalBitmap());
            } else {
                tabImageView.setImageDrawable(getResources().getDrawable(info.getNormalIconRes()));
                tabTextView.setText(info.getText());
                tabTextView.setTextColor(parseColor(info.getNormalColor()));
            }
        }
    }

    /**
     * A String goes through Color.parseColor, anything else is unboxed as an Integer, and any
     * other type throws ClassCastException.
     */
    private int parseColor(Object color){
        if (color instanceof String ){
            return Color.parseColor((String)color);
        }else {
            return (int)color;
        }
    }

    @Override
    public void initView(HlTabBottomInfo info) {
        LayoutInflater.from(context).inflate(R.layout.item_tab_bottom,this);
        bigImageView = findViewById(R.id.iv_big);
        tabImageView = findViewById(R.id.iv_tab_img);
        tabTextView = findViewById(R.id.tv_tab_txt);
        tabTextView.setTextSize(textSize);
        // Building a view resets the info to unselected, so rebuilding tabs drops the earlier
        // selection until selectTab runs.
        this.info.setSelected(false);
        refreshVisibility();

    }

    public HlTabBottomInfo<?> getmHlTabBottomInfo() {
        return info;
    }

    @Override
    public void updateView(HlTabBottomInfo info) {
        // Rebinds from the info stored at construction.
        refreshVisibility();
    }

    @Override
    public void onTabSelected(int index, @Nullable  HlTabBottomInfo oldInfo, @NonNull HlTabBottomInfo nextInfo) {
        // With A selected and B tapped, A's view sees oldInfo equal to its own info and unselects.
        // B's view sees nextInfo and selects. Other views do nothing, and tapping A again changes
        // nothing because oldInfo equals nextInfo.
        if((this.info ==oldInfo|| this.info ==nextInfo) &&oldInfo != nextInfo){
            if(this.info ==oldInfo){
                // 将要变为未选中状态
                oldInfo.setSelected(false);
                bindInfo(oldInfo);
            }else{
                // 将要被点中
                nextInfo.setSelected(true);
                bindInfo(nextInfo);
            }
        }

    }

    /**
     * getLayoutParams is null until the view has been added to a parent, so call this only after
     * setTabs has placed it.
     */
    public void setTabHeight(@Px int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    @Override
    public void onSelected(HlTabBottomInfo nextInfo) {
        refreshVisibility();
    }

    /**
     * Stores the value only; the text view keeps the size applied in initView.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public HlTabBottomView getTabBottomView(){
        return this;
    }

}
