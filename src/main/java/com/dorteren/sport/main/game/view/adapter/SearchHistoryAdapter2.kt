/*
 * Shows a list of strings, one per row, and keeps a view holder in each row's tag. It implements
 * Filterable, but its filter returns the whole list whatever the input and only refreshes the
 * view.
 */
package com.dorteren.sport.main.game.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.dorteren.sport.R

class SearchHistoryAdapter2 : BaseAdapter(), Filterable {

    /**
     * Assigning a new list does not notify the view. Rows update on the next notifyDataSetChanged,
     * for example when the filter publishes its results.
     */
    var items: List<String> = ArrayList()

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The ID equals the position, so IDs are not stable when the list changes.
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        val myFilter = @SuppressLint("FilterFix")
        object : Filter() {
            // The constraint is ignored. Typing "ab" still yields every entry, and the count
            // equals items.size.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val newValues = FilterResults()
                newValues.values = items
                newValues.count = items.size
                return newValues
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }

        }

        return myFilter
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // Inflation happens only when no recycled view is given. The holder stored in the tag
        // means findViewById runs once per row view.
        if (view == null) {
            view = View.inflate(parent?.context, R.layout.item_search_history, null).apply {
                tag = HistoryViewHolder(findViewById<TextView>(R.id.tv_content)!!)
            }
        }
        (view?.tag as? HistoryViewHolder)?.textView?.let { txt ->
            txt.text = items[position]
        }
        return view!!
    }


    inner class HistoryViewHolder(tv: TextView) {
        val textView: TextView = tv
    }
}
