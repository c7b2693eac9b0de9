// Stand-in for EasyNavigation's EasyNavigationBar: a fragment area over a row of tabs (the app's
// navigation_tab_layout per tab: icon tab_icon_iv, title tab_text_tv). A tap asks the OnTabClickListener
// (onTabSelectEvent for another tab, onTabReSelectEvent for the selected one; true keeps the current tab),
// then shows that tab's fragment through the fragmentManager and swaps icons and title colours.
// Builder options: selectTextColor, iconSize (dp), tabTextSize (sp), tabTextTop (gap between icon and
// title, dp), navigationHeight (tab row, dp), lineHeight (top line, dp). The short-named U and z, as the
// code calls them, are kept but change nothing here.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    public interface OnTabClickListener {
        /** The selected tab was tapped again; true stops the event. */
        boolean onTabReSelectEvent(View view, int position);

        /** Another tab was tapped; true keeps the current tab. */
        boolean onTabSelectEvent(View view, int position);
    }

    public interface OnTabLoadListener {
        void onTabLoadCompleteEvent();
    }

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private OnTabLoadListener onTabLoadListener;
    private int normalTextColor = Color.parseColor("#666666");
    private int selectTextColor = Color.parseColor("#333333");
    private float iconSize = 20;
    private int tabTextSize = 12;
    private int tabTextTop = 2;
    private int navigationHeight = 60;
    private int lineHeight = 1;
    private boolean smoothScroll;
    private boolean canScroll;

    private final FrameLayout contentLayout;
    private final View lineView;
    private final LinearLayout navigationLayout;
    private final List<View> tabList = new ArrayList<>();
    private int currentPosition = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentLayout = new FrameLayout(context);
        contentLayout.setId(View.generateViewId());
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#f7f7f7"));
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(lineHeight)));
        navigationLayout = new LinearLayout(context);
        navigationLayout.setOrientation(HORIZONTAL);
        navigationLayout.setBackgroundColor(Color.WHITE);
        addView(navigationLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(navigationHeight)));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    public EasyNavigationBar setOnTabLoadListener(OnTabLoadListener onTabLoadListener) {
        this.onTabLoadListener = onTabLoadListener;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar iconSize(float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    public EasyNavigationBar navigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        return this;
    }

    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public EasyNavigationBar U(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public EasyNavigationBar z(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public String[] getTitleItems() {
        return titleItems;
    }

    public List<View> getTabList() {
        return tabList;
    }

    public LinearLayout getNavigationLayout() {
        return navigationLayout;
    }

    /**
     * Makes the tab row and adds every fragment (hidden) to the fragment area, then selects tab 0.
     */
    public EasyNavigationBar build() {
        lineView.getLayoutParams().height = dp(lineHeight);
        navigationLayout.getLayoutParams().height = dp(navigationHeight);
        navigationLayout.removeAllViews();
        tabList.clear();
        int layoutId = getResources().getIdentifier("navigation_tab_layout", "layout", getContext().getPackageName());
        for (int i = 0; i < titleItems.length; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(layoutId, navigationLayout, false);
            ImageView icon = tab.findViewById(id("tab_icon_iv"));
            if (icon != null) {
                ViewGroup.LayoutParams lp = icon.getLayoutParams();
                lp.width = dp(iconSize);
                lp.height = dp(iconSize);
                icon.setLayoutParams(lp);
            }
            TextView text = tab.findViewById(id("tab_text_tv"));
            if (text != null) {
                text.setText(titleItems[i]);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
                if (text.getLayoutParams() instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) text.getLayoutParams()).topMargin = dp(tabTextTop);
                }
            }
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(v, position));
            navigationLayout.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabList.add(tab);
        }
        if (fragmentManager != null && !fragmentList.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentList) {
                if (!fragment.isAdded()) {
                    transaction.add(contentLayout.getId(), fragment);
                }
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        currentPosition = -1;
        selectTab(0, false);
        if (onTabLoadListener != null) {
            onTabLoadListener.onTabLoadCompleteEvent();
        }
        return this;
    }

    private void onTabClick(View view, int position) {
        if (onTabClickListener != null) {
            boolean stop = position == currentPosition
                    ? onTabClickListener.onTabReSelectEvent(view, position)
                    : onTabClickListener.onTabSelectEvent(view, position);
            if (stop) {
                return;
            }
        }
        selectTab(position, smoothScroll);
    }

    public void selectTab(int position, boolean smooth) {
        if (position < 0 || position >= tabList.size()) {
            return;
        }
        for (int i = 0; i < tabList.size(); i++) {
            boolean selected = i == position;
            View tab = tabList.get(i);
            ImageView icon = tab.findViewById(id("tab_icon_iv"));
            int[] icons = selected ? selectIconItems : normalIconItems;
            if (icon != null && i < icons.length) {
                icon.setImageResource(icons[i]);
            }
            TextView text = tab.findViewById(id("tab_text_tv"));
            if (text != null) {
                text.setTextColor(selected ? selectTextColor : normalTextColor);
            }
        }
        // Fragments are swapped by show and hide inside one FrameLayout, not paged through a
        // ViewPager as in the library, so there is no swiping between tabs.
        if (position != currentPosition && fragmentManager != null && position < fragmentList.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentList.size(); i++) {
                if (i == position) {
                    transaction.show(fragmentList.get(i));
                } else {
                    transaction.hide(fragmentList.get(i));
                }
            }
            transaction.commitAllowingStateLoss();
        }
        currentPosition = position;
    }
}
