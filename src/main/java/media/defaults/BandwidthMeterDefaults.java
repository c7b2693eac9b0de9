/*
 * Gives a BandwidthMeter's time-to-first-byte estimate as C.TIME_UNSET, never reading the meter
 * passed in.
 */
package media.defaults;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthMeterDefaults {
    public static long getTimeToFirstByteEstimateUs(BandwidthMeter bandwidthMeter) {
        return C.TIME_UNSET;
    }

}
