/*
 * Runs Animatable on a BroadcastFrameClock so the test decides when each frame happens. Coroutines
 * start undispatched on the Unconfined dispatcher, so a launch runs until its first suspension
 * before returning, and each sendFrame resumes the animation on the test thread. frame() advances
 * the clock by 16 ms and reads the current value. That lets each test check values frame by frame
 * and interrupt the animation mid-flight.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.BroadcastFrameClock;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

/** Animatable on a frame clock: animateTo moves frame by frame to its target; snapTo interrupts it. */
public final class AnimatableTest {
    /**
     * Maps a Float to a one-dimensional vector and back, the form Animatable animates in.
     */
    private static final TwoWayConverter FLOAT = new TwoWayConverter(v -> new FloatVector1D((Float) v), v -> ((FloatVector1D) v).value);

    private final BroadcastFrameClock clock = new BroadcastFrameClock(() -> Unit.INSTANCE);
    /**
     * The clock sits in the coroutine context, so frame waits inside the animation suspend on it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(clock));
    private final Animatable animatable = new Animatable(0.0F, FLOAT, null, 4);
    private long frameTime;

    private Job launch(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> block) {
        // With an undispatched start, the block runs at once, up to its first frame wait.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
    }

    private Job animateTo(float target) {
        // Animates to target with the default animation spec.
        return launch((s, c) -> Animatable.animateInternal$default(animatable, target, null, c, 2));
    }

    private float frame() {
        // Each frame is 16,000,000 ns, or 16 ms, after the last.
        clock.sendFrame(frameTime += 16_000_000L);
        return (Float) animatable.currentValue();
    }

    @Test
    public void animateToReachesTheTargetOverFrames() {
        Job job = animateTo(100.0F);
        assertTrue((Boolean) animatable.isRunning.getValue());
        // valueState already holds the target while currentValue is still moving toward it.
        assertEquals(100.0F, animatable.valueState.getValue());
        int frames = 0;
        float last = 0.0F;
        while (job.isActive() && frames < 1000) {
            float value = frame();
            assertTrue(value >= last);
            last = value;
            frames++;
        }
        assertFalse(job.isActive());
        // The loop cap of 1000 stops a run that never settles, and more than five frames proves
        // the move was spread over time.
        assertTrue(frames > 5);
        assertEquals(100.0F, animatable.currentValue());
        assertFalse((Boolean) animatable.isRunning.getValue());
    }

    @Test
    public void snapToStopsTheRunningAnimation() {
        Job animation = animateTo(100.0F);
        frame();
        frame();
        float midway = frame();
        assertTrue(midway > 0.0F && midway < 100.0F);
        // snapTo finishes at once, cancels the running animation and sets both values to 30.
        Job snap = launch((s, c) -> animatable.snapTo(c, 30.0F));
        assertTrue(snap.isCompleted());
        assertTrue(animation.isCancelled());
        assertEquals(30.0F, animatable.currentValue());
        assertEquals(30.0F, animatable.valueState.getValue());
        assertFalse((Boolean) animatable.isRunning.getValue());
    }
}
