/*
 * Wraps android.util.Base64 to encode bytes as one unbroken line, optionally in the URL-safe
 * alphabet. The fully qualified name is needed because this class has the same simple name.
 */
package org.hl.libary.utils;

/**
 * Base64 编码（不换行）
 */
public class Base64 {

    /**
     * @param urlSafe true 时用 url 安全字符（- 和 _）且不补 =
     */
    public static String encodeToString(byte[] input, boolean urlSafe) {
        int flags = android.util.Base64.NO_WRAP;
        if (urlSafe) {
            flags |= android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING;
        }
        return android.util.Base64.encodeToString(input, flags);
    }
}
