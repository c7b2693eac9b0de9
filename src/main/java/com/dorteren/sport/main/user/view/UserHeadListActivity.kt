/*
 * Fills a RecyclerView with seven identical HeadModel entries and shows them through
 * HeadListAdapter in a four-column grid.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.main.user.view.table.HeadListAdapter
import com.dorteren.sport.main.user.view.table.HeadModel

class UserHeadListActivity : BaseActivity() {
    private val headList = mutableListOf<HeadModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_head_list)
        headList.add(HeadModel("1", 0));
        headList.add(HeadModel("1", 0));
        headList.add(HeadModel("1", 0));
        headList.add(HeadModel("1", 0));
        headList.add(HeadModel("1", 0));
        headList.add(HeadModel("1", 0));
        headList.add(HeadModel("1", 0));

        val rv =findViewById<RecyclerView>(R.id.rv_list)
        // Vertical scrolling is turned off, so every row has to fit in the layout; with seven
        // items and four columns there are two rows, the second holding three items.
        val mLayoutManager: GridLayoutManager = object : GridLayoutManager(this@UserHeadListActivity, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv.layoutManager =mLayoutManager
        val adapter =HeadListAdapter(headList,null)
        rv.adapter =adapter
    }
}
