/*
 * Fills the pay type grid cells from a mutable list that the caller edits in place.
 */
package com.dorteren.sport.main.deposit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dorteren.sport.databinding.ItemNewDepositTypeBinding
import com.dorteren.sport.main.withdrawal.model.CtModel

/**
 * The pay types of the online deposit grid: the checked one shows its selected icon, the others
 * their normal icon. The fragment changes `checked` and calls notifyDataSetChanged.
 */
class Deposit2TypeAdapter(private val context: Context, private val list: MutableList<CtModel>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): CtModel = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled cell is rebound instead of inflated again, so every field is set on each call
        // to clear the previous item's state.
        val binding = if (convertView == null) {
            ItemNewDepositTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ItemNewDepositTypeBinding.bind(convertView)
        }
        val item = list[position]
        binding.tvType.text = item.description
        // checked is nullable, and null counts as not checked.
        binding.llContent.isSelected = item.checked == true
        // The selected icon is also the fallback: an item with no normal icon, or a 0 resource id,
        // shows it even when not checked.
        if (item.checked == true || item.unselectedIcon == null || item.unselectedIcon == 0) {
            binding.ivIcon.setImageResource(item.selectedIcon)
        } else {
            binding.ivIcon.setImageResource(item.unselectedIcon!!)
        }
        return binding.root
    }
}
