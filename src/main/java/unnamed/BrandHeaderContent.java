/*
 * Restart block of OrderScreens.BrandHeader: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandHeaderContent implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean compact;
    private final int changed;
    private final int defaults;

    public BrandHeaderContent(Modifier modifier, boolean compact, int changed, int defaults) {
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.BrandHeader(modifier, compact, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
