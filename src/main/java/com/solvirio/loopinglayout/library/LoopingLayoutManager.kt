/*
 * Lays out children from a remembered anchor: an adapter index plus how far that child's start
 * sits before the start padding. Every layout and every scroll rebuilds all visible children.
 * Scrolling only shifts anchorOffset and reruns onLayoutChildren. That wraps the anchor index into
 * range, walks the anchor until its child crosses the start edge, then places children forward
 * until the visible length is covered.
 */
package com.solvirio.loopinglayout.library

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A layout manager that lays its items out in an endless loop: after the last item comes the
 * first again, so it can be scrolled forever in both directions. The same adapter position may be
 * shown by more than one child when the items are shorter than the view.
 *
 * Names as the pickers and deciders call them: [toAdapterDirection] turns a movement direction
 * into an adapter direction, [topLeftIndex] is the adapter index of the child at the top/left edge
 * (the anchor), [bottomRightIndex] the one at the bottom/right edge, [layoutWidth] and
 * [layoutHeight] the width and height inside the padding.
 */
class LoopingLayoutManager(
    context: Context,
    var orientation: Int = RecyclerView.VERTICAL,
    private val reverseLayout: Boolean = false
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** adapter index of the first laid out child */
    private var anchorIndex = 0

    /** start edge of the first child, relative to the start padding (<= 0) */
    private var anchorOffset = 0

    /** adapter index of the last laid out child */
    private var edgeIndex = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = orientation == RecyclerView.VERTICAL

    override fun canScrollHorizontally(): Boolean = orientation == RecyclerView.HORIZONTAL

    /** Movement towards the end (+1) or the start (-1) as a direction through the adapter. */
    fun toAdapterDirection(movementDir: Int): Int = if (reverseLayout) -movementDir else movementDir

    /** Adapter index at the top/left edge. */
    fun topLeftIndex(): Int = anchorIndex

    /** Adapter index at the bottom/right edge. */
    fun bottomRightIndex(): Int = edgeIndex

    /** Width inside the padding. */
    fun layoutWidth(): Int = width - paddingLeft - paddingRight

    /** Height inside the padding. */
    fun layoutHeight(): Int = height - paddingTop - paddingBottom

    private fun space(): Int = if (orientation == RecyclerView.VERTICAL) layoutHeight() else layoutWidth()

    /**
     * Wraps any int into the range 0 to count-1, negatives included, because Kotlin's % keeps the
     * sign of the dividend: loop(-1, 5) is 4 and loop(7, 5) is 2.
     */
    private fun loop(index: Int, count: Int): Int = ((index % count) + count) % count

    private fun size(view: View): Int = if (orientation == RecyclerView.VERTICAL)
        getDecoratedMeasuredHeight(view) else getDecoratedMeasuredWidth(view)

    /**
     * Measures an item without adding it, then hands the view back to the recycler;
     * normalizeAnchor uses this to step the anchor before any child is placed.
     */
    private fun measure(recycler: RecyclerView.Recycler, index: Int): Int {
        val view = recycler.getViewForPosition(index)
        measureChildWithMargins(view, 0, 0)
        val s = size(view)
        recycler.recycleView(view)
        return s
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every child is scrapped and rebuilt from the anchor, so no child survives a layout or a
        // scroll unchanged.
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        if (count == 0) {
            anchorIndex = 0
            anchorOffset = 0
            edgeIndex = 0
            return
        }
        anchorIndex = loop(anchorIndex, count)
        normalizeAnchor(recycler, count)
        fill(recycler, count)
    }

    /** Moves the anchor so that the first child starts at or before the start edge and is visible. */
    private fun normalizeAnchor(recycler: RecyclerView.Recycler, count: Int) {
        var guard = 0
        // A positive offset leaves a gap before the first child, so each step adds the previous
        // item in front of it. Example: an offset of 30 with a 100 px item before it becomes -70.
        while (anchorOffset > 0 && guard++ < 10000) {
            anchorIndex = loop(anchorIndex + toAdapterDirection(-1), count)
            val s = measure(recycler, anchorIndex)
            // A zero-size item can't close the gap, so the walk stops rather than spinning; guard
            // also caps either walk at 10000 steps.
            if (s <= 0) break
            anchorOffset -= s
        }
        guard = 0
        while (guard++ < 10000) {
            val s = measure(recycler, anchorIndex)
            // Drops leading items that end at or before the start edge. Example: an offset of -250
            // with 100 px items steps to -150, then to -50, and stops because -50 + 100 > 0.
            if (s <= 0 || anchorOffset + s > 0) break
            anchorOffset += s
            anchorIndex = loop(anchorIndex + toAdapterDirection(1), count)
        }
    }

    private fun fill(recycler: RecyclerView.Recycler, count: Int) {
        val space = space()
        var offset = anchorOffset
        var index = anchorIndex
        var guard = 0
        // do-while places at least one child even when there is no space. The loop ends when the
        // children reach the end edge, after about 1000 children, or at a zero-size item.
        do {
            val view = recycler.getViewForPosition(index)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            if (orientation == RecyclerView.VERTICAL) {
                val top = paddingTop + offset
                layoutDecoratedWithMargins(view, paddingLeft, top, paddingLeft + w, top + h)
                offset += h
            } else {
                val left = paddingLeft + offset
                layoutDecoratedWithMargins(view, left, paddingTop, left + w, paddingTop + h)
                offset += w
            }
            edgeIndex = index
            // Steps through toAdapterDirection, so in a reversed layout the adapter index falls as
            // children move toward the end.
            index = loop(index + toAdapterDirection(1), count)
            // zero-sized items would never fill the space
            if (size(view) <= 0) break
        } while (offset < space && guard++ < 1000)
    }

    override fun scrollVerticallyBy(
        dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int = scrollBy(dy, recycler, state)

    override fun scrollHorizontallyBy(
        dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int = scrollBy(dx, recycler, state)

    /** The loop has no ends, so the whole distance is always consumed. */
    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Nothing has been laid out before the first layout, so nothing is consumed.
        if (childCount == 0 || state.itemCount == 0 || delta == 0) return 0
        // A positive delta moves the content toward the start, so the anchor's start edge moves
        // back by the same amount. Example: an offset of -10 with a delta of 40 becomes -50, and
        // the relayout then normalizes it.
        anchorOffset -= delta
        onLayoutChildren(recycler, state)
        return delta
    }

    override fun scrollToPosition(position: Int) {
        // Stored as given; the next onLayoutChildren wraps it, so a position outside the adapter's
        // range still lands on an item. An offset of 0 puts that item at the start edge.
        anchorIndex = position
        anchorOffset = 0
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State, position: Int
    ) {
        // The scroller takes its direction from computeScrollVectorForPosition until
        // findViewByPosition finds the target among the children, then settles onto that view.
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /** The shortest way round the loop, as the deciders pick it. */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        // The direction goes on the single scrolling axis and 0 on the other.
        val direction = shortestRouteDirection(targetPosition, this, itemCount).toFloat()
        return if (orientation == RecyclerView.VERTICAL) PointF(0f, direction) else PointF(direction, 0f)
    }

    /** Of the children showing [position], the one closest to the middle. */
    override fun findViewByPosition(position: Int): View? = childClosestToMiddle(position, this)
}
