/*
 * Feeds a list of grid items to a list-style view, inflating one item layout per cell and tinting
 * it by each item's checked flag. getView reuses recycled cells through a holder kept in the
 * view's tag. It then reattaches a click listener that records the clicked position and forwards
 * it, with the group index, to the callback. The look depends only on isChecked, so a click by
 * itself never changes which cell is highlighted.
 */
package com.dorteren.sport.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.tortador.sdklib.net.response.CommonGridObj;

import java.util.ArrayList;
import java.util.List;

import org.hl.libary.utils.ColorUtils;

public class MyGridCommonAdapter extends BaseAdapter {
    public interface ItemClickCallBack{
        void onItemClick(int pos,int groupIndex);
    }


    private Context context;
    private List<CommonGridObj> items = new ArrayList<>();
    public static class MyViewHolder{
        public RadiusRelativeLayout contentLayout;
        public AppCompatTextView moneyText;
    }

    /**
     * Last clicked position; it starts at 0 and only the click listener writes it, separately from
     * any item's checked flag.
     */
    private int selectedPosition = 0;

    private ItemClickCallBack itemClickCallBack;
    private int groupIndex;
    public MyGridCommonAdapter(Context context, @Nullable List<CommonGridObj> data, ItemClickCallBack itemClickCallBack) {
        this.context = context;
        this.items = data;
        this.itemClickCallBack = itemClickCallBack;
    }

    public int getSelectedPosition() {
        return selectedPosition;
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
        MyViewHolder viewHolder = null;
        // A null convertView means there is no cell to recycle. The layout is inflated with
        // attachToRoot false because the parent list attaches it, and the two child views are
        // cached in the tag so later calls skip findViewById.
        if (convertView == null) {
            viewHolder = new MyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_grid_view,parent, false);
            viewHolder.contentLayout = convertView.findViewById(R.id.ll_content);
            viewHolder.moneyText = convertView.findViewById(R.id.tv_money);
            convertView.setTag(viewHolder);

        }else {
            viewHolder = (MyViewHolder)convertView.getTag();
        }
        CommonGridObj item = items.get(position);

        // Checked items pass green to the layout delegate's z call and to the text, while
        // unchecked items get grey; both branches run so a recycled cell loses the previous item's
        // colours.
        if(item.isChecked()){
            viewHolder.contentLayout.getDelegate().z(ColorUtils.getColor("#1AAB42"));
            viewHolder.moneyText.setTextColor(ColorUtils.getColor("#1AAB42"));
        }else {

            viewHolder.contentLayout.getDelegate().z(ColorUtils.getColor("#CCCCCC"));
            viewHolder.moneyText.setTextColor(ColorUtils.getColor("#666666"));
        }
        viewHolder.moneyText.setText(item.getContent());
        // A new listener is set on every bind because the captured position changes when a cell is
        // recycled for another row.
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                if (itemClickCallBack != null) {
                    itemClickCallBack.onItemClick(position,groupIndex);
                }
            }
        });
        return convertView;
    }


}
