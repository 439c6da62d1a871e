/*
 * Stand-in for Compose UI's ComposeView: hosts a composition of the real Compose runtime on the
 * main thread. A Recomposer runs on Dispatchers.Main with a frame clock fed by Choreographer, and
 * a global snapshot write observer sends apply notifications, so a state write recomposes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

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

    public ComposeView(Context context) {
        super(context);
    }

    /** A parent context makes this composition a child of another; null gives it its own recomposer. */
    public void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    public void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        if (composition == null) composition = CompositionKt.Composition(new UiApplier(root), compositionContext());
        composition.setContent(content);
        invalidate();
    }

    private CompositionContext compositionContext() {
        if (parent != null) return parent;
        BroadcastFrameClock clock = new BroadcastFrameClock(() -> {
            // Choreographer belongs to the main looper: ask it for one frame for the waiting batch.
            main.post(() -> Choreographer.getInstance().postFrameCallback(this::sendFrame));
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
                });
            }
            return Unit.INSTANCE;
        });
        frameClock = clock;
        return recomposer;
    }

    private void sendFrame(long frameTimeNanos) {
        frameClock.sendFrame(frameTimeNanos);
        invalidate();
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
