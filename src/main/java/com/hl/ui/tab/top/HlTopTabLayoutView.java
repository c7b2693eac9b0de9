/*
 * Lays out a horizontally scrolling row of top tabs and keeps their selection in step. setTabs
 * builds one tab view per info inside a single LinearLayout child and registers each view as a
 * selection listener alongside any outside listeners. A click notifies every listener with the old
 * and new info, records the new selection, then scrolls so that up to two neighbouring tabs on the
 * clicked side come into view. The selected info is shared state read by selectTab; it is updated
 * after notification so that listeners see the previous tab.
 */
package com.hl.ui.tab.top;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.ui.tab.IHlTabLayout;
import com.hl.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hl.libary.utils.ColorUtils;

public class HlTopTabLayoutView<Color>  extends HorizontalScrollView implements IHlTabLayout<HlTopTabInfo> {

    private List<HlTopTabInfo> tabs;
    private Color bgColor;
    /**
     * Tab and indicator heights are copied into each tab view when setTabs builds it, and are
     * converted from dp there; changing them later does not touch existing tabs.
     */
    private int tabHeight = 35;
    private int indicatorHeight = 2;

    private HlTopTabInfo selectedInfo;

    private List<IHlTabLayout.OnTabSelectedListener<HlTopTabInfo>> listeners;
    public HlTopTabLayoutView(@NonNull Context context) {
        super(context);
        init();
    }

