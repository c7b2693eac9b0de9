/*
 * Reports no ad overlays for any AdViewProvider by returning an empty ImmutableList, which cannot
 * be modified.
 */
package player.defaults;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AdOverlayDefaults {
    public static List getAdOverlayInfos(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }


}
