/*
 * Turns images in the app's em/ assets folder into Bitmaps and Drawables. A null stream, data
 * BitmapFactory cannot decode, or a failed asset open all give null. The open and wrap steps catch
 * exceptions and print them.
 */
package com.in.livechat.ui.emotion.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.in.livechat.ui.common.Chat;

import java.io.InputStream;

public class AssetUtil {
    /**
     * BitmapFactory.decodeStream also returns null by itself when the data is not an image it can
     * decode.
     */
    public static Bitmap decodeBitmap(InputStream in) {
        if (in == null)
            return null;
        else
            return BitmapFactory.decodeStream(in);
    }

    public static Drawable decodeDrawable(InputStream in) {
        Bitmap bitmap = decodeBitmap(in);
        if (bitmap == null)
            return null;
        else
            return toDrawable(bitmap);
    }

    public static Drawable toDrawable(Bitmap bitmap) {
        Drawable drawable;
        try {
            drawable = new BitmapDrawable(bitmap);
        } catch (Exception e) {
            drawable = null;
            e.printStackTrace();
        }
        return drawable;
    }


    /**
     * 加载 assets 里的图像
     *
     * @param path assets/em 目录下的文件名
     * @return Drawable
     */
    public static Drawable loadDrawable(String path) {
        Drawable drawable;
        try {
            // Paths are relative to em/, so "smile.png" opens em/smile.png. A missing file makes
            // open throw, which is caught below and gives null.
            InputStream open = Chat.getApp().getAssets().open("em/" + path);
            if (open == null) {
                return null;
            } else {
                drawable = decodeDrawable(open);
                return drawable;
            }
        } catch (Exception e) {
            drawable = null;
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * The stream is returned still open; the caller owns it and has to close it.
     */
    public static InputStream openAsset(String path) {
        InputStream inputStream;
        try {
            inputStream = Chat.getApp().getAssets().open("em/" + path);
        } catch (Exception e) {
            inputStream = null;
            e.printStackTrace();
        }
        return inputStream;
    }
}
