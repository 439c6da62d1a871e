/* Stand-in for Compose UI's LayoutModifierNodeCoordinator: measures through one layout modifier node. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutModifierCoordinator extends NodeCoordinator {
    public final ModifierNode node;
    private final LayoutNodeModifier modifier;

    public LayoutModifierCoordinator(LayoutNode layoutNode, ModifierNode node) {
        super(layoutNode);
        this.node = node;
        this.modifier = (LayoutNodeModifier) node;
    }

    @Override
    public ModifierNode getTail() {
        return node;
    }

    @Override
    public Placeable measure(long constraints) {
        measureAt(constraints);
        setPlacement(modifier.measure(this, wrapped, constraints));
        onPlaced();
        return this;
    }

    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        drawWith(position, zIndex, layerBlock);
        if (!isShallowPlacing) measureResult.placeChildren();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return modifier.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return modifier.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return modifier.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return modifier.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public void hitTest(HitTestSource source, long pointerPosition, HitResult result, int pointerType, boolean isInLayer) {
        wrapped.hitTestFrom(source, pointerPosition, result, pointerType, isInLayer);
    }

    @Override
    public int calculateAlignmentLine(AlignmentLine line) {
        Integer own = measureResult.getAlignmentLines().get(line);
        if (own != null) return own;
        // The wrapped coordinator's line counts at the place this one puts it.
        measureResult.placeChildren();
        int inner = wrapped.calculateAlignmentLine(line);
        if (inner == Integer.MIN_VALUE) return inner;
        return inner + (line.horizontal ? Offset.y(wrapped.placedAt) : Offset.x(wrapped.placedAt));
    }
}
