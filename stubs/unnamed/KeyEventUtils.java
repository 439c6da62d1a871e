// Stands in for Compose UI's KeyEvent.key: the key as Compose packs it, the key code in the high
// 32 bits.
package unnamed;

import android.view.KeyEvent;

public final class KeyEventUtils {
    public static long packedState(KeyEvent keyEvent) {
        return ((long) keyEvent.getKeyCode()) << 32;
    }
}
