/*
 * The wallet's balance card: a caption over the balance in large accent text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Draws the wallet's balance as a padded column: a small secondary-colour caption over the amount
 * in 32 sp bold accent text. The balance is fixed when the block is built.
 */
public final class BalanceContent implements Function3<Object, Composer, Integer, Unit> {
    public final double balance;

    public BalanceContent(double balance) {
        this.balance = balance;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        // The mask 17 covers the force bit and the scope-changed bit; the block skips only when
        // they read exactly 16.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), Paddings.padding(ModifierCompanion.INSTANCE, 18.0F));
            Texts.text("Wallet balance", null, Theme.textSecondary, Fonts.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // A whole value drops its decimals, so 250.0 shows "₹250" and 62.5 shows "₹62.50".
            Texts.text(AppHelpers.formatRupees(balance), null, Theme.accent, Fonts.sp(32), FontWeights.bold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
