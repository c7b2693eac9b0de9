/*
 * Lists saved payout accounts in the item_withdrawal_bank layout, using one mode fixed at
 * construction for every row. In mode 0 each row shows a fixed Gcash label, the bundled logo and
 * the account number passed through dealGcashAccount, with the holder name hidden. Any other mode
 * treats rows as bank accounts: it loads the logo from a URL and shows the bank name, account
 * type, number, the signed-in user's full name and an optional card colour.
 */
package com.dorteren.sport.main.withdrawal.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.utils.ImgLoadUtil;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount;

import java.util.List;

import org.hl.libary.utils.ColorUtils;
import org.hl.libary.utils.StringUtils;

public class SelectBankOrGcashListAdapter extends BaseQuickAdapter<GcashAndBankAccount, BaseViewHolder> {
    private int mode; //0:Gcash  1:Bank

    public SelectBankOrGcashListAdapter(@Nullable List<GcashAndBankAccount> data, int mode) {
        super(R.layout.item_withdrawal_bank, data);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, GcashAndBankAccount item) {
        // Mode is compared only with 0, so 1 and every other value take the bank branch.
        if(mode == 0){
            helper.setText(R.id.tv_bank_name, "Gcash");
            // Rows are recycled, so Gcash rows blank the type and hide the name in case the view
            // last showed a bank account; the bank branch restores the name's visibility for the
            // same reason.
            helper.setText(R.id.tv_bank_type, "");
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
            helper.setText(R.id.tv_bank_number, StringUtils.dealGcashAccount(item.getAccountNo()));
            ImgLoadUtil.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_logo), R.mipmap.icon_fund_list_gcash);
        }else {
            ImgLoadUtil.loadImageUrl(getContext(), (ImageView) helper.getView(R.id.iv_logo), 0, item.getBankIcon());
            helper.setText(R.id.tv_bank_name, item.getBankName());
            helper.setText(R.id.tv_bank_type, " / " + item.getAccountType());
            helper.setText(R.id.tv_bank_number, item.getAccountNo());
            // The full name is filled in only when user info is loaded; otherwise the label keeps
            // whatever the recycled view last held.
            if(CustomManager.INSTANCE.getUserInfo() != null)
                helper.setText(R.id.tv_name, CustomManager.INSTANCE.getFullName());
            if(item.getBackgroundColor() != null)
                ((RadiusRelativeLayout)helper.getView(R.id.ll_item)).getDelegate().q(ColorUtils.getColor("#" + item.getBackgroundColor()));
            helper.setVisible(R.id.tv_name, true);
        }
    }
}
