// Stands in for androidx.compose.runtime.changelist.Operation, which Java can't extend (its
// constructor is synthetic and its argument getters are mangled): one change-list step that says
// how many int and object arguments it takes and runs against the applier and slot table.
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public abstract class Operation {
    public final int ints;
    public final int objects;

    // The third int is Kotlin's default-argument mask; the defaults are 0, as the counts passed.
    public Operation(int ints, int objects, int defaultsMask) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(OperationArgs args, Applier applier, SlotWriter slots, RememberTracker rememberManager, OperationErrorContext errorContext);
}
