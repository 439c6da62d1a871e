/*
 * Builds the coroutine blocks that run gesture handling for a DragState. The combined block starts
 * the press and drag handlers as two children of one coroutineScope, so both listen to the same
 * pointer input at once.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Runs the press and drag handlers for [state] side by side. */
fun gestureHandlersJob(pointerScope: PointerInputScope, state: DragState): suspend CoroutineScope.() -> Unit = {
    coroutineScope {
        // Neither awaitEachGesture nor detectDragGestures returns normally, so this scope lasts
        // until cancellation, and a failure in either child cancels the other.
        launch(block = pressGesturesJob(pointerScope, state))
        launch(block = dragGesturesJob(pointerScope, state))
    }
}

/** Handles every press gesture for [state]. */
fun pressGesturesJob(pointerScope: PointerInputScope, state: DragState): suspend CoroutineScope.() -> Unit = {
    pointerScope.awaitEachGesture { handlePressGesture(state) }
}

/** Forwards drag gestures to [state]. */
fun dragGesturesJob(pointerScope: PointerInputScope, state: DragState): suspend CoroutineScope.() -> Unit = {
    pointerScope.detectDragGestures(
        onDragStart = { offset -> state.startDrag(offset) },
        onDragEnd = { state.endDrag() },
        onDragCancel = { state.cancelDrag() },
        onDrag = { change, dragAmount -> state.drag(change, dragAmount) },
    )
}
