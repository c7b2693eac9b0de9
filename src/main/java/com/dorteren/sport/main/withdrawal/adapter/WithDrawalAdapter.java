/*
 * A ListView-style adapter for withdrawal method choices, each built from a CtModel as a bordered
 * tile with an icon and a description. Each model's own checked flag picks green styling with the
 * selected icon, or gray styling with the unselected icon. The highlighted tile therefore changes
 * only when the caller updates those flags and refreshes the list. A tap records its position in
 * selectedPosition and forwards it, with the type field, to the callback.
 */
package com.dorteren.sport.main.withdrawal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorteren.sport.R;
import com.dorteren.sport.main.withdrawal.model.CtModel;
import com.dorteren.sport.utils.ImgLoadUtil;
import com.aries.ui.view.radius.RadiusLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.hl.libary.utils.ColorUtils;

public class WithDrawalAdapter extends BaseAdapter {
    private int type;
    /**
     * Changed only by taps; drawing reads each item's checked flag instead of this value.
     */
    private int selectedPosition = 0;// 选中的位置

    private List<CtModel> items = new ArrayList<>();
    private Context context;
    private ItemClickCallBack callBack;
    /**
     * The list passed in replaces the empty default and is kept by reference, so it must be
     * non-null for getCount and later edits to it show after a refresh.
     */
    public WithDrawalAdapter(Context con, @Nullable List<CtModel> data, ItemClickCallBack callBack) {
        this.context = con;
        this.items = data;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyViewHolder viewHolder;

        // A fresh row inflates item_withdraw_type and caches its three views in a tag holder,
        // while a recycled row reuses that holder. Because of this, both branches below must set
        // the border colour, text colour and icon to undo the previous item's look.
        if (convertView == null) {
            viewHolder = new MyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_withdraw_type, parent, false);
            viewHolder.content = convertView.findViewById(R.id.ll_content);
            viewHolder.title = convertView.findViewById(R.id.tv_type);
            viewHolder.icon = convertView.findViewById(R.id.iv_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        CtModel item = items.get(position);
        if(item.getChecked()){
            viewHolder.content.getDelegate().z(ColorUtils.getColor("#1AAB42"));
            viewHolder.title.setTextColor(ColorUtils.getColor("#1AAB42"));
            ImgLoadUtil.loadImage(context, viewHolder.icon, item.getSelectedIcon());
        }else{
            viewHolder.content.getDelegate().z(ColorUtils.getColor("#CCCCCC"));
            viewHolder.title.setTextColor(ColorUtils.getColor("#666666"));
            ImgLoadUtil.loadImage(context, viewHolder.icon, item.getUnselectedIcon());
        }
        viewHolder.title.setText(item.getDescription());
        // A new listener is set on every bind, so the position it captures matches the item now
        // shown in the recycled row.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                if(callBack != null){
                    callBack.onItemClick(position, type);
                }
            }
        });
        return convertView;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Holds the tile container, label and icon found once at inflation, so later binds skip
     * findViewById.
     */
    public static class MyViewHolder {
        public RadiusLinearLayout content;
        public AppCompatTextView title;
        public  AppCompatImageView icon;

    }

    /**
     * Receives the tapped position and the adapter's type value as mode.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position, int mode);
    }
}
