/*
 * Acts as the innermost layout coordinator for a layout node. It measures, places and hit-tests
 * the node through the node's own measure policy and children. Intrinsic sizes go through the
 * Owner's Measurer against the inner coordinator of the owner's h node. The lookahead delegate
 * exists from construction when node.n is non-null and is otherwise created in onInitialize.
 * Alignment lines come from that delegate when present and otherwise from the node's measure pass
 * delegate.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeWrapper extends NodeCoordinator {
    public static final PaintBuilder DEFAULT_PAINT;
    public final LayoutDelegate layoutDelegate;
    public LookaheadDelegate measurePolicy;

    public LayoutNodeWrapper(LayoutNode node) {
        super(node);
        // The tail node starts with kindSet 0 and points back to this coordinator.
        LayoutDelegate delegate = new LayoutDelegate();
        delegate.kindSet = 0;
        this.layoutDelegate = delegate;
        delegate.coordinator = this;
        this.measurePolicy = node.n != null ? new LookaheadDelegate(this) : null;
    }

    static {
        // A shared paint with a 1-pixel stroke width and style 1.
        PaintBuilder paint = PaintBuilder.newPaint();
        int base = ColorValue.base;
        paint.setColor(ColorValue.stroke);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        DEFAULT_PAINT = paint;
    }

    @Override
    public final void onInitialize() {
        // Creates the lookahead delegate only once, keeping one the constructor already made.
        if (this.measurePolicy == null) {
            this.measurePolicy = new LookaheadDelegate(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        Owner owner = this.layoutNode.p();
        MeasurePolicy measurer = owner.z();
        LayoutNode node = (LayoutNode) owner.h;
        return measurer.minIntrinsicWidth((NodeCoordinator) node.K.innerCoordinator, node.j(), i);
    }

    @Override
    public final LookaheadPlaceable getLookaheadDelegate() {
        return this.measurePolicy;
    }

    @Override
    public final ModifierNode getTail() {
        return this.layoutDelegate;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        Owner owner = this.layoutNode.p();
        MeasurePolicy measurer = owner.z();
        LayoutNode node = (LayoutNode) owner.h;
        return measurer.minIntrinsicHeight((NodeCoordinator) node.K.innerCoordinator, node.j(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        Owner owner = this.layoutNode.p();
        MeasurePolicy measurer = owner.z();
        LayoutNode node = (LayoutNode) owner.h;
        return measurer.maxIntrinsicWidth((NodeCoordinator) node.K.innerCoordinator, node.j(), i);
    }

    @Override
    public final void hitTest(HitTestSource source, long pointerPosition, HitResult result, int pointerType, boolean isInLayer) {
        LayoutNode node = this.layoutNode;
        boolean k = source.k(node);
        boolean hitChildren = false;
        // Children are searched when the pointer is within the fixed size, or when it is touch
        // input (type 1) whose getFixedSize distance is finite. The touch case also clears
        // isInLayer.
        if (k) {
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
            MutableVector children = node.u();
            Object[] data = children.content;
            // Children are visited from last to first, and unplaced ones are skipped. The loop
            // stops early when the result and source.i meet the break test.
            for (int index = children.getSize() - 1; index >= 0; index--) {
                LayoutNode child = (LayoutNode) data[index];
                if (child.isPlaced()) {
                    source.e(child, pointerPosition, result, pointerType, isInLayer);
                    long b = result.value();
                    if (Offsets.x(b) < 0.0F && Offsets.y(b) && !Offsets.z(b) && !source.i(result, child)) {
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
    public final Placeable measure(long l) {
        this.measureAt(l);
        LayoutNode node = this.layoutNode;
        MutableVector children = node.v();
        Object[] data = children.content;
        int size = children.getSize();
        // Every child's r marker is reset to LayoutMode.NotUsed before the node's policy measures.
        for (int index = 0; index < size; index++) {
            ((LayoutNode) data[index]).L.measurePassDelegate.r = LayoutMode.NotUsed;
        }
        // The policy's result becomes this coordinator's placement, and onPlaced runs after it.
        this.setPlacement(node.B.measure(this, node.j(), l));
        this.onPlaced();
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.drawWith(position, zIndex, layerBlock);
        // A shallow placement only records the position and skips the p0 call on the measure pass
        // delegate.
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.L.measurePassDelegate.p0();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        Owner owner = this.layoutNode.p();
        MeasurePolicy measurer = owner.z();
        LayoutNode node = (LayoutNode) owner.h;
        return measurer.maxIntrinsicHeight((NodeCoordinator) node.K.innerCoordinator, node.j(), i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine w) {
        // When a lookahead delegate exists, it answers and the measure pass delegate is never
        // touched.
        LookaheadDelegate lookahead = this.measurePolicy;
        if (lookahead != null) {
            return lookahead.calculateAlignmentLine(w);
        }
        MeasurePassDelegate delegate = this.layoutNode.L.measurePassDelegate;
        LayoutState state = delegate.l.c;
        AlignmentLines alignment = delegate.C;
        // During measuring, c is set on the alignment record, and when b is already set both A and
        // B are flagged. In any other state only d is set.
        if (state == LayoutState.Measuring) {
            alignment.c = true;
            if (alignment.b) {
                delegate.A = true;
                delegate.B = true;
            }
        } else {
            alignment.d = true;
        }
        NodeCoordinator session = delegate.o();
        // The previous alignmentMeasuring value is restored after q(), so a nested call cannot
        // clear an outer call's flag.
        boolean previous = session.alignmentMeasuring;
        session.alignmentMeasuring = true;
        delegate.q();
        session.alignmentMeasuring = previous;
        Integer integer = (Integer) alignment.f.get(w);
        if (integer != null) {
            return integer;
        }
        // A line missing from the map is reported as Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }
}
