/*
 * Converts a date or date-time string into day/month/year text, choosing the input pattern by
 * length.
 */
@file:JvmName("DateExt")

package org.hl.libary.utils.ext

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * "yyyy-MM-dd[ HH:mm:ss]" 转 "dd/MM/yyyy"；空白返回 ""，无法解析时原样返回
 */
fun String?.toDateDMY(): String {
    if (this.isNullOrBlank()) return ""
    val input = trim()
    // Input longer than ten characters, the length of the date part, is read with the time
    // pattern. When parsing fails, the trimmed text is returned rather than the text as passed.
    val pattern = if (input.length > 10) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
    return try {
        val date = SimpleDateFormat(pattern, Locale.US).parse(input) ?: return input
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date)
    } catch (e: Exception) {
        input
    }
}
