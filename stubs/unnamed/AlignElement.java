/*
 * Stand-in for Compose foundation's horizontal align modifier in a column (ColumnScope.align): the
 * child is measured loosely and placed across the width it is given by the alignment.
 */
package unnamed;

import kotlin.Unit;

public final class AlignElement extends ModifierElement {
    private final HorizontalAlignment alignment;

    public AlignElement(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.alignment = alignment;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).alignment = alignment;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AlignElement && ((AlignElement) obj).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    static final class Node extends ModifierNode implements LayoutNodeModifier {
        HorizontalAlignment alignment;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(ConstraintsFactory.create(0, ConstraintValues.maxWidth(constraints), ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints)));
            int max = ConstraintValues.maxWidth(constraints);
            int width = max == ConstraintValues.INFINITY ? placeable.width : Math.max(placeable.width, max);
            return scope.layout(width, placeable.height, kotlin.collections.MapsKt.emptyMap(), placement -> {
                placement.place(placeable, alignment.alignHorizontally(placeable.width, width, LayoutDirection.Ltr), 0);
                return Unit.INSTANCE;
            });
        }
    }
}
