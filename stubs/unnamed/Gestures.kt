/*
 * Stand-ins for Compose foundation's tap gestures: the tap tracking of a pointerInput block
 * (GestureHandler with its GestureConfig), the press scope of detectTapAndPress (GestureTracker),
 * its awaitEachGesture body (GestureLoop), and awaitEachGesture itself, over the core's
 * PointerInputScope.
 */
@file:JvmName("Gestures")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Which pass taps are read in, and how far a pointer may move and still tap. */
class GestureConfig(@JvmField val pass: PointerEventPass, @JvmField val touchSlop: Float)

/** One tap in progress: where the pointer went down, until it lifts or strays. */
class GestureHandler {
    private var down: Long? = null

    /** The tap's position when [event] ends one, else null. */
    fun track(event: PointerEvent, config: GestureConfig): Long? {
        val change = event.changes.firstOrNull() ?: return null
        val start = down
        if (change.pressed && !change.previousPressed) {
            down = change.position
        } else if (start != null && Math.hypot((Offset.fx(change.position) - Offset.fx(start)).toDouble(), (Offset.fy(change.position) - Offset.fy(start)).toDouble()) > config.touchSlop) {
            down = null
        } else if (start != null && !change.pressed) {
            down = null
            return change.position
        }
        return null
    }
}

/** PressGestureScope: onPress waits in tryAwaitRelease for the press to lift (true) or cancel. */
class GestureTracker(@JvmField val source: PointerInputScope) {
    private var release = CompletableDeferred<Boolean>()

    fun reset() {
        release = CompletableDeferred()
    }

    fun release() = release.complete(true)

    fun cancel() = release.complete(false)

    suspend fun tryAwaitRelease(): Boolean = release.await()
}

/**
 * detectTapAndPress's gesture: on a press it starts onPress (a suspend GestureTracker.(Long) ->
 * Unit) in [scope]; on the lift it releases the press and calls onTap with the position.
 */
class GestureLoop(
    private val scope: CoroutineScope?,
    private val tracker: GestureTracker,
    private val onPress: Function3<Any?, Any?, Any?, Any?>?,
    private val onTap: Function1<Any?, Any?>?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(events: AwaitPointerEventScope) {
        val down = events.awaitPress(PointerEventPass.Main)
        down.consume()
        scope!!.launch { tracker.reset() }
        if (onPress != null) {
            scope.launch { (onPress as suspend (GestureTracker, Long) -> Unit).invoke(tracker, down.position) }
        }
        var up: PointerInputChange? = null
        while (up == null) {
            val change = events.awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
            if (change.isConsumed) break
            if (!change.pressed) up = change
        }
        if (up == null) {
            scope.launch { tracker.cancel() }
        } else {
            up.consume()
            scope.launch { tracker.release() }
            onTap?.invoke(up.position)
        }
    }
}

/** Runs [block] for each gesture, waiting for all pointers to lift between gestures. */
suspend fun awaitEachGesture(source: PointerInputScope, block: suspend (AwaitPointerEventScope) -> Unit): Unit =
    source.awaitPointerEventScope {
        while (true) {
            block(this)
            while (!allPointersUp(currentEvent)) awaitPointerEvent()
        }
    }
