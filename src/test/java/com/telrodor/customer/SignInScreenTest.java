/*
 * Robolectric tests that drive the sign-in flow of MainActivity against a local CustomerApiServer.
 * They read the texts the ComposeView exposes, tap at their bounds and type through the focused
 * view's InputConnection. setUp points the app at the server, so each test seeds the server's
 * store first and only then calls start to build the activity. The API answers on other threads,
 * so until keeps advancing the main looper and rereading the screen until a condition holds. Each
 * test ends by matching the token saved in preferences against the server's account token.
 */
package com.telrodor.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import customerapi.CustomerApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeView;
import unnamed.PreferenceStoreKt;

/** The sign-in screen as the app shows it, driven by taps and typing. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreenTest {
    private static final String PHONE = "9876543210";
    private CustomerApiServer server;
    private SharedPreferences prefs;
    private View root;

    @Before
    public void setUp() {
        // With port 0 the server takes whatever port it gets, and port() reads that port back for
        // the address below.
        server = CustomerApiServer.start(0);
        // Sets the base address the app's API calls use, pointed at this server.
        System.setProperty("customer.api", "http://127.0.0.1:" + server.port());
        prefs = PreferenceStoreKt.prefs(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void start() {
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
    }

    /** The texts on screen once the app has settled. */
    private List<String> texts() {
        // An always-true condition makes this just the four settling rounds.
        return until(texts -> true);
    }

    /** The texts on screen once they pass [shown]: the API's replies come back on their own threads. */
    private List<String> until(Predicate<List<String>> shown) {
        List<String> texts = new ArrayList<>();
        // At least four rounds always run, even when the condition already holds, so the screen
        // can settle. There are at most 100 rounds, each advancing the looper 50 ms and sleeping
        // 10 ms of real time for the API threads. The condition is tested on the texts read in the
        // previous round.
        for (int i = 0; i < 100 && (i < 4 || !shown.test(texts)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(10);
            texts.clear();
            for (ComposeView.ScreenText text : ComposeView.find(root).texts()) texts.add(text.text);
        }
        // If the condition never held, the failure message lists the last texts read.
        assertTrue(texts.toString(), shown.test(texts));
        return texts;
    }

    private void tap(String wanted) {
        for (ComposeView.ScreenText text : ComposeView.find(root).texts()) {
            if (text.text.equals(wanted)) {
                long now = SystemClock.uptimeMillis();
                // A down at the text's centre and an up 80 ms later make a tap. texts() then lets
                // the screen react before the caller goes on.
                root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, text.bounds.exactCenterX(), text.bounds.exactCenterY(), 0));
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, text.bounds.exactCenterX(), text.bounds.exactCenterY(), 0));
                texts();
                return;
            }
        }
        // The error lists what was on screen, which shows whether the text was missing or spelled
        // differently.
        throw new AssertionError("No " + wanted + " in " + texts());
    }

    /** Taps the box under a field's label. */
    private void tapBelow(String wanted) {
        ComposeView.ScreenText label = ComposeView.find(root).texts().stream().filter(t -> t.text.equals(wanted)).findFirst().get();
        long now = SystemClock.uptimeMillis();
        // The point is 20 px in from the label's left and 30 px below its bottom, which lands
        // inside the box drawn under the label.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, label.bounds.left + 20, label.bounds.bottom + 30, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, label.bounds.left + 20, label.bounds.bottom + 30, 0));
    }

    private InputConnection field() {
        texts();
        // Typing goes to whichever view holds focus. findFocus gives null when nothing is focused,
        // so this call then fails.
        return root.findFocus().onCreateInputConnection(new EditorInfo());
    }

    private void type(String text) {
        field().commitText(text, 1);
    }

    @Test
    public void aNumberGoesOnWhenCompleteAndAWrongPinIsRefusedBeforeTheRightOneSignsIn() {
        server.store().createAccount(PHONE, "Asha Rao", "1234");
        start();
        assertTrue(texts().contains("Welcome"));
        // Nine of the ten digits: Continue must leave the Welcome screen in place until the tenth
        // digit arrives.
        type(PHONE.substring(0, 9));
        tap("Continue");
        assertTrue(texts().contains("Welcome"));
        type("0");
        tap("Continue");
        assertTrue(texts().contains("Verify your number"));
        tap("Use PIN instead");
        // 9999 is wrong against the seeded PIN 1234.
        type("9999");
        until(texts -> texts.contains("Wrong mobile number or PIN"));
        // The full PIN leaves its box: a tap on the box takes the focus back.
        tapBelow("PIN");
        // Removes the four wrong digits before the cursor so the right PIN starts from an empty
        // box.
        field().deleteSurroundingText(4, 0);
        type("1234");
        // The PIN label disappearing marks that sign-in has moved past the PIN step.
        until(texts -> !texts.contains("PIN"));
        assertEquals(server.store().accountByPhone(PHONE).token, prefs.getString("token", ""));
    }

    @Test
    public void theCodeStepCountsDownAndTheCodeFromTheLogSignsInToThePinSetup() {
        start();
        type(PHONE);
        tap("Continue");
        // The server prints the one-time code to standard output. Output is captured only around
        // the tap that sends it, and the finally block restores it even if the tap fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            tap("Send code");
        } finally {
            System.setOut(out);
        }
        List<String> shown = texts();
        assertTrue(shown.contains("Enter the code"));
        // The countdown is the second-to-last text, read as shown so the next check can tell that
        // it changed.
        String wait = shown.get(shown.size() - 2);
        assertTrue(wait.matches("Resend in \\d+s"));
        // Two seconds of looper time must replace that countdown text with a lower count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(texts().contains(wait));
        // The code is the six digits after the phone number in the captured log, and find fails if
        // no code was printed.
        Matcher code = Pattern.compile("OTP for " + PHONE + ": (\\d{6})").matcher(log.toString());
        assertTrue(code.find());
        type(code.group(1));
        // A new account sets its PIN next: the second matching entry saves it and the home shows.
        until(texts -> texts.contains("Set a 4-digit PIN"));
        // The token is already saved at the PIN setup step, before any PIN is chosen.
        assertEquals(server.store().accountByPhone(PHONE).token, prefs.getString("token", ""));
        type("4321");
        // The whole PIN lets go of the focus, so the confirm box takes a tap.
        tapBelow("Confirm PIN");
        type("4321");
        until(texts -> texts.contains("Book pickup"));
        // The PIN confirmed on screen is the one the server now holds.
        assertEquals("4321", server.store().accountByPhone(PHONE).pin);
    }

    @Test
    public void afterSignOutTheSavedAccountCardUnlocks() {
        server.store().createAccount(PHONE, "Asha Rao", "1234");
        // What logout keeps: the number and PIN saved on this phone, and the name.
        PreferenceStoreKt.saveCredentials(RuntimeEnvironment.getApplication(), PHONE, "1234", true);
        PreferenceStoreKt.saveName(RuntimeEnvironment.getApplication(), "Asha Rao");
        start();
        List<String> shown = texts();
        assertTrue(shown.contains("Welcome back"));
        assertTrue(shown.contains("Unlock"));
        // The card's label uses the first word of the saved name, "Asha" from "Asha Rao".
        tap("Continue as Asha");
        until(texts -> !texts.contains("Welcome back"));
        assertEquals(server.store().accountByPhone(PHONE).token, prefs.getString("token", ""));
    }
}
