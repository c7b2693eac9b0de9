/*
 * Extends the load-more scroll listener so that edgeListener learns when a grid's first visible
 * item sits at observerPosition: true while scrolling down there, false otherwise or when above
 * it.
 */
package com.dorteren.sport.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewGridScroll(
    private var observerPosition: Int,
    layoutManager: GridLayoutManager,
    orientationType: Int,
) : RecyclerViewLoadMoreScroll(
    layoutManager = layoutManager,
    orientationType = orientationType
) {

    var edgeListener: ((Boolean) -> Unit)? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The layoutManager inherited from the superclass must be a GridLayoutManager, or no edge
        // event is sent.
        if (layoutManager !is GridLayoutManager) {
            return
        }

        val currentFirstVisible = (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

        if (currentFirstVisible == observerPosition) {
            if (dy > 0) {
                edgeListener?.invoke(true)
            } else {
                edgeListener?.invoke(false)
            }
        } else if (currentFirstVisible < observerPosition) {
            edgeListener?.invoke(false)
        }
    }
}
