/*
 * Click action of the home plan card's shortcuts: calls onAction with the route its tag names
 * (2 wallet, 3 packages, 4 invite a neighbour).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function0<Unit> {
    public final Function1 onAction;
    public final byte tag;

    public CallbackLambda(Function1 onAction, byte tag) {
        this.onAction = onAction;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        onAction.invoke(tag == 2 ? "wallet" : tag == 3 ? "packages" : "invite");
        return Unit.INSTANCE;
    }
}
