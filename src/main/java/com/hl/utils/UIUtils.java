/*
 * Static screen helpers: one shared tip popup, rotation and blink animations for refresh icons and
 * odds changes, and intents that open a browser, the dialer or a map. All six popup entry points
 * build the same layout through showPopup. The odds helpers recolour views and then run a 1→0.2→1
 * alpha animation, either through blink or an equivalent animator. blink keeps no reference to its
 * animator. The intent helpers catch any startActivity failure and print it instead of throwing.
 */
package com.hl.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.hl_ui.R;

/**
 * 常用界面操作：提示弹窗、旋转与赔率变化动画、打开网页 / 地图 / 拨号
 */
public class UIUtils {

    /**
     * 居中弹窗：标题、说明、一个按钮；点按钮先关闭再回调，点 iv_close 或外部只关闭
     */
    private static PopupWindow showPopup(Activity activity, String title, String content, String action,
                                         View anchor, CommonEmptyCallBack callBack) {
        // Inflated with a null root, so the layout root's own layout params are ignored and the
        // popup's MATCH_PARENT size applies.
        View view = LayoutInflater.from(activity).inflate(R.layout.hl_popup_tip, null, false);
        ((TextView) view.findViewById(R.id.tv_popup_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_popup_content)).setText(content);
        TextView actionView = view.findViewById(R.id.tv_popup_action);
        actionView.setText(action);
        // The trailing true makes the full-screen window focusable, so it receives key events such
        // as back.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> popupWindow.dismiss());
        actionView.setOnClickListener(v -> {
            // Dismissed first, so the callback runs with this popup already gone and can safely
            // open another one.
            popupWindow.dismiss();
            if (callBack != null) {
                callBack.onCallBack();
            }
        });
        // Showing on a finishing or destroyed activity would fail, so the window is shown only
        // while the activity is alive. It is returned either way, unshown in that case.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
        return popupWindow;
    }

    /**
     * Same popup as the other show*Popup methods, which all pass their arguments straight to
     * showPopup.
     */
    public static PopupWindow showConfirmPopup(Activity activity, String title, String content, String action,
                                               View anchor, CommonEmptyCallBack callBack) {
        return showPopup(activity, title, content, action, anchor, callBack);
    }

    public static PopupWindow showTipPopup(Activity activity, String title, String content, String action,
                                           View anchor, CommonEmptyCallBack callBack) {
        return showPopup(activity, title, content, action, anchor, callBack);
    }

    public static PopupWindow showTipsPopup(Activity activity, String title, String content, String action,
                                            View anchor, CommonEmptyCallBack callBack) {
        return showPopup(activity, title, content, action, anchor, callBack);
    }

    public static PopupWindow showServicePopup(Activity activity, String title, String content, String action,
                                               View anchor, CommonEmptyCallBack callBack) {
        return showPopup(activity, title, content, action, anchor, callBack);
    }

    public static PopupWindow showContactPopup(Activity activity, String title, String content, String action,
                                               View anchor, CommonEmptyCallBack callBack) {
        return showPopup(activity, title, content, action, anchor, callBack);
    }

    public static PopupWindow showActionPopup(Activity activity, String title, String content, String action,
                                              View anchor, CommonEmptyCallBack callBack) {
        return showPopup(activity, title, content, action, anchor, callBack);
    }

