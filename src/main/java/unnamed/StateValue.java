/*
 * Immutable pair of a value and a flag saying whether it was set; both are fixed at construction
 * and returned as is.
 */
package unnamed;

public final class StateValue implements ValueHolder {
   public final Object value;
   public final boolean isSet;

   public StateValue(Object value, boolean isSet) {
      this.value = value;
      this.isSet = isSet;
   }

   @Override
   public final boolean isSet() {
      return this.isSet;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
