/*
 * Shows a list of items in the UIDialog frame and lets the user pick between minSelect and
 * maxSelect of them. Row taps go through toggle, which edits the selected map keyed by position
 * and redraws the list. Confirm closes the dialog and reports only when enough rows are chosen.
 * setSingleSelect, or any maxSelect of 1, turns toggle into radio behaviour: a tap replaces the
 * choice, and tapping the chosen row doesn't clear it.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.hl_ui.databinding.SelectDialogBinding
import com.example.hl_ui.databinding.SelectItemBinding
import dialog.listeners.SelectDialogListenerDefaults
import org.hl.libary.base.BaseDialog

/**
 * 选择对话框：单选或多选（最多 maxSelect 项），确定时回调选中的位置与文字
 */
class SelectDialog {

    class Builder(context: Context) : UIDialog.Builder<Builder>(context) {

        private val binding = SelectDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null
        private var items: List<String> = emptyList()
        private var maxSelect = Int.MAX_VALUE
        private var minSelect = 1
        /**
         * Sorted by position; the checkboxes and the confirm result both come from this map alone.
         */
        private val selected = sortedMapOf<Int, String>()

        init {
            setCustomView(binding.root)
            binding.list.layoutManager = LinearLayoutManager(context)
        }

        fun setList(items: List<String>): Builder {
            this.items = items
            binding.list.adapter = SelectAdapter()
            return this
        }

        fun setSingleSelect(): Builder {
            maxSelect = 1
            minSelect = 1
            return this
        }

        fun setMaxSelect(count: Int): Builder {
            maxSelect = count
            return this
        }

        fun setMinSelect(count: Int): Builder {
            minSelect = count
            return this
        }

        fun setSelect(vararg positions: Int): Builder {
            // Positions are checked against the current items, so setSelect must follow setList.
            // Out-of-range positions are skipped, and maxSelect isn't applied here.
            positions.filter { it in items.indices }.forEach { selected[it] = items[it] }
            binding.list.adapter?.notifyDataSetChanged()
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun create(): BaseDialog {
            val dialog = super.create()
            dialog.setOnDismissListener { listener?.onDismiss(dialog) }
            return dialog
        }

        override fun onClick(view: View) {
            if (view === frame.tvUiConfirm) {
                // 选得不够时不关闭
                if (selected.size < minSelect) return
                autoDismiss()
                // The listener gets a HashMap copy, so later toggles don't touch its map, though
                // the copy doesn't keep the sorted order.
                listener?.onSelected(dialog, HashMap(selected))
            } else if (view === frame.tvUiCancel) {
                autoDismiss()
                listener?.onCancel(dialog)
            }
        }

        private fun toggle(position: Int) {
            if (selected.containsKey(position)) {
                // With maxSelect 1, tapping the chosen row again leaves it chosen.
                if (maxSelect != 1) selected.remove(position)
            } else if (maxSelect == 1) {
                // Example with maxSelect 1 and row 1 chosen: tapping row 4 clears the map and
                // leaves only row 4.
                selected.clear()
                selected[position] = items[position]
            } else if (selected.size < maxSelect) {
                selected[position] = items[position]
            }
            binding.list.adapter?.notifyDataSetChanged()
        }

        private inner class SelectAdapter : RecyclerView.Adapter<SelectAdapter.Holder>() {

            inner class Holder(val item: SelectItemBinding) : RecyclerView.ViewHolder(item.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(SelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.item.tvSelectText.text = items[position]
                holder.item.tvSelectCheckbox.isChecked = selected.containsKey(position)
                // The checkbox doesn't take taps, so the row's listener is the only way to change
                // it, and its state always comes from selected.
                holder.item.tvSelectCheckbox.isClickable = false
                holder.item.root.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) toggle(pos)
                }
            }
        }
    }

    interface OnListener {

        /** 确定：选中的位置与文字 */
        fun onSelected(dialog: BaseDialog?, data: HashMap<Int, String>)

        fun onCancel(dialog: BaseDialog?) {}

        fun onDismiss(dialog: BaseDialog?) = SelectDialogListenerDefaults.onDismiss(this, dialog)
    }
}
