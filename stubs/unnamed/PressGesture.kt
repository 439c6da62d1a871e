/*
 * Stand-ins for foundation's MutableInteractionSource and the press handling of a tap gesture keyed on it
 * (ComposeContentLambda's default kind): each press is held in the press state and the source until it
 * lifts or the effect is disposed; a tap reports its position to the latest callback.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class InteractionTracker {
    @JvmField val interactions = ArrayList<Any>()
}

class PressCleanupEffect(private val press: MutableState<Any?>, private val tracker: InteractionTracker) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = object : DisposableEffectResult {
        override fun dispose() {
            press.value?.let { tracker.interactions.remove(it) }
            press.value = null
        }
    }
}

class PressGestureHandler(private val scope: CoroutineScope, private val press: MutableState<Any?>, private val tracker: InteractionTracker, private val callback: State<*>) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        val onPress: suspend (GestureTracker, Long) -> Unit = { gesture, position ->
            val interaction = PackedOffset(position)
            press.value = interaction
            tracker.interactions.add(interaction)
            gesture.tryAwaitRelease()
            tracker.interactions.remove(interaction)
            press.value = null
        }
        awaitEachGesture(this, GestureLoop(scope, GestureTracker(this), onPress as Function3<Any?, Any?, Any?, Any?>,
            { (callback.value as Function1<Any?, Any?>).invoke(PackedOffset(it as Long)) }, null))
    }
}
