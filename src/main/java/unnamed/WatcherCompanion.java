/*
 * StatusWatcher's companion: creates the "orders" notification channel that order alerts are
 * posted to. Creating an existing channel again changes nothing, so every caller may call it.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.telrodor.customer.StatusWatcher;

public final class WatcherCompanion {
    public static void ensureChannel(Context context) {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationChannel channel = new NotificationChannel(StatusWatcher.CHANNEL, "Order updates", NotificationManager.IMPORTANCE_DEFAULT);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
