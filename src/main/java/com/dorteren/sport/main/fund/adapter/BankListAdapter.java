/*
 * Renders saved bank and e-wallet accounts as cards. Each row shows the branch name, the account
 * number in a bold DIN font, a logo loaded with a default bank icon as fallback, and the account
 * name. Tapping a row's delete icon reports that account's id through DeleteCallBack. Each card's
 * background colour is picked by its position in the list.
 */
package com.dorteren.sport.main.fund.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.utils.ImgLoadUtil;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.utils.TypefaceUtil;
import com.tortador.sdklib.net.bgresponse.GcashAndBankAccount;

import java.util.List;

import org.hl.libary.utils.ColorUtils;

/**
 * 银行卡
 */
public class BankListAdapter extends BaseQuickAdapter<GcashAndBankAccount, BaseViewHolder> {

    /**
     * May be null, and onDeleteClick then ignores taps.
     */
    private BankListAdapter.DeleteCallBack deleteCallBack;

    public interface DeleteCallBack{
        void onDeleteAccount(String id);
    }

    public BankListAdapter(@Nullable List<GcashAndBankAccount> data, BankListAdapter.DeleteCallBack deleteCallBack) {
        super(R.layout.item_bank_list, data);
        this.deleteCallBack = deleteCallBack;
    }

    private void onDeleteClick(GcashAndBankAccount value,View v){
        if(deleteCallBack !=null){
            deleteCallBack.onDeleteAccount(value.getAccountId());
        }
    }

    @Override
    public void convert(BaseViewHolder holder, GcashAndBankAccount item) {
        holder.setText(R.id.tv_bank_name,item.getBankBranchName());
        holder.setText(R.id.tv_bank_num,item.getAccountNo());
        TypefaceUtil.setDinAlternateBold(getContext(),holder.getView(R.id.tv_bank_num));
        ImgLoadUtil.loadImage(getContext(),(ImageView)holder.getView(R.id.iv_bank_logo),R.mipmap.icon_default_bank,item.getBankIcon());
        holder.setText(R.id.tv_bank_desc,item.getAccountName());
        // The listener captures this row's item, so the id it reports is the one for the account
        // bound here.
        holder.getView(R.id.iv_delte).setOnClickListener(v -> onDeleteClick(item,v));
        // With a single account the delete icon is hidden, so the last remaining account cannot be
        // deleted from this list.
        if (getData().size() == 1) {
            holder.setVisible(R.id.iv_delte, false);
        }
        // Positions 0 to 4 each get their own colour, and any later position keeps this default;
        // for example, position 6 is coloured like position 0.
        String colorStr = "#EAA503";
        switch (getItemPosition(item)){
            case 0:
                colorStr = "#EAA503";
                break;
            case 1:
                colorStr = "#BB3737";
                break;
            case 2:
                colorStr = "#709A33";
                break;
            case 3:
                colorStr = "#0072AA";
                break;
            case 4:
                colorStr = "#E89644";
                break;
        }
        ((RadiusRelativeLayout)holder.getView(R.id.ll_item)).getDelegate().q(ColorUtils.getColor(colorStr));
        switch (getItemPosition(item)){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
        }
    }

}
