// Stands in for the Compose runtime's RememberEventDispatcher, the remember manager an operation is
// run with: only its map of pending entries (a KeyMap), null while there is none.
package unnamed;

public final class RememberTracker {
    public Object pendingKeys;
}
