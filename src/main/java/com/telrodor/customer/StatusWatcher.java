/*
 * Polls the customer API in the background for order alerts and posts a notification for each new
 * one, using the stored "alertsNotified" timestamp as a high-water mark. A run ends early without
 * notifying when there is no token, when notification permission is missing on API 33 and above,
 * or when the server reports that order pushes are off. The first run with alerts only records the
 * newest timestamp, so older alerts are never posted. Any exception becomes a retry result for
 * WorkManager.
 */
package com.telrodor.customer;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.AlertComparator;
import unnamed.ActionDispatcher;
import unnamed.HelpersKt;
import unnamed.NotificationBuilder;
import unnamed.NotificationManagerCompat;
import unnamed.OrderSummary;
import unnamed.PermissionUtils;
import unnamed.PreferenceStoreKt;
import unnamed.WatcherCompanion;

public final class StatusWatcher extends CoroutineWorker {
    public static final int $stable = 8;
    public static final WatcherCompanion Companion = new WatcherCompanion();
    private static final String WORK = "status-watcher";
    public static final String CHANNEL = "orders";

    public StatusWatcher(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Tapping a notification reopens MainActivity, where CLEAR_TOP and SINGLE_TOP bring an
     * existing instance forward instead of stacking another.
     */
    private final void notify(Context context, int id, String title, String body) {
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL);
        Notification template = builder.notification;
        template.icon = com.telrodor.customer.R.drawable.ic_launcher;
        // The alert message becomes the notification title and the order line the text, and a
        // blank order number falls back to "Order update".
        builder.contentTitle = NotificationBuilder.limitLength(body);
        builder.contentText = NotificationBuilder.limitLength(StringsKt.isBlank(title) ? "Order update" : "Order ".concat(title));
        builder.contentIntent = open;
        template.flags |= Notification.FLAG_AUTO_CANCEL;
        builder.priority = Notification.PRIORITY_DEFAULT;
        Notification notification = builder.build();
        try {
            // The id comes from the alert key's hash, so a later alert with the same key replaces
            // the earlier notification instead of adding another.
            new NotificationManagerCompat(context).notify(id, notification);
        } catch (Throwable throwable) {
            // Posting failures are ignored.
        }
    }

    @Override
    public Object doWork(Continuation completion) {
        Context context = getApplicationContext();
        SharedPreferences prefs = PreferenceStoreKt.prefs(context);
        String token = prefs.getString("token", "");
        if (token == null) token = "";
        // Without a token the run reports success, so WorkManager does not retry and simply waits
        // for the next period.
        if (StringsKt.isBlank(token)) return Result.success();
        if (Build.VERSION.SDK_INT >= 33 && PermissionUtils.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return Result.success();
        }

        Object result;
        try {
            JSONObject prefsRes = HelpersKt.sendApiRequest("GET", "/api/customer/mobile/preferences", token, null);
            // The opt-out is honoured only when the preferences call succeeds, and a missing
            // pushOrders field counts as enabled.
            if (prefsRes.optBoolean("success") && !prefsRes.optBoolean("pushOrders", true)) return Result.success();

            JSONObject res = HelpersKt.sendApiRequest("GET", "/api/customer/mobile/alerts", token, null);
            // A failed alerts request asks WorkManager to retry instead of consuming this period.
            if (!res.optBoolean("success")) return Result.retry();
            Iterable<OrderSummary> alerts = HelpersKt.parseJsonList(res.optJSONArray("alerts"), new ActionDispatcher((byte) 23));
            // Newest alert timestamp, compared as strings.
            String newest = null;
            Iterator<OrderSummary> iterator = alerts.iterator();
            if (iterator.hasNext()) {
                // String comparison gives time order only when every timestamp uses the same
                // fixed-width, most-significant-first format.
                String max = iterator.next().timestamp;
                while (iterator.hasNext()) {
                    String candidate = iterator.next().timestamp;
                    if (max.compareTo(candidate) < 0) max = candidate;
                }
                newest = max;
            }
            String newestValue = newest == null ? "" : newest;
            // With no alerts the stored marker is left unchanged.
            if (StringsKt.isBlank(newestValue)) return Result.success();
            String prior = PreferenceStoreKt.prefs(context).getString("alertsNotified", "");
            String last = prior == null ? "" : prior;
            // With no marker yet, the newest timestamp becomes the baseline and nothing is posted.
            if (StringsKt.isBlank(last)) {
                PreferenceStoreKt.setAlertsNotified(context, newestValue);
                return Result.success();
            }
            ArrayList<OrderSummary> newer = new ArrayList<>();
            for (OrderSummary alert : alerts) {
                // The comparison is strict, so an alert whose timestamp equals the stored marker
                // counts as already posted.
                if (alert.timestamp.compareTo(last) > 0) newer.add(alert);
            }
            List<OrderSummary> fresh = CollectionsKt.sortedWith(newer, new AlertComparator((byte) 9));
            WatcherCompanion.ensureChannel(context);
            // Only the five most recent alerts are posted.
            int size = fresh.size();
            Iterable<OrderSummary> latest;
            if (5 >= size) {
                latest = CollectionsKt.toList(fresh);
            } else {
                ArrayList<OrderSummary> lastFive = new ArrayList<>(5);
                // Both branches copy the last five entries of the sorted list: with 8 fresh
                // alerts, indexes 3 to 7; a RandomAccess list is indexed directly, and any other
                // list is walked with an iterator starting at size - 5.
                if (fresh instanceof RandomAccess) {
                    for (int i = size - 5; i < size; i++) {
                        lastFive.add(fresh.get(i));
                    }
                } else {
                    Iterator<OrderSummary> tail = fresh.listIterator(size - 5);
                    while (tail.hasNext()) {
                        lastFive.add(tail.next());
                    }
                }
                latest = lastFive;
            }
            for (OrderSummary alert : latest) notify(context, alert.key.hashCode(), alert.orderNumber, alert.message);
            // The marker only ever moves forward, even when fewer than all new alerts were posted.
            if (newestValue.compareTo(last) > 0) PreferenceStoreKt.setAlertsNotified(context, newestValue);
            result = Result.success();
        } catch (Throwable throwable) {
            result = new kotlin.Result.Failure(throwable);
        }
        // Any failure captured above, such as a network or JSON error, is turned into a retry.
        if (result instanceof kotlin.Result.Failure) result = Result.retry();
        return result;
    }

}
