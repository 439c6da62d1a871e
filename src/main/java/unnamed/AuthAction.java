/*
 * The links and buttons that ask for a text code, picked by kind: 0 "Forgot PIN?", 1 "Use OTP
 * instead", 2 "Send code", 3 "Resend code" (by SMS). A complete number gets its code at once and
 * the code step, with the wait before a resend; without one, kinds 0 and 1 go to the verify step
 * to ask for it.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthAction implements Function0 {
    /** Seconds before "Resend code" is offered again. */
    public static final int RESEND_SECONDS = 30;
    public final AccountViewModel viewModel;
    public final MutableState phoneState;
    public final MutableState errorState;
    /** The number the last code went to. */
    public final MutableState sentToState;
    public final MutableState stepState;
    public final MutableState otpCodeState;
    public final MutableIntState resendTimer;
    public final byte kind;

    public AuthAction(AccountViewModel viewModel, MutableState phoneState, MutableState errorState, MutableState sentToState, MutableState stepState, MutableState otpCodeState, MutableIntState resendTimer, byte kind) {
        this.viewModel = viewModel;
        this.phoneState = phoneState;
        this.errorState = errorState;
        this.sentToState = sentToState;
        this.stepState = stepState;
        this.otpCodeState = otpCodeState;
        this.resendTimer = resendTimer;
        this.kind = kind;
    }

    public AuthAction(MutableState sentToState, AccountViewModel viewModel, MutableState phoneState, MutableState errorState, MutableState stepState, MutableState otpCodeState, MutableIntState resendTimer, byte kind) {
        this(viewModel, phoneState, errorState, sentToState, stepState, otpCodeState, resendTimer, kind);
    }

    @Override
    public final Object invoke() {
        String phone = (String) this.phoneState.getValue();
        this.errorState.setValue("");
        if (this.kind < 2 && phone.length() != 10) {
            this.stepState.setValue(AuthStep.VERIFY);
            return Unit.INSTANCE;
        }
        this.sentToState.setValue(phone);
        this.viewModel.requestOtp(phone, this.viewModel.getFullName(), this.kind == 3);
        this.otpCodeState.setValue("");
        this.resendTimer.setIntValue(RESEND_SECONDS);
        this.stepState.setValue(AuthStep.CODE);
        return Unit.INSTANCE;
    }
}
