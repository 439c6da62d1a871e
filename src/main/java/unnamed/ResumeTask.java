/*
 * DelayedTask that, when run, resumes the stored suspension with the stored target; the time
 * passed to the constructor goes to DelayedTask. toString appends the suspension to the base text,
 * so a logged task shows what it will resume.
 */
package unnamed;

public final class ResumeTask extends DelayedTask {
    public final ResumeTarget target;
    public final Suspension suspension;

    public ResumeTask(ResumeTarget resumeTarget, long time, Suspension suspension) {
        super(time);
        this.target = resumeTarget;
        this.suspension = suspension;
    }

    @Override // unnamed.DelayedTask
    public final void run() {
        this.suspension.resume(this.target);
    }

    @Override // unnamed.DelayedTask
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.suspension).toString();
    }
}
