/*
 * Writes its argument into the holder: 12 the typed top-up amount, 16 the picked attachment.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1<Object, Unit> {
    public final MutableState state;
    public final byte tag;

    public StateSetter(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
