/*
 * Draws CtModel descriptions as RadiusTextView chips styled by each model's checked flag. A tap
 * stores its position and forwards it with dayType to ItemClickCallBack. The adapter never changes
 * the checked flags, so the callback must update them and refresh.
 */
package com.dorteren.sport.main.user.view.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.main.withdrawal.model.CtModel;
import com.aries.ui.view.radius.RadiusTextView;

import java.util.ArrayList;
import java.util.List;

import org.hl.libary.utils.ColorUtils;

public class RecordDayFilterAdapter extends BaseAdapter {

    /**
     * Starts at 0 and changes only on a tap, so it can differ from whichever model is checked.
     */
    private int selectedPosition = 0;
    private int dayType;
    private Context context;
    private List<CtModel> models = new ArrayList<>();
    private ItemClickCallBack callBack;

    public RecordDayFilterAdapter(Context context, @Nullable List<CtModel> data, ItemClickCallBack callBack) {
        super();
        this.context =context;
        this.models = data;
        this.callBack = callBack;
    }

    public interface ItemClickCallBack{
        void onDayClick(int position, int type);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MyViewHolder viewHolder = null;
        View view = null;

        // A new row is inflated and tagged with its holder only when no recycled view is offered;
        // a recycled view reuses the holder in its tag.
        if(convertView==null){
            viewHolder = new MyViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_record_days_grid, viewGroup, false);
            viewHolder.textView = view.findViewById(R.id.ll_item);

            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (MyViewHolder) view.getTag();
        }

        CtModel mapModel = models.get(position);
        viewHolder.textView.setText(mapModel.getDescription());
        // Checked chips pass one colour to both delegate calls and use white text; unchecked chips
        // pass two different colours and use grey text.
        if(mapModel.getChecked()){
            viewHolder.textView.getDelegate().z(ColorUtils.getColor("#1AAB42"));
            viewHolder.textView.getDelegate().q(ColorUtils.getColor("#1AAB42"));
            viewHolder.textView.setTextColor(ColorUtils.getColor("#FFffff"));

        }else{
            viewHolder.textView.getDelegate().z(ColorUtils.getColor("#CCCCCC"));
            viewHolder.textView.getDelegate().q(ColorUtils.getColor("#ffffff"));
            viewHolder.textView.setTextColor(ColorUtils.getColor("#999999"));
        }
        // The listener is replaced on every bind, so a recycled chip reports its current position
        // rather than the one it was first built for.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                if (callBack != null) {

                    callBack.onDayClick(position, dayType);
                }
            }
        });
        return view;
    }

    public static class MyViewHolder{
        public RadiusTextView textView;
    }

}
