/*
 * Captures layout arguments once and replays them into layoutSpec.layout each time it is invoked
 * with a composer. The second argument is unboxed and ignored, and the flags passed on are derived
 * from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class LayoutInvoker implements SuspendBiFunction {
    public final Key layoutSpec;
    public final boolean enabled;
    public final StateSink alignment;
    public final Modifier spacing;
    public final ArrangementSpec arrangement;
    public final VerticalSpec verticalSpec;
    public final float widthDp;
    public final float heightDp;
    public final int flags;
    public final short modifierFlags;

    public LayoutInvoker(Key layoutSpec, boolean enabled, StateSink alignment, Modifier spacing, ArrangementSpec arrangement, VerticalSpec verticalSpec, float widthDp, float heightDp, int flags, int modifierFlags) {
        this.layoutSpec = layoutSpec;
        this.enabled = enabled;
        this.alignment = alignment;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.verticalSpec = verticalSpec;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.flags = flags;
        // Only the low 16 bits are kept, so 0x12345 becomes 0x2345.
        this.modifierFlags = (short) modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before spreadBits, so stored flags of 4 are passed as spreadBits(5).
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        this.layoutSpec.layout(this.enabled, this.alignment, this.spacing, this.arrangement, this.verticalSpec, this.widthDp, this.heightDp, composer, i, this.modifierFlags);
        return Unit.INSTANCE;
    }
}
