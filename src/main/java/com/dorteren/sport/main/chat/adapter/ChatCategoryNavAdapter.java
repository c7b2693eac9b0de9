/*
 * Supplies a MagicIndicator common navigator with one text tab per category and one line indicator
 * under the selected tab. The navigator calls getCount for the tab total, getTitleView for each
 * position and getIndicator for the indicator. A tab click is passed back by index through the
 * callback, and the adapter itself changes no selection.
 */
package com.dorteren.sport.main.chat.adapter;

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

/**
 * 功能：聊天分类导航适配器
 */
public class ChatCategoryNavAdapter extends CommonNavigatorAdapter {

    private Context context;
    private List<SportGameUtils.MathDetailIncatorParams> categories;
    private INavigarorCallBack callBack;

    /**
     * The list reference is stored as given, so getCount and getTitleView read whatever it holds
     * when called; callBack may be null.
     */
    public ChatCategoryNavAdapter(Context context, List categories, INavigarorCallBack callBack) {
        this.context = context;
        this.categories = categories;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Uses the first sport tab color, the same one getTitleView gives a selected title, so the
        // line and the selected text match.
        indicator.setColors(ResourceUtilKt.getColor(Constant.INSTANCE.getSportTabColors().get(0)));
        indicator.setMode(1);
        indicator.setRoundRadius((float) Dip2PixleUtil.dp2px(context, 2.0F));
        indicator.setPadding(0, Dip2PixleUtil.dp2px(context, 0.0F), 0, 0);
        // These sizes are converted from dp, while the title padding of 20 in getTitleView is
        // applied in raw pixels.
        indicator.setLineWidth((float)Dip2PixleUtil.dp2px(context, 40.0F));
        return indicator;

    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SportCategoryTitle2 title2 = new SportCategoryTitle2(context);
        title2.setText(this.categories.get(index).getTypeName());
        title2.setPadding(20, 0, 20, 0);
        title2.setNormalColor(ResourceUtilKt.getColor(R.color.gray_999999));
        title2.setSelectedColor(ResourceUtilKt.getColor(Constant.INSTANCE.getSportTabColors().get(0)));
        TypefaceUtil.setDinAlternateBold(this.context, title2);
        // index is captured per tab, so each click reports the position that title was built for;
        // with no callback the click does nothing.
        title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onNavTabClick(index);
                }

            }
        });

        return title2;
    }

    private String emptyText() {
        return "";
    }
}
