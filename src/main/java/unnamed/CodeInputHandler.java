/*
 * The code field's change handler: keeps up to six digits and checks the code as soon as all six
 * are there, as "Verify" does.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CodeInputHandler implements Function1 {
    public final AccountViewModel viewModel;
    public final MutableState otpCodeState;
    public final MutableState phoneState;
    public final MutableState sentToState;
    public final byte kind;

    public CodeInputHandler(AccountViewModel viewModel, MutableState otpCodeState, MutableState phoneState, MutableState sentToState, byte kind) {
        this.viewModel = viewModel;
        this.otpCodeState = otpCodeState;
        this.phoneState = phoneState;
        this.sentToState = sentToState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String code = PhoneEditHandler.digits((String) value, 6);
        boolean completed = code.length() == 6 && !code.equals(this.otpCodeState.getValue());
        this.otpCodeState.setValue(code);
        if (completed) {
            new VerifyAction(this.viewModel, this.phoneState, this.otpCodeState, this.sentToState, (byte) 1).invoke();
        }
        return Unit.INSTANCE;
    }
}
