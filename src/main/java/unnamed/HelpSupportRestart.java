/*
 * Restart block of WalletScreens.HelpSupportScreen: draws the help sheet again for the same
 * subject, the caller's flags marked as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one HelpSupportScreen call so Compose can run that same call again when
 * its scope is invalidated. The composer passed to invoke at that time replaces the one used by
 * the first call.
 */
public final class HelpSupportRestart implements Function2<Composer, Integer, Unit> {
    private final AccountViewModel viewModel;
    private final String subject;
    private final Function0 onDismiss;
    private final int changed;

    public HelpSupportRestart(AccountViewModel viewModel, String subject, Function0 onDismiss, int changed) {
        this.viewModel = viewModel;
        this.subject = subject;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer argument is never read. Instead, changed | 1 sets the lowest bit, which
        // marks the call as forced so the screen cannot skip itself. The runtime's
        // updateChangedFlags then rewrites the other bits for the re-run.
        WalletScreens.HelpSupportScreen(viewModel, subject, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
