/*
 * Renders account transaction records as rows of title, time, signed amount and status. The bill
 * type chooses the title, the colour shared by the amount and its unit, and any plus sign. The
 * status code chooses the status text.
 */
package com.dorteren.sport.main.user.view.table;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortador.sdklib.net.response.DepositRecordBean;

import java.math.BigDecimal;
import java.util.List;

import org.hl.libary.utils.ColorUtils;
import org.hl.libary.utils.StringUtils;

public class DepositListAdapter extends BaseQuickAdapter<DepositRecordBean, BaseViewHolder> {

    /**
     * Colours for credits and debits, parsed by ColorUtils.getColor at bind time.
     */
    private String positiveColor = "#03CA02";
    private String negativeColor = "#E40011";
    public DepositListAdapter(@Nullable List<DepositRecordBean> data) {
        super(R.layout.item_record_deposit, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DepositRecordBean item) {
        String title = "";
        String color = "";
        String status = "";
        String amount = item.getAmount();
        if (amount != null && amount.isEmpty()) {
            amount = StringUtils.dealMoneyThousand(amount);
        }
        // Both views are reset before the switch because rows are recycled; otherwise a marker or
        // a hidden status from an earlier record would carry over.
        helper.setVisible(R.id.tv_red, false);
        helper.setVisible(R.id.tv_status, true);
        switch (item.getBillType()) {
            case 0:
                title = "Deposit";
                color = positiveColor;
                amount = "+ " + amount;
                // The red marker shows only for deposits whose status is 2.
                if(item.getStatus() == 2) {
                    helper.setVisible(R.id.tv_red, true);
                }
                break;
            case 1:
                title = "Withdraw";
                color = negativeColor;
                break;
            case 2:
                title = "Promotion Received";
                color = positiveColor;
                amount = "+ " + amount;
                break;
            case 3:
                title = "Game Win-loss";
                // The sign comes from the value: "12.5" becomes "+12.5" in the credit colour, "0"
                // becomes "+0", and "-3" stays as it is in the debit colour. Text that is not a
                // plain number makes BigDecimal throw NumberFormatException. A null or empty
                // amount leaves the colour string empty.
                if (amount != null && !amount.isEmpty()) {
                    BigDecimal decimal = new BigDecimal(amount);
                    if (decimal.compareTo(new BigDecimal("0")) >= 0 ) {
                        color = positiveColor;
                        amount = "+" + amount;


                    } else {
                        color = negativeColor;
                    }
                }
                helper.setVisible(R.id.tv_status, false);
                break;
            default:
                break;
        }

        // Codes outside 0 to 3 leave the status text empty.
        switch (item.getStatus()) {
            case 0:
                status = "Completed";
                break;
            case 1:
                status = "Fail";
                break;
            case 2:
                status = "pending";
                break;
            case 3:
                status = "waiting";
                break;
        }

        helper.setText(R.id.tv_status, status);
        helper.setText(R.id.tv_title, title);
        helper.setText(R.id.tv_time, item.getBillDate());
        helper.setText(R.id.tv_money, amount);
        helper.setTextColor(R.id.tv_money, ColorUtils.getColor(color));
        helper.setTextColor(R.id.tv_unit, ColorUtils.getColor(color));
    }
}
