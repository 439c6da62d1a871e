/*
 * The PIN setup's "New PIN" change handler: keeps up to four digits, clears the error, and moves
 * on to "Confirm PIN" once all four are there.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinEntryLambda implements Function1 {
    /** The column the form is drawn in; held only. */
    public final Object scope;
    public final MutableState pinState;
    public final MutableState errorState;
    public final FocusTarget confirmFocus;

    public PinEntryLambda(Object scope, MutableState pinState, MutableState errorState, FocusTarget confirmFocus) {
        this.scope = scope;
        this.pinState = pinState;
        this.errorState = errorState;
        this.confirmFocus = confirmFocus;
    }

    @Override
    public final Object invoke(Object value) {
        String pin = PhoneEditHandler.digits((String) value, 4);
        this.pinState.setValue(pin);
        this.errorState.setValue("");
        if (pin.length() == 4) {
            this.confirmFocus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
