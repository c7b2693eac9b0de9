/*
 * Supplies the tab strip for a record screen's magic-indicator navigator, with one title view per
 * string in titles and a single line indicator. Tabs are gray when idle and near-black when
 * selected. A tap reports its position to the given callback, and the adapter does no page
 * switching of its own.
 */
package com.dorteren.sport.main.user.view.table;

import android.content.Context;
import android.view.View;

import com.dorteren.sport.R;
import com.tortador.sdklib.utils.ResourceUtilKt;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.hl.libary.callback.INavigarorCallBack;
import org.hl.libary.log.util.Dip2PixleUtil;

public class RecordNavAdapter extends CommonNavigatorAdapter {

    private Context context;
    private List<String> titles;

    private INavigarorCallBack callBack;
    public RecordNavAdapter(Context con, List<String> titles, INavigarorCallBack callBack) {
        this.context = con;
        this.titles = titles;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        // The tab count follows the list passed to the constructor, so titles must be non-null.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setColors(ResourceUtilKt.getColor(R.color.black_222222));
        linePagerIndicator.setMode(1);
        // The 5dp top padding and the 30dp line width are both converted to pixels for the current
        // screen density.
        linePagerIndicator.setPadding(0, Dip2PixleUtil.dp2px(context, 5.0F),0,0);
        linePagerIndicator.setLineWidth(Dip2PixleUtil.dp2px(context, 30.0F));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        RecordControPageTitle simplePagerTitleView = new RecordControPageTitle(context);
        // Position indexes titles directly, so it stays in range only while getCount matches the
        // list the navigator was built from.
        simplePagerTitleView.setText(titles.get(position));
        simplePagerTitleView.setNormalColor(ResourceUtilKt.getColor(R.color.gray_999999));
        simplePagerTitleView.setSelectedColor(ResourceUtilKt.getColor(R.color.black_222222));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with a null callback a tap on the tab is simply
                // ignored here.
                if(callBack != null){
                    callBack.onNavTabClick(position);
                }
            }
        });
        return simplePagerTitleView;
    }
}
