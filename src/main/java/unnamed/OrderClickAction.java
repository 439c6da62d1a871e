/*
 * Click action of a row in the home screen's other-orders card: hands its order to the
 * open-order callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderClickAction implements Function0<Unit> {
    public final Function1 open;
    public final Order order;
    public final byte tag;

    public OrderClickAction(Function1 open, Order order, byte tag) {
        this.open = open;
        this.order = order;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        open.invoke(order);
        return Unit.INSTANCE;
    }
}
