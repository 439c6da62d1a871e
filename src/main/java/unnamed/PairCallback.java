/*
 * Click action of a saved address that is not the default (tag 24): makes it the default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairCallback implements Function0<Unit> {
    public final AccountViewModel viewModel;
    public final AddressRecord record;
    public final byte tag;

    public PairCallback(AccountViewModel viewModel, AddressRecord record, byte tag) {
        this.viewModel = viewModel;
        this.record = record;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        viewModel.makeDefaultAddress(record.id);
        return Unit.INSTANCE;
    }
}
