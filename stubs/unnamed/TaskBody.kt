/*
 * Stand-in for a second compiled multi-label suspend lambda (a coroutineScope/withContext block),
 * with its two bodies: kind 0, a pointerInput block that calls back with each tap; kind 3, the
 * worker's block run with the caller's frame clock. Its completion argument is the template's, unused.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskBody(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) : this(first, second, third, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() == 3) {
            return (second as suspend (Any?) -> Any?).invoke(third)
        }
        val handler = third as GestureHandler
        val config = fourth as GestureConfig
        return (first as PointerInputScope).awaitPointerEventScope {
            while (true) {
                val tap = handler.track(awaitPointerEvent(config.pass), config)
                if (tap != null) (second as Function1<Any?, Any?>).invoke(tap)
            }
        }
    }
}
