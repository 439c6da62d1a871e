/*
 * Stand-ins for foundation's animated selection-magnifier position (ComposeContentLambda kind 12): the Offset
 * converter and visibility threshold, the effect that animates toward each new target, and the value reader.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object SpringSettings {
    @JvmField
    val converter = TwoWayConverter({ v: Any? -> FloatVector2D(Offset.fx((v as PackedOffset).packed), Offset.fy(v.packed)) },
        { v: Any? -> PackedOffset(Offset.ofFloats((v as FloatVector2D).v1, v.v2)) })

    @JvmField
    val threshold = Offset.ofFloats(0.01f, 0.01f)
}

class EffectLambda(private val target: State<*>, private val animatable: Animatable, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { value ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { Animatable.`animateInternal$default`(animatable, value, null, it, 2) }
        }
    }
}

class AnimatedValueProvider(private val state: AnimationState, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.valueState.value
}
