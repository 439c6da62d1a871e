/* Stand-in for androidx.core's NotificationManagerCompat: posts through the platform manager. */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    /**
     * The library keeps this constructor private and callers go through from(context); this stub's
     * constructor is public.
     */
    public NotificationManagerCompat(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
