/*
 * Single-method callback that receives true or false when a page's visibility changes.
 */
package com.dorteren.sport.base

fun interface OnFragmentVisibilityChangedListener {
    fun onFragmentVisibilityChanged(visible: Boolean)
}
