/*
 * Restart block of AppNavigation.signedIn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays AppNavigation.signedIn with the viewModel and flags it captured when the scope
 * recomposes without its parent.
 */
public final class AppNavigationBlock implements Function2<Composer, Integer, Unit> {
    public final AccountViewModel viewModel;
    public final int changed;

    public AppNavigationBlock(AccountViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 1 forces the replay to run instead of skipping, while updateChangedFlags
        // rewrites the stored flags for the new pass.
        AppNavigation.signedIn(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
