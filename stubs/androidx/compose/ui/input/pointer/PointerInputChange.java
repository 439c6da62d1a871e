/* Stand-in for Compose UI's PointerInputChange: one pointer's state, its position local to the receiving node. */
package androidx.compose.ui.input.pointer;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final boolean pressed;
    public final boolean previousPressed;
    /** Float-packed position in the receiving node (see unnamed.Offset.ofFloats). */
    public long position;
    private boolean consumed;

    public PointerInputChange(long id, long uptimeMillis, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean getPressed() {
        return pressed;
    }

    public boolean getPreviousPressed() {
        return previousPressed;
    }

    public long getPosition() {
        return position;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
