/*
 * Restart block of OrderScreens.TextActionButton: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps TextActionButton's arguments from the call that set up the restart, so a recomposition
 * repeats that call exactly.
 */
public final class TextActionButtonContent implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final Modifier modifier;
    private final boolean enabled;
    /**
     * Stored and passed on only; invoking this block never calls it.
     */
    private final Function0 onClick;
    private final int changed;
    /**
     * Marks which arguments the caller omitted.
     */
    private final int defaults;

    public TextActionButtonContent(String label, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 in changed forces a redraw instead of a skip, and defaults makes omitted arguments
        // keep their default values rather than the stored ones.
        OrderScreens.TextActionButton(label, modifier, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
