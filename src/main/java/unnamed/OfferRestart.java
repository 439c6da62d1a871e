/*
 * Restart block of WalletScreens.ReferralOffer: draws the package card again with the same
 * arguments, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds one ReferralOffer call's arguments so that call can be run again when its scope is
 * invalidated. onAction is passed through unchanged as that call's action.
 */
public final class OfferRestart implements Function2<Composer, Integer, Unit> {
    private final PackageRow row;
    private final boolean submitting;
    private final boolean refreshing;
    private final Function0 onAction;
    private final int changed;

    public OfferRestart(PackageRow row, boolean submitting, boolean refreshing, Function0 onAction, int changed) {
        this.row = row;
        this.submitting = submitting;
        this.refreshing = refreshing;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer argument is ignored. changed | 1 sets the forced bit, so the card redraws
        // with the same row and flags even if nothing looks changed.
        WalletScreens.ReferralOffer(row, submitting, refreshing, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
