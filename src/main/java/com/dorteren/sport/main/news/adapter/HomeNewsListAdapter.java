/*
 * Binds each HomeNewsData into item_home_news. The row shows a bold title prefixed with its update
 * date, the author, a post-type tag, an intro text and a title image.
 */
package com.dorteren.sport.main.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.utils.ImgLoadUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.utils.TypefaceUtil;
import com.tortador.sdklib.net.bgresponse.HomeNewsData;

import java.util.List;

import org.hl.libary.utils.DateTimeUtil;
import org.hl.libary.utils.FontUtil;
import org.jetbrains.annotations.NotNull;

public class HomeNewsListAdapter extends BaseQuickAdapter<HomeNewsData,BaseViewHolder> {


    public HomeNewsListAdapter(@Nullable List<HomeNewsData> data) {
        super(R.layout.item_home_news,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeNewsData itemdata) {

        // The update time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and reformatted as
        // "MM-dd", so only the month and day remain.
        String sUpdate = DateTimeUtil.formatDateTime(
                DateTimeUtil.parseDate(itemdata.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd");


        // The typeface is set first, and the bold style is then applied on top of it.
        TypefaceUtil.setHelveticaNeue(getContext(), (TextView) helper.getView(R.id.tv_news_title));
        FontUtil.boldFont((TextView) helper.getView(R.id.tv_news_title));
        // The title reads "[MM-dd]-" followed by the title text.
        helper.setText(R.id.tv_news_title,"["+sUpdate+"]-"+ itemdata.getTitle());

        helper.setText(R.id.tv_author, itemdata.getCreateName());
        // The post type is shown with a leading "#".
        helper.setText(R.id.flag, "#"+itemdata.getPostTypeStr());
        helper.setText(R.id.tv_desc, itemdata.getIntroduce());

        // R.drawable.image_error_bg is passed to the loader together with the title URL for the
        // iv_news view.
        ImgLoadUtil.loadImage(getContext(),(ImageView) helper.getView(R.id.iv_news), R.drawable.image_error_bg, itemdata.getTitleUrl());

    }
}
