/*
 * These tests drive the app's OrderScreens composables, together with sheets, a scrolling column
 * and a flow row, on Robolectric. show() hosts each composition in a new BaseComposeActivity and
 * keeps that activity in a field for the permission and content-frame checks. Assertions read the
 * bounds of the texts the ComposeView reports, feed taps, drags and committed text, and check the
 * callbacks recorded in the shared log. The main looper is idled after each input so that state
 * changes recompose before the next read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The widget stand-ins through the app's OrderScreens composables. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private final List<String> log = new ArrayList<>();
    /**
     * The activity from the latest show() call; tests that read it must call show() first.
     */
    private BaseComposeActivity activity;

    @Test
    public void buttonsFillTheCardColumnAndOnlyEnabledOnesTakeTaps() {
        ComposeView view = show((composer, changed) -> {
            OrderScreens.SectionContainer(null, (Function3<Object, Composer, Integer, Unit>) (scope, c, ch) -> {
                OrderScreens.PrimaryButton(0, 0, () -> log.add("continue"), c, null, "Continue", true, false);
                OrderScreens.TextActionButton("Later", null, false, () -> log.add("later"), c, 0, 2);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        Rect primary = bounds(view, "Continue");
        Rect secondary = bounds(view, "Later");
        // Centred in a full-width button at least 52 dp tall, the outlined one stacked below it.
        assertEquals(view.getWidth() / 2.0, primary.exactCenterX(), 1.5);
        // With a button at least 52 tall, the label's top is at least half the leftover height
        // minus one for rounding; a 20 px label, for example, must start at 16 or lower.
        assertTrue(primary.top >= (52 - primary.height()) / 2 - 1);
        // The second button starts at or below y 52, so it is stacked under the first.
        assertTrue(secondary.top >= 52);
        tap(view, primary.centerX(), primary.centerY());
        tap(view, secondary.centerX(), secondary.centerY());
        // Only the first button logs its tap; the "Later" button is built with false and its tap
        // adds nothing.
        assertEquals(List.of("continue"), log);
    }

    @Test
    public void rowsPutTheValueAtTheEndAndTheTimelineShareTheWidth() {
        ComposeView view = show((composer, changed) -> {
            OrderScreens.SectionContainer(null, (Function3<Object, Composer, Integer, Unit>) (scope, c, ch) -> {
                OrderScreens.OrderCard("Order 12", "2 items", null, "Rs 240", () -> log.add("open"), null, c, 0, 0x24);
                OrderScreens.StatusTimeline(3, 0, c, null);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        Rect title = bounds(view, "Order 12");
        Rect subtitle = bounds(view, "2 items");
        Rect value = bounds(view, "Rs 240");
        // The title starts 16 from the left edge.
        assertEquals(16, title.left);
        assertEquals(title.bottom + 2, subtitle.top);
        // The title column's weight pushes the value to the end, before the chevron's 24 dp.
        assertEquals(view.getWidth() - 16 - 24, value.right);
        // The timeline spreads its labels so that "Picked up" and "Cleaning" are one fifth of the
        // width apart, within 1 px.
        int step = view.getWidth() / 5;
        assertEquals(step, bounds(view, "Cleaning").centerX() - bounds(view, "Picked up").centerX(), 1);
        // The timeline is laid out below both the card's subtitle and y 56.
        assertTrue(bounds(view, "Booked").top > Math.max(subtitle.bottom, 56));
        // A tap at x 100 on the title's row counts as a tap on the card and opens it.
        tap(view, 100, title.centerY());
        assertEquals(List.of("open"), log);
    }

    @Test
    public void aPinFieldTakesFocusOnStartKeepsDigitsAndMasksThem() {
        MutableState<String> pin = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        FocusTarget focus = new FocusTarget();
        ComposeView view = show((composer, changed) -> {
            // A four-digit field whose changes are written back to the pin state, which the
            // composition reads again.
            OrderScreens.CodeInputField(4, pin.getValue(), value -> {
                pin.setValue((String) value);
                return Unit.INSTANCE;
            }, null, focus, true, true, composer, 0, 0);
            // Taking focus on start makes the view a text editor without any tap, as the next line
            // checks.
            OrderScreens.RequestFocusOnStart(focus, composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(view.onCheckIsTextEditor());
        // Only digits are kept, so "1a2" becomes "12", and committing "3" after it gives "123".
        view.onCreateInputConnection(new EditorInfo()).commitText("1a2", 1);
        idle();
        view.onCreateInputConnection(new EditorInfo()).commitText("3", 1);
        idle();
        assertEquals("123", pin.getValue());
        // Each digit is shown as one bullet, so three digits give three bullet texts.
        assertEquals(3, view.texts().stream().filter(t -> t.text.equals("\u2022")).count());
        // "45" would make "12345", but the field stops at four digits, giving "1234".
        view.onCreateInputConnection(new EditorInfo()).commitText("45", 1);
        idle();
        // Whole at four digits: the field lets the focus go.
        assertEquals("1234", pin.getValue());
        assertFalse(view.onCheckIsTextEditor());
    }

    @Test
    public void aTappedPhoneFieldTakesTheDigitsAndSubmitsTheTenth() {
        MutableState<String> phone = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        ComposeView view = show((composer, changed) -> {
            // The field's changes are stored in the phone state that the composition reads back.
            OrderScreens.PhoneInputField(phone.getValue(), value -> {
                phone.setValue((String) value);
                return Unit.INSTANCE;
            }, null, new FocusTarget(), true, scope -> log.add("submit"), composer, 0);
            return Unit.INSTANCE;
        });
        Rect hint = bounds(view, "Mobile number");
        // The hint starts to the right of the "+91" prefix.
        assertTrue(hint.left > bounds(view, "+91").right);
        // Tapping the hint focuses the field so it can take committed text.
        tap(view, hint.centerX(), hint.centerY());
        // The space is dropped, leaving ten digits, and reaching the tenth triggers one submit.
        view.onCreateInputConnection(new EditorInfo()).commitText("98765 43210", 1);
        idle();
        assertEquals("9876543210", phone.getValue());
        assertEquals(List.of("submit"), log);
        assertEquals(1, view.texts().stream().filter(t -> t.text.equals("9876543210")).count());
    }

    @Test
    public void theLocationPermissionLauncherAsksTheActivityAndHandsBackItsAnswer() {
        // Holds the launcher returned during composition so the test can call it afterwards.
        Function0[] request = new Function0[1];
        show((composer, changed) -> {
            request[0] = OrderScreens.rememberLocationPermission(unit -> log.add("granted"), unit -> log.add("denied"), composer, 0);
            return Unit.INSTANCE;
        });
        request[0].invoke();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The answer denies the first permission and grants the second, and the launcher reports a
        // grant.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("granted"), log);
    }

    @Test
    public void aSheetOpensOverTheScreenAndAScrimTapClosesIt() {
        MutableState<Boolean> open = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        show((composer, changed) -> {
            OrderScreens.HeadingText("Wallet", null, composer, 0, 2);
            // The conditional sheet sits in its own replace group, so the composition can remove
            // it when open turns false.
            composer.startReplaceGroup(1);
            if (open.getValue()) {
                // Dismissing the sheet sets open to false, which removes it on the next
                // recomposition.
                Sheets.BottomSheet(() -> { open.setValue(false); return Unit.INSTANCE; }, null, Sheets.rememberSheetState(composer, 6, 2), 0.0F, false, null, Theme.sheetBackground, 0L,
                        ColorValue.withAlpha(0.32F, Theme.outline), null, null, null, (Function3<Object, Composer, Integer, Unit>) (scope, c, ch) -> {
                            OrderScreens.PrimaryButton(0, 0, () -> log.add("pay"), c, null, "Add money", true, false);
                            return Unit.INSTANCE;
                        }, composer, 0);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        });
        ViewGroup frame = activity.findViewById(android.R.id.content);
        // The sheet appears as a second ComposeView added to the content frame, after the screen's
        // own view.
        ComposeView sheet = (ComposeView) frame.getChildAt(1);
        Rect button = bounds(sheet, "Add money");
        // At the bottom of the screen, over it.
        assertTrue(button.bottom > sheet.getHeight() - 100);
        tap(sheet, button.centerX(), button.centerY());
        // A tap near the top corner lands on the scrim and dismisses the sheet.
        tap(sheet, 10, 10);
        assertEquals(List.of("pay"), log);
        // After dismissal, the sheet's view has been removed and only the screen's view is left.
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void aDragScrollsTheColumnAndIsNoTapWhileChipsWrapInTheirFlowRow() {
        ComposeView view = show((composer, changed) -> {
            // Opens a column node with vertical scroll that fills the screen; the endNode call
            // below closes it after all the children.
            Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), Modifiers.verticalScroll(Sizes.FILL_MAX_SIZE, Modifiers.rememberScrollState(composer), true));
            Cards.flowRow(null, new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), null, 0, 0,
                    (Function3<Object, Composer, Integer, Unit>) (scope, c, ch) -> {
                        for (int i = 0; i < 12; i++) {
                            String label = "Rs " + (i + 1) * 500;
                            // The last argument is false only for the second chip, "Rs 1000",
                            // whose tap the log shows is ignored.
                            OrderScreens.ToggleChip(0, 0, () -> log.add(label), c, null, label, i == 0, i != 1);
                        }
                        return Unit.INSTANCE;
                    }, composer, 0, 57);
            // Twenty rows give the column enough content to scroll by 300.
            for (int i = 0; i < 20; i++) OrderScreens.OrderCard("Row " + i, null, null, null, () -> log.add("row"), null, composer, 0, 0x3E);
            composer.endNode();
            return Unit.INSTANCE;
        });
        Rect first = bounds(view, "Rs 500");
        Rect last = bounds(view, "Rs 6000");
        // The last chip sits below the first, so the flow row wrapped onto a new line.
        assertTrue(last.top > first.bottom);
        Rect second = bounds(view, "Rs 1000");
        tap(view, second.centerX(), second.centerY());
        tap(view, bounds(view, "Rs 1500").centerX(), bounds(view, "Rs 1500").centerY());
        assertEquals(List.of("Rs 1500"), log);
        int before = bounds(view, "Row 3").top;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 400, 0));
        // Moves from y 380 up to 100 in 20 px steps, each 20 ms apart, for a total drag of 300
        // from the down at 400.
        for (int y = 380; y >= 100; y -= 20) view.dispatchTouchEvent(MotionEvent.obtain(now, now + 400 - y, MotionEvent.ACTION_MOVE, 50, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 50, 100, 0));
        idle();
        // The row moved up by exactly the 300 px dragged.
        assertEquals(before - 300, bounds(view, "Row 3").top);
        // The drag ran no chip or row click, so the log still holds only the earlier tap.
        assertEquals(List.of("Rs 1500"), log);
    }

    private ComposeView show(Function2<Composer, Integer, Unit> content) {
        // Replaces the activity field, so later checks use the activity from this call.
        activity = Robolectric.buildActivity(BaseComposeActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        idle();
        return view;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Rect bounds(ComposeView view, String text) {
        // Throws an AssertionError naming the missing text, instead of a bare
        // NoSuchElementException.
        return view.texts().stream().filter(t -> t.text.equals(text)).findFirst().orElseThrow(() -> new AssertionError(text + " not shown")).bounds;
    }

    private static void tap(ComposeView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart form a tap, and the looper is idled so its
        // effects are composed.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
