/* Stand-in for Compose UI's LayoutNodeLayoutDelegate: a node's layout state and its measure pass. */
package unnamed;

public final class LayoutNodeLayoutDelegate {
    public final LayoutNode node;
    public LayoutState layoutState = LayoutState.Idle;
    public final MeasurePassDelegate measurePassDelegate;

    public LayoutNodeLayoutDelegate(LayoutNode node) {
        this.node = node;
        this.measurePassDelegate = new MeasurePassDelegate(this);
    }
}
