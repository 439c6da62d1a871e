/*
 * Stand-ins for foundation's scrollable pieces FlowUtils names: NoOpScrollScope, the default
 * MotionDurationScale, the unit Density, ScrollableState, ScrollableElement (a drag along its
 * orientation scrolls the state), ScrollingLogic, and semanticsScrollBy's frame and scroll block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class NoOpScrollScope : DragEventScope {
    override fun dragBy(pixels: Float) {}
}

class MotionScale(kind: Byte) {
    @JvmField val scaleFactor = 1f
}

class UnitDensity {
    @JvmField val density = 1f
    @JvmField val fontScale = 1f
}

/** ScrollableState: takes a delta in pixels and returns how much of it it used. */
fun interface ScrollTarget {
    fun dispatchRawDelta(delta: Float): Float
}

class ScrollableElement(private val state: ScrollTarget?, private val orientation: DragOrientation?, private val enabled: Boolean, private val reverse: Boolean,
    private val interactionSource: InteractionTracker?) : ModifierElement() {
    override fun create(): ModifierNode = ScrollableNode(ScrollLogic(state!!, orientation, reverse), enabled)

    override fun update(node: ModifierNode) {
        (node as ScrollableNode).logic = ScrollLogic(state!!, orientation, reverse)
        node.enabled = enabled
    }

    override fun equals(other: Any?) = other is ScrollableElement && other.state == state && other.orientation == orientation && other.enabled == enabled &&
        other.reverse == reverse && other.interactionSource == interactionSource

    override fun hashCode() = java.util.Objects.hash(state, orientation, enabled, reverse, interactionSource)
}

class ScrollableNode(@JvmField var logic: ScrollLogic, @JvmField var enabled: Boolean) : ModifierNode(), GestureListener {
    private var last = 0L

    override fun onGesture(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        val change = event.changes.firstOrNull() ?: return
        if (!enabled || pass != PointerEventPass.Main) return
        // Content follows the finger, so the scroll goes against its move.
        if (change.pressed && change.previousPressed) logic.dispatch(logic.along(Offset.ofFloats(Offset.fx(last) - Offset.fx(change.position), Offset.fy(last) - Offset.fy(change.position))))
        last = change.position
    }

    override fun onRelease() {}
}

class ScrollLogic(private val state: ScrollTarget, private val orientation: DragOrientation?, private val reverse: Boolean) {
    fun along(offset: Long): Float = if (orientation == DragOrientation.Horizontal) Offset.fx(offset) else Offset.fy(offset)

    fun dispatch(delta: Float): Float = if (reverse) -state.dispatchRawDelta(-delta) else state.dispatchRawDelta(delta)

    fun toOffset(value: Float): Long = if (orientation == DragOrientation.Horizontal) Offset.ofFloats(value, 0f) else Offset.ofFloats(0f, value)

    /** Runs the block at once: no other scroll holds the state here. */
    fun scroll(priority: LockPriority, block: ScrollByBlock, continuation: Continuation<*>): Any? {
        block.run()
        return Unit
    }
}

class ScrollByBlock(private val logic: ScrollLogic, private val offset: Long, private val consumed: Ref.FloatRef, completion: Continuation<*>?) {
    fun run() {
        consumed.element += logic.dispatch(logic.along(offset))
    }
}

internal class ScrollByContinuation(completion: Continuation<*>?) : ContinuationImpl(completion as Continuation<Any?>?) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var consumed: Ref.FloatRef? = null
    @JvmField var logic: ScrollLogic? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return FlowUtils.scrollBy(logic!!, 0L, this)
    }
}
