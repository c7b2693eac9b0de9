/*
 * Declares a sealed branch-result type with the Otherwise singleton, and two separate plain
 * classes that each hold one value.
 */
package org.hl.libary.utils.ext

/**
 * 带结果的布尔分支：true 分支携带数据（WithData），false 分支为 Otherwise
 */
sealed class BooleanExt<out T>

/**
 * Because it is BooleanExt<Nothing> with an out parameter, this one object serves as a
 * BooleanExt<T> for every T.
 */
object Otherwise : BooleanExt<Nothing>()

/**
 * 否定的结果，原样携带数据（不属于 BooleanExt 的分支）
 */
class Negative<T>(val data: T)

/**
 * 生效的结果，原样携带数据（不属于 BooleanExt 的分支）
 */
class Active<T>(val data: T)
