/*
 * Composable callback that renders a text button from the captured text, description and enabled
 * flag; size and flags are narrowed to short and byte when stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class TextButtonLambda implements SuspendBiFunction {
   public final String text;
   public final String contentDescription;
   public final boolean enabled;
   public final short size;
   public final byte flags;

   public TextButtonLambda(String text, String contentDescription, boolean enabled, int size, int flags) {
      this.text = text;
      this.contentDescription = contentDescription;
      this.enabled = enabled;
      this.size = (short)size;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming changed value is unboxed only to fail on null. The flags passed on come from
      // the stored size with bit 0 forced on (for example, size 6 becomes 7) and then go through
      // spreadBits.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
      FlowFactoryKt.textButton(this.text, this.contentDescription, this.enabled, composer, updatedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
