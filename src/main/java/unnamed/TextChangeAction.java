/*
 * Change handler of a search field (tag 7: the rate card's query): keeps the typed text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeAction implements Function1<Object, Unit> {
    public final MutableState query;
    public final byte tag;

    public TextChangeAction(MutableState query, byte tag) {
        this.query = query;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object text) {
        query.setValue(text);
        return Unit.INSTANCE;
    }
}
