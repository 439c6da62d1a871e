/* Stand-in for Compose UI's PathNode.RelativeMoveTo. */
package unnamed;

public final class RelativeMoveToNode extends PathNode {
    public RelativeMoveToNode(float dx, float dy) {
        super('m', dx, dy);
    }
}
