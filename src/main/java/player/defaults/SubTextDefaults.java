/*
 * Returns null as the notification sub text for any adapter and player, so no sub text is
 * supplied.
 */
package player.defaults;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class SubTextDefaults {
    @Nullable
    public static CharSequence getCurrentSubText(PlayerNotificationManager.MediaDescriptionAdapter adapter, Player player) {
        return null;
    }
}
