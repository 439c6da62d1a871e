/*
 * "Change number" on the code step: back to the mobile step, dropping the typed code.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeNumberAction implements Function0 {
    public final MutableState stepState;
    public final MutableState otpCodeState;
    public final byte kind;

    public ChangeNumberAction(MutableState stepState, MutableState otpCodeState, byte kind) {
        this.stepState = stepState;
        this.otpCodeState = otpCodeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.otpCodeState.setValue("");
        this.stepState.setValue(AuthStep.MOBILE);
        return Unit.INSTANCE;
    }
}
