package com.dorteren.sport.main.game.view.adapter.sport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dorteren.sport.R;
import com.dorteren.sport.main.game.view.adapter.sport.tab.SportCategoryTitle;
import com.dorteren.sport.utils.Constant;
import com.hl.utils.TypefaceUtil;
import com.tortador.sdklib.utils.ResourceUtilKt;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.hl.libary.callback.INavigarorCallBack;
import org.hl.libary.log.util.Dip2PixleUtil;
import org.hl.libary.utils.ColorUtils;

public class SportPageNavAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private Context context;
    private Integer selectedPosition;
    private INavigarorCallBack callback;


    public SportPageNavAdapter(Context context, List<String> titles, INavigarorCallBack callback) {
        this.context = context;
        this.titles = titles;
        this.callback = callback;
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    private String emptyText() {
        return "";
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The custom indicator type also repositions itself horizontally when the first page is
        // selected.
        SportPageNavIndicator indicator = new SportPageNavIndicator(context);
        indicator.setColors(ResourceUtilKt.getColor(Constant.INSTANCE.getSportTabIndicatorColors().get(0)));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(Dip2PixleUtil.dp2px(context, 2));
        indicator.setPadding(0, Dip2PixleUtil.dp2px(context, 0), 0, 0);
        indicator.setLineWidth(Dip2PixleUtil.dp2px(context, 30));
        // A negative Y value shifts the underline 7dp up from where the navigator lays it out.
        indicator.setY(Dip2PixleUtil.dp2px(context, -7));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        selectedPosition = position;
        SportCategoryTitle simplePagerTitleView = new SportCategoryTitle(context);
        TypefaceUtil.setDinAlternateBold(this.context, simplePagerTitleView);
        simplePagerTitleView.setText(titles.get(position));

        // The check is a case-insensitive substring match, so "Live" and "LIVE NOW" both get the
        // dot.
        if (titles.get(position).toLowerCase().contains("live")) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.live_dot);
            // setCompoundDrawables draws with the drawable's existing bounds, so they must be set
            // first. Here the left and top are 0 and 3 raw pixels, and the right and bottom edges
            // are 8dp.
            drawable.setBounds(0, 3, Dip2PixleUtil.dp2px(this.context, 8), Dip2PixleUtil.dp2px(this.context, 8));
            simplePagerTitleView.setCompoundDrawables(drawable, null, null, null);
            // Leaves a 5dp gap between the dot and the title text.
            simplePagerTitleView.setCompoundDrawablePadding(Dip2PixleUtil.dp2px(this.context, 5));
        }

        simplePagerTitleView.setNormalColor(ColorUtils.getColor("#5A6F7C"));
        simplePagerTitleView.setSelectedColor(ColorUtils.getColor("#111111"));

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional: when it is null, a tab click does nothing.
                if (callback != null) {
                    callback.onNavTabClick(position);
                }
            }
        });
        return simplePagerTitleView;
    }

}
