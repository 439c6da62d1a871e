/*
 * Stand-in for animation-core's SpringSpec as Animatable's default spec: a critically damped
 * spring (damping ratio 1, medium stiffness 1500) that ends once each component is within the
 * visibility threshold of its target and nearly still.
 */
package unnamed;

public final class TargetHolder implements AnimationSpec {
    private static final double OMEGA = Math.sqrt(1500.0);
    private static final long STEP_NANOS = 1_000_000L;
    private static final long MAX_NANOS = 60_000_000_000L;

    public final Object visibilityThreshold;

    public TargetHolder(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public long durationNanos(TwoWayConverter converter, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        AnimationVector threshold = visibilityThreshold == null ? null : (AnimationVector) converter.toVector.invoke(visibilityThreshold);
        long duration = 0L;
        for (int i = 0; i < initial.getSize(); i++) {
            // Spring's default displacement threshold when the Animatable has none.
            double limit = threshold == null ? 0.01 : Math.abs(threshold.getComponent(i));
            long t = 0L;
            while (t < MAX_NANOS && (Math.abs(displacement(i, t, initial, target, velocity)) >= limit
                    || Math.abs(speed(i, t, initial, target, velocity)) >= limit * OMEGA)) {
                t += STEP_NANOS;
            }
            duration = Math.max(duration, t);
        }
        return duration;
    }

    @Override
    public AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        AnimationVector out = initial.copy();
        for (int i = 0; i < out.getSize(); i++) {
            out.setComponent(i, (float) (target.getComponent(i) + displacement(i, playTimeNanos, initial, target, velocity)));
        }
        return out;
    }

    @Override
    public AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        AnimationVector out = initial.copy();
        for (int i = 0; i < out.getSize(); i++) {
            out.setComponent(i, (float) speed(i, playTimeNanos, initial, target, velocity));
        }
        return out;
    }

    // x(t) = (c1 + c2 t) e^(-wt) away from the target, with c1 the start offset and c2 = v0 + w c1.
    private static double displacement(int i, long nanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        double t = nanos / 1e9;
        double c1 = initial.getComponent(i) - target.getComponent(i);
        double c2 = velocity.getComponent(i) + OMEGA * c1;
        return (c1 + c2 * t) * Math.exp(-OMEGA * t);
    }

    private static double speed(int i, long nanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        double t = nanos / 1e9;
        double c1 = initial.getComponent(i) - target.getComponent(i);
        double c2 = velocity.getComponent(i) + OMEGA * c1;
        return (c2 - OMEGA * (c1 + c2 * t)) * Math.exp(-OMEGA * t);
    }
}
