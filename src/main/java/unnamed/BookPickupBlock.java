/*
 * Restart block of PickupScreens.showBookPickup: replays the call with its arguments when its
 * scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of PickupScreens.showBookPickup, both callbacks, padding flag and flag
 * words, and calls it again with them when its restart scope is invalidated.
 */
public final class BookPickupBlock implements Function2<Composer, Integer, Unit> {
    public final Function0 onBookPickup;
    public final Function0 onRebook;
    public final boolean padded;
    public final int changed;
    public final int defaults;

    public BookPickupBlock(Function0 onBookPickup, Function0 onRebook, boolean padded, int changed, int defaults) {
        this.onBookPickup = onBookPickup;
        this.onRebook = onRebook;
        this.padded = padded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The defaults mask is passed through unchanged so that parameters left at their defaults
        // stay defaulted on the replay.
        PickupScreens.showBookPickup(onBookPickup, onRebook, padded, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
