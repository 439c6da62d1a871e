/*
 * Stand-in for Compose foundation's clickable node: a press that starts and ends on the node runs
 * onClick with the view's click sound; the innermost clickable takes it (the Main pass goes inside
 * out and it consumes).
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function0;

public final class ClickNode extends ModifierNode implements GestureListener {
    public Function0<?> onClick;
    public boolean enabled;
    private boolean pressed;

    @Override
    public void onGesture(PointerEvent event, PointerEventPass pass, long bounds) {
        if (pass != PointerEventPass.Main || !enabled) return;
        PointerInputChange change = event.getChanges().get(0);
        if (change.isConsumed()) {
            pressed = false;
        } else if (change.pressed && !change.previousPressed) {
            pressed = true;
            change.consume();
        } else if (!change.pressed && pressed) {
            pressed = false;
            float x = Offset.fx(change.position);
            float y = Offset.fy(change.position);
            if (x >= 0 && y >= 0 && x < Offset.x(bounds) && y < Offset.y(bounds)) {
                change.consume();
                if (layoutNode != null && layoutNode.owner != null) new ViewClickSound(layoutNode.owner).play();
                onClick.invoke();
            }
        }
    }

    @Override
    public void onRelease() {
        pressed = false;
    }
}
