/*
 * A focus target that takes typing: ComposeView's InputConnection and key events reach the
 * focused one (the stand-in's route for Compose's text input session).
 */
package unnamed;

import android.view.KeyEvent;

public interface TextInputTarget extends FocusTargetNode {
    void commitText(String text);

    void deleteBefore(int count);

    /** The IME action (Done, Go) or Enter. */
    default void onImeAction() {
    }

    default boolean onKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            deleteBefore(1);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            onImeAction();
        } else if (event.getUnicodeChar() != 0) {
            commitText(String.valueOf((char) event.getUnicodeChar()));
        } else {
            return false;
        }
        return true;
    }
}
