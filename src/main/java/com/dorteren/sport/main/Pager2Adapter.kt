/*
 * ViewPager2 adapter over a fixed, caller-supplied list of fragments, with one page per entry.
 */
package com.dorteren.sport.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Pager2Adapter(fragmentActivity: FragmentActivity, private val listFragments: List<Fragment>):FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return listFragments.size
    }

    fun getFragments(): List<Fragment>{
        return listFragments
    }

    /**
     * Returns the prebuilt instance at that index instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return listFragments[position]
    }

}
