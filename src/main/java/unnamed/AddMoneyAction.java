/*
 * "Add ₹X" on the wallet: a top-up of the amount on the button, paid through the checkout the
 * activity hosts.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddMoneyAction implements Function0<Unit> {
    public final Context context;
    public final AccountViewModel viewModel;
    public final int amount;

    public AddMoneyAction(Context context, AccountViewModel viewModel, int amount) {
        this.context = context;
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public Unit invoke() {
        // The screen's context is the activity: the checkout answers it.
        WalletPaymentsKt.addMoney(viewModel, OrderScreens.findActivity(context), amount);
        return Unit.INSTANCE;
    }
}
