/*
 * Restart block of PickupScreens.showTierProgress (the name is the caller's; it runs no
 * coroutine).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tag is stored but never read. Only the tier and changed reach showTierProgress.
 */
public final class ParallelCoroutine implements Function2<Composer, Integer, Unit> {
    public final LoyaltyProgress tier;
    public final int changed;
    public final byte tag;

    public ParallelCoroutine(LoyaltyProgress tier, int changed, byte tag) {
        this.tier = tier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The Integer from Compose is ignored. Every redraw starts from the flags captured at the
        // first call, with bit 0 added before updateChangedFlags.
        PickupScreens.showTierProgress(tier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
