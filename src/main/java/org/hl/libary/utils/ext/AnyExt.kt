/*
 * Provides null-coalescing helpers that return a given default, or an empty string or zero, when
 * the value is null.
 */
@file:JvmName("AnyExt")

package org.hl.libary.utils.ext

/**
 * 为 null 时取默认值
 */
infix fun <T> T?.or(default: T): T = this ?: default

/**
 * A String receiver picks this overload over the generic one.
 */
infix fun String?.or(default: String): String = this ?: default

fun String?.or(): String = this ?: ""

fun Int?.or(): Int = this ?: 0

/**
 * 同 value.or(default)，供不带接收者的写法
 */
@JvmName("orValue")
fun <T> or(value: T?, default: T): T = value ?: default
