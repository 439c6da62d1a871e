/*
 * The start: the device's stand-in. It runs the app as its users do, CustomerApp and MainActivity
 * in Robolectric with the customer API stand-in beside it. After each step it writes the screen to
 * target/screen.png and prints the texts on screen; it reads one action a line from standard input:
 * tap <text>, touch <x> <y>, scroll <pixels>, type <text>, erase <characters>, back, wait <seconds>, allow,
 * location <latitude> <longitude>, network off|on, quit, and the store's own actions on the API
 * stand-in (store account|status|item|rider ...; see README). It prints the app's toasts and
 * notifications once each, and the intents that open other apps.
 */
package com.telrodor.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import customerapi.CustomerApiServer;
import customerapi.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ComposeView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DeviceStart {
    private Toast lastToast;
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());
    private final File screenFile = new File(System.getProperty("screen", "target/screen.png"));

    @Test
    public void run() throws Exception {
        CustomerApiServer server = CustomerApiServer.start(Integer.getInteger("customer.api.port", 0));
        System.setProperty("customer.api", "http://127.0.0.1:" + server.port());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowActivity.PermissionsRequest answered = null;
        // Until "allow" the person answers each permission request no; after it, yes.
        boolean allowed = false;
        Set<String> requested = new LinkedHashSet<>();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        show(activity.getWindow().getDecorView());
        for (String line = input.readLine(); line != null && !line.equals("quit"); line = input.readLine()) {
            String word = line.trim().split(" ", 2)[0];
            String rest = line.trim().substring(word.length()).trim();
            View root = activity.getWindow().getDecorView();
            if (word.equals("tap")) {
                tap(root, rest);
            } else if (word.equals("touch")) {
                String[] at = rest.split(" ");
                touch(root, Float.parseFloat(at[0]), Float.parseFloat(at[1]));
            } else if (word.equals("scroll")) {
                scroll(root, Float.parseFloat(rest));
            } else if (word.equals("store")) {
                store(server.store(), rest.split(" "));
            } else if (word.equals("type") || word.equals("erase")) {
                View focused = root.findFocus();
                InputConnection connection = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
                if (connection == null) System.out.println("Nothing to type into.");
                else if (word.equals("type")) connection.commitText(rest, 1);
                else connection.deleteSurroundingText(Integer.parseInt(rest), 0);
            } else if (word.equals("back")) {
                activity.onBackPressed();
            } else if (word.equals("wait")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(rest) * 1000)));
                // The API's replies come in real time: let those the wait set off arrive.
                for (int i = 0; i < 5; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } else if (word.equals("allow")) {
                allowed = true;
                shadowOf(activity.getApplication()).grantPermissions(requested.toArray(new String[0]));
                System.out.println("Allowed: " + String.join(", ", requested));
            } else if (word.equals("location")) {
                // A fresh fix from each provider the app asks, delivered to its listeners too.
                String[] at = rest.split(" ");
                for (String provider : new String[]{"network", "gps"}) {
                    Location fix = new Location(provider);
                    fix.setLatitude(Double.parseDouble(at[0]));
                    fix.setLongitude(Double.parseDouble(at[1]));
                    fix.setAccuracy(10);
                    fix.setTime(System.currentTimeMillis());
                    shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
                }
            } else if (line.trim().equals("network off")) {
                server.stop();
                shadowOf(connectivity).setActiveNetworkInfo(null);
            } else if (line.trim().equals("network on")) {
                server = CustomerApiServer.start(server.port(), server.store());
                shadowOf(connectivity).setActiveNetworkInfo(network);
            } else if (!word.isEmpty()) {
                System.out.println("Actions: tap <text>, touch <x> <y>, scroll <pixels>, type <text>, erase <n>, back, wait <seconds>, allow, location <latitude> <longitude>,"
                        + " network off|on, quit, store ....");
            }
            if (activity.isFinishing()) break;
            // A permission request has no dialog here: the person's answer is no until "allow".
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                requested.addAll(java.util.Arrays.asList(asked.requestedPermissions));
                if (allowed) shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
                System.out.println("Asked for " + String.join(", ", asked.requestedPermissions) + (allowed ? ": granted." : ": not granted."));
                int[] results = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(results, allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // The answer comes back as the system's permission screen returns it, which ends the request.
                Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
            }
            show(activity.getWindow().getDecorView());
        }
        controller.pause().stop().destroy();
        server.stop();
    }

    /** Lets the main thread settle, then writes the window to the PNG file and prints its texts. */
    private void show(View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        screenFile.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(screenFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("--- screen (" + screenFile + ")");
        // A toast is shown above the window: print it once, as the person reads it.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        // So is a notification the app posts, as the person sees it come in.
        for (Notification posted : shadowOf(root.getContext().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (notified.add(posted)) {
                System.out.println("Notification: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        // Another app opened by the app (dialler, maps, chat) shows as the intent that opens it.
        for (android.content.Intent opened; (opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("Opens: " + opened.getAction() + " " + opened.getDataString());
        }
        ComposeView view = ComposeView.find(root);
        if (view == null) return;
        for (ComposeView.ScreenText text : view.texts()) {
            System.out.println(text.text + "  @" + text.bounds.left + "," + text.bounds.top);
        }
    }

    /** Touches the middle of the first text within the window that is the given text, else that holds it. */
    private void tap(View root, String wanted) {
        ComposeView view = ComposeView.find(root);
        List<ComposeView.ScreenText> texts = view == null ? List.of() : view.texts();
        for (boolean exact : new boolean[]{true, false}) {
            for (ComposeView.ScreenText text : texts) {
                boolean onScreen = text.bounds.centerY() >= 0 && text.bounds.centerY() < root.getHeight();
                if (onScreen && (exact ? text.text.equals(wanted) : text.text.contains(wanted))) {
                    touch(root, text.bounds.exactCenterX(), text.bounds.exactCenterY());
                    return;
                }
            }
        }
        System.out.println("No \"" + wanted + "\" on screen.");
    }

    private void touch(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Drags the screen's middle up by the given pixels (down for a negative number), as a finger scrolls. */
    private void scroll(View root, float pixels) {
        long now = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f + pixels / 2;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, y - pixels * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y - pixels, 0));
    }

    /**
     * What the store does on the API stand-in: account <phone> <pin> <name>; status <phone> <order>
     * <status> <title>; item <phone> <order> <tag> <price> <name>; rider <phone> <order> <pickup or
     * delivery> <rider's phone> <name>. The last word may hold spaces.
     */
    private void store(Store store, String[] word) throws Exception {
        String last = String.join(" ", java.util.Arrays.copyOfRange(word, Math.min(word.length, word[0].equals("account") ? 3 : word[0].equals("status") ? 4 : 5), word.length));
        if (word[0].equals("account")) {
            store.createAccount(word[1], last, word[2]);
            return;
        }
        String token = store.accountByPhone(word[1]).token;
        if (word[0].equals("status")) {
            store.updateOrderStatus(token, word[2], word[3], last);
        } else if (word[0].equals("item")) {
            store.addItem(token, word[2], last, "Laundry", 1, Double.parseDouble(word[4]), word[3]);
        } else {
            store.accountByToken(token).orders.get(word[2]).rider = new org.json.JSONObject().put("type", word[3]).put("phone", word[4]).put("name", last);
        }
    }
}
