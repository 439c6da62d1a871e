/*
 * Stand-ins for Compose foundation's draggable pieces: the drag orientation, the drag events a
 * draggable node sends down its channel (delta, stop with a velocity, cancel), the Velocity
 * helpers, the drag scope and the delta lambda that scrolls it, and the draggable node itself,
 * which turns the pointer changes it receives into those events.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.channels.Channel

enum class DragOrientation { Vertical, Horizontal }

abstract class DragEvent

/** [delta] is a float-packed offset (Offset.ofFloats). */
class DragDelta(@JvmField val delta: Long) : DragEvent()

/** [velocity] is a float-packed Velocity in pixels per second. */
class DragStopped(@JvmField val velocity: Long) : DragEvent()

object DragCancelled : DragEvent()

/** Velocity's operators on its packed form, the same packing as Offset.ofFloats. */
object Velocities {
    @JvmStatic
    fun times(scale: Float, velocity: Long): Long = Offset.ofFloats(Offset.fx(velocity) * scale, Offset.fy(velocity) * scale)

    @JvmStatic
    fun getX(velocity: Long): Float = Offset.fx(velocity)

    @JvmStatic
    fun getY(velocity: Long): Float = Offset.fy(velocity)
}

object DragDefaults {
    /** The do-nothing drag callback. */
    @JvmField
    val noOp: (Any?) -> Unit = {}
}

/** DragScope: what a drag moves. */
fun interface DragEventScope {
    fun dragBy(pixels: Float)
}

/** The forEachDelta lambda: moves the scope by each delta along the orientation. */
class DragHandle(private val scope: DragEventScope?, node: DraggableNode?, private val orientation: DragOrientation?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val delta = (event as DragDelta).delta
        scope!!.dragBy(if (orientation == DragOrientation.Vertical) Offset.fy(delta) else Offset.fx(delta))
        return Unit
    }
}

/**
 * The draggable node: pointer moves while pressed become deltas, the lift a stop carrying the last
 * move's velocity, a reset a cancel. [onDragStopped] is a suspend (CoroutineScope, Float) -> Unit.
 */
class DraggableNode(@JvmField val onDragStopped: Function3<Any?, Any?, Any?, Any?>) : ModifierNode(), GestureListener {
    @JvmField
    var events: Channel<DragEvent>? = Channel(Channel.UNLIMITED)
    private var dragging = false
    private var last = 0L
    private var lastTime = 0L
    private var velocity = 0L

    override fun onGesture(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        if (pass != PointerEventPass.Main) return
        val change = event.changes.firstOrNull() ?: return
        if (change.pressed && !change.previousPressed) {
            dragging = true
            velocity = 0L
        } else if (dragging && change.pressed) {
            val dx = Offset.fx(change.position) - Offset.fx(last)
            val dy = Offset.fy(change.position) - Offset.fy(last)
            val seconds = (change.uptimeMillis - lastTime).coerceAtLeast(1L) / 1000f
            velocity = Offset.ofFloats(dx / seconds, dy / seconds)
            events?.trySend(DragDelta(Offset.ofFloats(dx, dy)))
        } else if (dragging) {
            dragging = false
            events?.trySend(DragStopped(velocity))
        }
        last = change.position
        lastTime = change.uptimeMillis
    }

    override fun onRelease() {
        if (dragging) {
            dragging = false
            events?.trySend(DragCancelled)
        }
    }
}
