/*
 * isValidIndex is true only when 0 <= index < size; for a size of 3, index 3 gives false, and a
 * null or empty collection always gives false.
 */
package com.dorteren.sport.utils

class CollectionUtil {
    companion object {
        fun isValidIndex(any: Collection<Any>?, index: Int): Boolean {
            return if (any.isNullOrEmpty() || index < 0) false
            else index < any.size
        }

    }
}
