/*
 * Compose operation that reads its first argument as a RememberKey and looks it up in the
 * tracker's pending key map.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class KeyLookupNode extends Operation {
    /**
     * Shared instance; the constructor only forwards its three ints to Operation.
     */
    public static final KeyLookupNode DEFAULT = new KeyLookupNode(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, Applier applier, SlotWriter writer, RememberTracker tracker, OperationErrorContext context) {
        RememberKey key = (RememberKey) args.get(0);
        KeyMap pending = (KeyMap) tracker.pendingKeys;
        // pendingKeys may be null, and then no lookup happens.
        if (pending != null) {
            // The looked-up entry is not used further.
            KeyEntry entry = (KeyEntry) pending.get(key);
        }
    }

    public KeyLookupNode(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }
}
