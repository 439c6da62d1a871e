/*
 * Restart block of WalletScreens.AddMoneyContent (tag 3, the only one made): draws the top-up
 * panel again, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRestart implements Function2<Composer, Integer, Unit> {
    private final byte tag;
    private final int changed;
    private final ColumnScope section;
    private final AccountViewModel viewModel;

    public SectionRestart(byte tag, int changed, ColumnScope section, AccountViewModel viewModel) {
        this.tag = tag;
        this.changed = changed;
        this.section = section;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        WalletScreens.AddMoneyContent(section, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
