/*
 * Stand-in for animation-core's MutatorMutex: one mutation at a time, and a new one cancels the
 * one running (MutexBlock takes it).
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex as LockMutex

class Mutex {
    internal val lock = LockMutex()
    internal var current: Job? = null
}
