/*
 * Wraps a block so it runs under a PriorityLock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs [block] on [receiver] while holding [lock] at [priority]; the owner is claimed first
 * and released again once the block has finished or failed.
 */
fun <T, R> lockedSection(
    priority: LockPriority,
    lock: PriorityLock,
    block: suspend T.() -> R,
    receiver: T,
): suspend CoroutineScope.() -> R = {
    val owner = LockOwner(priority, coroutineContext[Job]!!)
    lock.claim(owner)
    val mutex = lock.mutex
    mutex.lock()
    try {
        try {
            receiver.block()
        } finally {
            val current = lock.currentOwner
            // Retries clearing the owner slot while it still holds this owner, and leaves a newer
            // owner in place.
            while (!current.compareAndSet(owner, null) && current.get() === owner) { }
        }
    } finally {
        // The mutex is released last, whether or not the block failed.
        mutex.unlock(null)
    }
}
