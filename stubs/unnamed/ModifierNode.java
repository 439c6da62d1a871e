/*
 * Stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain, attached
 * while its layout node is in the tree, drawn and hit-tested by the coordinator it belongs to.
 */
package unnamed;

public abstract class ModifierNode implements DelegatableNode {
    public final ModifierNode node = this;
    public boolean isAttached;
    public int kindSet;
    public NodeCoordinator coordinator;
    public LayoutNode layoutNode;

    public boolean isCacheable() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public final void invalidateMeasurement() {
        if (layoutNode != null) layoutNode.invalidate();
    }

    public final void invalidateDraw() {
        invalidateMeasurement();
    }
}
