/*
 * Renders gender choices as rows with a label in Helvetica Neue, a check mark for the chosen entry
 * and a divider line.
 */
package com.dorteren.sport.main.user.adapter;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.main.user.model.GenderModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.utils.TypefaceUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenderListAdapter extends BaseQuickAdapter<GenderModel, BaseViewHolder> {
    public GenderListAdapter(@Nullable List<GenderModel> data) {
        super(R.layout.item_gender, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GenderModel item) {
        TypefaceUtil.setHelveticaNeue(getContext(), helper.getView(R.id.tv_gender));
        helper.setText(R.id.tv_gender, item.getGender());
        // The check mark follows the model's chosen flag, so changing the selection means updating
        // the models and refreshing the list.
        helper.setVisible(R.id.iv_choose, item.isChoosed());
        // The divider is hidden only for the row whose label is exactly "Other" (case-sensitive);
        // every other row shows it.
        helper.setVisible(R.id.v_line, !item.getGender().equals("Other"));
    }
}
