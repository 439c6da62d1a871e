/*
 * Holds one animated value. state keeps the current vector and time, and the converter maps values
 * to and from AnimationVector. Bounds start at defaults chosen by vector dimension, and
 * clampToBounds clamps values into them. animateInternal$default and snapTo each wrap their
 * coroutine block in a MutexBlock on the same mutex and run it through coroutineScope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Animatable {
    public final AnimationVector defaultMax;
    public final AnimationVector defaultMin;
    public final TwoWayConverter converter;
    public final Mutex mutex;
    public final TargetHolder targetHolder;
    public final Object visibilityThreshold;
    public final MutableState isRunning;
    public final MutableState valueState;
    public final AnimationVector maxBound;
    public final AnimationVector minBound;
    public final AnimationState state;

    public Animatable(Object initialValue, TwoWayConverter converter, Object visibilityThreshold) {
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
        this.state = new AnimationState(converter, initialValue, null, 60);
        this.isRunning = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.mutex = new Mutex();
        this.targetHolder = new TargetHolder(visibilityThreshold);
        AnimationVector animationVector = this.state.vector;
        // The default bounds are picked by the runtime vector type: 1D, 2D, 3D, or any other kind.
        // minBound and maxBound start as these same objects, and clampToBounds compares against
        // them to tell that no custom bound is in effect.
        this.defaultMin = animationVector instanceof FloatVector1D ? FloatCompanionObject.MIN_1D : animationVector instanceof FloatVector2D ? FloatCompanionObject.MIN_2D : animationVector instanceof FloatVector3D ? FloatCompanionObject.MIN_3D : FloatCompanionObject.MIN_OTHER;
        this.defaultMax = animationVector instanceof FloatVector1D ? FloatCompanionObject.MAX_1D : animationVector instanceof FloatVector2D ? FloatCompanionObject.MAX_2D : animationVector instanceof FloatVector3D ? FloatCompanionObject.MAX_3D : FloatCompanionObject.MAX_OTHER;
        this.minBound = this.defaultMin;
        this.maxBound = this.defaultMax;
    }

    /**
     * Mask bit 2 marks animationSpec as omitted, and targetHolder, built from the constructor's
     * third argument, is used instead. For example, mask 2 ignores whatever spec was passed.
     */
    public static Object animateInternal$default(Animatable animatable, Object targetValue, AnimationSpec animationSpec, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            animationSpec = animatable.targetHolder;
        }
        // startValue is rebuilt from the state's vector through fromVector, then converted back
        // with toVector for the TargetAnimation's last argument.
        Object startValue = animatable.converter.fromVector.invoke(animatable.state.vector);
        Object currentValue = animatable.currentValue();
        TwoWayConverter twoWayConverter = animatable.converter;
        TargetAnimation targetAnimation = new TargetAnimation(animationSpec, twoWayConverter, currentValue, targetValue, (AnimationVector) twoWayConverter.toVector.invoke(startValue));
        // timeNanos is read now, so the animation block receives the time recorded when this call
        // was made.
        long timeNanos = animatable.state.timeNanos;
        Mutex mutex = animatable.mutex;
        AnimationBlock animationBlock = new AnimationBlock(animatable, startValue, targetAnimation, timeNanos, null);
        // getClass here only forces a NullPointerException when mutex is null.
        mutex.getClass();
        return CoroutineScopeKt.coroutineScope(new MutexBlock(mutex, animationBlock, null), continuation);
    }

    /**
     * Clamps value into minBound..maxBound one component at a time. When both bounds are still the
     * defaults, value is returned untouched without conversion. Otherwise it is converted to a
     * vector, each out-of-range component is clamped, and a new value is built only if a component
     * changed. Example: with bounds 0..1, a component of 1.5 becomes 1.0 and a converted result is
     * returned, while 0.4 returns value itself.
     */
    public final Object clampToBounds(Object value) {
        boolean minIsDefault = Intrinsics.areEqual(this.minBound, this.defaultMin);
        AnimationVector max = this.maxBound;
        if (minIsDefault && Intrinsics.areEqual(max, this.defaultMax)) {
            return value;
        }
        TwoWayConverter twoWayConverter = this.converter;
        AnimationVector vector = (AnimationVector) twoWayConverter.toVector.invoke(value);
        boolean clamped = false;
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            if (vector.getComponent(i) < this.minBound.getComponent(i) || vector.getComponent(i) > max.getComponent(i)) {
                vector.setComponent(i, RangesKt.coerceIn(vector.getComponent(i), this.minBound.getComponent(i), max.getComponent(i)));
                clamped = true;
            }
        }
        return clamped ? twoWayConverter.fromVector.invoke(vector) : value;
    }

    public final Object currentValue() {
        return this.state.valueState.getValue();
    }

    /**
     * Snaps to targetValue by running a SnapToBlock under the mutex. When the block suspends it
     * returns the suspended marker so the caller suspends too; otherwise it returns Unit and
     * discards the block's result.
     */
    public final Object snapTo(Continuation continuation, Object targetValue) {
        SnapToBlock snapToBlock = new SnapToBlock(this, targetValue, null);
        Mutex mutex = this.mutex;
        mutex.getClass();
        Object result = CoroutineScopeKt.coroutineScope(new MutexBlock(mutex, snapToBlock, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Mask bit 4 marks the third argument as omitted, so null is passed instead; for example, mask
     * 4 leaves visibilityThreshold null.
     */
    public Animatable(Object initialValue, TwoWayConverter converter, Object visibilityThreshold, int mask) {
        this(initialValue, converter, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
