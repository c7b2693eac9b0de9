/*
 * Turns Base64 image text into a Bitmap in two steps: decode the text to bytes, then decode the
 * bytes as an image.
 */
package org.hl.libary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片与 Base64 的转换
 */
public class ImageUtils {

    /**
     * Base64 图片（可带 "data:image/...;base64," 前缀）转 Bitmap，解不出时返回 null
     */
    public static Bitmap convert(String base64) {
        if (base64 == null) {
            return null;
        }
        // Everything up to and including the first comma is dropped; e.g.
        // "data:image/png;base64,xyz" keeps "xyz".
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes;
        try {
            bytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Bytes that are not in a supported image format give null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
