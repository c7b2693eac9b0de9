/*
 * Builds the tab strip for the sport detail screen. It creates one SportDetailTabTitle per entry
 * in tabParams, labelled with that entry's type name, plus an orange line indicator. A tap on a
 * title passes its index to navCallBack, and what happens next is left to the caller.
 */
package com.dorteren.sport.main.game.view.adapter;

import android.content.Context;
import android.view.View;

import com.dorteren.sport.R;
import com.dorteren.sport.main.game.util.SportGameUtils;
import com.dorteren.sport.main.game.view.SportDetailTabTitle;
import com.tortador.sdklib.utils.ResourceUtilKt;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.hl.libary.callback.INavigarorCallBack;
import org.hl.libary.log.util.Dip2PixleUtil;

public class SportDetailsNavAdapter extends CommonNavigatorAdapter {

    private Context context;
    /**
     * This is filled from a raw List, so each element must be a MathDetailIncatorParams or
     * getTitleView fails with a ClassCastException; the list must also be non-null for getCount.
     */
    private List<SportGameUtils.MathDetailIncatorParams> tabParams;
    private INavigarorCallBack navCallBack;
    private int currentIndex =0;

    public SportDetailsNavAdapter(Context context, List tabParams, INavigarorCallBack navCallBack) {
        this.context = context;
        this.tabParams = tabParams;
        this.navCallBack = navCallBack;
        this.currentIndex = currentIndex;
    }
    private void onTabClick(int index,View view){
        // With a null callback, taps do nothing.
        if(navCallBack!=null){
            navCallBack.onNavTabClick(index);
        }
    }

    @Override
    public int getCount() {
        return tabParams.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context){
        LinePagerIndicator simplePagerIndicator = new LinePagerIndicator(context);
        simplePagerIndicator.setColors(ResourceUtilKt.getColor(R.color.color_button_orange1));
        simplePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);//保持和文字宽度一致
        // The line gets 2dp rounded corners and zero padding on every side.
        simplePagerIndicator.setRoundRadius(Dip2PixleUtil.dp2px(context,2f));
        simplePagerIndicator.setPadding(Dip2PixleUtil.dp2px(context,0f),Dip2PixleUtil.dp2px(context,0f),Dip2PixleUtil.dp2px(context,0f),0);
        return simplePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SportDetailTabTitle simplePagerTitleView = new SportDetailTabTitle(context);
        simplePagerTitleView.setText(tabParams.get(index).getTypeName());
        // The padding is computed with the constructor's context, not the one passed in, and gives
        // 10dp on the left and right.
        simplePagerTitleView.setPadding(Dip2PixleUtil.dp2px(this.context,10f),0,Dip2PixleUtil.dp2px(this.context,10f),0);
        simplePagerTitleView.setSelectedColor(ResourceUtilKt.getColor(R.color.color_button_orange1));
        simplePagerTitleView.setNormalColor(ResourceUtilKt.getColor(R.color.gray_999999));
        // Each title captures its own index, so a tap reports the position that title was built
        // for.
        simplePagerTitleView.setOnClickListener(v -> onTabClick(index,v));
        return simplePagerTitleView;
    }
}
