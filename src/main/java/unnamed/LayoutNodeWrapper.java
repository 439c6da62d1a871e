/*
 * Acts as the innermost layout coordinator for a layout node. It measures, places and hit-tests
 * the node through the node's own measure policy and children. Intrinsic sizes go through the
 * node's Owner (its intrinsics policy), whose measure policy is asked against the inner
 * coordinator of the policy's node. The lookahead delegate exists from construction when the node
 * has a lookahead root and is otherwise created in onInitialize.
 * Alignment lines come from that delegate when present and otherwise from the node's measure pass
 * delegate.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeWrapper extends NodeCoordinator {
    public static final PaintBuilder DEFAULT_PAINT;
    public final LayoutDelegate layoutDelegate;
    public LookaheadDelegate lookaheadDelegate;

    public LayoutNodeWrapper(LayoutNode node) {
        super(node);
        // The tail node starts with kindSet 0 and points back to this coordinator.
        LayoutDelegate delegate = new LayoutDelegate();
        delegate.kindSet = 0;
        this.layoutDelegate = delegate;
        delegate.coordinator = this;
        this.lookaheadDelegate = node.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
    }

    static {
        // A shared paint with a 1-pixel stroke width and style 1.
        PaintBuilder paint = PaintBuilder.newPaint();
        paint.setColor(ColorValue.stroke);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        DEFAULT_PAINT = paint;
    }

    @Override
    public final void onInitialize() {
        // Creates the lookahead delegate only once, keeping one the constructor already made.
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        Owner intrinsics = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurer = intrinsics.getMeasurePolicy();
        LayoutNode node = intrinsics.layoutNode;
        return measurer.minIntrinsicWidth(node.nodeChain.innerCoordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final LookaheadPlaceable getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final ModifierNode getTail() {
        return this.layoutDelegate;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        Owner intrinsics = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurer = intrinsics.getMeasurePolicy();
        LayoutNode node = intrinsics.layoutNode;
        return measurer.minIntrinsicHeight(node.nodeChain.innerCoordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        Owner intrinsics = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurer = intrinsics.getMeasurePolicy();
        LayoutNode node = intrinsics.layoutNode;
        return measurer.maxIntrinsicWidth(node.nodeChain.innerCoordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final void hitTest(HitTestSource source, long pointerPosition, HitResult result, int pointerType, boolean isInLayer) {
        LayoutNode node = this.layoutNode;
        boolean shouldHitTestChildren = source.shouldHitTestChildren(node);
        boolean hitChildren = false;
        // Children are searched when the pointer is within the fixed size, or when it is touch
        // input (type 1) whose getFixedSize distance is finite. The touch case also clears
        // isInLayer.
        if (shouldHitTestChildren) {
            if (!this.hasFixedSize(pointerPosition)) {
                // a finite distance still counts for touch input
                if (pointerType == 1 && (Float.floatToRawIntBits(this.getFixedSize(pointerPosition, this.getConstraints())) & 0x7FFFFFFF) < 0x7F800000) {
                    isInLayer = false;
                    hitChildren = true;
                }
            } else {
                hitChildren = true;
            }
        }
        if (hitChildren) {
            int depth = result.depth;
            MutableVector children = node.getZSortedChildren();
            Object[] data = children.content;
            // Children are visited from last to first, and unplaced ones are skipped. The loop
            // stops early when the result and source.interceptOutOfBoundsChildEvents meet the break
            // test.
            for (int index = children.getSize() - 1; index >= 0; index--) {
                LayoutNode child = (LayoutNode) data[index];
                if (child.isPlaced()) {
                    source.childHitTest(child, pointerPosition, result, pointerType, isInLayer);
                    long distanceAndFlags = result.value();
                    if (Offsets.distance(distanceAndFlags) < 0.0F && Offsets.isInLayer(distanceAndFlags) && !Offsets.isInExpandedBounds(distanceAndFlags) && !source.interceptOutOfBoundsChildEvents(result, child)) {
                        break;
                    }
                }
            }
            // Restores the depth, so the visits to the children do not change the depth the caller
            // sees.
            result.depth = depth;
        }
    }

    @Override
    public final Placeable measure(long constraints) {
        this.measureAt(constraints);
        LayoutNode node = this.layoutNode;
        MutableVector children = node.getChildren();
        Object[] data = children.content;
        int size = children.getSize();
        // Every child's measuredByParent is reset to LayoutMode.NotUsed before the node's policy
        // measures.
        for (int index = 0; index < size; index++) {
            ((LayoutNode) data[index]).layoutDelegate.measurePassDelegate.measuredByParent = LayoutMode.NotUsed;
        }
        // The policy's result becomes this coordinator's placement, and onPlaced runs after it.
        this.setPlacement(node.measurePolicy.measure(this, node.getChildMeasurables(), constraints));
        this.onPlaced();
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.drawWith(position, zIndex, layerBlock);
        // A shallow placement only records the position and skips onNodePlaced on the measure pass
        // delegate.
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePassDelegate.onNodePlaced();
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        Owner intrinsics = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurer = intrinsics.getMeasurePolicy();
        LayoutNode node = intrinsics.layoutNode;
        return measurer.maxIntrinsicHeight(node.nodeChain.innerCoordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        // When a lookahead delegate exists, it answers and the measure pass delegate is never
        // touched.
        LookaheadDelegate lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            return lookahead.calculateAlignmentLine(alignmentLine);
        }
        MeasurePassDelegate delegate = this.layoutNode.layoutDelegate.measurePassDelegate;
        LayoutState state = delegate.layoutDelegate.layoutState;
        AlignmentLines alignment = delegate.alignmentLines;
        // During measuring, usedByModifierMeasurement is set on the alignment record, and when the
        // lines are dirty both layout pending flags are set. In any other state only
        // usedByModifierLayout is set.
        if (state == LayoutState.Measuring) {
            alignment.usedByModifierMeasurement = true;
            if (alignment.dirty) {
                delegate.layoutPending = true;
                delegate.layoutPendingForAlignment = true;
            }
        } else {
            alignment.usedByModifierLayout = true;
        }
        NodeCoordinator inner = delegate.getInnerCoordinator();
        // The previous alignmentMeasuring value is restored after layoutChildren(), so a nested
        // call cannot clear an outer call's flag.
        boolean previous = inner.alignmentMeasuring;
        inner.alignmentMeasuring = true;
        delegate.layoutChildren();
        inner.alignmentMeasuring = previous;
        Integer integer = alignment.lastCalculation.get(alignmentLine);
        if (integer != null) {
            return integer;
        }
        // A line missing from the map is reported as Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }
}
