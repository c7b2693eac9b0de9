/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per string in the list, under a
 * white line indicator. A tab click is forwarded to the INavigarorCallBack as its position. The
 * navType given at construction picks between two unselected text colors for every tab, while
 * selected text is always white. The list is kept by reference, so getCount and getTitleView read
 * whatever it holds when the navigator asks.
 */
package com.dorteren.sport.main.home.view.adapter;

import android.content.Context;
import android.view.View;

import com.dorteren.sport.R;
import com.dorteren.sport.main.home.tab.HomeBgoWinnerTitle;
import com.dorteren.sport.utils.Constant;
import com.tortador.sdklib.utils.ResourceUtilKt;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.hl.libary.callback.INavigarorCallBack;
import org.hl.libary.log.util.Dip2PixleUtil;

public class HomeBgoNavAdapter extends CommonNavigatorAdapter {

    private Context context;
    private List<String> titles;
    private INavigarorCallBack callback;

    private int navType;

    /**
     * The raw List is stored as List<String>, so every element must be a String or getTitleView
     * fails when it reads that position. callBack may be null, and clicks are then ignored.
     */
    public HomeBgoNavAdapter(Context context, List titles, int videoType, INavigarorCallBack callBack) {
        this.context = context;
        this.titles = titles;
        this.callback = callBack;
        this.navType = videoType;
    }

    @Override
    public int getCount() {
        // titles must be non-null; the navigator asks for a title view for each position from 0 to
        // size minus 1.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ResourceUtilKt.getColor( R.color.white));
        // MODE_MATCH_EDGE stretches the line across the full title view, including the 5dp side
        // padding added in getTitleView.
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        indicator.setRoundRadius(Dip2PixleUtil.dp2px(context, 2));
        indicator.setPadding(Dip2PixleUtil.dp2px(context, 0), Dip2PixleUtil.dp2px(context, 0),Dip2PixleUtil.dp2px(context, 0),
                0);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        HomeBgoWinnerTitle titleView = new HomeBgoWinnerTitle(context);
        titleView.setText(titles.get(position));
        // The dp conversion uses the adapter's stored context, while the view itself is built with
        // the context the navigator passes in.
        titleView.setPadding(Dip2PixleUtil.dp2px(this.context, 5), 0, Dip2PixleUtil.dp2px(this.context, 5), 0);
        // The two branches differ only in the unselected text color. A navType equal to Constant's
        // initial offset gets the mega-rank color, and any other value gets the rush-rank color.
        if (navType ==  Constant.INSTANCE.getInitialOffset() ){
            titleView.setNormalColor(ResourceUtilKt.getColor( R.color.home_tab_bgo_mega_rank_tab_sel));
        }else{
            titleView.setNormalColor(ResourceUtilKt.getColor( R.color.home_tab_bgo_rush_rank_tab_sel));
        }
        titleView.setSelectedColor(ResourceUtilKt.getColor( R.color.white));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured when the view was built is passed on unchanged.
                if(callback != null){
                    callback.onNavTabClick(position);
                }
            }
        });
        return titleView;
    }

}
