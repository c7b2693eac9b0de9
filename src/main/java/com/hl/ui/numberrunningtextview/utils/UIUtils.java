/*
 * Static helpers for unit conversion, screen metrics, resource lookup, colour parsing and a
 * spinning animation. spToPxWithContext uses the context passed to it, and parseColor and
 * rotateView need no context. Every other helper reads resources through the context returned by
 * LibGlobals.Companion.getContext(). NumberRunningTextView's constructor calls dpToPx, so that
 * context must already be available when the view is built.
 */
package com.hl.ui.numberrunningtextview.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.RequiresApi;

import com.hl.ui.numberrunningtextview.App;

import org.hl.libary.LibGlobals;

/**
 * UIUtils（所有你想要的都在这里）
 */

public class UIUtils {

    private static Context getAppContext() {
        return LibGlobals.Companion.getContext();
    }

    private static Resources getResources() {
        return getAppContext().getResources();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return LibGlobals.Companion.getContext().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        float scale = getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative input to the nearest pixel; 1 dp at
        // density 2.625 gives 3.125 and then 3.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(float px) {
        float scale = getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static int pxToSp(float px) {
        // scaledDensity includes the user's font size setting, so sp conversions follow it while
        // dp conversions do not.
        float fontScale = getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    public static int spToPx(float sp) {
        float fontScale = getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    public static int spToPxWithContext(Context context, float sp) {
        // Reads metrics from the given context instead of the global one, which lets a view
        // convert sizes with its own context.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    public static int getColorById(int id) {
        return getResources().getColor(id);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static int getColorWithTheme(int id, Resources.Theme theme) {
        return LibGlobals.Companion.getContext().getResources().getColor(id, theme);
    }

    public static int parseColor(String colorStr) {
        return Color.parseColor(colorStr);
    }


    public static Drawable getDrawable(int id) {
        // Simply delegates to getDrawableById.
        return getDrawableById(id);
    }

    public static Drawable getDrawableById(int id) {
        return LibGlobals.Companion.getContext().getResources().getDrawable(id);
    }

    public static String getStringById(int id) {
        return LibGlobals.Companion.getContext().getResources().getString(id);
    }

    public static String[] getStringArrayById(int id) {
        return LibGlobals.Companion.getContext().getResources().getStringArray(id);
    }

    //让画面旋转 360度
    //设置动画

    public static void rotateView(View view) {
        // Rotates a full turn around the view's own centre, since both pivots are 0.5 relative to
        // the view itself.
        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);   //设置动画执行时间
        rotate.setInterpolator(new LinearInterpolator());
        // Runs one turn per second, restarting forever until the view's animation is cleared or
        // replaced.
        rotate.setRepeatCount(RotateAnimation.INFINITE); //设置动画重复执行的次数
        rotate.setRepeatMode(RotateAnimation.RESTART);      // 设置动画播放模式
        view.startAnimation(rotate);    //启动动画
    }

}
