/*
 * A single-method callback that asks for more items to be loaded.
 */
package com.dorteren.sport.common

interface OnLoadMoreListener {
    fun loadMore()
}
