/*
 * Builds a bottom-anchored, full-width sheet with one list row per string from setList and a
 * separate cancel button. A row tap or the cancel button dismisses the dialog and then reports to
 * the OnListener. create() sends every dismissal, whatever its cause, to onDismiss. The adapter
 * reads the builder's items list on each bind. Without setList the list has no adapter and shows
 * nothing.
 */
package com.hl.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.hl_ui.databinding.MenuDialogBinding
import com.example.hl_ui.databinding.MenuItemBinding
import dialog.listeners.MenuDialogListenerDefaults
import org.hl.libary.action.AnimAction
import org.hl.libary.base.BaseDialog

/**
 * 底部菜单：一列选项和取消，点中一项即关闭并回调位置和文字
 */
class MenuDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val binding = MenuDialogBinding.inflate(LayoutInflater.from(context))
        private var listener: OnListener? = null
        private var items: List<String> = emptyList()

        init {
            setContentView(binding.root)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            binding.menuList.layoutManager = LinearLayoutManager(context)
            // Registers the cancel button so its taps reach onClick below; rows get their own
            // listeners in the adapter.
            setOnClickListener(binding.menuCancel)
        }

        fun setList(items: List<String>): Builder {
            this.items = items
            // Each call attaches a new adapter, so calling setList again redraws the list from the
            // replaced items.
            binding.menuList.adapter = MenuAdapter()
            return this
        }

        fun setCancel(text: CharSequence?): Builder {
            binding.menuCancel.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun create(): BaseDialog {
            val dialog = super.create()
            // The lambda reads the listener field when the dialog closes, so a listener set after
            // create() is still the one notified.
            dialog.setOnDismissListener { listener?.onDismiss(dialog) }
            return dialog
        }

        override fun onClick(view: View) {
            if (view === binding.menuCancel) {
                dismiss()
                listener?.onCancel(dialog)
            }
        }

        private inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.Holder>() {

            inner class Holder(val item: MenuItemBinding) : RecyclerView.ViewHolder(item.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.item.menuText.text = items[position]
                // 最后一项下面不画分隔线
                holder.item.menuLine.visibility =
                    if (position == items.size - 1) View.GONE else View.VISIBLE
                holder.item.root.setOnClickListener {
                    // The position is read at tap time rather than taken from the bound position,
                    // so it matches the current list even if rows moved.
                    val pos = holder.bindingAdapterPosition
                    // A holder being removed reports NO_POSITION, and items[-1] would throw, so
                    // such taps are dropped.
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    dismiss()
                    listener?.onSelected(dialog, pos, items[pos])
                }
            }
        }
    }

    interface OnListener {

        /** 选中了第 position 项 */
        fun onSelected(dialog: BaseDialog?, position: Int, item: String)

        fun onCancel(dialog: BaseDialog?) {}

        fun onDismiss(dialog: BaseDialog?) = MenuDialogListenerDefaults.onDismiss(this, dialog)
    }
}
