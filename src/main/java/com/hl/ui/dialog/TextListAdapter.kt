/*
 * Shows a list of strings in which one optional selected row is highlighted and the rest are
 * dimmed. The adapter never changes selected by itself: a tap only passes the position to
 * onItemClick. The owner, such as TimeDialog, then sets selected, and its setter redraws every
 * row.
 */
package com.hl.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.hl_ui.databinding.PickerItemBinding

/**
 * 对话框里的文字列表（picker_item），选中的一项高亮，点击回调位置
 */
internal class TextListAdapter(
    private var items: List<String>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<TextListAdapter.Holder>() {

    /**
     * -1 means no row is selected.
     */
    var selected = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: PickerItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(PickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.textView.text = items[position]
        holder.binding.root.isSelected = position == selected
        // With nothing selected, all rows are fully opaque; once row 5 is selected, only row 5
        // stays opaque and the others drop to half.
        holder.binding.textView.alpha = if (selected < 0 || position == selected) 1f else 0.5f
        holder.binding.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick(pos)
        }
    }
}
