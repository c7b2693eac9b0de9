/*
 * Supplies drawables for images in Html.fromHtml text. getDrawable returns an empty
 * LevelListDrawable at once because Html needs a drawable synchronously, and Glide fetches the
 * bitmap in the background. When the bitmap arrives, the callback adds it as level 1, sizes the
 * holder and sets the text again so the span is measured with the real size.
 */
package org.hl.libary.utils;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html 图片加载：先放空占位，Glide 下载完成后按 TextView 宽度等比缩放并刷新文字
 */
public class ImageGetter implements Html.ImageGetter {

    private final Resources resources;
    private final TextView textView;

    public ImageGetter(Resources resources, TextView textView) {
        this.resources = resources;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // With no levels and zero bounds, the holder takes no space until the image arrives.
        final LevelListDrawable holder = new LevelListDrawable();
        Glide.with(textView).asBitmap().load(source).into(new CustomTarget<android.graphics.Bitmap>() {
            @Override
            public void onResourceReady(android.graphics.Bitmap resource, Transition<? super android.graphics.Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(resources, resource);
                int width = resource.getWidth();
                int height = resource.getHeight();
                // This is the width inside the padding. It is 0 or less before layout, and then no
                // scaling is done.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Keeps the aspect ratio; e.g. 1200x800 into 600 gives 800 * 600 / 1200 = 400,
                    // so 600x400. Narrower images keep their own size.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                // Level 1 is the only level added; setLevel(1) below selects it.
                holder.addLevel(1, 1, drawable);
                holder.setBounds(0, 0, width, height);
                holder.setLevel(1);
                // Setting the same text again makes the layout read the holder's new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return holder;
    }
}
