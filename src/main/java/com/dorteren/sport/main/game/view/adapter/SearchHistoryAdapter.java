/*
 * Shows each saved search string as one row of item_search_history by setting the text of
 * tv_content; BaseQuickAdapter calls convert for each row.
 */
package com.dorteren.sport.main.game.view.adapter;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_history,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content,item);
    }
}
