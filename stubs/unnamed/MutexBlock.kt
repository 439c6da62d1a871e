/*
 * Stand-in for MutatorMutex.mutate's body, run in a coroutineScope: the app's lockedSection at
 * the default priority, which cancels the mutation running on the mutex and runs the block holding
 * its lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MutexBlock(
    mutex: Mutex,
    block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    private val section = lockedSection(LockPriority.Default, mutex.lock, { block() }, Unit)

    override suspend fun invoke(scope: CoroutineScope): Any? = section(scope)
}
