/*
 * The wallet sheet's body (kind 3, the only one made): the top-up panel under the sheet's title.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WalletSheetContent implements Function3<Object, Composer, Integer, Unit> {
    public final AccountViewModel viewModel;
    public final byte kind;

    public WalletSheetContent(AccountViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // 70 as WalletContent passes it: the scope is stable and bit 64 has the view model
            // compared by instance.
            WalletScreens.AddMoneyContent(ColumnScope.INSTANCE, viewModel, composer, 70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
