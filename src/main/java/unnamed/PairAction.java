/*
 * The remove icon of a saved address (tag 1): puts the address in the remove state, which asks
 * to confirm before it goes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairAction implements Function0<Unit> {
    public final AddressRecord record;
    public final MutableState removeState;
    public final byte tag;

    public PairAction(AddressRecord record, MutableState removeState, byte tag) {
        this.record = record;
        this.removeState = removeState;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        removeState.setValue(record);
        return Unit.INSTANCE;
    }
}
