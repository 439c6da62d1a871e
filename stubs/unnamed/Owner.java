/* Stand-in for Compose UI's IntrinsicsPolicy: a layout node's measure policy, asked for intrinsic sizes. */
package unnamed;

public final class Owner {
    public final LayoutNode layoutNode;

    public Owner(LayoutNode node) {
        this.layoutNode = node;
    }

    public MeasurePolicy getMeasurePolicy() {
        return layoutNode.measurePolicy;
    }
}
