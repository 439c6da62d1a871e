// Stands in for kotlinx.coroutines' Waiter: a receiver left waiting in a channel cell, told the
// segment and cell it waits in.
package unnamed;

public interface CancelHandler {
    void invokeOnCancellation(Segment segment, int index);
}
