/*
 * Builds category tabs for a CommonNavigator and colors them from the theme. The indicator is a
 * rounded line in the first theme color that wraps the title text. Any title containing "sport"
 * gets an icon drawn to its right. Clicks report the tab position to the optional
 * INavigarorCallBack.
 */
package com.dorteren.sport.main.home.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dorteren.sport.R;
import com.dorteren.sport.main.home.tab.HomeCagorGameTitle;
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

public class HomeGameNavAdapter extends CommonNavigatorAdapter {

    private Context context;
    private List<String> titles;

    private INavigarorCallBack callback;

    /**
     * The raw songs list becomes the titles, so each element must be a String.
     */
    public HomeGameNavAdapter(Context context, List songs, INavigarorCallBack callBack) {
        this.context = context;
        this.titles = songs;
        this.callback = callBack;

    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The indicator color comes from get(0) of Constant's theme colors, so that list needs at
        // least one entry.
        indicator.setColors(ResourceUtilKt.getColor(Constant.INSTANCE.getThemeColors().get(0)));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(Dip2PixleUtil.dp2px(context, 2));
        indicator.setPadding(0, Dip2PixleUtil.dp2px(context, 0),0,
                0);
        indicator.setLineWidth(Dip2PixleUtil.dp2px(context, 30));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
            HomeCagorGameTitle titleView = new HomeCagorGameTitle(context);
            // The font is applied before any text is set, so it also covers the text that is set
            // again in the sport branch.
            TypefaceUtil.setDinAlternateBold(this.context, titleView);
            titleView.setText( titles.get(position));
            titleView.setSelectedColor(ResourceUtilKt.getColor( R.color.theme_color));
            titleView.setNormalColor(ResourceUtilKt.getColor( R.color.gray_999999));
        // Sport tabs get a "hot" icon next to the title
        if (titles.get(position).toLowerCase().contains("sport")){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tab_hot);
            // The top edge is -10 raw pixels, while the other edges are converted from dp. The
            // icon therefore spans 8dp across and 8dp plus 10px down.
            drawable.setBounds(0,-10, Dip2PixleUtil.dp2px(this.context,8),Dip2PixleUtil.dp2px(this.context,8));
            titleView.setCompoundDrawables(null, null, drawable, null);
            titleView.setCompoundDrawablePadding(Dip2PixleUtil.dp2px(this.context,5));
            // This replaces the text set earlier with the same title prefixed by two spaces.
            titleView.setText("  "+titles.get(position));
        }
            // This replaces the selected color set above, so selected tabs show the first theme
            // color rather than R.color.theme_color.
            titleView.setSelectedColor(ResourceUtilKt.getColor(Constant.INSTANCE.getThemeColors().get(0)));

            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callback != null){
                        callback.onNavTabClick(position);
                    }
                }
            });
            return titleView;
    }

    private String getEmptyText() {
        return "";
    }

}
