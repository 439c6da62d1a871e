/*
 * Stand-in for the text input modifiers of Compose foundation's CoreTextField: a tap focuses the
 * field, and the focused field takes the view's typing, handing each new value to onValueChange.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class TextInputElement extends ModifierElement {
    private final String value;
    private final Function1 onValueChange;
    private final boolean enabled;
    private final boolean singleLine;

    public TextInputElement(String value, Function1 onValueChange, boolean enabled, boolean singleLine) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.singleLine = singleLine;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        Node n = (Node) node;
        n.value = value;
        n.onValueChange = onValueChange;
        n.enabled = enabled;
        n.singleLine = singleLine;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TextInputElement)) return false;
        TextInputElement o = (TextInputElement) obj;
        return o.value.equals(value) && o.onValueChange == onValueChange && o.enabled == enabled && o.singleLine == singleLine;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, onValueChange, enabled, singleLine);
    }

    static final class Node extends ModifierNode implements TextInputTarget, GestureListener {
        String value;
        Function1 onValueChange;
        boolean enabled;
        boolean singleLine;
        boolean focused;

        private void change(String next) {
            // Kept at once, so typing faster than recomposition builds on what was typed.
            value = next;
            onValueChange.invoke(next);
        }

        @Override
        public void commitText(String text) {
            if (!enabled) return;
            // Text is always added at the end, and deleteBefore cuts from the end, because this
            // stub keeps no cursor or selection; Compose's field edits at the cursor instead. A
            // single-line field drops newlines from typed text.
            change(value + (singleLine ? text.replace("\n", "") : text));
        }

        @Override
        public void deleteBefore(int count) {
            if (!enabled || value.isEmpty()) return;
            change(value.substring(0, Math.max(0, value.length() - count)));
        }

        @Override
        public void onFocusChanged(boolean focused) {
            this.focused = focused;
        }

        @Override
        public void onGesture(PointerEvent event, PointerEventPass pass, long bounds) {
            PointerInputChange change = event.getChanges().get(0);
            if (pass != PointerEventPass.Main || !enabled || change.isConsumed()) return;
            if (!change.pressed && change.previousPressed && layoutNode.owner != null) {
                change.consume();
                layoutNode.owner.focus(this);
            }
        }

        @Override
        public void onRelease() {
        }
    }
}
