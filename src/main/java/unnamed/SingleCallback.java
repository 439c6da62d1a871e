/*
 * Click action that hands true to a one-argument callback (tag 17: "Add address" opens the add
 * sheet through its state's setter).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingleCallback implements Function0<Unit> {
    public final Function1 callback;
    public final byte tag;

    public SingleCallback(Function1 callback, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
