/*
 * These tests cover the wallet's balance and activity, top-ups through checkout, plan packages and
 * the referral share, against the local server set up by ApiStandInTest. setUp creates an account
 * on that server, saves its session and builds the AccountViewModel each test uses. Some tests
 * invoke the app's action objects directly and use await to wait for background work. Others
 * render composables in a BaseComposeActivity and read or tap the texts the ComposeView reports.
 * Payment outcomes are driven through MainActivity's payment callbacks while the main looper is
 * stepped by hand.
 */
package unnamed;

import static unnamed.ApiWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.razorpay.PaymentData;
import com.telrodor.customer.MainActivity;

import java.util.ArrayList;
import java.util.List;

import customerapi.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The wallet, its top-up through checkout, packages and the referral card, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest extends ApiStandInTest {
    /**
     * The server-side record; tests set its balance and read its top-ups directly instead of going
     * through the API.
     */
    private Account account;
    private AccountViewModel vm;

    @Before
    public void setUp() {
        account = store.createAccount("9876543210", "Asha Rao", "1234");
        // The session from signing this account in is saved before the view model is built, so the
        // view model acts as this account.
        PreferenceStoreKt.saveSession(app, store.signIn(account), account.phone, "Asha Rao");
        vm = new AccountViewModel(app);
    }

    @Test
    public void theWalletShowsTheBalanceAndRecentActivity() throws Exception {
        account.walletBalance = 620;
        // Entries carry signed amounts, so 1000 shows as "+₹1000" and −380 as "-₹380".
        account.walletActivity.add(new JSONObject().put("title", "Added to wallet").put("amount", 1000).put("at", "2026-12-16T10:00:00Z"));
        account.walletActivity.add(new JSONObject().put("title", "Bought 10 washes").put("amount", -380).put("at", "2026-12-16T11:00:00Z"));
        // Runs the loading effect directly, outside any composition, so the wallet loads before
        // anything is drawn.
        new LoadEffect(vm, null, (byte) 14).invoke(null, null);
        // Polls until the background load has filled the view model's wallet.
        await(() -> vm.getWallet() != null);
        ComposeView view = show((composer, changed) -> {
            OrderScreens.SectionContainer(null, new BalanceContent(vm.getWallet().balance), composer, 0);
            OrderScreens.SectionContainer(null, new ActivityListContent(vm.getWallet().recentActivity, (byte) 1), composer, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = texts(view);
        // The shown texts serve as the failure message, so a failure lists everything that was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("₹620", "Added to wallet", "+₹1000", "Bought 10 washes", "-₹380", "16 Dec, 3:30 PM")));
    }

    @Test
    public void anOtherAmountOutsideTheRangeSaysSo() {
        ComposeView view = show((composer, changed) -> {
            WalletScreens.WalletContent(vm, composer, 0);
            return Unit.INSTANCE;
        });
        // The label sits above the amount field, so its bounds are used to aim the tap.
        android.graphics.Rect label = view.texts().stream().filter(t -> t.text.equals("Other amount (\u20b9)")).findFirst().get().bounds;
        long now = SystemClock.uptimeMillis();
        // The tap lands two label heights below the label's bottom edge, at x 200, where the
        // amount field is expected to take the tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, label.bottom + 2 * label.height(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, label.bottom + 2 * label.height(), 0));
        // 50 is below the lower bound of 100, so the range message should appear after
        // recomposition.
        view.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("50", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(view).toString(), texts(view).contains("Enter \u20b9100 to \u20b9100000"));
    }

    @Test
    public void aPresetChipReplacesTheTypedAmount() {
        MutableState<Object> selected = SnapshotStateKt.mutableStateOf(500, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> typed = SnapshotStateKt.mutableStateOf("50", SnapshotStateKt.structuralEqualityPolicy());
        // Choosing the 2000 chip replaces the selection of 500 and clears the typed "50".
        new AmountChipAction(2000, selected, typed).invoke();
        assertEquals(2000, selected.getValue());
        assertEquals("", typed.getValue());
    }

    @Test
    public void anUnpaidCheckoutSaysSoAndLeavesTheBalance() {
        // A real MainActivity is needed, since the add-money action opens checkout from an
        // activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new AddMoneyAction(activity, vm, 500).invoke();
        // With no payment answer, the action ends by setting an error, which marks that the flow
        // is over.
        await(() -> !vm.getError().isEmpty());
        // A top-up order is still created on the server, even though it is never paid.
        assertEquals(1, account.topUps.size());
        assertEquals("Payment was not completed", ShadowToast.getTextOfLatestToast());
        // The balance stays at zero.
        assertEquals(0.0, account.walletBalance, 0.0);
    }

    @Test
    public void aPaidTopUpIsConfirmedAndTheWalletReloads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new AddMoneyAction(activity, vm, 1500).invoke();
        // Step the main thread until the checkout is open, then answer for it as a paid checkout.
        long end = System.currentTimeMillis() + 20000;
        while (PaymentCallbacks.successHandler == null) {
            // Runs main-thread tasks one at a time so the handler is checked between them. When
            // the looper is idle, the loop pauses to let IO threads post more work, and the test
            // fails once the deadline passes.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else if (System.currentTimeMillis() > end) fail("no checkout");
            else pause();
        }
        // The only top-up created so far, whose order id the paid answer must carry.
        String orderId = account.topUps.keySet().iterator().next();
        activity.onPaymentSuccess("pay_1", new PaymentData("pay_1", orderId, "sig_1"));
        await(() -> vm.getWallet() != null);
        // Reloading after the confirmation shows the full 1500 credited.
        assertEquals(1500.0, vm.getWallet().balance, 0.0);
        assertEquals("Added to wallet", vm.getWallet().recentActivity.get(0).optString("title"));
        assertEquals("Money added to your wallet", ShadowToast.getTextOfLatestToast());
        // The stand-in's own unpaid answer comes after and finds no handler.
        assertEquals("", vm.getError());
    }

    @Test
    public void thePackagesSheetLoadsTheOfferedPlans() {
        ComposeView home = show((composer, changed) -> {
            WalletScreens.PackagesScreen(vm, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // Texts are read from the ComposeView that ComposeView.find locates under the root view,
        // and the test waits until the offered plans have loaded.
        await(() -> texts(ComposeView.find(home.getRootView())).contains("Buy for ₹749"));
        List<String> texts = texts(ComposeView.find(home.getRootView()));
        assertTrue(texts.toString(), texts.containsAll(List.of("No active plan", "10 washes", "Buy for ₹399")));
        // Set just before buying, so the purchase is paid from a known balance.
        account.walletBalance = 500;
        tap(ComposeView.find(home.getRootView()), "Buy for ₹399");
        await(() -> texts(ComposeView.find(home.getRootView())).stream().anyMatch(t -> t.startsWith("10 uses left · ends ")));
        // 500 − 399 leaves 101.
        assertEquals(101.0, account.walletBalance, 0.0);
        assertEquals("10 washes is yours", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReferralCodeIsCopiedAndShared() {
        // This argument order copies the code to the clipboard and shows a toast; the reversed
        // order below opens a share chooser instead.
        new ShareCodeAction(app, account.referralCode).invoke();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(account.referralCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied " + account.referralCode, ShadowToast.getTextOfLatestToast());
        new ShareCodeAction(account.referralCode, app).invoke();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A chooser intent carries the target intent in EXTRA_INTENT, and that target holds the
        // shared text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(account.referralCode));
    }

    /** Lets the stand-in's and the app's IO threads run. */
    private static void pause() {
        // Sleeps 5 ms. An interrupt becomes an AssertionError, so the test fails instead of
        // looping on.
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private ComposeView show(Function2<Composer, Integer, Unit> content) {
        // Each call builds and resumes a new BaseComposeActivity and idles the looper so the first
        // composition is drawn before returning.
        BaseComposeActivity activity = Robolectric.buildActivity(BaseComposeActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static List<String> texts(ComposeView view) {
        List<String> texts = new ArrayList<>();
        view.texts().forEach(t -> texts.add(t.text));
        return texts;
    }

    private static void tap(ComposeView view, String text) {
        // Taps the centre of the first text equal to the given one and throws if no such text is
        // shown. It then idles so the tap's effects are composed.
        android.graphics.Rect bounds = view.texts().stream().filter(t -> t.text.equals(text)).findFirst().orElseThrow().bounds;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
