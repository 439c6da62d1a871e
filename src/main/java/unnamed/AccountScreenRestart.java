/*
 * Restart block of the account sheets in WalletScreens, by tag: 4 the wallet, 5 packages, 6 add
 * address, 7 refer a friend. Draws the sheet again, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls invoke to redraw just this sheet's scope. One class serves four sheets: any tag
 * other than 4, 5 or 6 falls through to ReferFriendScreen, so an unknown tag still draws a sheet
 * rather than nothing.
 */
public final class AccountScreenRestart implements Function2<Composer, Integer, Unit> {
    private final AccountViewModel viewModel;
    private final Function0 onDismiss;
    private final int changed;
    private final byte tag;

    public AccountScreenRestart(AccountViewModel viewModel, Function0 onDismiss, int changed, byte tag) {
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 before updateChangedFlags makes the redrawn sheet run its body instead of
        // skipping it. For example, a caller's changed of 0 becomes 1 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (tag) {
            case 4:
                WalletScreens.WalletScreen(viewModel, onDismiss, composer, flags);
                break;
            case 5:
                WalletScreens.PackagesScreen(viewModel, onDismiss, composer, flags);
                break;
            case 6:
                WalletScreens.AddAddressScreen(viewModel, onDismiss, composer, flags);
                break;
            default:
                WalletScreens.ReferFriendScreen(viewModel, onDismiss, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
