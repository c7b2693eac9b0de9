/*
 * Fires a paging callback when a RecyclerView's last visible item comes within a threshold of the
 * adapter's item count. The check runs either from RecyclerView scroll events or from
 * NestedScrollView scroll changes that the caller forwards. Each check reads the item count and
 * last visible position from the layout manager, calls the listener's loadMore, then sets a
 * loading flag. The flag blocks further calls until resetLoading is called, so the caller must
 * reset it once a page has been handled.
 */
package com.dorteren.sport.common

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class RecyclerViewLoadMoreScroll : RecyclerView.OnScrollListener {

    companion object {
        const val ORIENTATION_VERTICAL = 0
        const val ORIENTATION_HORIZONTAL = 1
    }

    private var loading: Boolean = false
    private var lastVisibleItemPosition: Int = 0
    private var itemCount: Int = 0
    /**
     * Counted in items for linear layouts; the grid and staggered constructors multiply it by span
     * count, so 3 spans give 15.
     */
    private var visibleThreshold = 5
    private var loadMoreListener: OnLoadMoreListener? = null
    private var orientation: Int = 0
    /**
     * Reassigning this later does not rescale visibleThreshold, which keeps the value set by the
     * constructor.
     */
    var layoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: LinearLayoutManager,
                orientationType: Int) : super() {
        this.orientation = orientationType
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager,
                orientationType: Int) : super() {
        this.orientation = orientationType
        this.layoutManager = layoutManager
        // threshold scales with the span count
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: GridLayoutManager,
                orientationType: Int) : super() {
        this.orientation = orientationType
        this.layoutManager = layoutManager
        // threshold scales with the span count
        visibleThreshold *= layoutManager.spanCount
    }

    fun isLoading(): Boolean = loading

    fun resetLoading() {
        loading = false
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener?) {
        loadMoreListener = listener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only scrolling toward the end can trigger loading; zero or negative deltas (no movement
        // or scrolling back) return early.
        if (orientation == ORIENTATION_HORIZONTAL && dx <= 0) {
            return
        } else if (orientation == ORIENTATION_VERTICAL && dy <= 0) {
            return
        }
        itemCount = layoutManager.itemCount

        // StaggeredGridLayoutManager is tested first because it reports one last position per
        // span; GridLayoutManager is a LinearLayoutManager subclass, so it is tested before the
        // linear branch.
        if (layoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // With 20 items, last visible position 15 and threshold 5, 20 <= 20 triggers; the flag is
        // set after the callback, so later scrolls are ignored until resetLoading.
        if (!loading && itemCount <= lastVisibleItemPosition + visibleThreshold) {
            loadMoreListener?.loadMore()
            loading = true
        }
    }

    /**
     * Function use to check if load more at the bottom of [NestedScrollView].
     * */
    fun checkLoadMoreAtBottom(nestedScrollView: NestedScrollView,
                              scrollX: Int,
                              scrollY: Int,
                              oldScrollX: Int,
                              oldScrollY: Int) {
        // Returns when the previous offset was at or before the start on the configured axis.
        if (orientation == ORIENTATION_HORIZONTAL && oldScrollX <= 0) {
            return
        } else if (orientation == ORIENTATION_VERTICAL && oldScrollY <= 0) {
            return
        }
        // Bottom is reached once the offset covers the child's extra height: a 2000 px child in an
        // 800 px view triggers for scrollY >= 1200.
        if (scrollY >= (nestedScrollView.getChildAt(0).measuredHeight - nestedScrollView.measuredHeight)) {
            itemCount = layoutManager.itemCount
            if (layoutManager is StaggeredGridLayoutManager) {
                val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            } else if (layoutManager is GridLayoutManager) {
                lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            } else if (layoutManager is LinearLayoutManager) {
                lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }

            if (!loading && itemCount <= lastVisibleItemPosition + visibleThreshold) {
                loadMoreListener?.loadMore()
                loading = true
            }
        }
    }

    /**
     * Function is used to check if load more when [NestedScrollView]
     * is scrolled exactly to the bottom.
     * */
    fun checkLoadMoreAtExactBottom(nestedScrollView: NestedScrollView,
                                   scrollX: Int,
                                   scrollY: Int,
                                   oldScrollX: Int,
                                   oldScrollY: Int) {
        if (orientation == ORIENTATION_HORIZONTAL && oldScrollX <= 0) {
            return
        } else if (orientation == ORIENTATION_VERTICAL && oldScrollY <= 0) {
            return
        }
        // Same as the check above, but only an offset of exactly child height minus view height
        // passes, e.g. scrollY == 1200 for a 2000 px child in an 800 px view.
        if (scrollY == (nestedScrollView.getChildAt(0).measuredHeight - nestedScrollView.measuredHeight)) {
            itemCount = layoutManager.itemCount
            if (layoutManager is StaggeredGridLayoutManager) {
                val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            } else if (layoutManager is GridLayoutManager) {
                lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            } else if (layoutManager is LinearLayoutManager) {
                lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }

            if (!loading && itemCount <= lastVisibleItemPosition + visibleThreshold) {
                loadMoreListener?.loadMore()
                loading = true
            }
        }
    }


    /**
     * Returns the largest position across spans, since spans end at different items; [7, 9, 8]
     * gives 9.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // An empty array leaves this at 0, which is returned as is.
        var maxSize = 0
        lastVisibleItemPositions
                .indices
                .forEach {
                    when (it) {
                        // The first element seeds the maximum, so negative positions are kept
                        // rather than compared against the initial 0.
                        0 -> maxSize = lastVisibleItemPositions[it]
                        else -> if (lastVisibleItemPositions[it] > maxSize) {
                            maxSize = lastVisibleItemPositions[it]
                        }
                    }
                }
        return maxSize
    }
}
