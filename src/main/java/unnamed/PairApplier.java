/*
 * Passes slot 0 of the ValueList, together with slot 1 cast to SuspendBiFunction, to addBlock on
 * the Arguments target; the other parameters go unused.
 */
package unnamed;

public final class PairApplier extends ApplierBase {
    public static final PairApplier defaultInstance = new PairApplier(0, 2, 1);

    @Override
    public final void apply(ValueList iterHolder, Arguments layoutNode, Owner displayableConstraints, Frame screenPath, Scope treeNodeIndex) {
        layoutNode.addBlock(iterHolder.get(0), (SuspendBiFunction) iterHolder.get(1));
    }

    public PairApplier(int first, int second, int third) {
        super(first, second, third);
    }
}
