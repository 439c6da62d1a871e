/* Stand-in for Compose UI's PointerEvent: the changes of one touch event. */
package androidx.compose.ui.input.pointer;

import java.util.List;

public final class PointerEvent {
    private final List<PointerInputChange> changes;

    public PointerEvent(List<PointerInputChange> changes) {
        this.changes = changes;
    }

    public List<PointerInputChange> getChanges() {
        return changes;
    }
}
