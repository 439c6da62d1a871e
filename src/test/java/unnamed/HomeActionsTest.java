/*
 * Runs the home screen's actions and screens against a fresh local customer API server, with one
 * account signed in before each test. Action objects are built with the same tag bytes their
 * callers use and invoked directly. The view model's state and the server's account then show what
 * each action did. Two tests start MainActivity, find its ComposeView, tap texts by their laid-out
 * bounds, and wait for the next screen's texts.
 */
package unnamed;

import static unnamed.ApiWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.telrodor.customer.MainActivity;

import customerapi.Account;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen's actions, run as its callers build them, against the customer API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest extends ApiStandInTest {
    private Account account;

    @Before
    public void setUp() {
        account = store.createAccount("9876543210", "Asha", "1234");
        // The saved session makes every AccountViewModel and MainActivity in these tests start
        // signed in as this account.
        PreferenceStoreKt.saveSession(app, store.signIn(account), account.phone, "Asha");
    }

    @Test
    public void rebookBooksTheLastPickupAgainAndTheHomeListsIt() {
        AccountViewModel vm = new AccountViewModel(app);
        // The stored booking holds location, item count, address, note and express flag for the
        // rebook to reuse.
        PreferenceStoreKt.saveLastBook(app, "{\"lat\":28.6,\"lng\":77.2,\"items\":3,\"address\":\"12 Park Road\",\"note\":\"Ring twice\",\"express\":true}");
        new RebookAction(vm, () -> Unit.INSTANCE, (byte) 2).invoke();
        await(() -> vm.getPlan() != null && !vm.getPlan().orders.isEmpty());
        Account.Order booked = account.orders.values().iterator().next();
        assertEquals("12 Park Road", booked.address);
        assertEquals("Ring twice", booked.notes);
        assertTrue(booked.express);
        assertEquals("Pickup of 3 items", vm.getPlan().orders.get(0).title);
        // Without a stored booking the action starts a new one.
        PreferenceStoreKt.prefs(app).edit().remove("lastBookJson").apply();
        List<String> started = new ArrayList<>();
        new RebookAction(vm, () -> {
            started.add("book");
            return Unit.INSTANCE;
        }, (byte) 0).invoke();
        assertEquals(List.of("book"), started);
    }

    @Test
    public void theBellTilesAndShortcutsNavigateToTheSectionTheyName() {
        List<Object> routes = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Unit> navigate = route -> {
            routes.add(route);
            return Unit.INSTANCE;
        };
        // The expected routes list shows each tag's target: CallbackWrapper 0, 5, 6 and 1 give
        // alerts, rates, track and stores.
        for (int tag : new int[] {0, 5, 6, 1}) new CallbackWrapper(navigate, (byte) tag).invoke();
        // CallbackLambda tags 2 to 4 give wallet, packages and invite.
        for (int tag = 2; tag <= 4; tag++) new CallbackLambda(navigate, (byte) tag).invoke();
        // NavigateAction tags 11 to 13 give support, rates and stores.
        for (int tag = 11; tag <= 13; tag++) new NavigateAction(navigate, (byte) tag).invoke();
        assertEquals(List.of("alerts", "rates", "track", "stores", "wallet", "packages", "invite", "support", "rates", "stores"), routes);
    }

    @Test
    public void bookPickupBooksAtTheDefaultAddressAndTheStandInListsIt() throws Exception {
        // A default address with its own coordinates is what the booking falls back to.
        account.addresses.add(new org.json.JSONObject().put("id", "a1").put("isDefault", true).put("line", "4 Lake View").put("lat", 12.9).put("lng", 77.6));
        AccountViewModel vm = new AccountViewModel(app);
        vm.refreshHome();
        await(() -> !vm.getAddresses().isEmpty());
        // The permission answered (either way), no fix comes before the lookup's 14 s timeout: the
        // address's own pin is used.
        new BookPickupAction(vm, (byte) 0).invoke(Unit.INSTANCE);
        // Fifteen seconds of looper time passes the fourteen-second lookup timeout.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        await(() -> !vm.getPlan().orders.isEmpty());
        assertEquals("4 Lake View", account.orders.values().iterator().next().address);
        // The booking is also stored as the last one, with the address's latitude.
        assertTrue(PreferenceStoreKt.prefs(app).getString("lastBookJson", "").contains("\"lat\":12.9"));
    }

    @Test
    public void theAlertsLoadCountsNewOnesUntilTheyAreSeen() {
        AccountViewModel vm = new AccountViewModel(app);
        // Books directly with zero coordinates so the account has an order to raise alerts on.
        RebookAction.book(vm, 0, 0, null, "12 Park Road", "", false);
        await(() -> vm.getPlan() != null && !vm.getPlan().orders.isEmpty());
        store.updateOrderStatus(account.token, vm.getPlan().orders.get(0).orderNumber, "picked_up", "Picked up");
        // Tag 3 loads the alerts.
        new LoadEffect(vm, null, (byte) 3).invoke(null, null);
        await(() -> !vm.getNotifications().isEmpty());
        // Alerts count as new when their timestamp string sorts after alertsSeen.
        assertEquals(1, vm.getNotifications().stream().filter(a -> a.timestamp.compareTo(vm.getAlertsSeen()) > 0).count());
        // Tag 4 marks them seen, and the count drops to zero with no wait.
        new LoadEffect(vm, null, (byte) 4).invoke(null, null);
        assertEquals(0, vm.getNotifications().stream().filter(a -> a.timestamp.compareTo(vm.getAlertsSeen()) > 0).count());
    }
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void theSignedInRootShowsTheHomeAndATileOpensItsSection() {
        store.updateOrderStatus(account.token, "A-1", "picked_up", "Picked up");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ComposeView view = ComposeView.find(root);
        // This text appears because the order A-1 was moved to picked_up.
        await(() -> shown(view, "We've collected your clothes"));
        tap(root, view, "Rates");
        await(() -> shown(view, "Rate card"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void theTabsShowOrdersToConfirmSupportReturnsToTheAccountAndItSignsOut() {
        store.updateOrderStatus(account.token, "A-2", "awaiting_confirmation", "Counted");
        store.addItem(account.token, "A-2", "Saree", "Dry clean", 1, 250, "T-2");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ComposeView view = ComposeView.find(root);
        await(() -> shown(view, "Orders"));
        tap(root, view, "Orders");
        // The card text joins the order number, item count and amount.
        await(() -> shown(view, "A-2 \u00b7 1 items \u00b7 \u20b9250"));
        // The pending order's card confirms it with the store.
        tap(root, view, "A-2 \u00b7 1 items \u00b7 \u20b9250");
        // Confirming moves the order to in_cleaning on the server.
        await(() -> account.orders.get("A-2").status.equals("in_cleaning"));
        tap(root, view, "Past");
        await(() -> shown(view, "No past orders yet"));
        tap(root, view, "Account");
        await(() -> shown(view, "Sign out"));
        // Support's new-request sheet closes back onto Support, and Support's back to the account.
        tap(root, view, "Support");
        await(() -> shown(view, "Send a new request"));
        tap(root, view, "Send a new request");
        // The new-request sheet is shown in a different ComposeView, so the wait holds until find
        // returns another view.
        await(() -> ComposeView.find(root) != view);
        activity.onBackPressed();
        // After back, the original view is found again showing the request list.
        await(() -> ComposeView.find(root) == view && shown(view, "YOUR REQUESTS"));
        tap(root, view, "\u2039 Back");
        await(() -> shown(view, "Sign out"));
        tap(root, view, "Sign out");
        await(() -> shown(view, "Welcome"));
        // Signing out removes the saved token.
        assertEquals("", PreferenceStoreKt.prefs(app).getString("token", ""));
    }

    private static void tap(View root, ComposeView view, String text) {
        // Idling first lets the latest frame settle so the bounds match what is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        // get() throws if no text matches exactly, which fails the test.
        Rect at = view.texts().stream().filter(t -> t.text.equals(text)).findFirst().get().bounds;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
    }

    private static boolean shown(ComposeView view, String text) {
        return view.texts().stream().anyMatch(t -> t.text.equals(text));
    }
}
