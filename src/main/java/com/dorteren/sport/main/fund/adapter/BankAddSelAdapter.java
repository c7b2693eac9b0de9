/*
 * Binds a list of Bank records to rows of the item_add_bank_list layout, showing only each bank's
 * name; BaseQuickAdapter keeps the list and calls convert once for each row it binds.
 */
package com.dorteren.sport.main.fund.adapter;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortador.sdklib.net.response.Bank;

import java.util.List;

public class BankAddSelAdapter extends BaseQuickAdapter<Bank, BaseViewHolder> {

    public BankAddSelAdapter(@Nullable List<Bank> data) {
        super(R.layout.item_add_bank_list,data);
    }

    @Override
    public void convert(BaseViewHolder helper, Bank item) {
        helper.setText(R.id.tv_bank_name,item.getBankName());
    }
}
