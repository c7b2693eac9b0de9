/*
 * Binds each PushNoticeInfoBean into item_notice, showing its title, content and send time. The
 * priority value chooses between two color schemes for the title and content, and every row gets
 * the same typeface.
 */
package com.dorteren.sport.main.notice.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.utils.TypefaceUtil;
import com.lib.jiguang.PushNoticeInfoBean;

import java.util.List;

import org.hl.libary.utils.ColorUtils;
import org.hl.libary.utils.FontUtil;
import org.jetbrains.annotations.NotNull;

public class NoticeListAdapter extends BaseQuickAdapter<PushNoticeInfoBean, BaseViewHolder> {


    public NoticeListAdapter(@Nullable List<PushNoticeInfoBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PushNoticeInfoBean itemData) {

        // The send time is shown exactly as the bean holds it, with no date formatting.
        helper.setText(R.id.tv_title,itemData.getTitle());
        helper.setText(R.id.tv_content, itemData.getContent());
        helper.setText(R.id.tv_date, itemData.getSendTime());


        TextView tvtitle = helper.getView(R.id.tv_title);
        TextView tvcontent = helper.getView(R.id.tv_content);
        TextView tvtime = helper.getView(R.id.tv_date);
        // Only a priority of exactly 0 takes this branch. Any other value, such as 1 or -1, gets
        // the lighter title and content colors below.
        if(itemData.getPriority()==0){
            tvtitle.setTextColor(ColorUtils.getColor("#222222"));
            tvcontent.setTextColor(ColorUtils.getColor("#999999"));
            TypefaceUtil.setHelveticaNeue(getContext(),tvtitle);
            TypefaceUtil.setHelveticaNeue(getContext(),tvcontent);
            TypefaceUtil.setHelveticaNeue(getContext(),tvtime);
            // Only priority 0 rows have their title set to medium weight.
            FontUtil.mediumFont(tvtitle);
        }else{
            tvtitle.setTextColor(ColorUtils.getColor("#666666"));
            tvcontent.setTextColor(ColorUtils.getColor("#B7B7B7"));
            // Both branches apply the same typeface to all three views. They differ only in colors
            // and in the medium title weight.
            TypefaceUtil.setHelveticaNeue(getContext(),tvtitle);
            TypefaceUtil.setHelveticaNeue(getContext(),tvcontent);
            TypefaceUtil.setHelveticaNeue(getContext(),tvtime);

        }
    }
}
