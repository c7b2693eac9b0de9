/*
 * Adapts the picture selector's ImageEngine interface to Glide, turning each load request into one
 * Glide request built from the given context. One shared instance is created lazily with
 * double-checked locking, and createGlideEngine and getInstance return the same object. The
 * overload with a long-image view and a callback loads a bitmap, sends it to the long-image view
 * when that view is visible and otherwise to the plain ImageView, and reports the start and end of
 * loading through the callback.
 */
package com.hl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 相册选择器的图片加载，交给 Glide
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile makes the fully built instance visible to other threads after the locked write,
     * which double-checked locking depends on.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The unlocked check skips locking once the instance exists. The check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    public static GlideEngine getInstance() {
        return createGlideEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed because the result may be handed to SubsamplingScaleImageView through
        // ImageSource.bitmap.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // The super calls let ImageViewTarget put placeholder and error drawables on the
                // ImageView, and the callback turns the loading indicator on or off around them.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // The target can also receive null here, for example when a load starts or is
                // cleared. In that case the ImageView is only emptied.
                if (resource == null) {
                    imageView.setImageBitmap(null);
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // The long-image view is used only while it is visible, so the caller chooses
                // where the image goes by setting that view's visibility before loading.
                if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 相册目录封面，180x180 居中裁剪
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap means animated files appear as a still frame when used as folder covers.
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().override(180, 180).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif decodes the URL as an animated GIF.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 列表缩略图，200x200 居中裁剪
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().override(200, 200).centerCrop())
                .into(imageView);
    }
}
