/*
 * Launches SuspendTask bodies in the view model's own scope, as a screen launches them, for an
 * account created in the store. It then waits for what their callbacks, the view model and the
 * store report. signedIn creates the account and saves its session before building the view model,
 * and keeps the token for direct API and store calls. Each test passes its own outcome list as the
 * task's callback and polls with await, because the bodies finish later on the scope's dispatcher.
 */
package unnamed;

import static unnamed.ApiWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SuspendTask's view-model bodies, launched as a screen launches them, through the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SuspendTaskTest extends ApiStandInTest {
    private static final String PHONE = "9876543210";
    private String token;

    private AccountViewModel signedIn() {
        token = store.createAccount(PHONE, "Asha", "1234").token;
        PreferenceStoreKt.saveSession(app, token, PHONE, "Asha");
        return new AccountViewModel(app);
    }

    private static void launch(AccountViewModel vm, SuspendTask task) {
        // The default start and an empty extra context make the task run with only the scope's own
        // context.
        BuildersKt.launch(vm.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    @Test
    public void aSupportReplyIsSentEchoedAndReloaded() throws Exception {
        AccountViewModel vm = signedIn();
        // The request is created directly over the API, so the reply has a request to go into.
        String id = HelpersKt.sendApiRequest("POST", "/api/customer/mobile/requests", token,
                new JSONObject().put("subject", "Missing button").put("body", "One shirt lost a button")).getJSONObject("request").getString("id");
        vm.loadRequest(id);
        // loadRequest completes later, and the reply task works on the loaded request state.
        await(() -> vm.getRequestState() != null);
        List<Object> outcome = new ArrayList<>();
        Function2<Object, Object, Object> done = (ok, error) -> outcome.add(ok);
        launch(vm, new SuspendTask(vm, "Please check", done, id, null, (byte) 3));
        // The wait needs the callback, a second message and a non-empty time on it. The time is
        // what marks the reloaded thread, as opposed to a message that was only echoed.
        await(() -> !outcome.isEmpty() && vm.getRequestState().messages.size() == 2 && !vm.getRequestState().messages.get(1).time.isEmpty());
        assertEquals(true, outcome.get(0));
        assertEquals("Please check", vm.getRequestState().messages.get(1).text);
    }

    @Test
    public void aPinSaveStoresItOrSaysWhy() {
        AccountViewModel vm = signedIn();
        List<Object> outcome = new ArrayList<>();
        Function1<Object, Object> done = ok -> outcome.add(ok);
        // Mismatched PINs report false with an error and store nothing. Matching ones at 692
        // report true, set the info message and store the PIN in both the account and preferences.
        launch(vm, new SuspendTask(vm, done, "1111", "2222", null, (byte) 4));
        await(() -> outcome.size() == 1);
        assertEquals(false, outcome.get(0));
        assertEquals("PINs do not match", vm.getError());
        launch(vm, new SuspendTask(vm, done, "5678", "5678", null, (byte) 4));
        await(() -> outcome.size() == 2);
        assertEquals(true, outcome.get(1));
        assertEquals("PIN saved", vm.getInfo());
        assertEquals("5678", store.accountByPhone(PHONE).pin);
        assertEquals("5678", PreferenceStoreKt.prefs(app).getString("savedPin", ""));
    }

    @Test
    public void aNameSaveUpdatesTheViewModelAndPreferences() {
        AccountViewModel vm = signedIn();
        List<Object> outcome = new ArrayList<>();
        Function2<Object, Object, Object> done = (ok, error) -> outcome.add(ok);
        // Saving reports true, updates the view model's full name and stores the email on the
        // account.
        launch(vm, new SuspendTask(vm, "Asha Rao", done, "asha@example.com", null, (byte) 5));
        await(() -> outcome.size() == 1);
        assertEquals(true, outcome.get(0));
        assertEquals("Asha Rao", vm.getFullName());
        assertEquals("asha@example.com", store.accountByPhone(PHONE).email);
    }

    @Test
    public void theScreenPollRefreshesEvery45Seconds() {
        AccountViewModel vm = signedIn();
        MutableState<Object> screen = SnapshotStateKt.mutableStateOf(Screen.Home, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> tracked = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // An order awaiting confirmation gives one pending item on the first refresh.
        store.updateOrderStatus(token, "FP-1001", "awaiting_confirmation", "Shirts");
        launch(vm, new SuspendTask(app, vm, screen, tracked, null, (byte) 6));
        await(() -> vm.getPending().size() == 1);
        // Confirming the order in the store shows up only after the next poll.
        store.updateOrderStatus(token, "FP-1001", "in_cleaning", "Confirmed");
        // At 40 s the poll has not run again, so one item is still pending. Five more seconds
        // reach 45 s, and the refresh then clears the list.
        shadowOf(Looper.getMainLooper()).idleFor(40, TimeUnit.SECONDS);
        assertEquals(1, vm.getPending().size());
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        await(() -> vm.getPending().isEmpty());
    }
}
