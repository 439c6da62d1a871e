/*
 * Stand-ins for Compose foundation's scrollable pieces: ScrollableState (ScrollTarget), ScrollScope,
 * the scroll defaults (NoOpScrollScope, the motion duration scale MotionScale, the unity density
 * UnitDensity), ScrollingLogic (ScrollLogic), and semanticsScrollBy's scroll block and continuation
 * frame (ScrollByBlock, ScrollByContinuation).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/** ScrollableState: takes a delta in px and returns the part it consumed. */
interface ScrollTarget {
    fun dispatchRawDelta(delta: Float): Float
}

/** ScrollScope: what a scroll block moves. */
fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** The scope that moves nothing and reports all as consumed. */
class NoOpScrollScope : ScrollScope {
    override fun scrollBy(pixels: Float): Float = pixels
}

/** DefaultScrollMotionDurationScale (variant 1: scale factor 1); nothing reads it here. */
class MotionScale(@Suppress("UNUSED_PARAMETER") variant: Byte)

/** UnityDensity: one pixel per dp. */
class UnitDensity : Density {
    override fun getDensity(): Float = 1f
}

/** ScrollingLogic: scrolls [state] along [orientation] (null: vertical), one scroll at a time. */
class ScrollLogic(private val state: ScrollTarget, private val orientation: DragOrientation?, private val reverseDirection: Boolean) {
    private val lock = PriorityLock()
    private val scope = ScrollScope { dispatch(it) }

    /** Moves the state by [delta] px (reversed if set); returns the px consumed, in the same sense. */
    fun dispatch(delta: Float): Float {
        val sign = if (reverseDirection) -1f else 1f
        return state.dispatchRawDelta(delta * sign) * sign
    }

    /** ScrollingLogic.scroll with its continuation: runs [block] on the scope holding the lock at [priority]. */
    fun scroll(priority: LockPriority, block: suspend (ScrollScope) -> Unit, completion: Continuation<Any?>): Any? {
        val section = lockedSection(priority, lock, block, scope)
        return (suspend { coroutineScope(section) }).startCoroutineUninterceptedOrReturn(completion)
    }

    fun toFloat(offset: Long): Float = if (orientation == DragOrientation.Horizontal) Offset.fx(offset) else Offset.fy(offset)

    fun toOffset(value: Float): Long = if (orientation == DragOrientation.Horizontal) Offset.ofFloats(value, 0f) else Offset.ofFloats(0f, value)
}

/** semanticsScrollBy's block: scrolls the offset at once (no animation) and adds what was consumed. */
class ScrollByBlock(
    private val logic: ScrollLogic,
    private val offset: Long,
    private val consumed: Ref.FloatRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        consumed.element += scope.scrollBy(logic.toFloat(offset))
    }
}

/** semanticsScrollBy's frame: keeps the state and spilled locals, and re-enters FlowUtils.scrollBy on resume. */
internal class ScrollByContinuation(completion: Continuation<*>?) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label = 0
    @JvmField var consumed: Ref.FloatRef? = null
    @JvmField var logic: ScrollLogic? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return FlowUtils.scrollBy(logic!!, 0L, this)
    }
}
