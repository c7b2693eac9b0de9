/*
 * Base activity for the chat screens that fixes the startup order and the shared header. onCreate
 * picks the dark or light theme from ChatInfoHelper, inflates the subclass layout, sets up the
 * status bar and header views, then calls initView, init and initData in that order. The header
 * setters quietly skip any header view the layout lacks. onPause and unhandled touches hide the
 * keyboard, and onDestroy clears input-method references to this activity.
 */
package com.in.livechat.ui.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.in.livechat.ui.R;
import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.common.util.AttrsUtil;
import com.in.livechat.ui.common.util.SystemUtil;

import java.lang.reflect.Field;

public abstract class BaseChatActivity extends AppCompatActivity {
    /**
     * Set in initImmersionBar and reused by showStatusBar and hideStatusBar; null before then.
     */
    public ImmersionBar immersionBar;
    private LinearLayout headerLeftContainer;
    private RelativeLayout headerLayout;
    private ImageView headerBackImage;
    private TextView headerBackText;
    private TextView headerRightText;
    private TextView headerCenterTitle;


    /**
     * 清除输入法持有的当前页面 View 引用
     */
    public static void fixInputMethodLeak(Context mContext) {
        // Reads every field that InputMethodManager declares through reflection and sets to null
        // each View field whose context is this one, so the manager no longer holds the destroyed
        // page.
        if (mContext == null) {
            return;
        }
        InputMethodManager imm = null;
        try {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (imm == null) {
            return;
        }
        Field[] fields = imm.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                // Makes private framework fields readable and writable; a field the platform
                // refuses throws and is caught below, so the loop goes on to the next field.
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object obj = field.get(imm);
                if (obj instanceof View) {
                    View view = (View) obj;
                    if (view.getContext() == mContext) {
                        field.set(imm, null);
                    } else {
                        // Scanning ends at the first View field that belongs to another context,
                        // and later fields are not checked.
                        return;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated views and theme attributes,
        // such as the status bar colour, use it.
        if (ChatInfoHelper.INSTANT.getDarkMode()) {
            setTheme(R.style.LiveChatDarkMode);
        } else {
            setTheme(R.style.LiveChatLightMode);
        }
        setContentView(getLayoutId());
        // Also finds the header views, so it comes after setContentView and before the subclass
        // hooks, which can then use the header getters.
        initImmersionBar();
        initView();
        init();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so input-method fields pointing at this activity's views are
        // cleared as it goes away.
        fixInputMethodLeak(this);
    }

    /**
     * 获取对应的mActivity
     *
     * @return 当前 Activity
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * 设置布局
     *
     * @return 布局Id
     */
    public abstract int getLayoutId();


    public abstract void initView();

    /**
     * 初始化方法
     */
    public abstract void init();

    /**
     * 初始化数据
     */
    public abstract void initData();


    @Override
    public void onPause() {
        super.onPause();

        // Hides the keyboard whenever the page stops being in the foreground.
        SystemUtil.hideKeyboard(getActivity());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Activity.onTouchEvent only sees touches no view consumed, so tapping empty space hides
        // the keyboard.
        SystemUtil.hideKeyboard(getActivity());
        return super.onTouchEvent(ev);
    }


    private void initHeaderViews() {
        // The layout must contain toolbar_common, which is used without a null check; the other
        // header views may be missing and stay null.
        Toolbar mToolbar = findViewById(R.id.toolbar_common);
        headerLayout = findViewById(R.id.rl_common_layout_header);
        headerLeftContainer = findViewById(R.id.ll_common_header_left_back_container);
        headerBackImage = findViewById(R.id.im_common_header_back_img);
        headerBackText = findViewById(R.id.tt_common_header_back_text);
        headerCenterTitle = findViewById(R.id.tv_common_header_center_title);
        headerRightText = findViewById(R.id.tv_common_header_right_text);
        // An empty title and no navigation icon leave only the custom header views visible in the
        // toolbar.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(null);

    }

    public ImageView getHeaderBackImage() {
        return headerBackImage;
    }

    public TextView getCenterTitle() {
        return headerCenterTitle;
    }

    public LinearLayout getHeaderLeftContainer() {
        return headerLeftContainer;
    }

    /**
     * 初始化沉浸式
     */
    public final void initImmersionBar() {
        // The colour is read from a theme attribute, so it follows the theme chosen in onCreate.
        immersionBar = ImmersionBar.with(this)
                .statusBarColor(AttrsUtil.getAttrColor(this, R.attr.liveCommonChatBackground));
        // Dark mode gets light status bar icons and light mode gets dark ones, to contrast with
        // the background.
        if (ChatInfoHelper.INSTANT.getDarkMode()) {
            immersionBar.statusBarDarkFont(false);
        } else {
            immersionBar.statusBarDarkFont(true);
        }

        if (immersionBar != null) {
            immersionBar.init();
        }

        // Runs last, after the status bar settings are applied.
        initHeaderViews();
    }


    /**
     * 显示状态栏和导航栏
     */
    public final void showStatusBar() {
        if (immersionBar != null) {
            // FLAG_SHOW_BAR shows both the status and navigation bars, and init applies the
            // change.
            immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
    }


    /**
     * 隐藏状态栏和导航栏
     */
    public final void hideStatusBar() {
        if (immersionBar != null) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        }
    }

    /**
     * 设置返回图片
     *
     * @param resId
     */
    public void setBackImageResource(int resId) {
        if (headerBackImage != null) {
            headerBackImage.setImageResource(resId);
        }
    }

    /**
     * resId is a colour resource id resolved through ContextCompat, not a colour value; the other
     * colour setters work the same way.
     */
    public void setBackTextColor(int resId) {
        if (headerBackText != null) {
            headerBackText.setTextColor(ContextCompat.getColor(this, resId));
        }
    }


    public void setBackText(String text) {
        if (headerBackText != null) {
            headerBackText.setText(text);
        }
    }

    /**
     * 设置返回文字是否显示
     *
     * @param visibility
     */
    public void setBackTextVisibility(int visibility) {
        // visibility takes View.VISIBLE, INVISIBLE or GONE.
        if (headerBackText != null) {
            headerBackText.setVisibility(visibility);
        }
    }


    /**
     * 设置头部背景
     *
     * @param resId RES_ID
     */
    public void setHeaderBackgroundColor(int resId) {
        if (headerLayout != null) {
            headerLayout.setBackgroundColor(ContextCompat.getColor(this, resId));
        }
    }


    /**
     * 设置中间的标题
     *
     * @param title TITLE
     */
    public void setCenterTitle(String title) {
        if (headerCenterTitle != null) {
            headerCenterTitle.setText(title);
        }
    }

    public void setCenterTitleColor(int resId) {
        if (headerCenterTitle != null) {
            headerCenterTitle.setTextColor(ContextCompat.getColor(this, resId));
        }
    }


    /**
     * 设置右侧文字的颜色
     */
    public void setRightTextColor(int resId) {
        if (headerRightText != null) {
            headerRightText.setTextColor(ContextCompat.getColor(this, resId));
        }
    }


    /**
     * 设置右侧文字
     */
    public void setRightText(String color) {
        // The argument is shown as the text itself, whatever its parameter name.
        if (headerRightText != null) {
            headerRightText.setText(color);
        }
    }


    /**
     * 设置右侧文字是否显示
     *
     * @param visibility
     */
    public void setRightTextVisibility(int visibility) {
        if (headerRightText != null) {
            headerRightText.setVisibility(visibility);
        }
    }

}
