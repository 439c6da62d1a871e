/*
 * Holds the arguments of one Icons.Icon call and replays it each time invoke runs with a
 * Composer. The stored painter holder, description, modifier and color are passed through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ImageLoadingBlock implements SuspendBiFunction {
    public final VectorIcon painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long color;
    public final int alpha;
    public final byte flags;

    public ImageLoadingBlock(VectorIcon painter, String contentDescription, Modifier modifier, long color, int alpha, int flags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.color = color;
        this.alpha = alpha;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The alpha field, not flags, becomes the changed argument once bit 0 is ORed in. The
        // flags byte is passed as the defaults.
        int changed = RecomposeScopeImplKt.updateChangedFlags(alpha | 1);
        int defaults = flags;
        long tint = color;
        Modifier mod = this.modifier;
        VectorIcon holder = painter;
        Icons.Icon(holder, contentDescription, mod, tint, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
