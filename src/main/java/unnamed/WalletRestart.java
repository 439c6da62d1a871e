/*
 * Restart block of WalletScreens.WalletContent (tag 5, the only one made): draws the wallet tab
 * again, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletRestart implements Function2<Composer, Integer, Unit> {
    private final AccountViewModel viewModel;
    private final int changed;
    private final byte tag;

    public WalletRestart(AccountViewModel viewModel, int changed, byte tag) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        WalletScreens.WalletContent(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
