// Stands in for Compose foundation's MutatorMutex.Mutator: a holder of a PriorityLock, with its
// priority and the job a higher claim cancels.
package unnamed;

import kotlinx.coroutines.Job;

public final class LockOwner {
    public final LockPriority priority;
    public final Job job;

    public LockOwner(LockPriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
