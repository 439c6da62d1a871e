/*
 * The mobile field's change handler on the PIN step (kind 2) and the verify step (kind 1): keeps up
 * to ten digits.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneInputHandler implements Function1 {
    public final MutableState phoneState;
    public final byte kind;

    public PhoneInputHandler(MutableState phoneState, byte kind) {
        this.phoneState = phoneState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.phoneState.setValue(PhoneEditHandler.digits((String) value, 10));
        return Unit.INSTANCE;
    }
}
