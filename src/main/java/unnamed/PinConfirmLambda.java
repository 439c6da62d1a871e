/*
 * The PIN setup's "Confirm PIN" change handler: keeps up to four digits; once all four are there
 * it saves the PIN when the two match, else says they don't.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * isSaving is a plain boolean copied at construction. It reflects the moment this handler was
 * built, not later changes to the saving state.
 */
public final class PinConfirmLambda implements Function1 {
    public final AccountViewModel viewModel;
    public final MutableState confirmState;
    public final MutableState errorState;
    public final MutableState pinState;
    public final boolean isSaving;
    public final Context context;
    public final MutableState messageState;

    public PinConfirmLambda(AccountViewModel viewModel, MutableState confirmState, MutableState errorState, MutableState pinState, boolean isSaving, Context context, MutableState messageState) {
        this.viewModel = viewModel;
        this.confirmState = confirmState;
        this.errorState = errorState;
        this.pinState = pinState;
        this.isSaving = isSaving;
        this.context = context;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object value) {
        // Non-digits are dropped and at most four digits are kept. For example, "12a345" becomes
        // "1234".
        String confirm = PhoneEditHandler.digits((String) value, 4);
        this.confirmState.setValue(confirm);
        this.errorState.setValue("");
        // Nothing is checked until exactly four digits are present, so partial input only updates
        // the field and clears the error.
        if (confirm.length() == 4) {
            // The PIN state holding "1234" with a confirmation of "1243" gives valid = false. A
            // new PinSaveLambda is built each time with that result and acts on it.
            boolean valid = confirm.equals(this.pinState.getValue());
            new PinSaveLambda(valid, this.viewModel, this.pinState, this.confirmState, this.errorState, this.isSaving, this.context, this.messageState).invoke();
        }
        return Unit.INSTANCE;
    }
}
