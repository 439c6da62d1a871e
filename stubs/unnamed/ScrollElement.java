/*
 * Stand-in for Compose foundation's verticalScroll layout: the content is measured with no height
 * limit, shown through the node's own height from the scroll state's offset, clipped to it.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ScrollElement extends ModifierElement {
    private final ScrollState state;

    public ScrollElement(ScrollState state) {
        this.state = state;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).state = state;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ScrollElement && ((ScrollElement) obj).state == state;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(state);
    }

    /**
     * No drag, fling or nested-scroll handling here; the offset changes only through ScrollState.
     */
    static final class Node extends ModifierNode implements LayoutNodeModifier, DrawListener {
        ScrollState state;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            // Compose throws when the incoming max height is already infinite; this stub measures
            // anyway.
            Placeable placeable = measurable.measure(ConstraintsFactory.create(ConstraintValues.minWidth(c), ConstraintValues.maxWidth(c), 0, ConstraintValues.INFINITY));
            int width = ConstraintsFactory.constrainWidth(placeable.width, c);
            int height = ConstraintsFactory.constrainHeight(placeable.height, c);
            state.maxValue = Math.max(0, placeable.height - height);
            return scope.layout(width, height, MapsKt.emptyMap(), placement -> {
                placement.place(placeable, 0, -Math.min(state.getValue(), state.maxValue));
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(ContentDrawScope scope) {
            int saved = scope.drawScope.canvas.save();
            scope.drawScope.canvas.clipRect(0, 0, scope.drawScope.width, scope.drawScope.height);
            scope.drawContent();
            scope.drawScope.canvas.restoreToCount(saved);
        }
    }
}
