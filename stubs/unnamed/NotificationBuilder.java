/*
 * Stand-in for androidx.core's NotificationCompat.Builder: the fields callers fill are copied into
 * a platform Notification.Builder for the given channel.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    private static final int MAX_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /** Carries the small icon and flags set before build. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_LENGTH) return text;
        return text.subSequence(0, MAX_LENGTH);
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // Needs API 26 for the channel constructor, and passes on only the icon, title, text,
        // intent, flags and priority; NotificationCompat.Builder also serves older API levels.
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .build();
        built.flags |= notification.flags;
        built.priority = priority;
        return built;
    }
}
