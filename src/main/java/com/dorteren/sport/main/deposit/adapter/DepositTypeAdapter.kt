/*
 * Uses the same selection rule as Deposit2TypeAdapter, but for a RecyclerView on the quick adapter
 * base.
 */
package com.dorteren.sport.main.deposit.adapter

import com.dorteren.sport.R
import com.dorteren.sport.main.withdrawal.model.CtModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The deposit / withdrawal type tabs (bank, GCash, in store ...): the checked one shows its
 * selected icon, the others their normal icon. The screens change `checked` and notify.
 */
class DepositTypeAdapter(data: MutableList<CtModel>) :
    BaseQuickAdapter<CtModel, BaseViewHolder>(R.layout.item_new_deposit_type, data) {

    override fun convert(holder: BaseViewHolder, item: CtModel) {
        holder.setText(R.id.tv_type, item.description)
        holder.getView<android.view.View>(R.id.ll_content).isSelected = item.checked == true
        val normal = item.unselectedIcon
        // normal is read once into a local so the null and 0 checks hold; null checked counts as
        // not checked, and a missing normal icon falls back to selectedIcon.
        holder.setImageResource(R.id.iv_icon, if (item.checked == true || normal == null || normal == 0) item.selectedIcon else normal)
    }
}
