/*
 * Stand-ins for foundation's gesture loops over the stand-in pointer input: awaitEachGesture runs a
 * block for each gesture and waits for every pointer to lift before the next; detectDragGestures
 * turns a press that moves past the touch slop into a drag, reporting each move and the lift.
 */
@file:JvmName("Gestures")

package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.hypot
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import unnamed.Offset
import unnamed.allPointersUp
import unnamed.awaitPress

/** Android's default touch slop, in pixels. */
private const val TOUCH_SLOP = 8.0F

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        awaitPointerEventScope {
            block()
            while (!allPointersUp(currentEvent)) awaitPointerEvent(PointerEventPass.Final)
        }
    }
}

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Long) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Long) -> Unit,
) {
    awaitEachGesture {
        val down = awaitPress(PointerEventPass.Main)
        var last = down.position
        var dragging = false
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null || change.isConsumed && !dragging) {
                if (dragging) onDragCancel()
                return@awaitEachGesture
            }
            if (!change.pressed) {
                if (dragging) onDragEnd()
                return@awaitEachGesture
            }
            if (!dragging) {
                val moved = hypot(Offset.fx(change.position) - Offset.fx(down.position), Offset.fy(change.position) - Offset.fy(down.position))
                if (moved <= TOUCH_SLOP) continue
                dragging = true
                onDragStart(down.position)
            }
            change.consume()
            onDrag(change, Offset.ofFloats(Offset.fx(change.position) - Offset.fx(last), Offset.fy(change.position) - Offset.fy(last)))
            last = change.position
        }
    }
}
