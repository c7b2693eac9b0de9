// Stand-in for MagicIndicator's IPagerIndicator: the mark under the selected title; the CommonNavigator
// hands it the title views to follow.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The library passes PositionData here, not views.
     */
    void onPositionDataProvide(List<View> titleViews);
}
