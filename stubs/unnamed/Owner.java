/* Stand-in for Compose UI's IntrinsicsPolicy: h the layout node, z() its measure policy for intrinsic queries. */
package unnamed;

public final class Owner {
    public final Object h;

    public Owner(LayoutNode node) {
        this.h = node;
    }

    public MeasurePolicy z() {
        return ((LayoutNode) h).B;
    }
}
