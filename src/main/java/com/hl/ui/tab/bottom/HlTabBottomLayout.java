/*
 * Bottom tab bar that lays out tabs built from a list of HlTabBottomInfo along the bottom edge of
 * a FrameLayout whose first child is the page content. setTabs rebuilds everything after that
 * child: a background strip, a divider just above it, and a container holding one HlTabBottomView
 * per info, with each view registered as a selection listener. A tap passes through the optional
 * interceptor to selectTab, which tells every listener the old and new info so the affected views
 * rebind. The appearance setters only store values, and setTabs reads them the next time it runs.
 */
package com.hl.ui.tab.bottom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hl_ui.R;
import com.hl.ui.tab.IHlTabLayout;
import com.hl.utils.HlViewUtil;
import com.hl.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hl.libary.utils.ColorUtils;
import org.hl.libary.utils.ContextUtil;
import org.hl.libary.utils.DensityUtil;

public class HlTabBottomLayout extends FrameLayout implements IHlTabLayout<HlTabBottomInfo<?>> {


    /**
     * tab选中时触发的监听
     */
    private List<OnTabSelectedListener<HlTabBottomInfo>> tabSelectedListeners;
    /**
     * 底部tab的内容
     */
    private List<HlTabBottomInfo<?>> infoList;
    /**
     * 底部的tab视图
     */
    private List<HlTabBottomView> tabViews;
    /**
     * 用户选中的底部tab
     */
    private HlTabBottomInfo selectedInfo;
    /**
     * 底部tab的高度
     */
    private int bottomLayoutHeight = 50;
    /**
     * tab字体大小
     */
    private int textSize = 11;
    /**
     * tab 切换拦截器
     */
    private InterceptorListenner interceptorListener;
    /**
     * 顶部分割线的高度
     */
    private float dividerHeight =0.5f;
    /**
     * 顶部分割线颜色
     */
    private  Object dividerColor = "#10B4DD";

    /**
     * Passed to ColorUtils.getColor for the background strip and has no default value, so set it
     * with setBgBottomCor before setTabs.
     */
    private Object bgBottomCorColor;
    /**
     * tab 透明度
     */
    private float bottomAlpha = 1f;

