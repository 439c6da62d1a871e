/*
 * "Continue" on the mobile step. A number whose PIN this phone keeps goes on to the PIN step;
 * any other number goes to the verify step, where a text code signs it in (and opens an account
 * for a new one).
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinueAction implements Function0 {
    /** The column the step is drawn in; held only. */
    public final Object scope;
    public final AccountViewModel viewModel;
    public final FocusTarget pinFocus;
    public final MutableState phoneState;
    public final MutableState errorState;
    public final MutableState stepState;
    public final MutableState subtitleState;
    public final MutableState sentToState;
    public final MutableState otpCodeState;
    public final MutableIntState resendTimer;

    public ContinueAction(Object scope, AccountViewModel viewModel, FocusTarget pinFocus, MutableState phoneState, MutableState errorState, MutableState stepState, MutableState subtitleState, MutableState sentToState, MutableState otpCodeState, MutableIntState resendTimer) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.pinFocus = pinFocus;
        this.phoneState = phoneState;
        this.errorState = errorState;
        this.stepState = stepState;
        this.subtitleState = subtitleState;
        this.sentToState = sentToState;
        this.otpCodeState = otpCodeState;
        this.resendTimer = resendTimer;
    }

    @Override
    public final Object invoke() {
        this.errorState.setValue("");
        this.otpCodeState.setValue("");
        next(this.viewModel, (String) this.phoneState.getValue(), this.pinFocus, this.stepState, this.subtitleState, this.sentToState);
        return Unit.INSTANCE;
    }

    /**
     * Moves on from a typed number: to the PIN when this phone keeps that number's PIN, else to
     * the verify step. A code sent to another number no longer applies.
     */
    public static void next(AccountViewModel viewModel, String phone, FocusTarget pinFocus, MutableState stepState, MutableState subtitleState, MutableState sentToState) {
        if (!phone.equals(sentToState.getValue())) sentToState.setValue("");
        if (phone.equals(PreferenceStoreKt.prefs(viewModel.getAppContext()).getString("savedPhone", ""))) {
            stepState.setValue(AuthStep.PIN);
            pinFocus.requestFocus();
        } else {
            subtitleState.setValue("We'll text a 6-digit code to +91 " + phone + " to confirm it's you.");
            stepState.setValue(AuthStep.VERIFY);
        }
    }
}
