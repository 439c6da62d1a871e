/*
 * Stand-in for Animatable.runAnimation's body: sets the target, then moves the value one frame of
 * the frame clock at a time through an AnimationScope (the app's AnimatedValueState) until the
 * animation ends or a bound clamps it; the Animatable then stands still at its value.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation

class AnimationBlock(
    private val animatable: Animatable,
    private val initialVelocity: Any?,
    private val animation: TargetAnimation,
    private val startTimeNanos: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val state = animatable.state
        val converter = animatable.converter
        state.vector = converter.toVector.invoke(initialVelocity) as AnimationVector
        animatable.valueState.value = animation.targetValue
        animatable.isRunning.value = true
        try {
            var frame = withFrameNanos { it }
            // An animation that takes over a running one keeps its clock; a fresh one starts now.
            val start = if (startTimeNanos == Long.MIN_VALUE) frame else startTimeNanos
            val scope = AnimatedValueState(animation.valueAt(frame - start), converter, animation.velocityAt(frame - start), frame, animation.targetValue, start, null)
            while (true) {
                val playTime = frame - start
                scope.valueState.value = animation.valueAt(playTime)
                scope.animation = animation.velocityAt(playTime)
                scope.startTime = frame
                val clamped = animatable.clampToBounds(scope.valueState.value)
                state.valueState.value = clamped
                state.vector = scope.animation
                state.timeNanos = frame
                if (clamped != scope.valueState.value || animation.isFinished(playTime)) {
                    scope.lastFrameTime = frame
                    scope.runningState.value = false
                    return Unit
                }
                frame = withFrameNanos { it }
            }
        } finally {
            state.vector.reset()
            state.timeNanos = Long.MIN_VALUE
            animatable.isRunning.value = false
        }
    }
}
