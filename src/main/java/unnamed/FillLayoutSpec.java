/*
 * Change-list operation whose step passes its two arguments (index, count) to the applier's remove
 * and ignores the slots, remember manager and error context; DEFAULT_SPEC is one shared instance.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class FillLayoutSpec extends Operation {
   public static final FillLayoutSpec DEFAULT_SPEC = new FillLayoutSpec(2, 0, 2);

   @Override
   public final void execute(OperationArgs args, Applier applier, SlotWriter slots, RememberTracker rememberManager, OperationErrorContext errorContext) {
      applier.remove((int) args.get(0), (int) args.get(1));
   }

   public FillLayoutSpec(int intCount, int objectCount, int code) {
      super(intCount, objectCount, code);
   }
}
