/*
 * The keyboard's action key on the mobile step: the same as "Continue", once the number is
 * complete and no request is in flight.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneSubmitAction implements Function1 {
    public final ContinueAction action;

    public PhoneSubmitAction(Object scope, AccountViewModel viewModel, FocusTarget pinFocus, MutableState phoneState, MutableState errorState, MutableState stepState, MutableState subtitleState, MutableState sentToState, MutableState otpCodeState, MutableIntState resendTimer) {
        this.action = new ContinueAction(scope, viewModel, pinFocus, phoneState, errorState, stepState, subtitleState, sentToState, otpCodeState, resendTimer);
    }

    @Override
    public final Object invoke(Object value) {
        if (((String) this.action.phoneState.getValue()).length() == 10 && !this.action.viewModel.getLoading()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
