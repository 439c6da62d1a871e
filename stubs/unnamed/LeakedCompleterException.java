// Stands in for CallbackToFutureAdapter.FutureGarbageCollectedException (androidx.concurrent.futures):
// the failure of a future whose completer was collected unsettled. The byte is a compiler variant tag.
package unnamed;

public final class LeakedCompleterException extends Throwable {
    public LeakedCompleterException(String message, byte variant) {
        super(message);
    }
}
