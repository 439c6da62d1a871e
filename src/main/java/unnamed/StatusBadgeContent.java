/*
 * Restart block of OrderScreens.StatusBadge: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 * Only kind 3, StatusBadge's, is made.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusBadgeContent implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final String label;
    private final String status;

    public StatusBadgeContent(byte kind, int changed, String label, String status) {
        this.kind = kind;
        this.changed = changed;
        this.label = label;
        this.status = status;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.StatusBadge(label, status, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
