/*
 * Change handler of the profile form's fields (tag 11 the name, 12 the email): keeps the typed
 * text and clears the message shown under the form.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateFieldLambda implements Function1<Object, Unit> {
    public final MutableState field;
    public final MutableState message;
    public final byte tag;

    public StateFieldLambda(MutableState field, MutableState message, byte tag) {
        this.field = field;
        this.message = message;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object text) {
        field.setValue(text);
        message.setValue("");
        return Unit.INSTANCE;
    }
}
