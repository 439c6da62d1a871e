/*
 * Stand-in for Compose UI's Modifier.pointerInput: a node that runs its handler from attach to
 * detach and resumes the handler's awaitPointerEvent with the events of the pass it waits for.
 * The handler runs unconfined, so it handles each event within the pass that delivers it.
 */
@file:JvmName("PointerInputs")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
    modifier.then(PointerInputElement(key, handler))

class PointerInputElement(private val key: Any?, private val handler: PointerInputEventHandler) : ModifierElement() {
    override fun create(): ModifierNode = PointerInputNode(key, handler)

    override fun update(node: ModifierNode) {
        val input = node as PointerInputNode
        // A new key starts the handler over; the same key keeps the running one.
        if (input.key != key) {
            input.key = key
            input.handler = handler
            input.restart()
        }
    }

    override fun equals(other: Any?): Boolean = other is PointerInputElement && other.key == key

    override fun hashCode(): Int = key.hashCode()
}

class PointerInputNode(var key: Any?, var handler: PointerInputEventHandler) : ModifierNode(), GestureListener, PointerInputScope {
    private var job: Job? = null
    // Each handler waiting (a pointerInput may run several side by side), with the pass it waits for.
    private val waiters = ArrayList<Pair<PointerEventPass, CancellableContinuation<PointerEvent>>>()
    private var lastEvent = PointerEvent(emptyList())

    override val size: Long
        get() = Offset.pack(coordinator?.width ?: 0, coordinator?.height ?: 0)

    override fun onAttach() = restart()

    override fun onDetach() {
        job?.cancel()
        job = null
        waiters.clear()
    }

    fun restart() {
        onDetach()
        if (!isAttached) return
        job = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
            with(handler) { invoke() }
        }
    }

    override fun onGesture(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        lastEvent = event
        val ready = waiters.filter { it.first == pass }
        waiters.removeAll(ready)
        ready.forEach { it.second.resume(event) }
    }

    override fun onRelease() {
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        object : AwaitPointerEventScope {
            override val size: Long
                get() = this@PointerInputNode.size
            override val currentEvent: PointerEvent
                get() = lastEvent

            override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
                suspendCancellableCoroutine { waiting -> waiters.add(pass to waiting) }
        }.block()
}

/** Waits for a pointer to go down, unconsumed, in the given pass. */
suspend fun AwaitPointerEventScope.awaitPress(pass: PointerEventPass): androidx.compose.ui.input.pointer.PointerInputChange {
    while (true) {
        val change = awaitPointerEvent(pass).changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed }
        if (change != null) return change
    }
}

fun allPointersUp(event: PointerEvent): Boolean = event.changes.all { !it.pressed }
