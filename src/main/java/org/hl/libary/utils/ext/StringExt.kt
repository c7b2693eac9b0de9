/*
 * Extension helpers that turn nullable or messy text into numbers with zero defaults, test text
 * for emptiness or digits, and encode strings as Base64 or lowercase hex MD5. safeToInt and
 * safeToFloat fall back on safeToDouble, which parses only the first numeric run it finds.
 */
package org.hl.libary.utils.ext

import android.text.TextUtils
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import org.hl.libary.utils.Base64
import java.math.BigDecimal
import java.security.MessageDigest
import java.util.regex.Pattern

fun getString(@StringRes resId: Int, vararg any: Any): String = StringUtils.getString(resId, *any)
fun CharSequence?.isNotBlank(): Boolean {
    return !(this == null || isBlank())
}

/**
 * 判断字符串是否不为空
 */
fun String?.isNotNullOrEmpty(): Boolean = !TextUtils.isEmpty(this)

@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(str: String?): Boolean = str.isNotNullOrEmpty()

/**
 * 判断字符串是否纯数字
 */
fun String.isNumeric() = matches(Regex("^[0-9]+$"))

/**
 * 某类型null判断
 */
fun Number?.orZero(): Number = this ?: 0

fun CharSequence?.safeToDouble(): Double {
    val target = this?.toString() ?: ""
    // Takes the first signed number anywhere in the text, so "abc-12.5kg" yields "-12.5"; text
    // with no digits yields an empty string, which parses to null and becomes 0.0.
    val pattern = Pattern.compile("-?(\\d+\\.?\\d*|0.\\d*[1-9]\\d*)")
    val matcher = pattern.matcher(target)
    val text: String = if (matcher.find()) {
        matcher.group()
    } else {
        ""
    }
    return text.toDoubleOrNull().orZero()
}

fun CharSequence?.safeToFloat(): Float {
    return safeToDouble().toFloat()
}

fun CharSequence?.safeToInt(): Int {
    val target = this?.toString() ?: ""
    return if (target.isNotEmpty() && target.isNumeric())
        // All-digit text too large for Int, such as "99999999999", gives null here and goes
        // through the Double path instead, where toInt clamps it to Int.MAX_VALUE.
        target.toIntOrNull() ?: safeToDouble().toInt()
    else {
        safeToDouble().toInt()
    }
}

fun CharSequence?.safeToLong(def: Long = 0): Long {
    return if (this != null) {
        toString().toLongOrNull() ?: def
    } else {
        def
    }
}

inline fun String.toBase64(): String = Base64.encodeToString(
    toByteArray(Charsets.UTF_8), false
)

//Digest 获取MD5消息摘要
fun String.toMD5(): String {
    // Each of the 16 digest bytes becomes two hex digits, giving a 32-character string.
    return MessageDigest.getInstance("MD5")
        .digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}

/**
 * 对目标为null及未初始化的值赋默认值
 */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO
fun Int?.orZero(): Int = this ?: 0
fun Float?.orZero(): Float = this ?: 0F
fun Long?.orZero(): Long = this ?: 0
fun Double?.orZero(): Double = this ?: 0.0
