/*
 * Lists the company bank accounts on the shared quick adapter base, with one row layout per
 * account.
 */
package com.dorteren.sport.main.deposit.adapter

import com.dorteren.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortador.sdklib.net.bgresponse.DepositBankListRsp

/**
 * The company bank accounts a bank deposit can be paid into: bank, account number and holder.
 */
class DepositCompanyBankListAdapter(data: MutableList<DepositBankListRsp>?) :
    BaseQuickAdapter<DepositBankListRsp, BaseViewHolder>(R.layout.item_deposit_company_bank_list, data) {

    override fun convert(holder: BaseViewHolder, item: DepositBankListRsp) {
        // Each row takes the bank name, account number and account holder name straight from the
        // response; the data list itself may be null.
        holder.setText(R.id.tv_bank_name, item.bankname)
        holder.setText(R.id.tv_bank_number, item.bankaccountno)
        holder.setText(R.id.tv_bank_person, item.bankaccountname)
    }
}
