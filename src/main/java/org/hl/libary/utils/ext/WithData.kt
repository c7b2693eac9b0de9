package org.hl.libary.utils.ext

/**
 * 携带数据的 BooleanExt 分支
 */
class WithData<T>(val data: T) : BooleanExt<T>()
