/*
 * Passes slot 0 of the OperationArgs, together with slot 1 cast to Function2, to apply on the
 * Applier target; the other parameters go unused.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import kotlin.jvm.functions.Function2;

public final class PairApplier extends Operation {
    public static final PairApplier defaultInstance = new PairApplier(0, 2, 1);

    @Override
    public final void execute(OperationArgs iterHolder, Applier layoutNode, SlotWriter displayableConstraints, RememberTracker screenPath, OperationErrorContext treeNodeIndex) {
        layoutNode.apply((Function2) iterHolder.get(1), iterHolder.get(0));
    }

    public PairApplier(int first, int second, int third) {
        super(first, second, third);
    }
}
