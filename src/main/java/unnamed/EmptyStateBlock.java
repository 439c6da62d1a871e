/*
 * Restart block of PickupScreens.showEmptyState, the home's loading placeholders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the caller's flags so the composer can run showEmptyState again after its scope is
 * invalidated.
 */
public final class EmptyStateBlock implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final byte tag;

    public EmptyStateBlock(int changed, byte tag) {
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force bit is set and the flags go through updateChangedFlags, as Compose restart
        // blocks do, before they are passed back.
        PickupScreens.showEmptyState(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
