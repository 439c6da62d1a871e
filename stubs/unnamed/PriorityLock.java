// Stands in for Compose foundation's MutatorMutex: sections run one at a time under mutex; a claim at
// the same or a higher priority cancels the current owner's job, a lower one is refused.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PriorityLock {
    public final Mutex mutex = MutexKt.Mutex(false);
    public final AtomicReference<LockOwner> currentOwner = new AtomicReference<>();

    public void claim(LockOwner owner) {
        while (true) {
            LockOwner current = this.currentOwner.get();
            if (current != null && owner.priority.compareTo(current.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (this.currentOwner.compareAndSet(current, owner)) {
                if (current != null) {
                    current.job.cancel(new CancellationException("Mutation interrupted"));
                }
                return;
            }
        }
    }
}
