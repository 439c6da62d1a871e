/*
 * Holds the arguments of one ExpressToggle call and replays it each time invoke runs with a
 * Composer, so the toggle can be re-run later with the same text, enabled state, shape, filled
 * flag and action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper implements SuspendBiFunction {
    public final String text;
    public final boolean enabled;
    public final Modifier shape;
    public final boolean filled;
    public final Function0 colors;
    public final byte flagsA;
    public final byte flagsB;

    public ComposableLambdaWrapper(int flagsA, int flagsB, Function0 colors, Modifier shape, String text, boolean enabled, boolean filled) {
        this.text = text;
        this.enabled = enabled;
        this.shape = shape;
        this.filled = filled;
        this.colors = colors;
        this.flagsA = (byte) flagsA;
        this.flagsB = (byte) flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always ORed into the stored flags before updateChangedFlags, whatever the
        // constructor received.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        int defaults = flagsB;
        Function0 action = colors;
        OrderScreens.ToggleChip(changed, defaults, action, composer, shape, text, enabled, filled);
        return Unit.INSTANCE;
    }
}
