/*
 * Draws a pull-to-refresh header with an arrow, a progress image, a title line and a "last
 * updated" line, all driven by the refresh layout it is attached to. The constructor inflates the
 * layout and reads the ClassicsHeader styled attributes. It takes each state's text from an
 * attribute, a static default or a string resource, and loads the last refresh time from shared
 * preferences. onStateChanged then changes the title text, arrow rotation and visibility as the
 * pull goes on, and onFinish shows the finish or failure text and stamps a new time. The setters
 * change texts, sizes, margins and the date format after construction, asking the refresh kernel
 * to remeasure when the header height may change.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorteren.sport.R;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MClassicsHeader extends ClassicsAbstract<MClassicsHeader> implements RefreshHeader {

  public static final int SRL_UPDATE_ID = R.id.srl_classics_update;
  /**
   * Static defaults read by every instance created afterwards; each is used only when the matching
   * XML attribute is absent, and a null default falls back to the string resource.
   */
  public static String defaultPullingText;    //下拉刷新 - 默认下拉时文本
  public static String defaultRefreshingText; //下拉刷新 - 默认正在刷新时文本
  public static String defaultLoadingText;    //下拉刷新 - 默认正在加载时文本
  public static String defaultReleaseText;    //下拉刷新 - 默认释放时文本
  public static String defaultFinishText;     //下拉刷新 - 默认完成时文本
  public static String defaultFailedText;     //下拉刷新 - 默认失败时文本
  public static String defaultSecondaryText;     //下拉刷新 - 默认二楼文本
  public static String defaultUpdatePrefix;     //下拉刷新 - 默认更新文本前缀

  /**
   * Time shown on the update line; it is null after setUpdateText, which stops onFinish and
   * setDateFormat from replacing the custom text.
   */
  public Date        mLastTime;
  /**
   * Preference key prefix; the constructor appends the host context's class name so each screen
   * keeps its own last refresh time.
   */
  public String      mLastKey   = "LAST_UPDATE_TIME";
  public boolean     mEnableLastTime = true;//是否启用上次刷新时间
  public TextView    mLastUpdateText;
  public String      mTextPulling;
  public String      mTextLoading;
  public String      mTextRelease;
  public String      mTextFinish;
  public String      mTextFailed;
  public String      mTextSecondary;
  public String      mTextRefreshing;
  public String      mTextUpdate;
  public DateFormat  mLastUpdateFormat;
  /**
   * Stays null when the constructor returns early for an activity that already holds fragments,
   * and then setLastUpdateTime never persists anything.
   */
  public SharedPreferences mShared;

  public MClassicsHeader(Context context) {
    this(context, null);
  }

  public MClassicsHeader(Context context, AttributeSet attrs) {
    super(context, attrs,0);
    View.inflate(context, R.layout.srl_classics_header, this);
    mArrowView = findViewById(R.id.srl_classics_arrow);
    mLastUpdateText = findViewById(R.id.srl_classics_update);
    mProgressView = findViewById(R.id.srl_classics_progress);
    mTitleText = findViewById(R.id.srl_classics_title);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
    RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
    RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
    LinearLayout.LayoutParams lpUpdate = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lpUpdate.topMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextTimeMarginTop, SmartUtil.dp2px(0));

    // Arrow and progress share one right margin, 20dp unless the attribute sets it.
    lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, SmartUtil.dp2px(20));
    lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.width);
    lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.height);
    lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
    lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);
    // The shared srlDrawableSize is read after the per-drawable sizes, so when present it
    // overrides both; each getLayoutDimension falls back to the current size, so layout values
    // stay unless an attribute is given.
    lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.width);
    lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.height);
    lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
    lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);

    mFinishDuration = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
    mEnableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, mEnableLastTime);
    // The spinner style attribute is an ordinal into SpinnerStyle.values, defaulting to the
    // current style's ordinal.
    this.mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, this.mSpinnerStyle.ordinal)];
    // An attribute drawable wins; otherwise a default ArrowDrawable is created only when the
    // inflated layout supplied no drawable, and the progress image below follows the same rule.
    if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableArrow)) {
      mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableArrow));
    } else if (mArrowView.getDrawable() == null) {
      mArrowDrawable = new ArrowDrawable();
      mArrowDrawable.setColor(0xff666666);
      mArrowView.setImageDrawable(mArrowDrawable);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress)) {
      mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
    } else if (mProgressView.getDrawable() == null) {
      mProgressDrawable = new ProgressDrawable();
      mProgressDrawable.setColor(0xff666666);
      mProgressView.setImageDrawable(mProgressDrawable);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
      mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, SmartUtil.dp2px(16)));
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTime)) {
      mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTime, SmartUtil.dp2px(12)));
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
      super.setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
      setAccentColor(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
    }
    // Each state text is chosen in the same order: the XML attribute, then the static default,
    // then the string resource.
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
      mTextPulling = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
    } else {
      mTextPulling = defaultPullingText != null ? defaultPullingText : context.getString(R.string.srl_header_pulling);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
      mTextLoading = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
    } else {
      mTextLoading = defaultLoadingText != null ? defaultLoadingText : context.getString(R.string.srl_header_loading);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
      mTextRelease = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
    } else {
      mTextRelease = defaultReleaseText != null ? defaultReleaseText : context.getString(R.string.srl_header_release);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
      mTextFinish = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
    } else {
      mTextFinish = defaultFinishText != null ? defaultFinishText : context.getString(R.string.srl_header_finish);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
      mTextFailed = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
    } else {
      mTextFailed = defaultFailedText != null ? defaultFailedText : context.getString(R.string.srl_header_failed);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
      mTextSecondary = ta.getString(R.styleable.ClassicsHeader_srlTextSecondary);
    } else {
      mTextSecondary = defaultSecondaryText != null ? defaultSecondaryText : context.getString(R.string.srl_header_secondary);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
      mTextRefreshing = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
    } else {
      mTextRefreshing = defaultRefreshingText != null ? defaultRefreshingText : context.getString(R.string.srl_header_refreshing);
    }
    if (ta.hasValue(R.styleable.ClassicsHeader_srlTextUpdate)) {
      mTextUpdate = ta.getString(R.styleable.ClassicsHeader_srlTextUpdate);
    } else {
      mTextUpdate = defaultUpdatePrefix != null ? defaultUpdatePrefix : context.getString(R.string.m_srl_header_update);
    }
    // formatLastUpdateText uses this pattern until setDateFormat replaces it.
    mLastUpdateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
    // All attribute reads must come before recycle, since the TypedArray cannot be used
    // afterwards.
    ta.recycle();

    mProgressView.animate().setInterpolator(null);

    mLastUpdateText.setVisibility(mEnableLastTime ? VISIBLE : GONE);
    // In the layout editor the header previews its refreshing state with the progress image; at
    // runtime it starts in the pulling state with the arrow.
    mTitleText.setText(isInEditMode() ? mTextRefreshing : mTextPulling);

    if (isInEditMode()) {
      mArrowView.setVisibility(GONE);
    } else {
      mProgressView.setVisibility(GONE);
    }
    // For a FragmentActivity that already holds fragments, the current time is shown and the
    // constructor returns, skipping the key suffix and the preferences.
    try {
      if (context instanceof FragmentActivity) {
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        // 已有 Fragment 时直接显示当前时间,不读取保存的时间
        if (manager != null && manager.getFragments().size() > 0) {
          setLastUpdateTime(new Date());
          return;
        }
      }
    } catch (Throwable e) {
      // A failure while querying fragments is only printed, and construction goes on to the
      // stored-time path.
      e.printStackTrace();
    }

    // For example, a host class com.example.MainActivity gives the key "LAST_UPDATE_TIME" followed
    // by that name; with no stored value the current time is shown, and setLastUpdateTime writes
    // it straight back.
    mLastKey = mLastKey + context.getClass().getName();
    mShared = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
    setLastUpdateTime(new Date(mShared.getLong(mLastKey, System.currentTimeMillis())));
  }

  /**
   * Joins the update prefix and the formatted time with one space; the date must be non-null.
   */
  private String formatLastUpdateText(Date lastUpdateTime) {

    return mTextUpdate + " " + mLastUpdateFormat.format(lastUpdateTime);
  }

  @Override
  public MClassicsHeader setAccentColor(@ColorInt int primaryColor) {

    // Keeps the accent's RGB and forces alpha 0xcc, so an accent of 0xff3366ff gives 0xcc3366ff on
    // the update line; the base class then handles the other views.
    mLastUpdateText.setTextColor(0xcc000000 | (0x00ffffff & primaryColor));
    return super.setAccentColor(primaryColor);
  }

  /**
   * Also updates mEnableLastTime, so onStateChanged keeps the chosen visibility when returning to
   * None or entering Loading.
   */
  public MClassicsHeader setUpdateTextVisible(boolean visible) {
    this.mEnableLastTime = visible;
    mLastUpdateText.setVisibility(visible ? View.VISIBLE : View.GONE);
    // The header's height changes with the line's visibility, so a remeasure is requested whenever
    // mRefreshKernel is set.
    if (mRefreshKernel != null) {
      mRefreshKernel.requestRemeasureHeightFor(this);//刷新布局
    }
    return this;
  }

  /**
   * Replaces the update line with free text and clears mLastTime so later finishes and format
   * changes leave it alone.
   */
  public MClassicsHeader setUpdateText(CharSequence text) {
    this.mLastTime = null;
    mLastUpdateText.setText(text);
    return this;
  }

  /**
   * Shows the time and persists it under mLastKey only when preferences were opened and not in
   * edit mode; time must be non-null because it is both formatted and read with getTime.
   */
  public MClassicsHeader setLastUpdateTime(Date time) {
    mLastTime = time;
    mLastUpdateText.setText(formatLastUpdateText(time));
    if (mShared != null && !isInEditMode()) {
      mShared.edit().putLong(mLastKey, time.getTime()).apply();
    }
    return this;
  }
  
  /**
   * The float overload of TextView.setTextSize takes sp; the header remeasures because the title
   * height changes.
   */
  public MClassicsHeader setTextSizeTitle(float sp) {
    mTitleText.setTextSize(sp);
    if (mRefreshKernel != null) {
      mRefreshKernel.requestRemeasureHeightFor(this);//刷新布局
    }
    return this;
  }

  /**
   * unit is a TypedValue complex unit such as COMPLEX_UNIT_PX.
   */
  public MClassicsHeader setTextSizeTitleWithUnit(int unit, float sp) {
    mTitleText.setTextSize(unit,sp);
    if (mRefreshKernel != null) {
      mRefreshKernel.requestRemeasureHeightFor(this);//刷新布局
    }
    return this;
  }

  public MClassicsHeader setTopMarginDp(float dp) {
    // The cast requires the update line's layout params to be margin params; dp is turned into
    // pixels with SmartUtil.dp2px.
    ViewGroup.MarginLayoutParams lpUpdate = (ViewGroup.MarginLayoutParams) mLastUpdateText.getLayoutParams();
    lpUpdate.topMargin = SmartUtil.dp2px(dp);
    mLastUpdateText.setLayoutParams(lpUpdate);
    return this;
  }

  public MClassicsHeader setTopMarginPx(int px) {
    ViewGroup.MarginLayoutParams lpUpdate = (ViewGroup.MarginLayoutParams) mLastUpdateText.getLayoutParams();
    lpUpdate.topMargin = px;
    mLastUpdateText.setLayoutParams(lpUpdate);
    return this;
  }

  /**
   * Re-renders the shown time at once; when mLastTime is null the free text set by setUpdateText
   * is kept.
   */
  public MClassicsHeader setDateFormat(DateFormat format) {
    this.mLastUpdateFormat = format;
    if (mLastTime != null) {
      mLastUpdateText.setText(formatLastUpdateText(mLastTime));
    }
    return this;
  }

  @Override
  public int onFinish(@NonNull RefreshLayout layout, boolean success) {
    if (success) {
      mTitleText.setText(mTextFinish);
      // A successful finish stamps the current time only while a time is shown, so text from
      // setUpdateText survives.
      if (mLastTime != null) {
        setLastUpdateTime(new Date());
      }
    } else {
      mTitleText.setText(mTextFailed);
    }
    return super.onFinish(layout, success);
  }

  @Override
  public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    View arrowView = mArrowView;
    View updateView = mLastUpdateText;
    switch (newState) {
      // None has no break and falls through to PullDownToRefresh, so returning to idle restores
      // the update line and also resets the title and arrow.
      case None:
        updateView.setVisibility(mEnableLastTime ? View.VISIBLE : View.GONE);
      case PullDownToRefresh:
        mTitleText.setText(mTextPulling);
        arrowView.setVisibility(View.VISIBLE);
        arrowView.animate().rotation(0);
        break;
      // Refreshing and RefreshReleased share the refreshing text and hide the arrow.
      case Refreshing:
      case RefreshReleased:
        mTitleText.setText(mTextRefreshing);
        arrowView.setVisibility(View.GONE);
        break;
      case ReleaseToRefresh:
        mTitleText.setText(mTextRelease);
        // The arrow turns to 180 degrees to signal release; pulling back or reaching the
        // second-level state turns it back to 0.
        arrowView.animate().rotation(180);
        break;
      case ReleaseToTwoLevel:
        mTitleText.setText(mTextSecondary);
        arrowView.animate().rotation(0);
        break;
      case Loading:
        arrowView.setVisibility(View.GONE);
        // INVISIBLE keeps the line's space while loading so the header height does not change;
        // states not listed leave the views as they are.
        updateView.setVisibility(mEnableLastTime ? View.INVISIBLE : View.GONE);
        mTitleText.setText(mTextLoading);
        break;
    }
  }
}
