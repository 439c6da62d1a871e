/*
 * Restart block of OrderScreens.ToggleChip: holds the arguments of one call and replays it each
 * time invoke runs with a Composer, so the chip can be drawn again with the same label, selected
 * state, modifier, enabled flag and click action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper implements SuspendBiFunction {
    public final String label;
    public final boolean selected;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final byte changed;
    public final byte defaults;

    public ComposableLambdaWrapper(int changed, int defaults, Function0 onClick, Modifier modifier, String label, boolean selected, boolean enabled) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = (byte) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always ORed into the stored flags before updateChangedFlags, whatever the
        // constructor received.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OrderScreens.ToggleChip(changed, defaults, onClick, composer, modifier, label, selected, enabled);
        return Unit.INSTANCE;
    }
}
