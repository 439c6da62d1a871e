/*
 * Click action that flips a Boolean state (tag 4: the profile card opens the edit form).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleLambda implements Function0<Unit> {
    public final MutableState state;
    public final byte tag;

    public StateToggleLambda(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
