/*
 * Draw node that runs its draw action unless suppressed, always reports itself as enabled, and
 * supplies Key.NONE as its value.
 */
package unnamed;

public final class SuppressibleDrawNode extends DrawNodeBase implements ValueSupplier, NodeFlags {
   public CodeCallback drawAction;
   public boolean suppressed;

   @Override
   public final void draw(StateBuilder builder) {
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
      return Key.NONE;
   }
}
