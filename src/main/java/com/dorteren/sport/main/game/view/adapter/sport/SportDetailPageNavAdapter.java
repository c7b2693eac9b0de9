/*
 * Supplies a MagicIndicator CommonNavigator with one tab per entry of indicatorParams for a
 * match-detail pager. getCount sizes the strip from the list, and getTitleView builds a
 * SportCategoryTitle2 for each position, labelled with that entry's type name. getIndicator draws
 * a rounded underline in the first sport-tab colour. A tab click does not switch pages here; it
 * passes the position to the INavigarorCallBack, so the caller must move the pager.
 */
package com.dorteren.sport.main.game.view.adapter.sport;

import android.content.Context;
import android.view.View;

import com.dorteren.sport.R;
import com.dorteren.sport.main.game.util.SportGameUtils;
import com.dorteren.sport.main.game.view.adapter.sport.tab.SportCategoryTitle2;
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

public class SportDetailPageNavAdapter extends CommonNavigatorAdapter {
    /**
     * Held by reference and read on every getCount and getTitleView call, so it must not be null
     * and every position the navigator asks for must be within its size.
     */
    private List<SportGameUtils.MathDetailIncatorParams> indicatorParams;
    private Context context;
    private INavigarorCallBack callback;

    public SportDetailPageNavAdapter(Context context, List<SportGameUtils.MathDetailIncatorParams> indicatorParams
            , INavigarorCallBack callback) {
        this.context = context;
        this.indicatorParams = indicatorParams;
        this.callback = callback;
    }


    @Override
    public int getCount() {
        return indicatorParams.size();
    }

    private String emptyText() {
        return "";
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Same colour as the selected title text in getTitleView, so the line matches the active
        // label.
        indicator.setColors(ResourceUtilKt.getColor(Constant.INSTANCE.getSportTabColors().get(0)));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // Corners are rounded by 2dp, and the top padding resolves to zero pixels.
        indicator.setRoundRadius(Dip2PixleUtil.dp2px(context, 2));
        indicator.setPadding(0, Dip2PixleUtil.dp2px(context, 0), 0, 0);
        indicator.setLineWidth(Dip2PixleUtil.dp2px(context, 40));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        SportCategoryTitle2 badgePagerTitleView = new SportCategoryTitle2(context);
        badgePagerTitleView.setText(indicatorParams.get(position).getTypeName());
        badgePagerTitleView.setNormalColor(ResourceUtilKt.getColor(R.color.gray_999999));
        badgePagerTitleView.setSelectedColor(ResourceUtilKt.getColor(Constant.INSTANCE.getSportTabColors().get(0)));
        // Uses the adapter's stored context rather than the one passed in, and repeats the
        // typeface the SportCategoryTitle2 constructor already applies.
        TypefaceUtil.setDinAlternateBold(this.context, badgePagerTitleView);
        badgePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional: when it is null, a tab click does nothing.
                if (callback != null) {
                    callback.onNavTabClick(position);
                }
            }
        });
        return badgePagerTitleView;
    }

}
