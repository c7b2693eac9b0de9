/*
 * Lists game platform filter choices in the item_record_filter layout, binding each GameFiter's
 * name and showing the check mark only for selected entries.
 */
package com.dorteren.sport.main.user.view.table;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.main.user.model.GameFiter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GamePlatformFilterAdapter extends BaseQuickAdapter<GameFiter, BaseViewHolder> {
    public GamePlatformFilterAdapter(@Nullable List<GameFiter> data) {
        super(R.layout.item_record_filter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GameFiter item) {
        helper.setText(R.id.tv_title, item.getName());
        // The adapter keeps no selection of its own; it reflects the model's flag on every bind.
        helper.setVisible(R.id.iv_selc, item.isSelected());
    }
}
