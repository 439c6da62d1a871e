/*
 * Two handlers of the sign-in steps, picked by constructor. Kind 0, the PIN box's change handler:
 * keeps up to four digits and signs in once all four are there. Kind 1, the keyboard's action key
 * on the verify step's mobile field: sends the code, as "Send code" does.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubmitHandler implements Function1 {
    public final byte kind;
    public final String savedMobile;
    public final AccountViewModel viewModel;
    public final MutableState pinErrorState;
    public final MutableState pinState;
    public final MutableState phoneState;
    public final MutableState errorState;
    public final MutableState savePinState;
    public final MutableState sentToState;
    public final MutableState stepState;
    public final MutableState otpCodeState;
    public final MutableIntState resendTimer;

    public SubmitHandler(String savedMobile, AccountViewModel viewModel, MutableState pinErrorState, MutableState pinState, MutableState phoneState, MutableState errorState, MutableState savePinState) {
        this.kind = 0;
        this.savedMobile = savedMobile;
        this.viewModel = viewModel;
        this.pinErrorState = pinErrorState;
        this.pinState = pinState;
        this.phoneState = phoneState;
        this.errorState = errorState;
        this.savePinState = savePinState;
        this.sentToState = null;
        this.stepState = null;
        this.otpCodeState = null;
        this.resendTimer = null;
    }

    public SubmitHandler(MutableState phoneState, MutableState sentToState, AccountViewModel viewModel, MutableState errorState, MutableState stepState, MutableState otpCodeState, MutableIntState resendTimer) {
        this.kind = 1;
        this.savedMobile = null;
        this.viewModel = viewModel;
        this.pinErrorState = null;
        this.pinState = null;
        this.phoneState = phoneState;
        this.errorState = errorState;
        this.savePinState = null;
        this.sentToState = sentToState;
        this.stepState = stepState;
        this.otpCodeState = otpCodeState;
        this.resendTimer = resendTimer;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 0) {
            if (((String) this.phoneState.getValue()).length() == 10) {
                new AuthAction(this.sentToState, this.viewModel, this.phoneState, this.errorState, this.stepState, this.otpCodeState, this.resendTimer, (byte) 2).invoke();
            }
            return Unit.INSTANCE;
        }
        String pin = PhoneEditHandler.digits((String) value, 4);
        boolean completed = pin.length() == 4 && !pin.equals(this.pinState.getValue());
        this.pinState.setValue(pin);
        this.errorState.setValue("");
        this.pinErrorState.setValue("");
        if (completed) {
            // An empty mobile field falls back to the number whose PIN this phone keeps.
            String phone = (String) this.phoneState.getValue();
            if (phone.isEmpty() && this.savedMobile.length() == 10) {
                phone = this.savedMobile;
                this.phoneState.setValue(phone);
            }
            if (phone.length() == 10) {
                this.viewModel.login(phone, pin, (Boolean) this.savePinState.getValue());
            } else {
                // Shakes the PIN box: there is no number to sign in with yet.
                this.pinErrorState.setValue("Enter your mobile number");
            }
        }
        return Unit.INSTANCE;
    }
}
