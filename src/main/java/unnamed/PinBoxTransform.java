/*
 * The PIN box's sideways shake: an offset in pixels, read by FocusBlock when the box is drawn and
 * stepped by the sign-in screen's shake effect when a PIN is refused.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class PinBoxTransform {
    /** The shake's offsets in turn, ending at rest. */
    public static final float[] SHAKE = {24.0F, -24.0F, 16.0F, -16.0F, 8.0F, 0.0F};
    public final MutableFloatState offsetX = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
}
