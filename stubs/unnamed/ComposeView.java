/*
 * Stand-in for Compose UI's ComposeView: hosts a composition of the real Compose runtime on the
 * main thread. A Recomposer runs on Dispatchers.Main with a frame clock fed by the main thread's
 * Choreographer (fetched through the app's ChoreographerLoader, as AndroidUiDispatcher does), and
 * a global snapshot write observer sends apply notifications, so a state write recomposes.
 * The view owns the layout node tree the composition builds: each draw measures and places it
 * within the view's size and draws it on the view's Canvas; touch events are hit-tested to the
 * pointer nodes under them; the focused text input target gets the InputConnection's and key
 * events' typing. It provides LocalContext and the focus manager to the content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class ComposeView extends View {
    public final LayoutNode root = new LayoutNode();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CompositionContext parent;
    private Composition composition;
    private Recomposer recomposer;
    private Job job;
    private ObserverHandle writeObserver;
    private BroadcastFrameClock frameClock;
    private final AtomicBoolean applyScheduled = new AtomicBoolean();
    InsetsElement.Holder insetsHolder;

    private final FocusControl focusManager = new FocusControl(this);
    private FocusTargetNode focused;
    private List<ModifierNode> pointerTargets = Collections.emptyList();
    private boolean wasPressed;

    public ComposeView(Context context) {
        super(context);
        root.attach(this);
    }

    /** A parent context makes this composition a child of another; null gives it its own recomposer. */
    public void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    public void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        if (composition == null) composition = CompositionKt.Composition(new UiApplier(root), compositionContext());
        ProvidedValue<?>[] locals = {AndroidCompositionLocals_androidKt.getLocalContext().provides(getContext()), Locals.focusManager.provides(focusManager)};
        composition.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, content, composer, 0);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    private CompositionContext compositionContext() {
        if (parent != null) return parent;
        Choreographer choreographer = mainChoreographer();
        BroadcastFrameClock clock = new BroadcastFrameClock(() -> {
            // One frame for the waiting batch; Choreographer takes callbacks from any thread.
            choreographer.postFrameCallback(this::sendFrame);
            return Unit.INSTANCE;
        });
        CoroutineContext context = Dispatchers.getMain().plus(clock);
        recomposer = new Recomposer(context);
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (applyScheduled.compareAndSet(false, true)) {
                main.post(() -> {
                    applyScheduled.set(false);
                    Snapshot.Companion.sendApplyNotifications();
                    // State read while drawing changes with no recomposition: draw again.
                    invalidate();
                });
            }
            return Unit.INSTANCE;
        });
        frameClock = clock;
        return recomposer;
    }

    /** The main thread's Choreographer, from any thread: the immediate main dispatcher runs the loader in place on main. */
    static Choreographer mainChoreographer() {
        try {
            return (Choreographer) BuildersKt.runBlocking(Dispatchers.getMain().getImmediate(), new ChoreographerLoader(2, null));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void sendFrame(long frameTimeNanos) {
        frameClock.sendFrame(frameTimeNanos);
        invalidate();
    }

    /** Measures the tree within the view's size and places it. */
    public void measureAndLayout() {
        NodeCoordinator outer = root.nodeChain.outerCoordinator;
        outer.measure(ConstraintsFactory.fixed(getWidth(), getHeight()));
        outer.placeAt(0L, 0.0F, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureAndLayout();
        root.nodeChain.outerCoordinator.draw(canvas);
    }

    /** A text on screen and where it shows, in the window's pixels. */
    public static final class ScreenText {
        public final String text;
        public final Rect bounds;

        ScreenText(String text, Rect bounds) {
            this.text = text;
            this.bounds = bounds;
        }
    }

    /** The texts the tree shows, in drawing order. */
    public List<ScreenText> texts() {
        measureAndLayout();
        int[] at = new int[2];
        getLocationInWindow(at);
        List<ScreenText> texts = new ArrayList<>();
        collectTexts(root, at, texts);
        return texts;
    }

    private static void collectTexts(LayoutNode node, int[] at, List<ScreenText> into) {
        if (!node.isPlaced() && node.parent != null) return;
        for (ModifierNode modifierNode : node.nodeChain.nodes) {
            if (modifierNode instanceof TextLayoutNode) {
                NodeCoordinator c = modifierNode.coordinator;
                long p = c.positionIn(null);
                int left = at[0] + Offset.x(p);
                int top = at[1] + Offset.y(p);
                into.add(new ScreenText(((TextLayoutNode) modifierNode).shownText().toString(), new Rect(left, top, left + c.width, top + c.height)));
            }
        }
        for (int i = 0; i < node.children.getSize(); i++) collectTexts(node.children.get(i), at, into);
    }

    /** The topmost ComposeView in a view tree, or null. */
    public static ComposeView find(View view) {
        if (view instanceof ComposeView) return (ComposeView) view;
        if (view instanceof ViewGroup) {
            // The topmost first: a sheet's overlay view lies above the screen's.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                ComposeView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A touch goes to the pointer nodes hit at its down, in three passes: Initial outside in, Main
     * inside out, Final outside in; a node sees the position in its own coordinates.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            measureAndLayout();
            HitResult result = new HitResult();
            root.nodeChain.outerCoordinator.hitTestFrom(HitTestSource.POINTER_INPUT, Offset.ofFloats(event.getX(), event.getY()), result, 1, true);
            pointerTargets = result.nodes;
            wasPressed = false;
        }
        List<ModifierNode> targets = pointerTargets;
        if (action == MotionEvent.ACTION_CANCEL) {
            for (ModifierNode node : targets) ((GestureListener) node).onRelease();
            pointerTargets = Collections.emptyList();
            return true;
        }
        boolean pressed = action != MotionEvent.ACTION_UP;
        PointerInputChange change = new PointerInputChange(event.getPointerId(0), event.getEventTime(), pressed, wasPressed);
        PointerEvent pointerEvent = new PointerEvent(Collections.singletonList(change));
        wasPressed = pressed;
        for (int i = 0; i < targets.size(); i++) deliver(targets.get(i), pointerEvent, PointerEventPass.Initial, event);
        for (int i = targets.size() - 1; i >= 0; i--) deliver(targets.get(i), pointerEvent, PointerEventPass.Main, event);
        for (int i = 0; i < targets.size(); i++) deliver(targets.get(i), pointerEvent, PointerEventPass.Final, event);
        if (!pressed) pointerTargets = Collections.emptyList();
        return true;
    }

    private static void deliver(ModifierNode node, PointerEvent pointerEvent, PointerEventPass pass, MotionEvent event) {
        if (!node.isAttached) return;
        NodeCoordinator c = node.coordinator;
        long p = c.positionIn(null);
        pointerEvent.getChanges().get(0).position = Offset.ofFloats(event.getX() - Offset.x(p), event.getY() - Offset.y(p));
        ((GestureListener) node).onGesture(pointerEvent, pass, Offset.pack(c.width, c.height));
    }

    /** Moves the focus to a target (null clears it); a text input target takes the view's focus too, for typing. */
    public void focus(FocusTargetNode target) {
        if (focused == target) return;
        FocusTargetNode previous = focused;
        focused = target;
        if (previous != null) previous.onFocusChanged(false);
        if (target != null) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
            target.onFocusChanged(true);
        }
        invalidate();
    }

    void nodeDetached(LayoutNode node) {
        if (focused instanceof ModifierNode && ((ModifierNode) focused).layoutNode == node) focus(null);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focused instanceof TextInputTarget;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (!(focused instanceof TextInputTarget)) return null;
        TextInputTarget target = (TextInputTarget) focused;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                target.commitText(text.toString());
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                target.deleteBefore(beforeLength);
                return true;
            }

            @Override
            public boolean performEditorAction(int actionCode) {
                target.onImeAction();
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (focused instanceof TextInputTarget && ((TextInputTarget) focused).onKey(event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) composition.dispose();
        composition = null;
        if (writeObserver != null) writeObserver.dispose();
        if (recomposer != null) recomposer.cancel();
        if (job != null) job.cancel(null);
    }
}
