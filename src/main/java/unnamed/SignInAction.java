/*
 * "Sign in" on the PIN step: signs in with the number and PIN, keeping them on this phone when
 * "Save PIN on this phone" is ticked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInAction implements Function0 {
    public final AccountViewModel viewModel;
    public final MutableState phoneState;
    public final MutableState pinState;
    public final MutableState errorState;
    public final MutableState savePinState;
    public final byte kind;

    public SignInAction(AccountViewModel viewModel, MutableState phoneState, MutableState pinState, MutableState errorState, MutableState savePinState, byte kind) {
        this.viewModel = viewModel;
        this.phoneState = phoneState;
        this.pinState = pinState;
        this.errorState = errorState;
        this.savePinState = savePinState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.errorState.setValue("");
        this.viewModel.login((String) this.phoneState.getValue(), (String) this.pinState.getValue(), (Boolean) this.savePinState.getValue());
        return Unit.INSTANCE;
    }
}
