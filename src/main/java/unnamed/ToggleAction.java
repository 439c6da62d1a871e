/*
 * Two taps on the sign-in steps: kind 2 flips "Save PIN on this phone"; kind 1 ("Use PIN
 * instead") goes to the PIN step.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.state.setValue(!(Boolean) this.state.getValue());
        } else {
            this.state.setValue(AuthStep.PIN);
        }
        return Unit.INSTANCE;
    }
}
