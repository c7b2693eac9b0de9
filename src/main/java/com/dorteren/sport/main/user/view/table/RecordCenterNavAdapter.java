/*
 * Feeds a CommonNavigator with text tabs: one RecordControPageTitle per string in titles, plus an
 * underline indicator. A tap only passes its position to the INavigarorCallBack, which must
 * perform the page switch.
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

public class RecordCenterNavAdapter extends CommonNavigatorAdapter {

    private Context context;

    private List<String> titles;

    private INavigarorCallBack callBack;

    /**
     * Entries must be strings, because the raw List is stored as List<String> and each entry is
     * cast when read. The list is held by reference, so getCount tracks its current size.
     */
    public  RecordCenterNavAdapter(Context context, List titles, INavigarorCallBack callBack){
        this.context = context;
        this.titles = titles;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ResourceUtilKt.getColor(R.color.black_222222));
        // Mode 1 is LinePagerIndicator.MODE_WRAP_CONTENT, so the line follows each title's content
        // width rather than a fixed width as in the login tabs.
        indicator.setMode(1);
        indicator.setPadding(0, Dip2PixleUtil.dp2px(context, 5.0F),0,0);
        indicator.setLineWidth(Dip2PixleUtil.dp2px(context , 30.0F));
        return indicator;
    }


    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        RecordControPageTitle title = new RecordControPageTitle(context);
        title.setText(titles.get(position));
        title.setNormalColor(ResourceUtilKt.getColor(R.color.gray_999999));
        title.setSelectedColor(ResourceUtilKt.getColor(R.color.black_222222));
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured per title view; a null callback makes taps do nothing.
                if (callBack != null) {
                    callBack.onNavTabClick(position);

                }
            }
        });

        return title;
    }
}
