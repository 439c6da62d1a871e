/*
 * Wraps a parent handle by passing it to WrapperBase and adds nothing else.
 */
package unnamed;

public final class ParentWrapper extends WrapperBase {
   public ParentWrapper(ParentHandle parent) {
      super(parent);
   }
}
