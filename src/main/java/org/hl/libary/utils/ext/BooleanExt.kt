package org.hl.libary.utils.ext

/**
 * 带结果的布尔分支：true 分支携带数据（WithData），false 分支为 Otherwise
 */
sealed class BooleanExt<out T>

/**
 * 否定分支，原样携带数据
 */
class Negative<T>(val data: T) : BooleanExt<T>()

/**
 * 生效分支，原样携带数据
 */
class Active<T>(val data: T) : BooleanExt<T>()

object Otherwise : BooleanExt<Nothing>()
