/*
 * Settles a future at most once through its Completer and then drops its references. If the handle
 * is garbage collected while the future is still pending, it fails the future and calls set(null) on
 * any pending cancellation future.
 */
package unnamed;

public final class CompleterHandle {
    public Object tag;
    public Completer completer;
    public ResolvableFuture pendingJob;
    public boolean completed;

    public final void complete(Object obj) {
        this.completed = true;
        Completer completer = this.completer;
        if (completer != null) {
            FutureImpl future = completer.future;
            future.getClass();
            // A null result is swapped for the NULL_RESULT marker, because a null slot is what the
            // compare-and-set treats as unset.
            Object value = obj == null ? FutureSupport.NULL_RESULT : obj;
            // Only the first successful completion releases waiters and clears the fields. A
            // losing call still sets completed.
            if (FutureSupport.RESULT_UPDATER.compareAndSet(future, null, value)) {
                FutureSupport.releaseWaiters(future);
                this.tag = null;
                this.completer = null;
                this.pendingJob = null;
            }
        }
    }

    public final void completeExceptionally(Throwable e) {
        this.completed = true;
        Completer completer = this.completer;
        if (completer != null && completer.future.setException(e)) {
            this.tag = null;
            this.completer = null;
            this.pendingJob = null;
        }
    }

    @Override
    public final void finalize() {
        Completer completer = this.completer;
        // A future that is still pending when the handle is collected is failed, and the message
        // includes the tag so the leak can be traced.
        if (completer != null && !completer.future.isDone()) {
            completer.fail(new LeakedCompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte) 1));
        }
        // The pending future's set(null) runs only if neither completion method was ever called.
        if (!this.completed) {
            ResolvableFuture job = this.pendingJob;
            if (job != null) {
                job.set(null);
            }
        }
    }
}
