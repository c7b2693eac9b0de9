/*
 * Inflates a score grid layout into this ConstraintLayout and fills its RecyclerView with
 * ScoreQuarter cells through a ScoreQuarterAdapter. Construction does all the work: it inflates
 * the layout, finds the RecyclerView, attaches a six-column grid and the adapter, then fills the
 * list.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.ScoreQuarter
import com.dorteren.sport.main.game.view.adapter.ScoreQuarterAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScoreQuarterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_score_quarter, this, true)
        // Inflation has to run first, because the RecyclerView only exists once the layout is
        // attached to this view.
        recyclerView = findViewById<RecyclerView>(R.id.rcv_score_recycler)!!
        setupRecycler()
    }

    private fun setupRecycler() {
        val myAdapter: BaseQuickAdapter<ScoreQuarter, BaseViewHolder> = ScoreQuarterAdapter()
        // Six columns, so the 18 items from getTestData fill exactly three rows.
        val layoutManager = GridLayoutManager(context, 6)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = myAdapter
        myAdapter.setList(getTestData())
    }

    private fun getTestData(): List<ScoreQuarter> {
        val data: MutableList<ScoreQuarter> = ArrayList()
        for (i in 0..17) {
            data.add(ScoreQuarter())
        }
        return data
    }
}
