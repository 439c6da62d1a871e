// Stands in for androidx.concurrent.futures.ResolvableFuture: a FutureImpl that anyone may set.
package unnamed;

public final class ResolvableFuture extends FutureImpl {
    public boolean set(Object result) {
        if (FutureSupport.RESULT_UPDATER.compareAndSet(this, null, result == null ? FutureSupport.NULL_RESULT : result)) {
            FutureSupport.releaseWaiters(this);
            return true;
        }
        return false;
    }
}
