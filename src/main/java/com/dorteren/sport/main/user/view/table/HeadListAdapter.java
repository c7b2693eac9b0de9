/*
 * Shows selectable avatar images and reports taps to a CheckStatusChangeListener. The adapter
 * never changes selection itself, so the listener must update the models and refresh.
 */
package com.dorteren.sport.main.user.view.table;

import android.view.View;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HeadListAdapter extends BaseQuickAdapter<HeadModel, BaseViewHolder> {

    private CheckStatusChangeListener listener;

    public HeadListAdapter(@Nullable List<HeadModel> data, CheckStatusChangeListener listener) {
        super(R.layout.item_head, data);
        this.listener = listener;

    }

    /**
     * getLayoutPosition is read at tap time, so the reported position is the row's current place;
     * a null listener makes taps do nothing.
     */
    private void onContentClick(BaseViewHolder item, HeadModel head, View view) {
        if (listener != null) {
            listener.onCheckStatusChanged(item.getLayoutPosition(), head.getImgName());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, HeadModel item) {
        helper.setImageResource(R.id.iv_user_head, item.getImgResource());
        // One selected flag drives both the cv view's visibility and the circle's selected state.
        helper.setVisible(R.id.cv, item.getSelected());
        helper.getView(R.id.v_circle).setSelected(item.getSelected());
        helper.getView(R.id.content).setOnClickListener(v -> {
            onContentClick(helper, item, v);
        });
    }

    public interface CheckStatusChangeListener {
        void onCheckStatusChanged(int pos, String imgName);
    }
}
