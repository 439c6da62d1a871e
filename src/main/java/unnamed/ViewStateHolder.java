/*
 * Holds a state created from a packed value of 0 and a new tracker, both fixed for the holder's
 * lifetime.
 */
package unnamed;

public final class ViewStateHolder {
   public final Busy animationValue;
   public final Tracker tracker;

   public ViewStateHolder() {
      Busy initial = FlowFactoryKt.stateOf(new PackedValue(0L));
      this.animationValue = initial;
      this.tracker = new Tracker();
   }
}
