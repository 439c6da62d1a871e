// Stands in for androidx.concurrent.futures.AbstractResolvableFuture: a future whose value slot is
// set once, by compare-and-set (FutureSupport); get() waits until it is.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureImpl implements Future<Object> {
    // null while pending, FutureSupport.NULL_RESULT for a null result, a Failure for an exception.
    public volatile Object value;

    /**
     * A null cause is accepted here, where AbstractResolvableFuture throws NullPointerException;
     * any CancellationException given counts as a cancel, while the library reports it as an
     * ExecutionException.
     */
    public final boolean setException(Throwable e) {
        if (FutureSupport.RESULT_UPDATER.compareAndSet(this, null, new Failure(e))) {
            FutureSupport.releaseWaiters(this);
            return true;
        }
        return false;
    }

    /**
     * mayInterruptIfRunning is ignored; the library calls interruptTask when it is true.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return setException(new CancellationException());
    }

    @Override
    public final boolean isCancelled() {
        Object v = this.value;
        return v instanceof Failure && ((Failure) v).cause instanceof CancellationException;
    }

    @Override
    public final boolean isDone() {
        return this.value != null;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (this.value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = this.value;
        if (v instanceof Failure) {
            Throwable cause = ((Failure) v).cause;
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        return v == FutureSupport.NULL_RESULT ? null : v;
    }

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
