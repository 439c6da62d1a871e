/* Stand-in for Animatable.snapTo's body: the value and the target jump to the (clamped) value. */
package unnamed

import kotlin.coroutines.Continuation

class SnapToBlock(
    private val animatable: Animatable,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val state = animatable.state
        state.vector.reset()
        state.timeNanos = Long.MIN_VALUE
        animatable.isRunning.value = false
        val clamped = animatable.clampToBounds(value)
        state.valueState.value = clamped
        animatable.valueState.value = clamped
        return Unit
    }
}
