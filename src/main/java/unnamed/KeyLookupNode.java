/*
 * Compose operation that reads its first argument as a RememberKey and looks it up in the
 * tracker's pending key map.
 */
package unnamed;

public final class KeyLookupNode extends ComposeOperation {
    /**
     * Shared instance; the constructor only forwards its three ints to ComposeOperation.
     */
    public static final KeyLookupNode DEFAULT = new KeyLookupNode(0, 1, 1);

    @Override
    public final void evaluate(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker, ErrorContext context) {
        RememberKey key = (RememberKey) args.getArg(0);
        KeyMap pending = (KeyMap) tracker.pendingKeys;
        // pendingKeys may be null, and then no lookup happens.
        if (pending != null) {
            // The looked-up entry is not used further.
            KeyEntry entry = (KeyEntry) pending.get(key);
        }
    }

    public KeyLookupNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