    /**
     * 一直匀速旋转（每圈 1 秒），用于刷新图标；clearAnimation 停止
     */
    public static void startRotateAnimation(View view) {
        // Pivots at half of the view's own width and height, so it spins about its centre.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        // INFINITE repeats together with LinearInterpolator give a steady spin with no easing
        // between turns.
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    /**
     * 加载中的旋转，同 startRotateAnimation
     */
    public static void startLoadingAnimation(View view) {
        startRotateAnimation(view);
    }

    /**
     * 用 300ms 转到 degree 度（箭头展开 / 收起）
     */
    public static void rotate(View view, float degree) {
        // The rotation is absolute: calling twice with 180 leaves the view at 180, not 360, and 0
        // turns it back.
        view.animate().rotation(degree).setDuration(300).start();
    }

    /**
     * 赔率箭头：背景描边和箭头着色为变化的颜色，箭头闪烁 3 次
     */
    public static void setArrowStatusColor(View arrow, View background, String bgColor, String strokeColor) {
        // Arrows that are not ImageViews are only blinked. Colour strings Color.parseColor cannot
        // read make it throw IllegalArgumentException.
        if (arrow instanceof ImageView) {
            ((ImageView) arrow).setColorFilter(Color.parseColor(strokeColor));
        }
        if (background instanceof RadiusLinearLayout) {
            ((RadiusLinearLayout) background).getDelegate()
                    .q(Color.parseColor(bgColor)).z(Color.parseColor(strokeColor));
        }
        blink(arrow, 3);
    }

    /**
     * 赔率变化：两段箭头换成 arrow1 / arrow2，赔率文字着色，箭头容器显示并闪烁 3 次
     */
    public static void startOddsChangeAnimation(View container, View arrow1, View arrow2, View value,
                                                String color, int arrow1Res, int arrow2Res) {
        // Made visible first so the blink can be seen. The container stays visible afterwards.
        container.setVisibility(View.VISIBLE);
        if (arrow1 instanceof ImageView) {
            ((ImageView) arrow1).setImageResource(arrow1Res);
        }
        if (arrow2 instanceof ImageView) {
            ((ImageView) arrow2).setImageResource(arrow2Res);
        }
        if (value instanceof TextView) {
            ((TextView) value).setTextColor(Color.parseColor(color));
        }
        blink(container, 3);
    }

    /**
     * 列表里的赔率变化：赔率文字着色，箭头闪烁 3 次后隐藏箭头并恢复背景色
     */
    public static void animateOddChange(ImageView arrow1, ImageView arrow2, TextView value, String color,
                                        LinearLayoutCompat arrows, RadiusLinearLayout background) {
        value.setTextColor(Color.parseColor(color));
        arrows.setVisibility(View.VISIBLE);
        // Each cycle takes 500ms. A repeat count of 2 gives three cycles, 1.5s in total, before
        // the end listener runs.
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrows, View.ALPHA, 1f, 0.2f, 1f);
        animator.setDuration(500);
        animator.setRepeatCount(2);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // onAnimationEnd also fires after a cancel, so this reset runs either way. It
                // hides the arrows and sets the text colour and background to the fixed values
                // below.
                arrows.setVisibility(View.GONE);
                value.setTextColor(Color.parseColor("#222222"));
                background.getDelegate().q(Color.WHITE);
            }
        });
        animator.start();
    }

    private static void blink(View view, int times) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f, 1f);
        animator.setDuration(500);
        // The repeat count is the number of extra runs, so times − 1 gives times runs, e.g. 3
        // gives three 500ms fades. A times of 0 gives -1, which ValueAnimator treats as INFINITE.
        animator.setRepeatCount(times - 1);
        // RESTART replays 1→0.2→1 from the start each time. Because the keyframes end where they
        // begin, there is no visible jump.
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    /**
     * 用浏览器打开；空地址不处理
     */
    public static void openUrl(Activity activity, String url) {
        // The activity is passed on as a plain Context.
        openBrowser(activity, url);
    }

    public static void openBrowser(Context context, String url) {
        // A null or empty url returns without any feedback.
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Any failure, including no app able to handle the URI, is printed and swallowed.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开拨号界面（不直接拨出）
     */
    public static void callPhone(Context context, String telNumber) {
        // Null or empty numbers are ignored. Otherwise the number is appended after tel: exactly
        // as given.
        if (telNumber == null || telNumber.isEmpty()) {
            return;
        }
        // ACTION_DIAL only fills the number into the dialer, so the CALL_PHONE permission is not
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNumber));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用地图应用打开经纬度
     */
    public static void openMap(Activity activity, String latitude, String longitude) {
        // The coordinates serve as both the geo point and the query, e.g. "39.9" and "116.4" give
        // geo:39.9,116.4?q=39.9,116.4.
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
        try {
            // Started from the activity itself, so no NEW_TASK flag is needed. A failure is
            // printed instead of thrown.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
