/*
 * Card body of the stores list when it is empty (kind 1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * A composable body that takes nothing from its caller. invoke draws one fixed OrderCard with a
 * place icon, leaving the remaining card arguments null, or skips its group.
 */
public final class EmptyStoresContent implements ComposeLambda {
    public final AccountViewModel viewModel;
    public final byte kind;

    public EmptyStoresContent(AccountViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The card runs unless the masked flags read exactly 16 with the force bit clear and
        // shouldExecute agrees. Otherwise skipToGroupEnd keeps the card drawn before.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            OrderScreens.OrderCard("No stores listed yet", "Book a pickup and we come to you", Icons.placeIcon(), null, null, null, composer, 54, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
