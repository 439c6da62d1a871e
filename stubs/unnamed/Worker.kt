/*
 * Stand-ins for a lifecycle-bound worker (a Recomposer-like runner): the Worker with its parent
 * context, the dispatcher its block runs on and the block; the block's suspend lambda (WorkBlock);
 * a holder for the parent's Job; and the context lookup of the frame clock.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class Worker(
    @JvmField val parentContext: CoroutineContext,
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val block: suspend (MonotonicFrameClock?) -> Unit,
)

/** The worker's block as a lambda of the frame clock; its completion is the template's, unused. */
class WorkBlock(private val worker: Worker, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(clock: Any?): Any? = worker.block(clock as MonotonicFrameClock?)
}

class JobHolder {
    @JvmField
    var job: Job? = null
}

object ContextHelpers {
    /** The context's frame clock, or null. */
    @JvmStatic
    fun elementOf(context: CoroutineContext): MonotonicFrameClock? = context[MonotonicFrameClock]
}
