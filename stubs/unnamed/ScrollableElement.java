/*
 * Stand-in for Compose foundation's scrollable element and its node: a drag along the orientation
 * past the touch slop scrolls the state through a ScrollLogic and takes the press from the clicks
 * inside.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.Objects;

/**
 * Unlike Compose's scrollable, this reads only the first pointer change and moves the state by the
 * raw finger delta once the drag passes 8 px times density. It sends no nested scroll, reports no
 * presses or drags to interactionSource, which only equals and hashCode use, and does not fling on
 * release.
 */
public final class ScrollableElement extends ModifierElement {
    private static final float TOUCH_SLOP = 8.0F;
    private final ScrollTarget state;
    private final DragOrientation orientation;
    private final boolean enabled;
    private final boolean reverseDirection;
    private final InteractionTracker interactionSource;

    public ScrollableElement(ScrollTarget state, DragOrientation orientation, boolean enabled, boolean reverseDirection, InteractionTracker interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.interactionSource = interactionSource;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).logic = new ScrollLogic(state, orientation, reverseDirection);
        ((Node) node).horizontal = orientation == DragOrientation.Horizontal;
        ((Node) node).enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ScrollableElement)) return false;
        ScrollableElement other = (ScrollableElement) obj;
        return other.state == state && other.orientation == orientation && other.enabled == enabled
                && other.reverseDirection == reverseDirection && other.interactionSource == interactionSource;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, orientation, enabled, reverseDirection, interactionSource);
    }

    static final class Node extends ModifierNode implements GestureListener {
        ScrollLogic logic;
        boolean horizontal;
        boolean enabled;
        private float last;
        private float travelled;
        private boolean dragging;

        @Override
        public void onGesture(PointerEvent event, PointerEventPass pass, long bounds) {
            if (pass != PointerEventPass.Initial || !enabled) return;
            PointerInputChange change = event.getChanges().get(0);
            float at = horizontal ? Offset.fx(change.position) : Offset.fy(change.position);
            if (change.pressed && !change.previousPressed) {
                last = at;
                travelled = 0;
                dragging = false;
            } else if (change.pressed) {
                float delta = last - at;
                last = at;
                travelled += Math.abs(delta);
                if (!dragging && travelled > TOUCH_SLOP * layoutNode.density()) dragging = true;
                if (dragging) {
                    logic.dispatch(delta);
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
