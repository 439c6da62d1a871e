/*
 * One-argument callback writing two states, by tag: 10 the support reply field keeps the typed
 * text and clears its error; 18 the address sheet's location request was refused, so the
 * locating flag drops and the sheet says why.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1<Object, Unit> {
    public final MutableState first;
    public final MutableState second;
    public final byte tag;

    public StateLambda(MutableState first, MutableState second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object value) {
        if (tag == 10) {
            first.setValue(value);
            second.setValue("");
        } else {
            first.setValue(Boolean.FALSE);
            second.setValue("Allow location access to use your location");
        }
        return Unit.INSTANCE;
    }
}
