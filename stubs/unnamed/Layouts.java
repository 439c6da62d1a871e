/*
 * Stand-in for Compose foundation's BoxScope.align: the child is measured loosely, takes the
 * box's bounded size and is placed inside it by the alignment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class Layouts {
    private Layouts() {
    }

    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new BoxAlignElement(alignment));
    }

    static final class BoxAlignElement extends ModifierElement {
        private final Alignment alignment;

        BoxAlignElement(Alignment alignment) {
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
            return obj instanceof BoxAlignElement && ((BoxAlignElement) obj).alignment == alignment;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }

    static final class Node extends ModifierNode implements LayoutNodeModifier {
        Alignment alignment;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int maxWidth = ConstraintValues.maxWidth(constraints);
            int maxHeight = ConstraintValues.maxHeight(constraints);
            Placeable placeable = measurable.measure(ConstraintsFactory.create(0, maxWidth, 0, maxHeight));
            int width = maxWidth == ConstraintValues.INFINITY ? placeable.width : maxWidth;
            int height = maxHeight == ConstraintValues.INFINITY ? placeable.height : maxHeight;
            return scope.layout(width, height, MapsKt.emptyMap(), placement -> {
                long at = alignment.align(Offset.pack(placeable.width, placeable.height), Offset.pack(width, height), LayoutDirection.Ltr);
                placement.place(placeable, Offset.x(at), Offset.y(at));
                return Unit.INSTANCE;
            });
        }
    }
}
