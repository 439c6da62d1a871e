/*
 * Stand-in for Compose UI's NodeCoordinator.HitTestSource for pointer input: whether to look at a
 * node's children, the hit test of one child, and whether siblings share the pointer.
 */
package unnamed;

public final class HitTestSource {
    public static final HitTestSource POINTER_INPUT = new HitTestSource();

    public boolean shouldHitTestChildren(LayoutNode node) {
        return true;
    }

    public void childHitTest(LayoutNode child, long pointerPosition, HitResult result, int pointerType, boolean isInLayer) {
        int before = result.nodes.size();
        child.nodeChain.outerCoordinator.hitTestFrom(this, pointerPosition, result, pointerType, isInLayer);
        result.childHit = result.nodes.size() > before;
    }

    public boolean interceptOutOfBoundsChildEvents(HitResult result, LayoutNode child) {
        return false;
    }
}