    public HlTopTabLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HlTopTabLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);

    }

    /**
     * 适配滚动
     */
    private void scrollToSelected(){
        HlTopTabView hlTopTabView = findTabView(this.selectedInfo);

        if(hlTopTabView == null){
            return;
        }
        //处理滚动边界，如果点击的是中间靠后的tab,则向后滚动，反之向前滚动
        //获取目标tab在屏幕中的位置
        int[] location = new int[2];
        hlTopTabView.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        int scrollDistance ;

        // A tab whose centre lies in the right half of the screen scrolls forward by the widths
        // needed to reveal it and the next two tabs; otherwise the row scrolls backward to reveal
        // it and the two before it.
        if (location[0] + hlTopTabView.getWidth() / 2 > screenWidth / 2) {//点击的是否后半屏
            scrollDistance = computeScrollOffset(tabs.indexOf(selectedInfo), 2);
        } else {
            scrollDistance = computeScrollOffset(tabs.indexOf(selectedInfo), -2);
        }
        scrollTo(getScrollX() + scrollDistance, 0);
    }

    /**
     * Listeners added here stay across setTabs calls, which drop only the entries that are tab
     * views.
     */
    @Override
    public void   addOnTabSelectedListener(IHlTabLayout.OnTabSelectedListener listener){
        if(listeners == null){
            listeners = new ArrayList<>();
        }
        listeners .add(listener);
    }



    @Override
    public void  setTabs(@NonNull List<HlTopTabInfo> tabs) {
        // A null or empty list is ignored, leaving the old tabs and listeners in place.
        if(tabs != null && tabs.size() != 0){
            if(listeners == null ){
                listeners = new ArrayList<>();
            }
            this.tabs = tabs;
            getTabContainer(true);
            if(listeners != null && listeners.size() >0){
                // Drops the tab views registered by an earlier setTabs, whose views were just
                // cleared from the container, so they no longer receive selection events.
                Iterator<IHlTabLayout.OnTabSelectedListener<HlTopTabInfo>> iterator = listeners.iterator();
                while (iterator.hasNext()){
                    IHlTabLayout.OnTabSelectedListener<HlTopTabInfo> listener = iterator.next();
                    if(listener instanceof  HlTopTabView){
                        iterator.remove();
                    }
                }
            }

            LinearLayout tabContainer = getTabContainer(true);
            tabContainer.setOrientation(LinearLayout.HORIZONTAL);
            for(HlTopTabInfo info : this.tabs){
                HlTopTabView topTabView = new HlTopTabView(getContext());
                topTabView.setIndatorHeight(indicatorHeight);
                topTabView.setTabHeight(tabHeight);
                topTabView.initView(info);
                // The click handler notifies before assigning selectedInfo, so each listener
                // receives the previously selected info as preInfo.
                topTabView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTab(info);
                        selectedInfo = info;
                        scrollToSelected();
                    }
                });
                listeners.add(topTabView);
                tabContainer.addView(topTabView);
            }
        }
    }
    /**
     * Matches by reference, so an equal but distinct info object is not found and null is
     * returned.
     */
    private HlTopTabView findTabView(HlTopTabInfo info){
        LinearLayout tabContainer = getTabContainer(false);
        for(int i =0;i<tabContainer.getChildCount();i++){
            View view = tabContainer.getChildAt(i);
            if(view instanceof HlTopTabView){
                HlTopTabView hlTopTabView = (HlTopTabView)view;
                if(hlTopTabView.getmHlTopTabInfo() == info){
                    return hlTopTabView;
                }
            }
        }
        return null;
    }


    /**
     * Sums the widths to scroll over the selected tab and offsetCount neighbours, skipping indices
     * outside the list. Example: selectedIndex 5 with offsetCount 2 visits indices 7, 6 and 5 and
     * adds their forward offsets; offsetCount -2 visits 3, 4 and 5 and subtracts their backward
     * offsets, giving a negative scroll.
     */
    private int computeScrollOffset(int selectedIndex, int offsetCount) {
        int scrollOffset = 0;
        if (offsetCount < 0) {
            for (int i = 0; i <= Math.abs(offsetCount); ++i) {
                int index = selectedIndex + offsetCount + i;
                if (index >= 0 && index < tabs.size()) {
                    scrollOffset -= computeTabOffset(index, false);
                }
            }
        } else {
            for (int i = 0; i <= offsetCount; ++i) {
                int index = selectedIndex + offsetCount - i;
                if (index >= 0 && index < tabs.size()) {
                    scrollOffset += computeTabOffset(index, true);
                }
            }
        }
        return scrollOffset;
    }

    private int computeTabOffset(int index, boolean isScrollForward) {
        HlTopTabView targetTabView = findTabView(tabs.get(index));
        if (targetTabView == null) {
            return 0;
        }
        Rect rect = new Rect();
        // getLocalVisibleRect returns false when no part of the tab is on screen; when it returns
        // true, rect holds the on-screen part in the tab's own coordinates.
        boolean visible = targetTabView.getLocalVisibleRect(rect);//获取自身坐标系内的可见区域
        int tabWidth = targetTabView.getWidth();
        //完全没有漏出来，算完全宽度
        if (isScrollForward) {
            //向后滚动，如果可见区域right小于tab宽度，则tab只漏出来一部分，这时滚动未漏出的宽度
            if (!visible)
                return tabWidth;
            else if (rect.right < targetTabView.getWidth())
                return tabWidth - rect.right;
            else
                return 0;
        } else {
            if (isScrollForward) {
                if (rect.right > tabWidth)
                    return tabWidth;
                else
                    return tabWidth - rect.right;
            } else {
                // Backward: a left edge at or beyond minus the width counts as fully hidden and
                // scrolls the whole width; a positive left edge means that much of the tab's left
                // side is clipped, so that amount is scrolled.
                if (rect.left <= -tabWidth)
                    return tabWidth;
                else if (rect.left > 0)
                    return rect.left;
                else
                    return 0;
            }
        }
    }


    /**
     * 获取tab容器组件
     *
     * @param clear 如果TabContainer已经存在，是否移除其中的所有子tab
     * @return 容器组件
     */
    public LinearLayout getTabContainer(boolean clear) {
        // The scroll view's first child is the container. It is created on first use, and the
        // background colour is applied only then, so setBgColor takes effect only before the first
        // call.
        LinearLayout linearLayout = (LinearLayout)getChildAt(0);
        if(linearLayout == null){
             linearLayout = new LinearLayout(getContext());
             LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
             linearLayout.setOrientation(LinearLayout.HORIZONTAL);
             linearLayout.setLayoutParams(layoutParams);
             if(bgColor != null){
                 linearLayout.setBackgroundColor(ColorUtils.getColor(bgColor));
             }
             addView(linearLayout);
        }else{
            if(clear){
                linearLayout.removeAllViews();
            }
        }
        return linearLayout;
    }

    /**
     * 通知tab被选中
     */
    @Override
    public  void selectTab(HlTopTabInfo selTabInfo){
       for(IHlTabLayout.OnTabSelectedListener<HlTopTabInfo> listener :  listeners){
           listener.onTabSelected(tabs.indexOf(selTabInfo),selectedInfo,selTabInfo);
       }
    }



    public void setBgColor(Color bgColor) {
        this.bgColor = bgColor;
    }

    public void setIndatorHeight(int indatorHeight) {
        this.indicatorHeight = indatorHeight;
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    @Override
    public void setDefaultSel(HlTopTabInfo selTabInfo) {
        // Notifies before storing the selection, in the same order as a click, but does not
        // scroll.
        this.selectTab(selTabInfo);
        this.selectedInfo = selTabInfo;
    }
}
