/*
 * DelayedTask that, when run, resumes the stored suspension with the stored target; the time
 * passed to the constructor goes to DelayedTask. toString appends the suspension to the base text,
 * so a logged task shows what it will resume.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class ResumeTask extends DelayedTask {
    public final CoroutineDispatcher target;
    public final CancellableContinuation suspension;

    public ResumeTask(CoroutineDispatcher resumeTarget, long time, CancellableContinuation suspension) {
        super(time);
        this.target = resumeTarget;
        this.suspension = suspension;
    }

    @Override // kotlinx.coroutines.EventLoopImplBase.DelayedTask
    public final void run() {
        this.suspension.resumeUndispatched(this.target, Unit.INSTANCE);
    }

    @Override // kotlinx.coroutines.EventLoopImplBase.DelayedTask
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.suspension).toString();
    }
}
