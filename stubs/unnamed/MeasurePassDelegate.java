/*
 * Stand-in for Compose UI's MeasurePassDelegate: r how the parent used the node, l the layout
 * delegate, C the node's alignment lines (A, B: layout pending flags). p0 runs when the node's
 * inner coordinator is placed; q lays the children out and gathers their alignment lines.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import java.util.Map;

public final class MeasurePassDelegate {
    public LayoutMode r = LayoutMode.NotUsed;
    public final LayoutNodeLayoutDelegate l;
    public final AlignmentLines C = new AlignmentLines();
    public boolean A;
    public boolean B;

    public MeasurePassDelegate(LayoutNodeLayoutDelegate l) {
        this.l = l;
    }

    public NodeCoordinator o() {
        return l.node.K.innerCoordinator;
    }

    public void p0() {
        l.node.placed = true;
        q();
    }

    public void q() {
        LayoutNode node = l.node;
        NodeCoordinator inner = node.K.innerCoordinator;
        if (inner.measureResult == null) return;
        MutableVector<LayoutNode> children = node.v();
        for (int i = 0; i < children.getSize(); i++) children.get(i).placed = false;
        LayoutState previous = l.c;
        l.c = LayoutState.LayingOut;
        inner.measureResult.placeChildren();
        l.c = previous;
        C.f.clear();
        C.f.putAll(inner.measureResult.getAlignmentLines());
        // A child's lines count at the child's position; the first child that has a line gives it.
        for (int i = 0; i < children.getSize(); i++) {
            LayoutNode child = children.get(i);
            if (!child.placed) continue;
            long at = child.K.innerCoordinator.positionIn(inner);
            for (Map.Entry<AlignmentLine, Integer> e : child.L.measurePassDelegate.C.f.entrySet()) {
                C.f.putIfAbsent(e.getKey(), e.getValue() + (e.getKey().horizontal ? Offset.y(at) : Offset.x(at)));
            }
        }
        C.b = false;
    }
}
