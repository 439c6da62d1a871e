/*
 * Stand-in for Compose foundation's verticalScroll: the content is measured with no height limit,
 * shown through the node's own height from the scroll state's offset, clipped to it; a drag past
 * the touch slop scrolls and takes the press from the clicks inside.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ScrollElement extends ModifierElement {
    private static final float TOUCH_SLOP = 8.0F;
    private final ScrollState state;
    private final boolean enabled;

    public ScrollElement(ScrollState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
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
        ((Node) node).enabled = enabled;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ScrollElement && ((ScrollElement) obj).state == state && ((ScrollElement) obj).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, enabled);
    }

    static final class Node extends ModifierNode implements LayoutNodeModifier, DrawListener, GestureListener {
        ScrollState state;
        boolean enabled;
        private float lastY;
        private float travelled;
        private boolean dragging;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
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

        @Override
        public void onGesture(PointerEvent event, PointerEventPass pass, long bounds) {
            if (pass != PointerEventPass.Initial || !enabled) return;
            PointerInputChange change = event.getChanges().get(0);
            float y = Offset.fy(change.position);
            if (change.pressed && !change.previousPressed) {
                lastY = y;
                travelled = 0;
                dragging = false;
            } else if (change.pressed) {
                float delta = lastY - y;
                lastY = y;
                travelled += Math.abs(delta);
                if (!dragging && travelled > TOUCH_SLOP * layoutNode.density()) dragging = true;
                if (dragging) {
                    state.dispatchRawDelta(delta);
                    change.consume();
                }
            } else if (dragging) {
                change.consume();
            }
        }

        @Override
        public void onRelease() {
            dragging = false;
        }
    }
}
