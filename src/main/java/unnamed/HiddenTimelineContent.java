/*
 * Restart block of OrderScreens.StatusTimeline (negative step): when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HiddenTimelineContent implements Function2<Composer, Integer, Unit> {
    private final int step;
    private final int changed;

    public HiddenTimelineContent(int step, int changed) {
        this.step = step;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.StatusTimeline(step, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, ModifierCompanion.INSTANCE);
        return Unit.INSTANCE;
    }
}
