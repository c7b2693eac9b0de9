/*
 * Builds a looping vertical list of three 100px rows in a 250px RecyclerView, measured and laid
 * out by hand. It checks which adapter positions LoopingLayoutManager reports at the top and
 * bottom edges as scrolling wraps past the last row. It also checks what the row lookup and route
 * helpers return.
 */
package com.solvirio.loopinglayout.library

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoopingLayoutManagerTest {

    /** three rows of 100px in a 250px list */
    private fun list(): Pair<RecyclerView, LoopingLayoutManager> {
        val context = RuntimeEnvironment.getApplication()
        val recyclerView = RecyclerView(context)
        val lm = LoopingLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = lm
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(100, 100)
                }) {}

            override fun getItemCount() = 3
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Exact specs pin the list at 100 by 250, so rows 0 and 1 fit whole and row 2 is cut after
        // 50px, which makes 2 the bottom index before any scroll.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 100, 250)
        return recyclerView to lm
    }

    @Test
    fun scrollingPastTheLastRowStartsOver() {
        val (recyclerView, lm) = list()
        assertEquals(0, lm.topLeftIndex())
        assertEquals(2, lm.bottomRightIndex())
        recyclerView.scrollBy(0, 250)
        // 250px down: row 2 is at the top, then rows 0 and 1 follow it again
        assertEquals(2, lm.topLeftIndex())
        assertEquals(1, lm.bottomRightIndex())
        // At 300px one loop of 3 × 100px is complete, so row 0 is back at the top edge.
        recyclerView.scrollBy(0, 50)
        assertEquals(0, lm.topLeftIndex())
    }

    @Test
    fun pickerFindsTheShownRow() {
        val (recyclerView, lm) = list()
        recyclerView.scrollBy(0, 250)
        // After the 250px scroll, row 0 occupies pixels 50 to 150, so a child for position 0 is on
        // screen.
        assertEquals(0, lm.getPosition(firstChildAtPosition(0, lm)!!))
        // row 1 shows at the bottom edge, so the way to it is forwards
        assertEquals(1, shortestRouteDirection(1, lm, 3))
    }
}
