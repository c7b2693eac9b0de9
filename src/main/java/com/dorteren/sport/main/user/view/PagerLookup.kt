/*
 * Finds the ViewPager2 that encloses a page's view.
 */
package com.dorteren.sport.main.user.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The ViewPager2 that holds [view], found by walking up its parents; the join and login pages use
 * it when their pager field is null after the system recreated them. Null when no pager holds it.
 */
internal fun findPager(view: View?): ViewPager2? {
    var parent = view?.parent
    // Starts from the parent, so a ViewPager2 passed in as view is not returned itself; the walk
    // ends at the root's null parent.
    while (parent != null && parent !is ViewPager2) parent = parent.parent
    return parent as? ViewPager2
}
