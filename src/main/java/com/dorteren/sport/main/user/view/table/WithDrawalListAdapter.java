/*
 * Binds each withdrawal record to the item_record_deposit row layout, showing its title, creation
 * date, formatted amount and status text.
 */
package com.dorteren.sport.main.user.view.table;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortador.sdklib.net.response.WithDrawalRecord;

import java.util.List;

import org.hl.libary.utils.StringUtils;

public class WithDrawalListAdapter extends BaseQuickAdapter<WithDrawalRecord, BaseViewHolder> {

    public WithDrawalListAdapter(@Nullable List<WithDrawalRecord> data) {
        super(R.layout.item_record_deposit, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithDrawalRecord item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreateDate());
        // The amount is first turned into a string with String.valueOf, so 1500.0 becomes "1500.0"
        // before formatting. The meaning of the extra arguments 2 and 1 rests with
        // dealMoneyThousand.
        helper.setText(R.id.tv_money, StringUtils.dealMoneyThousand(String.valueOf(item.getAmount()), 2,1));
        helper.setText(R.id.tv_status, item.getFlagDesc());
    }
}
