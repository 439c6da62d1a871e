/*
 * Stand-in for animation-core's AnimationSpec (vectorized): where each component is at a play
 * time, how fast it moves, and how long the animation from initial to target takes.
 */
package unnamed;

public interface AnimationSpec {
    long durationNanos(TwoWayConverter converter, AnimationVector initial, AnimationVector target, AnimationVector velocity);

    AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity);

    AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity);
}
