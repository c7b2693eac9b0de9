/*
 * Turns a Base64 image string, or a drawable resource, into a Bitmap for the block puzzle.
 */
package com.hl.ui.blockpuzz.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.annotation.DrawableRes

/**
 * 拼图验证码的图片
 */
object ImageUtil {

    /** Base64（可带 data: 前缀）转 Bitmap，解不出时为 null */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? {
        // Null and empty input return null without decoding.
        if (base64.isNullOrEmpty()) return null
        return try {
            // Everything up to the first comma is dropped, which removes a "data:...;base64,"
            // prefix. A string with no comma is decoded whole.
            val bytes = Base64.decode(base64.substringAfter(","), Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not an image format that
            // BitmapFactory can read.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            // Base64.decode throws IllegalArgumentException for malformed input. That case also
            // returns null.
            null
        }
    }

    /** 资源图片转 Bitmap */
    @JvmStatic
    fun resourceToBitmap(context: Context, @DrawableRes resId: Int): Bitmap? =
        BitmapFactory.decodeResource(context.resources, resId)
}
