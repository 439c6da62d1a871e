/*
 * Restart block of Icons.Icon: holds the arguments of one call and replays it each time invoke
 * runs with a Composer. The stored icon, description, modifier and tint are passed through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ImageLoadingBlock implements SuspendBiFunction {
    public final VectorIcon icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final byte defaults;

    public ImageLoadingBlock(VectorIcon icon, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags are passed on with bit 0 ORed in.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Icons.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
