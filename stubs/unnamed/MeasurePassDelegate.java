/*
 * Stand-in for Compose UI's MeasurePassDelegate: how the parent used the node, the layout
 * delegate, the node's alignment lines and two layout pending flags. onNodePlaced runs when the
 * node's inner coordinator is placed; layoutChildren lays the children out and gathers their
 * alignment lines.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import java.util.Map;

public final class MeasurePassDelegate {
    public LayoutMode measuredByParent = LayoutMode.NotUsed;
    public final LayoutNodeLayoutDelegate layoutDelegate;
    public final AlignmentLines alignmentLines = new AlignmentLines();
    public boolean layoutPending;
    public boolean layoutPendingForAlignment;

    public MeasurePassDelegate(LayoutNodeLayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    public NodeCoordinator getInnerCoordinator() {
        return layoutDelegate.node.nodeChain.innerCoordinator;
    }

    public void onNodePlaced() {
        layoutDelegate.node.placed = true;
        layoutChildren();
    }

    public void layoutChildren() {
        LayoutNode node = layoutDelegate.node;
        NodeCoordinator inner = node.nodeChain.innerCoordinator;
        if (inner.measureResult == null) return;
        MutableVector<LayoutNode> children = node.getChildren();
        for (int i = 0; i < children.getSize(); i++) children.get(i).placed = false;
        LayoutState previous = layoutDelegate.layoutState;
        layoutDelegate.layoutState = LayoutState.LayingOut;
        inner.measureResult.placeChildren();
        layoutDelegate.layoutState = previous;
        alignmentLines.lastCalculation.clear();
        alignmentLines.lastCalculation.putAll(inner.measureResult.getAlignmentLines());
        // A child's lines count at the child's position; the first child that has a line gives it.
        for (int i = 0; i < children.getSize(); i++) {
            LayoutNode child = children.get(i);
            if (!child.placed) continue;
            long at = child.nodeChain.innerCoordinator.positionIn(inner);
            for (Map.Entry<AlignmentLine, Integer> e : child.layoutDelegate.measurePassDelegate.alignmentLines.lastCalculation.entrySet()) {
                alignmentLines.lastCalculation.putIfAbsent(e.getKey(), e.getValue() + (e.getKey().horizontal ? Offset.y(at) : Offset.x(at)));
            }
        }
        alignmentLines.dirty = false;
    }
}
