/*
 * Stand-in for MutatorMutex.mutate's body, run in a coroutineScope: cancels the mutation running on
 * the mutex, then runs the block holding its lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class MutexBlock(
    private val mutex: Mutex,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]!!
        val previous = synchronized(mutex) { mutex.current.also { mutex.current = job } }
        previous?.cancel()
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                synchronized(mutex) { if (mutex.current === job) mutex.current = null }
            }
        }
    }
}
