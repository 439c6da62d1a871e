/*
 * The keyboard's action key on the PIN step's mobile field: on to the PIN box for a number this
 * phone keeps, else to the verify step, as "Continue" decides.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneNextAction implements Function1 {
    /** The column the step is drawn in; held only. */
    public final Object scope;
    public final AccountViewModel viewModel;
    public final MutableState phoneState;
    public final FocusTarget pinFocus;
    public final MutableState stepState;
    public final MutableState subtitleState;
    public final MutableState sentToState;

    public PhoneNextAction(Object scope, AccountViewModel viewModel, MutableState phoneState, FocusTarget pinFocus, MutableState stepState, MutableState subtitleState, MutableState sentToState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.phoneState = phoneState;
        this.pinFocus = pinFocus;
        this.stepState = stepState;
        this.subtitleState = subtitleState;
        this.sentToState = sentToState;
    }

    @Override
    public final Object invoke(Object value) {
        String phone = (String) this.phoneState.getValue();
        if (phone.length() == 10) {
            ContinueAction.next(this.viewModel, phone, this.pinFocus, this.stepState, this.subtitleState, this.sentToState);
        }
        return Unit.INSTANCE;
    }
}
