/*
 * Binds each GcashAndBankAccount to an item_gcash_list row: the account number after
 * StringUtils.dealGcashAccount formatting, a provider label, and a delete icon. The provider label
 * and the extra logo depend on the account type. A delete tap passes the account id to
 * DeleteCallBack and leaves the removal and the list update to the owner.
 */
package com.dorteren.sport.main.gcash.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.utils.TypefaceUtil;
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount;

import java.util.List;

import org.hl.libary.utils.FontUtil;
import org.hl.libary.utils.StringUtils;

public class GcashListAdapter extends BaseQuickAdapter<GcashAndBankAccount, BaseViewHolder> {
    private DeleteCallBack deleteCallBack;

    public GcashListAdapter(@Nullable List<GcashAndBankAccount> data,DeleteCallBack callBack) {
        super(R.layout.item_gcash_list, data);
        this.deleteCallBack = callBack;
    }

    private void onDeleteClick(GcashAndBankAccount item, View v) {
        // The callback may be null, and then a delete tap does nothing.
        if (deleteCallBack != null){
            deleteCallBack.onDelete(item.getAccountId());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, GcashAndBankAccount item) {
        helper.setText(R.id.tv_gcash_number, StringUtils.dealGcashAccount(item.getAccountNo()));
        // The listener is reattached on every bind, so a recycled row reports the account it
        // currently shows.
        helper.getView(R.id.iv_delte).setOnClickListener(v ->onDeleteClick(item,v));
        TextView iv_platform = helper.findView(R.id.iv_logo);

        TextView tv_gcash_number = helper.findView(R.id.tv_gcash_number);
        TypefaceUtil.setHelveticaNeue(getContext(), iv_platform);
        TypefaceUtil.setDinAlternateBold(getContext(), tv_gcash_number);
        FontUtil.mediumFont(iv_platform);
        // Only the exact type "PAYMAYA_A" shows the PayMaYa label and hides the Gcash logo; any
        // other type takes the Gcash branch. Because equals is called on the type, getAccountType
        // must not return null.
        if (item.getAccountType().equals("PAYMAYA_A")) {//Paymaya渠道
            helper.setText(R.id.iv_logo, "PayMaYa");
            helper.setVisible(R.id.iv_gcash_logo, false);
        } else {
            helper.setText(R.id.iv_logo, "Gcash");
            helper.setVisible(R.id.iv_gcash_logo, true);
        }
    }

    public interface DeleteCallBack {
        void onDelete(String accountId);
    }
}
