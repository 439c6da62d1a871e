/*
 * Draw node that runs its draw action unless suppressed, always reports itself as enabled, and
 * supplies TraverseKeys.NONE as its value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuppressibleDrawNode extends DrawNodeBase implements ValueSupplier, NodeFlags {
   public Function1 drawAction;
   public boolean suppressed;

   @Override
   public final void draw(ContentDrawScope builder) {
      if (!this.suppressed) {
         this.drawAction.invoke(builder);
      }

   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final Object supply() {
      return TraverseKeys.NONE;
   }
}
