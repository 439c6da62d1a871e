/*
 * Stand-ins for Compose UI's suspending pointer input: the scope a pointerInput handler runs in,
 * the scope that awaits pointer events, and the handler itself.
 */
package androidx.compose.ui.input.pointer

interface PointerInputScope {
    /** The node's size, packed as an IntSize (width high, height low). */
    val size: Long

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

interface AwaitPointerEventScope {
    val size: Long
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
