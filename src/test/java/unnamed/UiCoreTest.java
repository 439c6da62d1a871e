/*
 * These tests check a Compose-style UI core on Robolectric by building compositions by hand. Each
 * test passes a composable lambda to show(), which hosts it in a fresh Activity. The test then
 * reads the texts and bounds the ComposeView reports, draws the view into a bitmap, or feeds it
 * touch, inset, input and key events. node() emits layout nodes straight through the Composer.
 * element() turns a node factory and a setter into a modifier element. Callbacks write to the
 * shared log, and tests assert both the entries and their order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The stand-in's core through the app's layout and draw modifiers, in a hand-written composition. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiCoreTest {
    /**
     * Callbacks inside a composition append here in the order they fire. JUnit makes a new
     * instance for each test, so every test starts with an empty list.
     */
    private final List<String> log = new ArrayList<>();

    @Test
    public void paddingAndMinSizeLayOutTheNodesTheCompositionEmits() {
        ComposeView view = show((composer, changed) -> {
            // Records the class of the context the composition reads from LocalContext; the
            // assertion at the end expects the hosting Activity itself.
            log.add(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getClass().getSimpleName());
            // The text node is a child of the padded node, so its bounds begin at the padding
            // offsets and take at least the 120 by 40 minimum of its own node.
            node(composer, new PaddingElement(new PaddingValues(8, 4, 8, 4)), () ->
                    node(composer, element(MinSizeLayout::new, n -> { n.minWidth = 120; n.minHeight = 40; }).then(text("Pickup")), () -> { }));
            return Unit.INSTANCE;
        });
        // Only one text is emitted here, so the first reported text is "Pickup".
        ComposeView.ScreenText text = view.texts().get(0);
        assertEquals("Pickup", text.text);
        // Within the 8 and 4 dp padding, at least 120 by 40 dp: the minimum passes to the text.
        assertEquals(8, text.bounds.left);
        assertEquals(4, text.bounds.top);
        assertEquals(120, text.bounds.width());
        assertEquals(40, text.bounds.height());
        // Written during the first composition, before any other entry.
        assertEquals("Activity", log.get(0));
    }

    @Test
    public void theCompositionsFramesAreTheMainChoreographersFrames() {
        // Slot 0 gets the time withFrameNanos hands to the effect, and slot 1 gets what the
        // Choreographer reports inside the same callback.
        long[] times = new long[2];
        show((composer, changed) -> {
            // The Choreographer tells its frame time only inside one of its frame callbacks.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (scope, continuation) -> MonotonicFrameClockKt.withFrameNanos(time -> {
                times[0] = time;
                times[1] = Choreographer.getInstance().getFrameTimeNanos();
                return Unit.INSTANCE;
            }, continuation), composer, 6);
            return Unit.INSTANCE;
        });
        // Advances the paused main looper's clock so a frame falls due and the suspended
        // withFrameNanos call resumes; idle() alone does not move the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A time above zero shows that the frame callback ran at all, so the equality below
        // compares real values.
        assertTrue(times[0] > 0);
        assertEquals(times[0], times[1]);
    }

    @Test
    public void insetPaddingsFollowTheInsetsWhileTheyAnimate() {
        ComposeView view = show((composer, changed) -> {
            node(composer, Modifiers.safeAreaPadding(ModifierCompanion.INSTANCE).then(text("Home")), () -> { });
            return Unit.INSTANCE;
        });
        // The text's top before any animation, used to check that the padding returns to it.
        int top = view.texts().get(0).bounds.top;
        // A status-bar animation with no interpolator and a 200 ms duration.
        WindowInsetsAnimation animation = new WindowInsetsAnimation(WindowInsets.Type.statusBars(), null, 200);
        // Mid-animation the status bar reports a 30 px top inset, and the padding follows it at
        // once, so the text's top becomes 30.
        view.dispatchWindowInsetsAnimationProgress(new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 30, 0, 0)).build(), List.of(animation));
        assertEquals(30, view.texts().get(0).bounds.top);
        // Once the animation ends, the padding no longer follows the in-progress insets and the
        // text goes back to its first top.
        view.dispatchWindowInsetsAnimationEnd(animation);
        assertEquals(top, view.texts().get(0).bounds.top);
    }

    @Test
    public void drawNodesPaintTheirShapesAndLayersUnlessSuppressed() {
        // Fills the whole canvas red; only the layer's circular clip keeps it inside a circle.
        LayerPainter red = scope -> scope.canvas.drawColor(Color.RED);
        ComposeView view = show((composer, changed) -> {
            // The chain is: a green rectangle background, a 20 by 20 minimum size, a red layer
            // clipped to a circle, and a blue fill whose node is suppressed. No pixel is checked
            // for blue, but none of the three checked pixels is blue either.
            node(composer, Modifiers.background(ModifierCompanion.INSTANCE, ColorValue.fromArgb(Color.GREEN), Shapes.rectangle)
                    .then(element(MinSizeLayout::new, n -> { n.minWidth = 20; n.minHeight = 20; }))
                    .then(element(DelegatingDrawNode::new, n -> n.content = new DrawLayerAction(() -> true, false, red, new LayerClip(Shapes.circle))))
                    .then(element(SuppressibleDrawNode::new, n -> { n.suppressed = true; n.drawAction = scope -> fill((ContentDrawScope) scope, Color.BLUE); })), () -> { });
            return Unit.INSTANCE;
        });
        // A new ARGB_8888 bitmap starts fully transparent (0), so any pixel still 0 after drawing
        // had nothing painted on it.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Draws straight into the bitmap, so the pixels reflect the draw nodes and not the window.
        view.draw(new Canvas(bitmap));
        // The layer shows within its circle over the green background; nothing outside the node.
        assertEquals(Color.RED, bitmap.getPixel(10, 10));
        assertEquals(Color.GREEN, bitmap.getPixel(1, 1));
        assertEquals(0, bitmap.getPixel(30, 30));
    }

    @Test
    public void aTapRunsTheInnermostClickUnderIt() {
        ComposeView view = show((composer, changed) -> {
            // The outer node is clickable across its whole area. The inner node is shifted 50 px
            // right and carries its own clickable. A tap at x 55 therefore lands on both nodes,
            // and a tap at x 20 lands only on the outer one.
            node(composer, Modifiers.clickable(15, () -> log.add("outer"), new PaddingElement(new PaddingValues(0, 0, 0, 0)), null, false), () ->
                    node(composer, element(PaddingLayout::new, n -> n.offsetX = 50).then(Modifiers.clickable(15, () -> log.add("inner"), text("Go"), null, false)), () -> { }));
            return Unit.INSTANCE;
        });
        tap(view, 55, 5);
        tap(view, 20, 5);
        // One entry per tap shows that the inner click consumed the first tap and the outer click
        // did not also fire for it.
        assertEquals(List.of("inner", "outer"), log);
    }

    @Test
    public void aPointerInputHandlerSeesThePressStartAndEnd() {
        // Each change in pressed state while awaiting pointer events adds a "pressed …" line to
        // the log.
        PointerInputEventHandler handler = (scope, continuation) -> scope.awaitPointerEventScope(
                CollectLambdaKt.pressedStateBlock(pressed -> { log.add("pressed " + pressed); return Unit.INSTANCE; }), continuation);
        ComposeView view = show((composer, changed) -> {
            node(composer, PointerInputs.pointerInput(text("Hold"), Unit.INSTANCE, handler), () -> { });
            return Unit.INSTANCE;
        });
        // One tap produces exactly a press followed by a release.
        tap(view, 5, 5);
        assertEquals(List.of("pressed true", "pressed false"), log);
    }

    @Test
    public void refreshJobsTellTheDragStateOfAPressAndADrag() {
        // The test reads this state after each event to see what the gesture job has written.
        DragState state = new DragState();
        // coroutineScope keeps the handler suspended until every job the gesture handlers start
        // has finished.
        PointerInputEventHandler handler = (scope, continuation) -> CoroutineScopeKt.coroutineScope(RefreshJobKt.gestureHandlersJob(scope, state), continuation);
        ComposeView view = show((composer, changed) -> {
            node(composer, PointerInputs.pointerInput(text("Pull"), Unit.INSTANCE, handler), () -> { });
            return Unit.INSTANCE;
        });
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The pointer moves from y 5 to y 45, a 40 px vertical drag with no horizontal change.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 5, 45, 0));
        // Mid-gesture, the finger is both down and dragging.
        assertTrue(state.getPressed() && state.getDragging());
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 5, 45, 0));
        // After the release, both flags clear, and the dragged y read by Offset.fy is 45 − 5 = 40.
        assertEquals(List.of(false, false, 40.0F), List.of(state.getPressed(), state.getDragging(), Offset.fy(state.getDragged())));
    }

    @Test
    public void typingGoesToTheFocusedTargetAndShows() {
        // The text is built from this state during composition, so each change to it recomposes
        // the shown text.
        MutableState<String> value = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        FocusTarget focus = new FocusTarget();
        ComposeView view = show((composer, changed) -> {
            node(composer, Modifiers.focusRequester(text(value.getValue()), focus).then(element(Field::new, n -> n.value = value)), () -> { });
            return Unit.INSTANCE;
        });
        // Requesting focus on the target makes the ComposeView the window's focused view, which
        // the next line checks.
        focus.requestFocus();
        assertSame(view, view.getRootView().findFocus());
        // Each edit goes through a new input connection. "98" is committed, one character before
        // the cursor is deleted leaving "9", then "7" gives "97". The key event for 5 finally
        // gives "975".
        view.onCreateInputConnection(new EditorInfo()).commitText("98", 1);
        view.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
        view.onCreateInputConnection(new EditorInfo()).commitText("7", 1);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        // Lets the state changes recompose and lay out before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("975", view.texts().get(0).text);
    }

    /** A plain field: what is typed goes into its state. */
    static final class Field extends ModifierNode implements TextInputTarget {
        /**
         * Set by the element's setter, both when the node is created and on each update.
         */
        MutableState<String> value;

        @Override
        public void commitText(String text) {
            value.setValue(value.getValue() + text);
        }

        @Override
        public void deleteBefore(int count) {
            // Drops up to count trailing characters. Math.max stops at zero, so deleting 3 from
            // "ab" gives "" instead of throwing.
            value.setValue(value.getValue().substring(0, Math.max(0, value.getValue().length() - count)));
        }

        /**
         * Focus changes need no action for this field.
         */
        @Override
        public void onFocusChanged(boolean focused) {
        }
    }

    /**
     * Each call builds and resumes a new Activity. It idles the main looper so that the first
     * composition, layout and draw are done before the view is returned.
     */
    private ComposeView show(Function2<Composer, Integer, Unit> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * The up comes 50 ms after the down at the same point, with no move between them. No looper
     * idling follows, so whatever a test asserts right after a tap must happen during dispatch.
     */
    private static void tap(ComposeView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Paints the node's full rectangle in the given colour, then its content on top; it is wired
     * to a suppressed node, so its output should not appear.
     */
    private static Unit fill(ContentDrawScope scope, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        scope.drawScope.canvas.drawRect(0, 0, scope.drawScope.width, scope.drawScope.height, paint);
        scope.drawContent();
        return Unit.INSTANCE;
    }

    /** Emits one layout node the way the screens do, with the default policy. */
    private static void node(Composer composer, Modifier modifier, Runnable children) {
        // When the composer is inserting, a new node is created; otherwise the node from the
        // previous composition is reused. Children are emitted before endNode, so they become
        // children of this node.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNodes.nodeConstructor);
        } else {
            composer.useNode();
        }
        Updater.set(UiKeys.setMeasurePolicy, composer, LayoutNode.DEFAULT_POLICY);
        // The modifier passes through Modifiers.materializeModifier with this composer before it
        // is set on the node.
        Updater.set(UiKeys.setModifier, composer, Modifiers.materializeModifier(composer, modifier));
        children.run();
        composer.endNode();
    }

    private static Modifier text(String text) {
        return element(TextLayoutNode::new, n -> n.text = text);
    }

    private static <N extends ModifierNode> Modifier element(Supplier<N> make, Consumer<N> set) {
        return new ModifierElement() {
            @Override
            public ModifierNode create() {
                // create() runs the factory and then the setter, so a new node starts with the
                // same values update() later applies.
                N node = make.get();
                set.accept(node);
                return node;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void update(ModifierNode node) {
                // The unchecked cast relies on the node being one this element's factory produced.
                set.accept((N) node);
            }

            @Override
            public boolean equals(Object obj) {
                // equals is false for every object, the element itself included, so any comparison
                // by equals sees the element as changed. A constant hashCode stays consistent with
                // that.
                return false;
            }

            @Override
            public int hashCode() {
                return 0;
            }
        };
    }
}
