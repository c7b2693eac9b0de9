/*
 * Gives empty defaults for the two PlayerNotificationManager notification callbacks; neither reads
 * its listener, notification id, notification or flag arguments.
 */
package player.defaults;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationDefaults {
    public static void onNotificationCancelled(PlayerNotificationManager.NotificationListener listener, int notificationId, boolean dismissedByUser) {
    }

    public static void onNotificationPosted(PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification, boolean ongoing) {

    }
}
