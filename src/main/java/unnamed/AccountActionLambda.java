/*
 * "Not now" on the PIN setup (kind 0): the account goes on without a PIN, to the home.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountActionLambda implements Function0 {
    public final AccountViewModel viewModel;
    public final byte kind;

    public AccountActionLambda(AccountViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setNeedsPinSetup(false);
        return Unit.INSTANCE;
    }
}
