/*
 * "Verify" on the code step (kind 1): checks the code for the number it went to. The view model
 * then signs in and the app's root moves on from the sign-in screen; kind 2, called then, drops
 * the used code.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VerifyAction implements Function0, Function1 {
    public final AccountViewModel viewModel;
    public final MutableState phoneState;
    public final MutableState otpCodeState;
    /** The number the code went to; blank falls back to the typed number. */
    public final MutableState sentToState;
    public final byte kind;

    public VerifyAction(AccountViewModel viewModel, MutableState phoneState, MutableState otpCodeState, MutableState sentToState, byte kind) {
        this.viewModel = viewModel;
        this.phoneState = phoneState;
        this.otpCodeState = otpCodeState;
        this.sentToState = sentToState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String sentTo = (String) this.sentToState.getValue();
        String phone = sentTo.isEmpty() ? (String) this.phoneState.getValue() : sentTo;
        this.viewModel.verifyOtp(phone, (String) this.otpCodeState.getValue(), new VerifyAction(this.viewModel, this.phoneState, this.otpCodeState, this.sentToState, (byte) 2));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object json) {
        this.otpCodeState.setValue("");
        return Unit.INSTANCE;
    }
}
