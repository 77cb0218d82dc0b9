/*
 * Wraps the creation of an Android notification channel.
 */
package app.notification;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
    /**
     * The returned channel has no effect until registered with NotificationManager.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
