/*
 * Drives AccountViewModel against a fresh local customer API server that the base class starts for
 * each test. Each test seeds accounts, orders and alerts straight into the server's Store, calls a
 * view-model action the way its screen does, then uses await to idle the main looper until the
 * reply has landed. The checks read three places: the view model's state, the app's
 * SharedPreferences, and the Store's account. Tests that need a signed-in user write a session
 * first, so a new AccountViewModel restores it instead of logging in.
 */
package unnamed;

import static unnamed.ApiWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.telrodor.customer.MainActivity;

import customerapi.Account;
import customerapi.Store;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each view-model action, called as its screen calls it, through the customer API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountViewModelTest extends ApiStandInTest {
    /**
     * Every test uses this one number, and account() looks the account up by it.
     */
    private static final String PHONE = "9876543210";
    private SharedPreferences prefs;
    /**
     * Set by signedIn and passed to Store and HTTP calls that must act as the same account.
     */
    private String token;

    @Before
    public void setUp() {
        // The same preferences the app writes, read back to check what each action persisted.
        prefs = PreferenceStoreKt.prefs(app);
    }

    /** Runs the main looper until [done] holds; the IO work finishes on its own threads. */
    /** A view model restored from a saved session of an account with PIN 1234. */
    private AccountViewModel signedIn() {
        // A session saved before construction lets the view model start signed in without a login
        // round trip.
        token = store.createAccount(PHONE, "Asha", "1234").token;
        PreferenceStoreKt.saveSession(app, token, PHONE, "Asha");
        return new AccountViewModel(app);
    }

    /**
     * Looked up again on every call, so assertions see changes the server made after the action.
     */
    private Account account() {
        return store.accountByPhone(PHONE);
    }

    @Test
    public void signingInWithThePinSetsTheTokenAndLoadsHome() {
        store.createAccount(PHONE, "Asha", "1234");
        AccountViewModel vm = new AccountViewModel(app);
        vm.login(PHONE, "1234", true);
        // loading is raised synchronously, before the network reply arrives.
        assertTrue(vm.getLoading());
        await(() -> vm.getPlan() != null && vm.getProfile() != null);
        assertEquals(account().token, vm.getToken());
        // The token is persisted under "token" as soon as the sign-in succeeds.
        assertEquals(vm.getToken(), prefs.getString("token", ""));
        assertEquals("Asha", vm.getPlan().displayName);
        // A freshly created account comes back with the "Silver" loyalty tier.
        assertEquals("Silver", vm.getPlan().loyalty.name);
        assertEquals(account().referralCode, vm.getProfile().referralCode);
        assertFalse(vm.getNeedsPinSetup());
    }

    @Test
    public void aWrongPinShowsTheServersError() {
        store.createAccount(PHONE, "Asha", "1234");
        AccountViewModel vm = new AccountViewModel(app);
        vm.login(PHONE, "9999", true);
        await(() -> !vm.getLoading());
        assertEquals("Wrong mobile number or PIN", vm.getError());
        assertEquals("", vm.getToken());
        // A failed sign-in leaves the token empty and remembers no phone.
        assertEquals("", prefs.getString("savedPhone", ""));
    }

    @Test
    public void theOneTimeCodeFromTheLogVerifies() {
        // The server prints the one-time code to stdout, so stdout is captured while the code is
        // requested.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        AccountViewModel vm = new AccountViewModel(app);
        try {
            vm.requestOtp(PHONE, "Ravi", false);
            await(() -> !vm.getInfo().isEmpty());
        } finally {
            // Restored in finally so a timed-out await does not leave stdout captured for later
            // tests.
            System.setOut(out);
        }
        // Picks the six-digit code out of the printed line for this phone.
        Matcher code = Pattern.compile("OTP for " + PHONE + ": (\\d{6})").matcher(log.toString());
        assertTrue(code.find());
        List<JSONObject> verified = new ArrayList<>();
        // Kotlin's function type must return Unit, so the Java lambda returns Unit.INSTANCE.
        vm.verifyOtp(PHONE, code.group(1), json -> {
            verified.add(json);
            return Unit.INSTANCE;
        });
        await(() -> !verified.isEmpty());
        assertEquals(account().token, vm.getToken());
        // A new account has no PIN yet.
        assertTrue(vm.getNeedsPinSetup());
        // A second verification with the same code fails, so each code can be used only once.
        vm.verifyOtp(PHONE, code.group(1), json -> Unit.INSTANCE);
        await(() -> !vm.getLoading());
        assertEquals("Invalid code", vm.getError());
    }

    @Test
    public void logoutClearsTheSessionAndKeepsTheRememberedPhone() throws Exception {
        store.createAccount(PHONE, "Asha", "1234");
        AccountViewModel vm = new AccountViewModel(app);
        // Signing in with the third argument true is what keeps the phone and PIN in preferences
        // after logout below.
        vm.login(PHONE, "1234", true);
        await(() -> vm.getPlan() != null);
        PreferenceStoreKt.saveLastBook(app, "{\"items\":3}");
        // A home refresh still on its way when the person signs out.
        vm.refreshHome();
        // One idle starts the refresh request without waiting for its reply.
        shadowOf(Looper.getMainLooper()).idle();
        // logout acts at once; the assertions that follow need no await.
        vm.logout();
        assertEquals("", vm.getToken());
        assertNull(vm.getPlan());
        // Only the token key is removed; the remembered phone, PIN, name hint and last booking
        // stay.
        assertFalse(prefs.contains("token"));
        assertEquals(PHONE, prefs.getString("savedPhone", ""));
        assertEquals("1234", prefs.getString("savedPin", ""));
        assertTrue(PreferenceStoreKt.rememberFlag(app));
        assertEquals("Asha", prefs.getString("displayNameHint", ""));
        assertEquals("{\"items\":3}", prefs.getString("lastBookJson", ""));
        // Its late reply neither brings the old account's home back nor writes it to the cache.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vm.getPlan());
        assertFalse(vm.getHomeFile().exists());
    }

    @Test
    public void aSignInWhileLoadingIsDropped() throws Exception {
        store.createAccount(PHONE, "Asha", "1234");
        AccountViewModel vm = new AccountViewModel(app);
        // With loading already true, both actions below return without sending anything.
        vm.setLoading(true);
        vm.login(PHONE, "1234", true);
        vm.requestOtp(PHONE, "Asha", false);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", vm.getToken());
        // No OTP on the account proves requestOtp never reached the server.
        assertNull(account().otp);
    }

    @Test
    public void anUnauthorizedReplySignsOut() {
        // The server does not know this token, so the refresh gets an unauthorized reply.
        PreferenceStoreKt.saveSession(app, "stale", PHONE, "Asha");
        AccountViewModel vm = new AccountViewModel(app);
        vm.refreshHome();
        await(() -> vm.getToken().isEmpty());
        assertEquals("Session expired", vm.getError());
        assertFalse(prefs.contains("token"));
    }

    @Test
    public void setAccountPinSavesItOrSaysWhy() {
        token = store.createAccount(PHONE, "Asha", null).token;
        PreferenceStoreKt.saveSession(app, token, PHONE, "Asha");
        AccountViewModel vm = new AccountViewModel(app);
        vm.setNeedsPinSetup(true);
        // A two-digit PIN is refused and the reason appears in error.
        vm.setAccountPin("12");
        await(() -> !vm.getError().isEmpty());
        assertEquals("PIN must be 4 digits", vm.getError());
        vm.setAccountPin("4321");
        await(() -> !vm.getNeedsPinSetup());
        // The accepted PIN is stored on the server's account.
        assertEquals("4321", account().pin);
    }

    @Test
    public void alertsLoadAndTheNewestIsMarkedSeen() {
        AccountViewModel vm = signedIn();
        store.updateOrderStatus(token, "A-1", "picked_up", "Picked up");
        // The second update is the newest alert; its timestamp is kept to compare with alertsSeen.
        String newest = store.updateOrderStatus(token, "A-1", "in_cleaning", "Being cleaned").at;
        vm.loadAlerts();
        await(() -> vm.getNotifications().size() == 2);
        // markAlertsSeen records the newest alert's timestamp both in memory and under
        // "alertsSeen".
        vm.markAlertsSeen();
        assertEquals(newest, vm.getAlertsSeen());
        assertEquals(newest, prefs.getString("alertsSeen", ""));
    }

    @Test
    public void aPickupRequestOpensAnOrderThatHomeShows() {
        AccountViewModel vm = signedIn();
        List<String> results = new ArrayList<>();
        // The arguments are latitude, longitude, item count, address, note and express; the
        // callback gets success and a message.
        vm.requestPickup(30.7, 76.7, 3, "12 Park Lane", "Ring twice", true, (ok, message) -> {
            results.add(ok + message);
            return Unit.INSTANCE;
        });
        // submitting is set before the request goes out.
        assertTrue(vm.getSubmitting());
        await(() -> !results.isEmpty());
        // "true" alone means the callback reported success with no message text.
        assertEquals(List.of("true"), results);
        vm.refreshHome();
        await(() -> vm.getPlan() != null);
        Order order = vm.getPlan().orders.get(0);
        assertEquals("Pickup of 3 items", order.title);
        assertEquals("pending", order.status);
        // A pending order sits at step 0 of the tracker.
        assertEquals(0, order.progressStep);
        assertTrue(order.express);
        // The slot is India's wall-clock time, within two hours, whatever the machine's zone.
        long minutes = Duration.between(LocalDateTime.now(ZoneId.of("Asia/Kolkata")), LocalDateTime.parse(order.pickupDate + "T" + order.pickupTime)).toMinutes();
        assertTrue(minutes + " min", minutes >= 0 && minutes <= 120);
        // Picked up is the tracker's third step, and the history reads in words.
        store.updateOrderStatus(token, order.orderNumber, "picked_up", "Picked up");
        vm.refreshHome();
        await(() -> vm.getPlan().orders.get(0).progressStep == 2);
        // Index 1 is the newer history entry, added by the picked_up update.
        assertEquals("Picked up", vm.getPlan().orders.get(0).statusHistory.get(1).status);
    }

    @Test
    public void aBookedServiceSetsTheReceipt() throws Exception {
        AccountViewModel vm = signedIn();
        List<Boolean> results = new ArrayList<>();
        // The JSON is the order body and the two bytes are an attached photo.
        vm.createOrder(new JSONObject().put("service", "Dry clean"), new byte[] {1, 2}, (ok, json) -> {
            results.add(ok);
            return Unit.INSTANCE;
        });
        await(() -> !results.isEmpty());
        assertEquals("Dry clean", vm.getLastReceipt().optString("title"));
        // The photo is reflected in the stored order's notes.
        assertTrue(account().orders.values().iterator().next().notes.contains("photo"));
    }

    @Test
    public void pendingOrdersLoadAndATrackedOrderIsReplaced() {
        AccountViewModel vm = signedIn();
        store.updateOrderStatus(token, "B-1", "picked_up", "Picked up");
        vm.refreshHome();
        await(() -> vm.getPlan() != null);
        // One Shirt line of 2 at 40 makes the pending amount 80 once the order awaits
        // confirmation.
        store.addItem(token, "B-1", "Shirt", "Laundry", 2, 40, "T-9");
        store.updateOrderStatus(token, "B-1", "awaiting_confirmation", "Please confirm");
        vm.refreshStatus();
        await(() -> vm.getPending().size() == 1);
        assertEquals(80.0, vm.getPending().get(0).amount, 0.001);
        String id = vm.getPlan().orders.get(0).id;
        // trackOrder fetches this one order and swaps the fresh copy into the home plan's order
        // list.
        vm.trackOrder(id);
        await(() -> vm.getPlan().orders.get(0).status.equals("awaiting_confirmation"));
        assertEquals("Shirt", vm.getPlan().orders.get(0).items.get(0).garmentName);
    }

    @Test
    public void aSupportRequestLoadsAndTakesReplies() throws Exception {
        AccountViewModel vm = signedIn();
        // The request is created over HTTP with the same token, outside the view model.
        String id = HelpersKt.sendApiRequest("POST", "/api/customer/mobile/requests", token,
                new JSONObject().put("subject", "Missing button").put("body", "One shirt lost a button")).getJSONObject("request").getString("id");
        vm.fetchHistory();
        await(() -> vm.getHistory().size() == 1);
        assertEquals("Missing button", vm.getHistory().get(0).subject);
        vm.loadRequest(id);
        await(() -> vm.getRequestState() != null);
        // The reply as the chat sends it: the request block, then the local echo and the reload.
        HelpersKt.getSessionToken().set(token);
        // invoke runs on the test thread and returns the server's JSON directly.
        assertTrue(new RequestTask(vm, "Please check", id, (byte) 2).invoke().optBoolean("success"));
        // The local echo is added at once and marked as the user's before any reload.
        vm.addSentMessage("Please check");
        assertTrue(vm.getRequestState().messages.get(1).fromUser);
        vm.refreshMessages();
        // After the reload, the message carries a time from the server, so waiting for a non-empty
        // time waits for the server's copy.
        await(() -> vm.getRequestState().messages.size() == 2 && !vm.getRequestState().messages.get(1).time.isEmpty());
        assertEquals("Please check", vm.getRequestState().messages.get(1).text);
    }

    @Test
    public void profileAndPinSavesGoThroughTheRequestBlock() {
        AccountViewModel vm = signedIn();
        HelpersKt.getSessionToken().set(token);
        // The block with tag 4 saves the name and email, and the server's account reflects the
        // email.
        JSONObject saved = new RequestTask(vm, "Asha Rao", "asha@example.com", (byte) 4).invoke();
        assertEquals("Asha Rao", saved.optString("fullName"));
        assertEquals("asha@example.com", account().email);
        // The block with tag 3 sends two different PINs and is refused.
        JSONObject refused = new RequestTask(vm, "1111", "2222", (byte) 3).invoke();
        // errorOrDefault yields the reply's error text, or the default when there is none.
        assertEquals("PINs do not match", AccountViewModel.errorOrDefault(refused, "Could not save your PIN"));
        // The refused change leaves the PIN as created.
        assertEquals("1234", account().pin);
    }

    @Test
    public void walletPackagesAndReferralLoad() throws Exception {
        AccountViewModel vm = signedIn();
        // A top-up first returns an orderId, which the confirm call below completes with a payment
        // id.
        JSONObject topUp = HelpersKt.sendApiRequest("POST", "/api/customer/mobile/wallet/topup", token, new JSONObject().put("amount", 500));
        HelpersKt.sendApiRequest("POST", "/api/customer/mobile/wallet/topup/" + topUp.getString("orderId") + "/confirm", token,
                new JSONObject().put("paymentId", "pay_1"));
        HelpersKt.sendApiRequest("POST", "/api/customer/mobile/packages/confirm", token, new JSONObject().put("packageId", "p10"));
        vm.loadWallet();
        vm.loadPlans();
        vm.loadReferral();
        // The three loads run concurrently; the wait holds until all three have filled in.
        await(() -> vm.getWallet() != null && vm.getPlans() != null && vm.getReferral() != null);
        assertEquals(101.0, vm.getWallet().balance, 0.001);
        assertEquals(2, vm.getWallet().recentActivity.size());
        assertEquals(Integer.valueOf(10), vm.getPlans().plans.get(0).remainingUses);
        // The second plan has no remaining-uses count, so it reads as null.
        assertNull(vm.getPlans().plans.get(1).remainingUses);
        assertEquals(account().referralCode, vm.getReferral().code);
    }

    @Test
    public void storesRateCardAndTheCatalogSearchLoad() {
        AccountViewModel vm = signedIn();
        vm.loadStores();
        vm.loadRateCard();
        // Searches the catalog for this category and area; searching drops back to false when the
        // search is done.
        vm.selectCategory("Dry clean", "Sector 14");
        await(() -> vm.getStores().size() == 2 && vm.getRateCard() != null && !vm.getSearching());
        assertEquals("Sector 14 Store", vm.getStores().get(0).name);
        assertEquals(50.0, vm.getRateCard().express.sameDay, 0.001);
        assertEquals("Dry clean", vm.getRateCard().items.get(2).category);
        assertEquals(1, vm.getCatalog().size());
    }

    @Test
    public void onlyAFullLengthPushTokenIsRegistered() {
        AccountViewModel vm = signedIn();
        // After trimming, this value is still too short and is not sent.
        vm.registerPushToken(" short ");
        // updatePushToken sends the token straight away, with no length check on this path.
        vm.updatePushToken("direct-token");
        await(() -> account().pushToken.equals("direct-token"));
        // Surrounding spaces are trimmed before the token is sent and saved locally.
        vm.registerPushToken("  device-token-0123456789  ");
        await(() -> account().pushToken.equals("device-token-0123456789"));
        assertEquals("device-token-0123456789", PreferenceStoreKt.pushToken(app));
    }

    @Test
    public void theCheckoutStaysUnpaid() {
        AccountViewModel vm = signedIn();
        // The checkout needs a real activity to host it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> paid = new ArrayList<>();
        vm.startCheckout(activity, new PaymentOrder("", "order_1", 50000), "Wallet top-up", (order, payment, signature) -> {
            paid.add(order);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        // paymentInProgress is raised synchronously when the checkout starts.
        assertTrue(vm.getPaymentInProgress());
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the checkout has ended without success, so the success callback
        // never fires and an error is shown.
        assertFalse(vm.getPaymentInProgress());
        assertEquals("Payment was not completed", vm.getError());
        assertEquals(List.of(), paid);
    }
}
