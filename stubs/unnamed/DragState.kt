/*
 * Stand-in for the drag state the app's RefreshJob's gesture handlers report to (a pull-refresh
 * style state): whether it is pressed or dragged, and how far the drag has moved it.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class DragState {
    var pressed = false
        private set
    var dragging = false
        private set

    /** How far the current or last drag moved, a float-packed Offset. */
    var dragged: Long = Offset.ofFloats(0.0F, 0.0F)
        private set

    fun startDrag(offset: Long) {
        dragging = true
        dragged = Offset.ofFloats(0.0F, 0.0F)
    }

    fun drag(change: PointerInputChange, dragAmount: Long) {
        dragged = Offset.ofFloats(Offset.fx(dragged) + Offset.fx(dragAmount), Offset.fy(dragged) + Offset.fy(dragAmount))
    }

    fun endDrag() {
        dragging = false
    }

    fun cancelDrag() {
        dragging = false
        dragged = Offset.ofFloats(0.0F, 0.0F)
    }

    internal fun press(down: Boolean) {
        pressed = down
    }
}

/** One press on the drag state: pressed from the first touch (seen before the drag handler) until every pointer lifts. */
suspend fun AwaitPointerEventScope.handlePressGesture(state: DragState) {
    awaitPress(PointerEventPass.Initial)
    state.press(true)
    while (!allPointersUp(awaitPointerEvent(PointerEventPass.Final))) {
    }
    state.press(false)
}
