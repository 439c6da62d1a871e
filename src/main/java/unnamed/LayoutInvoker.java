/*
 * Captures layout arguments once and replays them into container.layout each time it is invoked
 * with a composer. The second argument is unboxed and ignored, and the flags passed on are derived
 * from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class LayoutInvoker implements SuspendBiFunction {
    public final Key container;
    public final boolean enabled;
    public final StateSink interactionSource;
    public final Modifier modifier;
    public final ArrangementSpec colors;
    public final VerticalSpec shape;
    public final float focusedThickness;
    public final float unfocusedThickness;
    public final int flags;
    public final short defaults;

    public LayoutInvoker(Key container, boolean enabled, StateSink interactionSource, Modifier modifier, ArrangementSpec colors, VerticalSpec shape, float focusedThickness, float unfocusedThickness, int flags, int defaults) {
        this.container = container;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.flags = flags;
        // Only the low 16 bits are kept, so 0x12345 becomes 0x2345.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before spreadBits, so stored flags of 4 are passed as spreadBits(5).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        this.container.layout(this.enabled, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
