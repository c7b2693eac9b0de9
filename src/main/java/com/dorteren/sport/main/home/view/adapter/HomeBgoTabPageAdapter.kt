/*
 * Supplies a ViewPager2 with fragments added through addPage. Titles are kept in a parallel list,
 * so one index gives both a page and its tab title. Both lists only grow and are never cleared.
 */
package com.dorteren.sport.main.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeBgoTabPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments: MutableList<Fragment> = mutableListOf()//适配器中有多个Fragment，为了便于取，故创建集合
    private val titles: MutableList<String> = mutableListOf()//头部标题的集合

    override fun createFragment(position: Int): Fragment {
        // Returns the instance passed to addPage rather than building a new fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

     /**
      * Throws for any position at or beyond the number of added pages.
      */
     fun getPageTitle(position: Int): CharSequence?{
        return titles[position]
    }

    /**
     * Does not notify the pager, so pages should be added before the adapter is attached.
     */
    fun addPage(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }
}
