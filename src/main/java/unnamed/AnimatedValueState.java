/*
 * Holds the state of one value animation: the converter, target, start delay and finish callback,
 * plus an observable value and an observable running flag, both created with mutableStateOf.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class AnimatedValueState {
    public final TwoWayConverter converter;
    public final Object target;
    public final long delay;
    public final Function0 onFinished;
    public final MutableState valueState;
    public AnimationVector animation;
    public long startTime;
    public long lastFrameTime;
    public final MutableState runningState;

    public AnimatedValueState(Object initialValue, TwoWayConverter converter, AnimationVector initialVector, long startTime, Object target, long delay, Function0 onFinished) {
        this.converter = converter;
        this.target = target;
        this.delay = delay;
        this.onFinished = onFinished;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.animation = CoroutineResults.copyVector(initialVector);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE instead of a frame time.
        this.lastFrameTime = Long.MIN_VALUE;
        // The running flag is true from construction.
        this.runningState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
