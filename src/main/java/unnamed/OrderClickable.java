/*
 * Semantics block of the home screen's order card (the order it opens). The UI stand-in keeps no
 * semantics tree and never runs the block, so it has nothing to set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderClickable implements Function1<Object, Unit> {
    public final Order order;
    public final byte tag;

    public OrderClickable(Order order, byte tag) {
        this.order = order;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
