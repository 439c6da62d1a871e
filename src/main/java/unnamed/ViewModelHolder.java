/*
 * Event that carries a view model delegate, fixed at construction.
 */
package unnamed;

public final class ViewModelHolder implements Event {
   public final ViewModelDelegate delegate;

   public ViewModelHolder(ViewModelDelegate delegate) {
      this.delegate = delegate;
   }
}
