/*
 * Robolectric tests of the account area, built on ApiStandInTest, which supplies the app, store
 * and server fields used here. signedIn creates an account in the store and saves its session in
 * preferences before creating a fresh AccountViewModel, so each test calls it before the view
 * model needs a token. Screens are shown in a BaseComposeActivity, either directly or wrapped by
 * show in a SectionScreen, and driven by taps at text bounds. API replies are awaited with
 * ApiWaits.await. Some actions, such as PairCallback, PairAction and StateCallback, are invoked
 * directly with the state holders a screen would pass them.
 */
package unnamed;

import static unnamed.ApiWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


import customerapi.CustomerApiServer;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account area's actions and sections, through the customer API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSectionsTest extends ApiStandInTest {
    private static final String PHONE = "9876543210";
    private String token;

    private AccountViewModel signedIn() {
        token = store.createAccount(PHONE, "Asha", "1234").token;
        PreferenceStoreKt.saveSession(app, token, PHONE, "Asha");
        return new AccountViewModel(app);
    }

    private static MutableState state(Object value) {
        // Under structural equality, setting a value equal to the current one does not count as a
        // change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aNotificationToggleIsKeptAndRolledBackWhenRefused() {
        AccountViewModel vm = signedIn();
        store.accountByPhone(PHONE).notifySms = false;
        BaseComposeActivity activity = Robolectric.buildActivity(BaseComposeActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            AccountSections.NotificationsSection(vm, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // The screen is only tapped once the loaded preferences show the SMS flag that was turned
        // off on the server.
        await(() -> !vm.getNotificationPrefs().notifySms);
        // The switch at the end of the Offers row, tapped twice: off, then on again.
        for (boolean on : new boolean[] {false, true}) {
            shadowOf(Looper.getMainLooper()).idle();
            Rect offers = view.texts().stream().filter(t -> t.text.equals("Offers")).findFirst().get().bounds;
            long now = SystemClock.uptimeMillis();
            // A 360dp screen at xhdpi is 720 px wide, so x = 620 hits the switch at the right end
            // of the row, level with the bottom of the "Offers" label.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 620, offers.bottom, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 620, offers.bottom, 0));
            // Each tap flips pushOffers on the server: off after the first tap, on after the
            // second.
            await(() -> store.accountByPhone(PHONE).pushOffers == on);
        }
        vm.updateNotificationPrefs(new NotificationPreferences(true, false, true, true));
        await(() -> !store.accountByPhone(PHONE).pushOffers);
        AccountViewModel reopened = new AccountViewModel(app);
        // A second view model loads from the server, which shows that the change was stored and
        // not only held in memory.
        reopened.loadNotificationPrefs();
        await(() -> !reopened.getNotificationPrefs().pushOffers);
        server.stop();
        // The server is stopped, so this update is refused. The new value shows at once, with
        // notifySms false, and then rolls back to true.
        reopened.updateNotificationPrefs(new NotificationPreferences(true, false, false, true));
        assertFalse(reopened.getNotificationPrefs().notifySms);
        await(() -> reopened.getNotificationPrefs().notifySms);
        // A running server goes back in the shared field for the rest of the class.
        server = CustomerApiServer.start(0);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void addressesAreAddedMadeDefaultAndRemoved() throws Exception {
        AccountViewModel vm = signedIn();
        boolean[] closed = {false};
        AddressFormContent sheet = new AddressFormContent(() -> Unit.INSTANCE, vm, true, () -> {
            closed[0] = true;
            return Unit.INSTANCE;
        }, state(false), state(""), state(30.7), state(null), state(false), state(""), state(76.7), state("Home"), state("12"), state("Park Lane"), state(""), state("160017"), state(""), state(true));
        ComposeView view = show(sheet);
        tap(view, "Save address");
        // Saving the sheet's filled-in states succeeds when the sheet calls its close action.
        await(() -> closed[0]);
        assertEquals("Home", vm.getAddresses().get(0).label);
        assertEquals(30.7, vm.getAddresses().get(0).latitude, 0.001);
        // The second address goes straight through the view model, without any coordinates.
        vm.changeAddresses("/addresses", new JSONObject().put("label", "Office").put("flat", "4").put("area", "Sector 9"), e -> Unit.INSTANCE);
        await(() -> vm.getAddresses().size() == 2);
        AddressRecord office = vm.getAddresses().get(1);
        // The address line joins flat and area with a comma.
        assertEquals("4, Sector 9", office.line);
        new PairCallback(vm, office, (byte) 24).invoke();
        // Invoking the callback on the office address makes it the default on the server.
        await(() -> vm.getAddresses().get(1).isDefault);
        MutableState removing = state(null);
        // This puts the address into removing, as the screen's remove step would, and
        // removeAddress then reads its id from there.
        new PairAction(vm.getAddresses().get(1), removing, (byte) 1).invoke();
        vm.removeAddress(((AddressRecord) removing.getValue()).id);
        await(() -> vm.getAddresses().size() == 1);
        // With only one address left, it is marked default even though the removed one held that
        // role.
        assertTrue("the one left becomes the default", vm.getAddresses().get(0).isDefault);
    }

    @Test
    public void profileEditsTheName() {
        AccountViewModel vm = signedIn();
        store.accountByPhone(PHONE).notifySms = false;
        BaseComposeActivity activity = Robolectric.buildActivity(BaseComposeActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            ProfileScreens.ProfileSection(vm, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // The phone number is shown with the +91 prefix.
        assertTrue(shown(view, "+91 9876543210"));
        tap(view, "Asha");
        tap(view, "Asha");
        // After the two taps on the name, the view accepts text input, and " Rao" is added to the
        // end of "Asha".
        view.onCreateInputConnection(new EditorInfo()).commitText(" Rao", 1);
        tap(view, "Save");
        // The saved name shows and the screen returns to its read-only hint.
        await(() -> shown(view, "Asha Rao") && shown(view, "Tap to edit name & email"));
        assertEquals("Asha Rao", store.accountByPhone(PHONE).name);
        tap(view, "Asha Rao");
        assertTrue(shown(view, "Email"));
        tap(view, "Cancel");
        // Cancel leaves edit mode and keeps the saved name.
        assertTrue(shown(view, "Tap to edit name & email"));
    }

    private static boolean shown(ComposeView view, String text) {
        // Idling first runs any pending recomposition before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return view.texts().stream().anyMatch(t -> t.text.equals(text));
    }

    @Test
    public void aNewSupportRequestIsListedAndTakesAReply() {
        AccountViewModel vm = signedIn();
        String[] error = {null};
        // The two-byte array is sent as the request's attachment.
        vm.newRequest("Missing button", "One shirt came back without a button", "damage", new byte[]{1, 2}, e -> {
            error[0] = e;
            return Unit.INSTANCE;
        });
        await(() -> vm.getHistory().size() == 1);
        // On success the callback receives an empty error string.
        assertEquals("", error[0]);
        SupportRequest request = vm.getHistory().get(0);
        vm.loadRequest(request.id);
        await(() -> vm.getRequestState() != null);
        MutableState reply = state("Any news?");
        MutableState replyError = state("");
        new StateCallback(vm, request.id, reply, replyError, (byte) 2).invoke();
        // A reply that goes through clears the reply text, and the request then holds two
        // messages: the opening one and this reply.
        await(() -> ((String) reply.getValue()).isEmpty() && vm.getRequestState().messages.size() == 2);
        assertEquals("Any news?", vm.getRequestState().messages.get(1).text);
        vm.closeRequest(request.id);
        await(() -> vm.getHistory().get(0).status.equals("closed"));
        reply.setValue("Hello?");
        new StateCallback(vm, request.id, reply, replyError, (byte) 2).invoke();
        // Once the request is closed, the same action puts the refusal into the error state.
        await(() -> "This request is closed".equals(replyError.getValue()));
    }

    @Test
    public void storeButtonsDialAndOpenMaps() {
        StoreRecord store = new StoreRecord("s1", "Sector 17", "SCO 12, Sector 17", "9800000000", "", true);
        // With the app first, the action dials the store's phone. With the store first, it opens a
        // map query for the store's address.
        new StoreContactAction(app, store).invoke();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9800000000", call.getDataString());
        new StoreContactAction(store, app).invoke();
        Intent directions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The query is the store's address after "geo:0,0?q=", starting with "SCO".
        assertTrue(directions.getDataString().startsWith("geo:0,0?q=SCO"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void trackingAKnownTagShowsItsStatus() {
        AccountViewModel vm = signedIn();
        store.updateOrderStatus(token, "B-1", "picked_up", "Picked up");
        store.addItem(token, "B-1", "Silk saree", "Dry clean", 1, 250, "T-42");
        MutableState tag = state("T-404");
        MutableState status = state("");
        MutableState result = state(null);
        String[] opened = {null};
        ComposeView view = show(new TrackTagContent(vm, tag, status, state(false), result, () -> Unit.INSTANCE, line -> {
            opened[0] = ((OrderStatus) line).orderId;
            return Unit.INSTANCE;
        }));
        tap(view, "Track");
        // An unknown tag gives the "No garment with tag" message, and result holds no order.
        await(() -> view.texts().stream().anyMatch(t -> t.text.equals("No garment with tag T-404")));
        tag.setValue("T-42");
        tap(view, "Track");
        await(() -> view.texts().stream().anyMatch(t -> t.text.equals("Silk saree")));
        // The button's label is built from the order id in the JSON result of the lookup.
        String button = "Open order " + ((JSONObject) result.getValue()).optString("orderId");
        // The status card stacks its lines: the button comes below the garment, not over it
        assertTrue(view.texts().stream().filter(t -> t.text.equals(button)).findFirst().get().bounds.top
                > view.texts().stream().filter(t -> t.text.equals("Silk saree")).findFirst().get().bounds.bottom);
        tap(view, button);
        // Tapping the button passes the looked-up order's line to the open callback.
        assertEquals(((JSONObject) result.getValue()).optString("orderId"), opened[0]);
    }

    private static ComposeView show(ComposeLambda content) {
        BaseComposeActivity activity = Robolectric.buildActivity(BaseComposeActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            // The content goes inside a SectionScreen titled "Section" with a back action that
            // does nothing.
            Screens.SectionScreen("Section", () -> Unit.INSTANCE, content, composer, 0);
            return Unit.INSTANCE;
        });
        return view;
    }

    private static void tap(ComposeView view, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // A missing text fails with a message naming it, instead of a bare NoSuchElementException.
        Rect at = view.texts().stream().filter(t -> t.text.equals(text)).findFirst().orElseThrow(() -> new AssertionError(text + " not shown")).bounds;
        float x = at.centerX();
        float y = at.centerY();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A second idle lets the screen react to the tap before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
