/*
 * Reads image files at a reduced size and writes bitmaps out as JPEG. getBitmapFromFile first
 * decodes only the bounds to pick a power-of-two sample size, then decodes the pixels. saveFile
 * picks an output stream according to the form of the target string and closes it after writing.
 */
package org.hl.libary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片文件读写
 */
public class BitmapImgUtils {

    /**
     * 按目标宽高采样读入图片（采样率取 2 的幂，读入后不小于目标尺寸），读不到时返回 null
     */
    public static Bitmap getBitmapFromFile(String path, int width, int height) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // A non-positive width or height decodes at full size.
        if (width > 0 && height > 0) {
            // Doubles the sample while the next halving still meets both targets; e.g. 4000x3000
            // for 1000x750 goes 1, 2, 4 and stops since 4000/8 = 500, decoding about 1000x750. If
            // the bounds could not be read, the sizes are not positive and the loop never runs.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片以 JPEG 写到 savedURL：content:// 地址经 ContentResolver 写入，否则当作文件路径
     */
    public static void saveFile(Bitmap bitmap, String savedURL, Context context) throws Exception {
        if (bitmap == null || savedURL == null) {
            return;
        }
        OutputStream out;
        if (savedURL.startsWith("content://") || savedURL.startsWith("file://")) {
            out = context.getContentResolver().openOutputStream(Uri.parse(savedURL));
        } else {
            out = new FileOutputStream(savedURL);
        }
        if (out == null) {
            return;
        }
        try {
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
