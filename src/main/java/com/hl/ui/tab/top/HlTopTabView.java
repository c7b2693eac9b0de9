/*
 * Draws one top tab from an info object, showing either a title or a bitmap above an indicator
 * bar, and switches it between the selected and unselected looks. The layout view sets the
 * heights, then calls initView, which inflates the layout, sizes the content frame and indicator,
 * and draws the unselected state. After that the view acts as a selection listener and redraws
 * itself only when it is the tab losing or gaining selection.
 */
package com.hl.ui.tab.top;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.hl_ui.R;
import com.hl.ui.tab.IHlTabLayout;
import com.hl.ui.tab.IHlTabView;

import org.hl.libary.utils.ColorUtils;
import org.hl.libary.utils.DensityUtil;

public class HlTopTabView extends FrameLayout implements IHlTabView<HlTopTabInfo>, IHlTabLayout.OnTabSelectedListener<HlTopTabInfo>{
    private HlTopTabInfo info;
    private TextView titleView;
    private TextView indicatorView;
    private ImageView imageView;
    private FrameLayout contentFrame;
    /**
     * Heights are in dp and are read only by initView, so the setters must run before it.
     */
    private int tabHeight = 35;
    private int indicatorHeight = 2;


    public HlTopTabView(@NonNull Context context) {
        super(context);
    }

    public HlTopTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HlTopTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void initView(@NonNull HlTopTabInfo info) {
        this.info = info;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated without a parent and then added as this view's child at the end
        // of initView.
        View tabView = inflater.inflate(R.layout.item_tab_top, null);
        titleView = tabView.findViewById(R.id.tv_tab_txt);
        imageView = tabView.findViewById(R.id.iv_tab_img);
        indicatorView = tabView.findViewById(R.id.tv_indator);
        contentFrame = tabView.findViewById(R.id.fr_content);

        ViewGroup.LayoutParams flParams = contentFrame.getLayoutParams();
        flParams.height = DensityUtil.dip2px(getContext(),tabHeight);
        contentFrame.setLayoutParams(flParams);


        ViewGroup.LayoutParams indicatorParams = indicatorView.getLayoutParams();
        indicatorParams.height = DensityUtil.dip2px(getContext(),indicatorHeight);
        indicatorView.setLayoutParams(indicatorParams);
        indicatorView.setBackgroundColor(ColorUtils.getColor(info.getIndicatorColor()));
        // Each tab starts unselected: text in the unselected colour or the unselected bitmap, with
        // the indicator invisible but still taking space.
        updateView(info);
        addView(tabView);
    }

    /**
     * Shows the selected colour or bitmap and reveals the indicator; updateView is the unselected
     * counterpart, and both switch the same views.
     */
    @Override
    public void onSelected(HlTopTabInfo info) {
        if(info == null){
            return;
        }
        if(info.getModel() == HlTopTabInfo.MODEL.TXT){
            imageView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);
            titleView.setText(info.getTitle());
            titleView.setTextColor(ColorUtils.getColor(info.getSelectedColor()));
            indicatorView.setVisibility(VISIBLE);
        }else{
            imageView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            imageView.setImageBitmap(info.getSelectedImage());
            indicatorView.setVisibility(VISIBLE);
        }
    }

    /**
     * Example: switching from tab A to tab B calls this on every tab. A matches preInfo and
     * reverts to unselected, B matches info and becomes selected, and all other tabs return
     * without change. When preInfo equals info nothing is redrawn, and with a null preInfo only
     * the new tab reacts.
     */
    @Override
    public void onTabSelected(int index, @Nullable HlTopTabInfo preInfo, @NonNull HlTopTabInfo info) {
        if (this.info == preInfo || this.info== info) {
            if (preInfo == info) return; //防止重复选择选中状态
            if (this.info == preInfo) {//选中了其他tab，取消当前tab的选中状态
                updateView(preInfo);
            } else {
                onSelected(info);
            }
        }
    }

    public int getIndatorHeight() {
        return indicatorHeight;
    }

    public int getTabHeight() {
        return tabHeight;
    }

    public HlTopTabInfo getmHlTopTabInfo(){
        return  info;
    }

    @Override
    public void updateView(@NonNull HlTopTabInfo info) {
        if(info == null){
            return;
        }
        if(info.getModel() == HlTopTabInfo.MODEL.TXT){
            imageView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);
            titleView.setText(info.getTitle());
            titleView.setTextColor(ColorUtils.getColor(info.getUnselectedColor()));
            // INVISIBLE rather than GONE keeps the tab's height the same whether it is selected or
            // not.
            indicatorView.setVisibility(INVISIBLE);
        }else{
            imageView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            imageView.setImageBitmap(info.getUnselectedImage());
            indicatorView.setVisibility(INVISIBLE);
        }
    }

    public void setIndatorHeight(int indatorHeight) {
        this.indicatorHeight = indatorHeight;
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }
}
