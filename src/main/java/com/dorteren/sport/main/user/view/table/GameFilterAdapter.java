/*
 * Shows game filter options in the shared item_record_filter layout, with each option's name and a
 * check mark that appears when it is selected.
 */
package com.dorteren.sport.main.user.view.table;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.main.user.model.GameFiter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GameFilterAdapter extends BaseQuickAdapter<GameFiter, BaseViewHolder> {
    public GameFilterAdapter(@Nullable List<GameFiter> data) {
        super(R.layout.item_record_filter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GameFiter item) {
        helper.setText(R.id.tv_title, item.getName());
        // Selection is read from the model; change it there and refresh to move the mark.
        helper.setVisible(R.id.iv_selc, item.isSelected());
    }
}
