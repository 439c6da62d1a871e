/*
 * Operation that invokes a Function1 on a target, both taken from the frame's object slots.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import kotlin.jvm.functions.Function1;

public final class InvokeOp extends Operation {
    /**
     * DEFAULT declares 0 int slots and 2 object slots, matching execute, which reads object slot 0
     * as the Function1 and slot 1 as its target; a frame holding other types fails the casts.
     */
    public static final InvokeOp DEFAULT = new InvokeOp(0, 2, 1);

    public InvokeOp(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override // unnamed.Operation
    public final void execute(OperationArgs args, Applier applier, SlotWriter slots, RememberTracker rememberManager, OperationErrorContext errorContext) {
        ((Function1) args.get(0)).invoke((Composition) args.get(1));
    }
}
