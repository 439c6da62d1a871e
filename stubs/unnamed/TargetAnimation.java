/*
 * Stand-in for animation-core's TargetBasedAnimation: a spec run from an initial value and velocity
 * to a target, read by play time; at and after its duration it is at the target.
 */
package unnamed;

public final class TargetAnimation {
    public final AnimationSpec spec;
    public final TwoWayConverter converter;
    public final Object targetValue;
    private final AnimationVector initial;
    private final AnimationVector target;
    private final AnimationVector initialVelocity;
    public final long durationNanos;

    public TargetAnimation(AnimationSpec spec, TwoWayConverter converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.targetValue = targetValue;
        this.initial = (AnimationVector) converter.toVector.invoke(initialValue);
        this.target = (AnimationVector) converter.toVector.invoke(targetValue);
        this.initialVelocity = initialVelocity.copy();
        this.durationNanos = spec.durationNanos(converter, initial, target, this.initialVelocity);
    }

    public Object valueAt(long playTimeNanos) {
        if (isFinished(playTimeNanos)) return targetValue;
        return converter.fromVector.invoke(spec.valueAt(playTimeNanos, initial, target, initialVelocity));
    }

    public AnimationVector velocityAt(long playTimeNanos) {
        // Past the duration this gives a zero vector, where Compose's TargetBasedAnimation gives
        // the spec's end velocity for the same inputs.
        if (isFinished(playTimeNanos)) {
            AnimationVector still = initialVelocity.copy();
            still.reset();
            return still;
        }
        return spec.velocityAt(playTimeNanos, initial, target, initialVelocity);
    }

    public boolean isFinished(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }
}
