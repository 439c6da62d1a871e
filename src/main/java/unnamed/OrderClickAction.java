/*
 * Click action of a row in a list: hands its item (an order of the home screen's other-orders
 * card, an alert of the alerts list) to the list's callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderClickAction implements Function0<Unit> {
    public final Function1 open;
    public final Object item;
    public final byte tag;

    public OrderClickAction(Function1 open, Object item, byte tag) {
        this.open = open;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        open.invoke(item);
        return Unit.INSTANCE;
    }
}
