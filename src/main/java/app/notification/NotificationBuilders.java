/*
 * Wraps the creation of an Android notification builder tied to a channel.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilders {
    /**
     * The channel-id constructor exists only from API level 26 onward.
     */
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
