package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's parts (NotificationCompat.Builder's fields) and hands them on to
 * NotificationCompat.Builder in build(). The small icon and the flags are kept on {@link #notification}.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public String category;
    public int visibility;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Texts longer than 5120 characters are cut there, as NotificationCompat does. */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= 5120) return text;
        return text.subSequence(0, 5120);
    }

    /** Sets or clears a Notification.FLAG_* bit (2 ongoing, 8 only alert once). */
    public void setFlag(int mask, boolean value) {
        if (value) notification.flags |= mask;
        else notification.flags &= ~mask;
    }

    public Notification build() {
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(notification.icon)
                .setContentIntent(contentIntent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setCategory(category)
                .setVisibility(visibility)
                .setPriority(priority)
                .build();
    }
}
