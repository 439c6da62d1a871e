/*
 * Stand-in for Compose UI's LayoutNode: one node of the tree a composition builds. Its
 * lookahead root stays null as the stand-in runs no lookahead. Its owner is the ComposeView showing
 * the tree.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.collection.MutableVector;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    /** The root's policy (and any node's until one is set): children within the maximum size, stacked at the top left. */
    public static final MeasurePolicy DEFAULT_POLICY = (scope, measurables, constraints) -> {
        List<Placeable> placeables = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (Measurable measurable : measurables) {
            Placeable placeable = measurable.measure(ConstraintsFactory.create(0, ConstraintValues.maxWidth(constraints), 0, ConstraintValues.maxHeight(constraints)));
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(ConstraintsFactory.constrainWidth(width, constraints), ConstraintsFactory.constrainHeight(height, constraints), kotlin.collections.MapsKt.emptyMap(), placement -> {
            for (Placeable placeable : placeables) placement.place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    };

    public final MutableVector<LayoutNode> children = new MutableVector<>(new LayoutNode[16], 0);
    public LayoutNode parent;
    public ComposeView owner;
    public final LayoutNode lookaheadRoot = null;
    public final NodeChain nodeChain = new NodeChain(this);
    public final LayoutNodeLayoutDelegate layoutDelegate = new LayoutNodeLayoutDelegate(this);
    /**
     * Unlike Compose UI, where measuring a node that has no measure policy set throws, a node here
     * starts with DEFAULT_POLICY and is measured with it.
     */
    public MeasurePolicy measurePolicy = DEFAULT_POLICY;
    public CompositionLocalMap compositionLocals;
    public int compositeKeyHash;
    boolean placed;
    private final Owner intrinsics = new Owner(this);

    public void setMeasurePolicy(MeasurePolicy policy) {
        measurePolicy = policy;
        invalidate();
    }

    public void setModifier(Modifier modifier) {
        nodeChain.update(modifier);
        invalidate();
    }

    public Owner getIntrinsicsPolicy() {
        return intrinsics;
    }

    /** The children as their parent measures them: each one's outer coordinator. */
    public List<Measurable> getChildMeasurables() {
        List<Measurable> list = new ArrayList<>(children.getSize());
        for (int i = 0; i < children.getSize(); i++) list.add(children.get(i).nodeChain.outerCoordinator);
        return list;
    }

    /** The children in drawing order (no z-index here, so in order). */
    public MutableVector<LayoutNode> getZSortedChildren() {
        return children;
    }

    public MutableVector<LayoutNode> getChildren() {
        return children;
    }

    public boolean isPlaced() {
        return placed;
    }

    public float density() {
        return owner != null ? owner.getResources().getDisplayMetrics().density : 1.0F;
    }

    /** Folds the parent data of the chain's nodes, innermost first. */
    public Object parentData() {
        Object data = null;
        for (int i = nodeChain.nodes.size() - 1; i >= 0; i--) {
            if (nodeChain.nodes.get(i) instanceof ParentDataNode) data = ((ParentDataNode) nodeChain.nodes.get(i)).modifyParentData(nodeChain.outerCoordinator, data);
        }
        return data;
    }

    /**
     * Compose UI throws when the child already has a parent or an owner; this stub has no such
     * check and inserts the child anyway, re-pointing its parent.
     */
    public void insert(int index, LayoutNode child) {
        children.add(index, child);
        child.parent = this;
        if (owner != null) child.attach(owner);
        invalidate();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.removeAt(index);
            child.detach();
            child.parent = null;
        }
        invalidate();
    }

    public void move(int from, int to, int count) {
        List<LayoutNode> moved = new ArrayList<>();
        for (int i = 0; i < count; i++) moved.add(children.removeAt(from));
        int at = to > from ? to - count : to;
        for (int i = 0; i < count; i++) children.add(at + i, moved.get(i));
        invalidate();
    }

    public void attach(ComposeView view) {
        owner = view;
        for (ModifierNode node : nodeChain.nodes) NodeChain.attach(node);
        for (int i = 0; i < children.getSize(); i++) children.get(i).attach(view);
    }

    public void detach() {
        for (int i = 0; i < children.getSize(); i++) children.get(i).detach();
        for (ModifierNode node : nodeChain.nodes) NodeChain.detach(node);
        if (owner != null) owner.nodeDetached(this);
        owner = null;
    }

    public void invalidate() {
        if (owner != null) owner.invalidate();
    }

    void drawChildren(Canvas canvas) {
        for (int i = 0; i < children.getSize(); i++) {
            LayoutNode child = children.get(i);
            if (child.placed) child.nodeChain.outerCoordinator.draw(canvas);
        }
    }
}
