/*
 * Restart block of OrderScreens.StatusTimeline: when its scope is invalidated, draws it again with the same
 * arguments, the caller's flags marked as forced.
 * Only kind 0, StatusTimeline's, is made.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTimelineContent implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int step;
    private final int changed;
    private final Modifier modifier;

    public StatusTimelineContent(byte kind, int step, int changed, Modifier modifier) {
        this.kind = kind;
        this.step = step;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.StatusTimeline(step, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier);
        return Unit.INSTANCE;
    }
}
