/*
 * Stand-in for Compose UI's NodeCoordinator.HitTestSource for pointer input: k whether to look at
 * a node's children, e the hit test of one child, i whether siblings share the pointer.
 */
package unnamed;

public final class HitTestSource {
    public static final HitTestSource POINTER_INPUT = new HitTestSource();

    public boolean k(LayoutNode node) {
        return true;
    }

    public void e(LayoutNode child, long pointerPosition, HitResult result, int pointerType, boolean isInLayer) {
        int before = result.nodes.size();
        child.K.outerCoordinator.hitTestFrom(this, pointerPosition, result, pointerType, isInLayer);
        result.childHit = result.nodes.size() > before;
    }

    public boolean i(HitResult result, LayoutNode child) {
        return false;
    }
}
