/*
 * Lists RecordFiter options in the shared item_record_filter layout, showing each title and a
 * check mark only where the option is selected.
 */
package com.dorteren.sport.main.user.view.table;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.main.user.model.RecordFiter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecordFilterAdapter extends BaseQuickAdapter<RecordFiter, BaseViewHolder> {
    public RecordFilterAdapter(@Nullable List<RecordFiter> data) {
        super(R.layout.item_record_filter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecordFiter item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Call setSelected on the model, then refresh the list, to move the mark.
        helper.setVisible(R.id.iv_selc, item.isSelected());
    }
}
