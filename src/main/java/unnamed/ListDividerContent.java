/*
 * Restart block of OrderScreens.ListDivider: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListDividerContent implements Function2<Composer, Integer, Unit> {
    private final int changed;

    public ListDividerContent(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.ListDivider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
