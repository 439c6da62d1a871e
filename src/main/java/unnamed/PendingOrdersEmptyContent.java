/*
 * Placeholder of the pending-orders section when no order waits for the customer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The viewModel and tag are held but not read by the body. The text drawn is fixed and does not
 * depend on either.
 */
public final class PendingOrdersEmptyContent implements ComposeLambda {
    public final AccountViewModel viewModel;
    public final byte tag;

    public PendingOrdersEmptyContent(AccountViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The same skip test is used as in the other content lambdas. When it fails,
        // skipToGroupEnd keeps the text composed last time.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The text has 16 padding on all sides and uses the secondary text colour at 14sp. The
            // remaining arguments are left as null or zero.
            Texts.text("Nothing waiting for you. Orders to confirm appear here.", Paddings.padding(ModifierCompanion.INSTANCE, 16.0F), Theme.textSecondary, Fonts.sp(14),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
