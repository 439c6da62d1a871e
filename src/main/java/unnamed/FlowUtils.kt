/*
 * Holds shared scrolling defaults and two helpers. One builds the scrollable modifier element from
 * its settings. The other is a hand-written suspend function that scrolls a ScrollLogic by an
 * offset and returns the consumed amount.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

/** Scrolling helpers and shared defaults. */
object FlowUtils {
    @JvmField
    val noOpScrollScope: NoOpScrollScope = NoOpScrollScope()

    @JvmField
    val defaultMotionScale: MotionScale = MotionScale(1.toByte())

    @JvmField
    val unitDensity: UnitDensity = UnitDensity()

    /**
     * Passes its arguments unchanged into a new ScrollableElement.
     */
    @JvmStatic
    fun scrollableElement(
        state: ScrollTarget?,
        orientation: DragOrientation?,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: InteractionTracker?
    ): ModifierElement {
        return ScrollableElement(state, orientation, enabled, reverseDirection, interactionSource)
    }

    /**
     * Scrolls [logic] by [offset] and returns the consumed amount as a [PackedOffset],
     * or the suspension marker while the scroll is still running.
     */
    @JvmStatic
    fun scrollBy(logic: ScrollLogic, offset: Long, continuation: Continuation<*>?): Any? {
        // An incoming continuation is reused only when it is a ScrollByContinuation whose label
        // has the sign bit set. That bit is then cleared and the frame resumes. Any other
        // continuation is wrapped in a new frame.
        val frame: ScrollByContinuation =
            if (continuation is ScrollByContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                ScrollByContinuation(continuation)
            }
        val pending = frame.result
        val state = frame.label
        val consumed: Ref.FloatRef?
        val target: ScrollLogic?
        if (state != 0) {
            if (state != 1) {
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            consumed = frame.consumed
            target = frame.logic
            pending.throwOnFailure()
        } else {
            pending.throwOnFailure()
            // The holder collects what the scroll block consumes. It and the logic are stored in
            // the frame so that a resume can still read them.
            consumed = Ref.FloatRef()
            val block = ScrollByBlock(logic, offset, consumed, null)
            frame.logic = logic
            frame.consumed = consumed
            // The label is set before scroll is called so that a resume lands in state 1.
            frame.label = 1
            val outcome = logic.scroll(LockPriority.Default, block, frame)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            target = logic
        }
        // Both paths read the same holder, so the packed offset reflects everything the block
        // consumed.
        val packed = target!!.toOffset(consumed!!.element)
        return PackedOffset(packed)
    }
}
