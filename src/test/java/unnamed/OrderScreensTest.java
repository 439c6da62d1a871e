/*
 * Books a real order through the account view model and the store, then gives it an item, a status
 * and a rider. It draws the order's detail inside a section screen and checks the shown texts, the
 * rider call and the back link. show puts Compose content on a fresh activity and idles the main
 * looper so that composition and layout are done before texts reads what was drawn. tap finds the
 * first text that starts with a prefix and sends a down and an up at its centre. setUp creates the
 * account and saves its session, and the test's view model works with that account.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import customerapi.Account;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The orders' screens drawn from an account's orders on the customer API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest extends ApiStandInTest {
    /**
     * The account's session token, used for every direct store change to its orders.
     */
    private String token;

    @Before
    public void setUp() {
        Account account = store.createAccount("9876543210", "Asha", "1234");
        token = store.signIn(account);
        // The session is saved in the app's preferences before the test creates its
        // AccountViewModel.
        PreferenceStoreKt.saveSession(app, token, account.phone, "Asha");
    }

    private ComposeView show(kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> content) {
        BaseComposeActivity activity = Robolectric.buildActivity(BaseComposeActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        // Idling the main looper runs the pending composition and layout, so the view's texts are
        // ready when show returns.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static List<String> texts(ComposeView view) {
        return view.texts().stream().map(t -> t.text).collect(Collectors.toList());
    }

    @Test
    public void anOrdersDetailShowsItsItemsPaymentAndHistory() throws Exception {
        AccountViewModel vm = new AccountViewModel(app);
        // Booking creates the order. Its number is read back from the plan once the wait sees at
        // least one order there.
        RebookAction.book(vm, 28.6, 77.2, 2, "12 Park Road", "Fold shirts", false);
        ApiWaits.await(() -> vm.getPlan() != null && !vm.getPlan().orders.isEmpty());
        String number = vm.getPlan().orders.get(0).orderNumber;
        store.addItem(token, number, "Silk saree", "Dry clean", 1, 450, "T-1");
        store.updateOrderStatus(token, number, "picked_up", "Picked up");
        // The rider's name and phone set here are what the rider row shows and dials.
        store.accountByToken(token).orders.get(number).rider = new org.json.JSONObject().put("name", "Ravi").put("phone", "9800000001").put("type", "pickup");
        vm.refreshHome();
        // refreshHome completes later, so the test waits for the added item to appear on the first
        // order before reading it.
        ApiWaits.await(() -> !vm.getPlan().orders.get(0).items.isEmpty());
        Order order = vm.getPlan().orders.get(0);
        List<String> log = new java.util.ArrayList<>();
        ComposeView view = show((composer, changed) -> {
            // The section title carries the order number, and its back callback logs back so the
            // later tap can be checked.
            Screens.SectionScreen("Order " + order.orderNumber, () -> log.add("back"),
                    ComposableLambdaKt.rememberComposableLambda(1, true, new OrderDetailContent(order), composer, 54), composer, 0);
            return Unit.INSTANCE;
        });
        List<String> shown = texts(view);
        assertTrue(shown.toString(), shown.contains("Order " + number));
        assertTrue(shown.toString(), shown.contains("We've collected your clothes"));
        assertTrue(shown.toString(), shown.contains("Silk saree"));
        assertTrue(shown.toString(), shown.contains("Total"));
        assertTrue(shown.toString(), shown.contains("Fold shirts"));
        // The history line begins with the status title and may carry more text after it, so only
        // the prefix is matched.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Picked up")));
        // The rider's call icon has its three outlines: the handset and its two receivers.
        assertEquals(3, ((List<PathNode>) Icons.callIcon.paths.get(0).items).stream().filter(n -> Character.toLowerCase(n.command) == 'm').count());
        // The rider's row calls the rider.
        tap(view, "Ravi");
        // Tapping the rider row starts an activity whose data is a tel: URI built from the rider's
        // phone.
        android.content.Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:9800000001", call.getDataString());
        // The back link returns.
        tap(view, "\u2039 Back");
        assertEquals(List.of("back"), log);
    }

    private static void tap(ComposeView view, String prefix) {
        // get throws if no shown text starts with the prefix, which fails the test at the tap.
        android.graphics.Rect at = view.texts().stream().filter(t -> t.text.startsWith(prefix)).findFirst().get().bounds;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap. Idling afterwards lets the
        // click handler run before the caller checks its effect.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
