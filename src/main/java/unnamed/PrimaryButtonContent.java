/*
 * Restart block of OrderScreens.PrimaryButton: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one PrimaryButton call so that the composer can replay it unchanged.
 * defaults keeps the record of which optional arguments the caller left out, so the replay takes
 * the same defaults.
 */
public final class PrimaryButtonContent implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int defaults;
    private final Function0 onClick;
    private final Modifier modifier;
    private final String label;
    private final boolean enabled;
    private final boolean loading;

    public PrimaryButtonContent(int changed, int defaults, Function0 onClick, Modifier modifier, String label, boolean enabled, boolean loading) {
        this.changed = changed;
        this.defaults = defaults;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.loading = loading;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Argument order differs from the constructor: changed and defaults come first, then
        // onClick, with composer ahead of modifier, label, enabled and loading. The | 1 forces the
        // body to run.
        OrderScreens.PrimaryButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, onClick, composer, modifier, label, enabled, loading);
        return Unit.INSTANCE;
    }
}
