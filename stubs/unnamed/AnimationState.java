/*
 * Stand-in for animation-core's AnimationState: an Animatable's current value (observable), its
 * velocity vector and the time of the last frame that moved it (Long.MIN_VALUE when not running).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationState {
    public final TwoWayConverter converter;
    public final MutableState valueState;
    public AnimationVector vector;
    public long timeNanos = Long.MIN_VALUE;

    /** mask: Kotlin's default-argument bits; bit 4 (or a null velocity) starts the velocity at zero. */
    public AnimationState(TwoWayConverter converter, Object initialValue, AnimationVector velocity, int mask) {
        this.converter = converter;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        if ((mask & 4) != 0 || velocity == null) {
            velocity = ((AnimationVector) converter.toVector.invoke(initialValue)).copy();
            velocity.reset();
        }
        this.vector = velocity;
    }
}
