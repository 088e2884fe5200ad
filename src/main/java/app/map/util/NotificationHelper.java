/*
 * Creates the low-importance service channel on every construction, then hands out notification
 * builders on that channel for the foreground services to finish and post.
 */
package app.map.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.torrelio.lcloud.driver.R;

/**
 * Notifications for the foreground services (API 26+). From API 26 a notification must belong to a
 * channel, so the constructor makes sure the app's service channel exists.
 */
@TargetApi(26)
public class NotificationHelper {

    /**
     * The system keeps a channel under its id, so a changed id creates a second channel and leaves
     * the old one in the app's notification settings.
     */
    private static final String CHANNEL_ID = "driver_service";
    private static final String CHANNEL_NAME = "后台服务";

    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        // Creating a channel that already exists does nothing, so this is safe on every call.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * A builder on the service channel with the app icon, the given title and text and the current
     * time. The caller adds its content intent and builds it.
     */
    public Notification.Builder buildNotification(String title, String content) {
        return new Notification.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.icon_driver)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
    }
}
