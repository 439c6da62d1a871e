/*
 * Robolectric tests of the order-status watcher that CustomerApp's start schedules. Each 15
 * minutes of main-looper time, it reads the account's alerts from a local CustomerApiServer and
 * posts notifications for alerts newer than the alertsNotified marker in preferences. setUp starts
 * the server, points the app at it, grants the notification permission and saves a fresh account
 * token, so every test begins signed in. The marker is a timestamp string, and the tests compare
 * it as text, which orders these timestamps by time.
 */
package com.telrodor.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import customerapi.CustomerApiServer;
import customerapi.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStoreKt;

/** The app's start schedules the watcher; each period the watcher posts the new order alerts. */
@RunWith(RobolectricTestRunner.class)
public class StatusWatcherTest {
    private CustomerApiServer server;
    private Store store;
    private CustomerApp app;
    private SharedPreferences prefs;
    private String token;

    @Before
    public void setUp() {
        server = CustomerApiServer.start(0);
        store = server.store();
        System.setProperty("customer.api", "http://127.0.0.1:" + server.port());
        app = (CustomerApp) RuntimeEnvironment.getApplication();
        // On API levels that need this runtime permission, notifications cannot be posted without
        // the grant.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs = PreferenceStoreKt.prefs(app);
        token = store.createAccount("9876543210", "Asha", "1234").token;
        prefs.edit().putString("token", token).apply();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void minutes(int minutes) {
        // Advancing the looper this far runs whatever scheduled work falls due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    private List<String> posted() {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Each entry reads title, then " / ", then text, for example "Ready for delivery /
            // Order A-1".
            texts.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    @Test
    public void eachPeriodPostsTheAlertsNewerThanTheMarker() {
        store.updateOrderStatus(token, "A-1", "picked", "Picked up");
        minutes(15);
        // The first run only records where the alerts stand.
        assertEquals(List.of(), posted());
        String baseline = prefs.getString("alertsNotified", "");
        // The first run leaves a marker even though it posted nothing.
        assertTrue(!baseline.isEmpty());

        store.updateOrderStatus(token, "A-1", "ready", "Ready for delivery");
        // An alert with an empty order id gets the generic "Order update" text.
        store.updateOrderStatus(token, "", "offer", "Free ironing this week");
        minutes(15);
        List<String> texts = posted();
        assertEquals(2, texts.size());
        assertTrue(texts.contains("Ready for delivery / Order A-1"));
        assertTrue(texts.contains("Free ironing this week / Order update"));
        // The marker moves past the baseline, so these two alerts will not be posted again.
        assertTrue(prefs.getString("alertsNotified", "").compareTo(baseline) > 0);

        // A period with no new alerts adds nothing, and the count stays at two.
        minutes(15);
        assertEquals(2, posted().size());
    }

    @Test
    public void atMostTheFiveNewestAlertsArePosted() {
        // A marker older than any alert makes all seven alerts count as new.
        prefs.edit().putString("alertsNotified", "2000-01-01T00:00:00.000Z").apply();
        for (int i = 1; i <= 7; i++) store.updateOrderStatus(token, "B-" + i, "placed", "Placed " + i);
        minutes(15);
        List<String> texts = posted();
        assertEquals(5, texts.size());
        assertTrue(texts.contains("Placed 7 / Order B-7"));
        // Of seven alerts only the five newest, B-3 to B-7, are posted, so B-2 and B-1 are left
        // out.
        assertTrue(!texts.contains("Placed 2 / Order B-2"));
        // The marker still moves to the seventh and newest alert, so the dropped older ones are
        // not posted later.
        assertEquals(store.accountByToken(token).alerts.get(6).at, prefs.getString("alertsNotified", ""));
    }

    @Test
    public void nothingIsPostedWithoutATokenOrWithOrderPushesOff() {
        // Without a token the run cannot ask the server for alerts.
        prefs.edit().putString("alertsNotified", "2000-01-01T00:00:00.000Z").remove("token").apply();
        store.updateOrderStatus(token, "C-1", "placed", "Placed");
        minutes(15);
        assertEquals(List.of(), posted());

        prefs.edit().putString("token", token).apply();
        // Turning order pushes off on the server blocks posting even with a valid token.
        store.setPushOrders(token, false);
        minutes(15);
        assertEquals(List.of(), posted());
        // Neither skipped run moved the marker.
        assertEquals("2000-01-01T00:00:00.000Z", prefs.getString("alertsNotified", ""));
    }

    @Test
    public void aSecondStartKeepsTheScheduledWatcherAndItsTiming() {
        store.updateOrderStatus(token, "D-1", "placed", "Placed");
        minutes(10);
        // Calling onCreate again stands in for a second app start on the same scheduler.
        app.onCreate();
        minutes(5);
        // Still due 15 minutes after the first start: the second start did not re-enqueue it.
        assertTrue(!prefs.getString("alertsNotified", "").isEmpty());
    }
}
