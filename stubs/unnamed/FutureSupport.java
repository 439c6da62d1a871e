// Stands in for AbstractResolvableFuture's statics (androidx.concurrent.futures): the marker for a
// null result, the compare-and-set on a FutureImpl's value slot, and waking the threads in get().
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureSupport {
    public static final Object NULL_RESULT = new Object();
    public static final AtomicReferenceFieldUpdater<FutureImpl, Object> RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(FutureImpl.class, Object.class, "value");

    public static void releaseWaiters(FutureImpl future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
