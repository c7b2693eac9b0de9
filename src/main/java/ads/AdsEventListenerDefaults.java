/*
 * Static no-op handlers that take an AdsLoader.EventListener as an explicit first argument; every
 * body is empty, so calls leave the listener and arguments untouched in any order.
 */
package ads;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

final public class AdsEventListenerDefaults {
    public static void onAdPlaybackState(AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {
    }

    public static void onAdClicked(AdsLoader.EventListener eventListener) {
    }

    public static void onAdTapped(AdsLoader.EventListener eventListener) {
    }

    /**
     * The exception and DataSpec are both dropped, so an ad load error passed here is neither
     * logged nor rethrown.
     */
    public static void onAdLoadError(AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
    }
}
