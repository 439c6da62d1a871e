/*
 * Layout spec whose layout step passes the first two children to the placer and ignores sizes,
 * limits and extras; DEFAULT_SPEC is one shared instance.
 */
package unnamed;

public final class FillLayoutSpec extends SpecBase {
   public static final FillLayoutSpec DEFAULT_SPEC = new FillLayoutSpec(2, 0, 2);

   @Override
   public final void layout(Children children, Placer placer, Sizes sizes, Limits limits, Extras extras) {
      placer.place(children.get(0), children.get(1));
   }

   public FillLayoutSpec(int first, int second, int third) {
      super(first, second, third);
   }
}