    public HlTabBottomLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public HlTabBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HlTabBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private int tabWidth;
    /**
     * Adds a full-width strip bottomLayoutHeight tall, pinned to the bottom. It is added before
     * the tab container, so it draws beneath the tabs.
     */
    private void addBottomBackground() {
        // Inflating with a null root ignores the layout's own root params; the params built below
        // are the ones applied by addView.
        View bottom = LayoutInflater.from(getContext()).inflate(R.layout.hi_bottom_layout_bg,null);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , DensityUtil.dip2px(getContext(),this.bottomLayoutHeight));
        bottom.setBackgroundColor(ColorUtils.getColor(this.bgBottomCorColor));
        params.gravity = Gravity.BOTTOM;
        addView(bottom,params);
        // The alpha applies only to this strip, not to the tabs drawn above it.
        bottom.setAlpha(bottomAlpha);
    }
    /**
     * Sits directly on top of the bar: bottom gravity plus a bottom margin equal to the bar height
     * lifts it by exactly that much.
     */
    private void addDivider() {
        FrameLayout divider = new FrameLayout(getContext());
        divider.setBackgroundColor(parseColor(dividerColor));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT
                , DensityUtil.dip2px(getContext(),dividerHeight));
        params.gravity = Gravity.BOTTOM;
        params.bottomMargin = DensityUtil.dip2px(getContext(),bottomLayoutHeight);
        addView(divider,params);
    }
    /**
     * Integer division of the screen width by the tab count. For example, 1080 with 4 tabs gives
     * 270, and 1080 with 7 gives 154, leaving 2 px uncovered. An empty list throws
     * ArithmeticException.
     */
    private int calcTabWidth(){
        tabWidth = ScreenUtil.getScreenWidth(ContextUtil.getContext())/infoList.size();
        return this.tabWidth;
    }
    /**
     * 为了防止使用者将按钮区域加大，挡住recyclerView 或者物体滑动view 遮挡住button， 需要让recyclerView padding为bottomLayoutHeight高度
     */
    private void adjustPadding(){
        // Only the first child is searched, and only when it is a ViewGroup.
        if(!(getChildAt(0) instanceof ViewGroup)){
            return;
        }
        ViewGroup childAt = (ViewGroup) getChildAt(0);
        // 查找第一个RecycleView
        ViewGroup view = HlViewUtil.findViewByClass(childAt, RecyclerView.class);
        // Search order is RecyclerView, then ScrollView, then AbsListView; only the first match
        // gets padded.
        if(view==null){
            view =HlViewUtil.findViewByClass(childAt,ScrollView.class);
        }
        if(view==null){
            view = HlViewUtil.findViewByClass(childAt, AbsListView.class);
        }
        if(view!=null){
            // Sets left, top and right padding to 0 and bottom padding to the bar height, so the
            // last items can scroll clear of the bar.
            view.setPadding(0,0,0,DensityUtil.dip2px(getContext(),bottomLayoutHeight));
        }
    }

    @Override
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Created lazily, so listeners added before the first setTabs are kept.
        if(this.tabSelectedListeners==null){
            tabSelectedListeners = new ArrayList<>();
        }
        tabSelectedListeners.add(listener);
    }

    @Override
    public void setTabs(@NonNull List<HlTabBottomInfo<?>> infoList) {
        // Selection and interceptor are cleared on every rebuild, so setmInterceptListenner has to
        // be called after setTabs.
        this.selectedInfo =null;
        this.interceptorListener = null;
        if(this.tabViews !=null){
            tabViews.clear();
        }
        // 保留第一个子view，移除其余所有view
        for(int index = getChildCount()-1; index > 0;index--){
            // Removing from the highest index down keeps the indices still to visit valid.
            removeViewAt(index);
        }
         // 清除上一次tab视图的OnTabSelectedListener
        if(tabSelectedListeners!=null){
            // Only the previous tab views are removed; listeners added through
            // addOnTabSelectedListener stay registered.
            Iterator<OnTabSelectedListener<HlTabBottomInfo>> iterator = tabSelectedListeners.iterator();
            while (iterator.hasNext()){
                OnTabSelectedListener<HlTabBottomInfo> next = iterator.next();
                if(next instanceof HlTabBottomView){
                    iterator.remove();
                }
            }
        }else{
            tabSelectedListeners = new ArrayList<>();
        }
        // The list is kept by reference, and selectTab finds indices by calling indexOf on it.
        this.infoList = infoList;
        addBottomBackground();
        FrameLayout flContainer = new FrameLayout(getContext());
        int tabWidth = calcTabWidth();
        int tabHeight = DensityUtil.dip2px(getContext(),bottomLayoutHeight);

        tabViews = new ArrayList<>();
        for(int index = 0; index< infoList.size();index++){
            HlTabBottomInfo tabInfo = infoList.get(index);
            FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(tabWidth,tabHeight);
            childParams.gravity = Gravity.BOTTOM;
            // With tabWidth 270, the tab at index 2 starts 540 px from the left edge.
            childParams.leftMargin = index *tabWidth;
            // tab view
            HlTabBottomView tabView = new HlTabBottomView(getContext(),tabInfo,textSize);
            final HlTabBottomInfo info =tabInfo;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The interceptor is read at tap time. A return value of true blocks the
                    // switch, and false, or having no interceptor, selects the tab.
                    if(HlTabBottomLayout.getInterceptorListener(HlTabBottomLayout.this)!=null){
                        // 根据拦截器 判断当前Tab是否允许切换
                        if(!HlTabBottomLayout.getInterceptorListener(HlTabBottomLayout.this).intercept(info)){
                            selectTab(info);
                        }
                    }else{
                        selectTab(info);
                    }
                }
            });
            // Tab views are appended after any external listeners, so external listeners are
            // notified first.
            tabSelectedListeners.add(tabView);
            flContainer.addView(tabView,childParams);
            tabViews.add(tabView);
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        // 底部色彩分割线
        addDivider();
        // Added after the background and divider, so the tabs draw on top of both.
        addView(flContainer,params);
        // Runs last, when child 0 is the only child that was kept from before.
        adjustPadding();

    }
    /**
     * Matches by identity, not equals, and returns null when no view holds the given info. Call it
     * only after setTabs, because tabViews is null before then.
     */
    public HlTabBottomView findTabView(HlTabBottomInfo info){
        HlTabBottomView view =null;
        for(HlTabBottomView item : this.tabViews){
            if(item.getmHlTabBottomInfo()==info){
                view = item;
                break;
            }
        }
        new InterceptorListenner<HlTabBottomInfo>(){
            @Override
            public boolean intercept(@NonNull HlTabBottomInfo nextInfo) {
                return false;
            }
        };
        return view;
    }
    @Override
    public void selectTab(HlTabBottomInfo info) {
        for(OnTabSelectedListener<HlTabBottomInfo> item :tabSelectedListeners){
            item.onTabSelected(infoList.indexOf(info),this.selectedInfo,info);
        }
        // selectedInfo is updated only after notifying, so listeners receive the previous value as
        // oldInfo.
        this.selectedInfo = info;
    }

    private void initView() {
    }

    /**
     * A String goes through Color.parseColor, anything else is cast to Integer, and any other type
     * throws ClassCastException.
     */
    private int parseColor(Object color)
    {
        if ((color instanceof String)){
            return Color.parseColor((String)color);
        }
        return ((Integer)color).intValue();
    }

    public void setBgBottomCor(Object bgBottomCorColor){
        this.bgBottomCorColor = bgBottomCorColor;
    }

    public void setBottomAlpha(float bottomAlpha) {
        this.bottomAlpha = bottomAlpha;
    }

    public void setBottomLayoutHeight(int bottomLayoutHeight) {
        this.bottomLayoutHeight = bottomLayoutHeight;
    }

    public void setDeivderColor(Object dividerColor){
        this.dividerColor = dividerColor;
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public static InterceptorListenner getInterceptorListener(HlTabBottomLayout layout) {
        return layout.interceptorListener;
    }

    /**
     * setTabs resets the interceptor to null, so set it after each setTabs.
     */
    public void setmInterceptListenner(InterceptorListenner interceptListenner) {
        this.interceptorListener = interceptListenner;
    }

    /**
     * Selects directly without asking the interceptor; call it after setTabs.
     */
    public void setDefaultSel(HlTabBottomInfo<?> defaultInfo) {
        selectTab(defaultInfo);
    }
}
