// Stands in for CallbackToFutureAdapter.SafeFuture (androidx.concurrent.futures): the future a
// completer settles, over the FutureImpl that holds its value.
package unnamed;

public final class Completer {
    public final FutureImpl future;

    public Completer(FutureImpl future) {
        this.future = future;
    }

    public boolean fail(Throwable e) {
        return this.future.setException(e);
    }
}
