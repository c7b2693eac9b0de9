/*
 * Thin wrappers that send image loads through Glide with fixed options and send compression
 * through Luban, so callers pass only a context, a source and a target.
 */
package com.in.livechat.ui.common.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.in.livechat.ui.common.callback.LubanCallBack;

import top.zibin.luban.Luban;

/**
 * 图片加载（Glide）与压缩（Luban）
 */
public class ImgUtil {

    public static void loadImage(Context context, String path, ImageView imageView, @DrawableRes int placeholder) {
        // The placeholder shows while the image loads and also stays in place if the load fails.
        Glide.with(context).load(path)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadAvatar(Context context, String path, ImageView imageView) {
        // Crops the loaded image to a circle, with no placeholder or error image set.
        Glide.with(context).load(path).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadResImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    // 表情：直接设置资源，不经过 Glide 的缓存
    public static void loadResAsImage(Context context, int resId, ImageView imageView) {
        // A resource id of 0 leaves the view's current image in place.
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * 压缩图片，结果由 callBack.onSuccess 返回
     */
    public static void compressImage(Activity activity, String path, LubanCallBack callBack) {
        // callBack is passed to Luban as the compress listener, so results and errors arrive
        // through it rather than as a return value.
        Luban.with(activity)
                .load(path)
                .setCompressListener(callBack)
                .launch();
    }
}
