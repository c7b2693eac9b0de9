/*
 * Binds each game bet record to one row of the item_game_record layout, showing the game name, bet
 * time, optional platform and game type labels, and the win-or-lose amount. The sign of that
 * amount sets the colour of both the amount and its unit label: green for a positive result, red
 * otherwise.
 */
package com.dorteren.sport.main.user.view.table;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortador.sdklib.net.response.RecordGameBean;

import java.math.BigDecimal;
import java.util.List;

import org.hl.libary.utils.ColorUtils;
import org.hl.libary.utils.StringUtils;

public class RecordGameListAdapter extends BaseQuickAdapter<RecordGameBean, BaseViewHolder> {
    private String winColor = "#03CA02";
    private String loseColor = "#E40011";

    public RecordGameListAdapter(@Nullable List<RecordGameBean> data) {
        super(R.layout.item_game_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecordGameBean item) {
        helper.setText(R.id.tv_title, item.getGameName());
        helper.setText(R.id.tv_time, item.getBetTime());
        helper.setText(R.id.tv_platform, item.getPlatform());
        // The platform and game-type labels collapse when empty, so the row closes up instead of
        // leaving a blank gap.
        helper.getView(R.id.tv_platform).setVisibility(TextUtils.isEmpty(item.getPlatform()) ? View.GONE: View.VISIBLE);

        helper.setText(R.id.tv_gtype, item.getGameType());
        helper.getView(R.id.tv_gtype).setVisibility(TextUtils.isEmpty(item.getGameType()) ? View.GONE :  View.VISIBLE);
        String money = item.getWinOrLose();
        // 是否赢了
        boolean isWin = !TextUtils.isEmpty(money) && new BigDecimal(money).compareTo(new BigDecimal("0")) > 0;
        if(!TextUtils.isEmpty(money))
            money = StringUtils.dealMoneyThousand(money);
        // The plus sign is added only for wins; an empty amount stays empty and takes the lose
        // colour.
        if(isWin) money = "+" + money;
        helper.setText(R.id.tv_game_money, money);
        helper.setTextColor(R.id.tv_game_money, ColorUtils.getColor(isWin ? winColor: loseColor));
        helper.setTextColor(R.id.tv_unit, ColorUtils.getColor(isWin ? winColor: loseColor));
    }
}
