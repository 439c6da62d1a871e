/*
 * Stand-in for animation-core's MutatorMutex as Animatable holds it: a PriorityLock (the app's
 * lockedSection's lock), so one mutation runs at a time and a new one cancels the one running.
 */
package unnamed

class Mutex {
    val lock = PriorityLock()
}
