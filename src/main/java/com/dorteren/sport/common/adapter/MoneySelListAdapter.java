/*
 * Binds a list of grid items into rows of one shared item layout through the quick-adapter base
 * class, which calls convert for each visible row. Each row shows the item's content text, white
 * when the item is checked and the lighter white90 colour otherwise.
 */
package com.dorteren.sport.common.adapter;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortador.sdklib.net.response.CommonGridObj;

import java.util.List;

import org.hl.libary.utils.ColorUtils;

public class MoneySelListAdapter extends BaseQuickAdapter<CommonGridObj, BaseViewHolder> {
    public interface SelctCallBack{
        void onSelected(String t);
    }

    private SelctCallBack callBack;
    public MoneySelListAdapter(@Nullable List<CommonGridObj> data,SelctCallBack callBack) {
        super(R.layout.item_common_grid_view, data);
        this.callBack = callBack;

    }

    @Override
    public void convert(BaseViewHolder helper, CommonGridObj item) {
        helper.setText(R.id.tv_money,item.getContent());
        // Both branches set a colour because holders are recycled, and a row reused from a checked
        // item would otherwise stay white.
        if(item.isChecked()){
            helper.setTextColor(R.id.tv_money, ColorUtils.getColor(R.color.white));
        }else {
            helper.setTextColor(R.id.tv_money, ColorUtils.getColor(R.color.white90));

        }

    }
}
