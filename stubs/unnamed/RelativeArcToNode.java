/* Stand-in for Compose UI's PathNode.RelativeArcTo: an SVG arc to a point relative to the current one. */
package unnamed;

public final class RelativeArcToNode extends PathNode {
    public RelativeArcToNode(float rx, float ry, float theta, boolean largeArc, boolean sweep, float dx, float dy) {
        super('a', rx, ry, theta, largeArc ? 1 : 0, sweep ? 1 : 0, dx, dy);
    }
}
